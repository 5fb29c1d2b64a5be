package com.telsavan.hidepoem.bus;

/**
 * Event with no fields, created through newInstance, that carries meaning only by its type.
 */
public class WxPaySuccEvent {

    public static WxPaySuccEvent newInstance() {
        return new WxPaySuccEvent();
    }
}
