/*
 * Wraps the selected MenuItem as an event object; the constructor sets the reference once and
 * afterwards it is only read.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.api.MenuItem;

public class MenuItemSelectedEvent {

    private MenuItem menuItem;

    public MenuItemSelectedEvent(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }
}
