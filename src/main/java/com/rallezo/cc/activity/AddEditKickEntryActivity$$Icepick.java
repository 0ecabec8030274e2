/*
 * Saves and restores the three @State fields of AddEditKickEntryActivity in a Bundle, using
 * Icepick's Injector.Helper with keys prefixed by this class name. The parent helper handles the
 * inherited state: save calls it first, and restore calls it last after reading this class's
 * fields.
 */
package com.rallezo.cc.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddEditKickEntryActivity$$Icepick<T extends AddEditKickEntryActivity> extends AddEditRealmModelActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.rallezo.cc.activity.AddEditKickEntryActivity$$Icepick.", BUNDLERS);
  /**
   * A null state means there is nothing to restore, so all fields and the parent state are left
   * untouched.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mTrackingKicks = H.getBoolean(state, "mTrackingKicks");
    target.mTimeLeftTheApp = H.getLong(state, "mTimeLeftTheApp");
    target.mStartingTime = H.getLong(state, "mStartingTime");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mTrackingKicks", target.mTrackingKicks);
    H.putLong(state, "mTimeLeftTheApp", target.mTimeLeftTheApp);
    H.putLong(state, "mStartingTime", target.mStartingTime);
  }

}
