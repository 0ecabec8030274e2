/*
 * Copies SearchActivity's mLastSearch string into and out of a Bundle through an Icepick
 * Injector.Helper, and chains to the inherited save and restore.
 */
package com.rallezo.cc.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchActivity$$Icepick<T extends SearchActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper(
        "com.rallezo.cc.activity.SearchActivity$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // With no saved Bundle the field is left untouched. On a fresh start it therefore stays
        // null, which is the condition SearchActivity checks before reading its launch intent.
        if (state == null) {
            return;
        }
        target.mLastSearch = H.getString(state, "mLastSearch");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putString(state, "mLastSearch", target.mLastSearch);
    }

}
