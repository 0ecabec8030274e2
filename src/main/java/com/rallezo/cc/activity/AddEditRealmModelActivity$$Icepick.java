/*
 * Writes the editable entry and its original snapshot into a state Bundle as Parcelables and reads
 * them back under the same keys. Each direction then defers to Injector.Object's save and restore.
 */
package com.rallezo.cc.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddEditRealmModelActivity$$Icepick<T extends AddEditRealmModelActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.rallezo.cc.activity.AddEditRealmModelActivity$$Icepick.", BUNDLERS);

  /**
   * A null Bundle returns early and leaves both fields untouched.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mEditableEntry = H.getParcelable(state, "mEditableEntry");
    target.mOriginalEntry = H.getParcelable(state, "mOriginalEntry");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mEditableEntry", target.mEditableEntry);
    H.putParcelable(state, "mOriginalEntry", target.mOriginalEntry);
  }

}
