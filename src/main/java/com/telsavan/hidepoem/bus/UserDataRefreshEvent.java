package com.telsavan.hidepoem.bus;

/**
 * Event about a change in user data; state holds QUIT 0, LOGIN 1 or CHANGE 3.
 */
public class UserDataRefreshEvent {
    public static final int QUIT = 0;
    public static final int LOGIN = 1;
    public static final int CHANGE = 3;

    public int state;

    public UserDataRefreshEvent(int state) {
        this.state = state;
    }
}
