/*
 * Saves and restores the three timer fields of the contractions activity in a Bundle, each under
 * its field name through a shared helper, and chains to the parent class's handler for inherited
 * state. Restore does nothing on a null bundle; otherwise it reads these fields before delegating,
 * while save delegates first and then writes them.
 */
package com.rallezo.cc.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;

public class AddEditContractionsEntryActivity$$Icepick<T extends com.rallezo.cc.activity.AddEditContractionsEntryActivity> extends com.rallezo.cc.activity.AddEditRealmModelActivity$$Icepick<T> {
    private static final java.util.Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper injectorHelper = new Injector.Helper("com.rallezo.cc.activity.AddEditContractionsEntryActivity$$Icepick.", BUNDLERS);
    @Override public void restore(T target, Bundle state) {
        if (state == null) return;
        target.mTrackingContractions = injectorHelper.getBoolean(state, "mTrackingContractions");
        target.mTimeLeftTheApp = injectorHelper.getLong(state, "mTimeLeftTheApp");
        target.mStartingTime = injectorHelper.getLong(state, "mStartingTime");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        injectorHelper.putBoolean(state, "mTrackingContractions", target.mTrackingContractions);
        injectorHelper.putLong(state, "mTimeLeftTheApp", target.mTimeLeftTheApp);
        injectorHelper.putLong(state, "mStartingTime", target.mStartingTime);
    }
}
