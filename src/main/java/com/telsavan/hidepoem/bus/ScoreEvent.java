package com.telsavan.hidepoem.bus;

/**
 * Event with no fields; receivers can tell it apart only by its type.
 */
public class ScoreEvent {

}
