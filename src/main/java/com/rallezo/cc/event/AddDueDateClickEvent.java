/*
 * Carries no data, so receivers can tell this event apart only by its type.
 */
package com.rallezo.cc.event;

public class AddDueDateClickEvent {

    public AddDueDateClickEvent() {
    }
}
