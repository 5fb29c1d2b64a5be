package com.telsavan.hidepoem;

/**
 * Generated-style: ids of the layout variables. _all (0) is what ObservableField reports for a whole-value
 * change. 4 is the variable of activity_main (MainActivity.initVariableId).
 */
public class BR {
    public static final int _all = 0;
    public static final int hidePoemResultHolder = 1;
    public static final int activity = 2;
    public static final int hidePoemEntity = 3;
    /**
     * This is the activity_main layout variable. A screen whose initVariableId names a variable
     * its layout lacks leaves the view model unbound.
     */
    public static final int mainViewModel = 4;
    public static final int viewHolder = 5;
    public static final int viewModel = 6;
}
