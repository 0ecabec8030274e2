/*
 * Callback invoked with the clicked View when the add action fires.
 */
package com.rallezo.cc.handler;

import android.view.View;

public interface AddFabHandler {

    void onAddClick(View view);
}
