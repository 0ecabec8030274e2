/*
 * Two click callbacks, one per date field, each given the clicked View.
 */
package com.rallezo.cc.handler;

import android.view.View;

public interface SetDueDateAndLastCycleHandler {
    void onLastCycleClick(View view);
    void onDueDateClick(View view);
}
