package com.telsavan.hidepoem.bus;

/**
 * Event naming a main page; pageIndex is compared with PAGE_INDEX, PAGE_COLLECTION or PAGE_MY.
 */
public class MainPageEvent {

    public static final int PAGE_INDEX = 0;
    public static final int PAGE_COLLECTION = 1;
    public static final int PAGE_MY = 2;


    public int pageIndex;

    public MainPageEvent(int pageIndex){
        this.pageIndex = pageIndex;
    }
}
