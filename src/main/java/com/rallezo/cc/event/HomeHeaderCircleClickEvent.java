/*
 * Hands the View passed to the constructor to receivers, who can use it as the event's source
 * view.
 */
package com.rallezo.cc.event;

import android.view.View;

public class HomeHeaderCircleClickEvent {

    private View view;

    public HomeHeaderCircleClickEvent(View view) {
        this.view = view;
    }

    public View getView() {
        return this.view;
    }
}
