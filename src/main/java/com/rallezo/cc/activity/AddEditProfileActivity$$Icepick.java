/*
 * Saves the profile screen's photo File into a state Bundle and reads it back. Each step chains to
 * AddEditRealmModelActivity$$Icepick, so the editable and original entries are saved and restored
 * with it.
 */
package com.rallezo.cc.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AddEditProfileActivity$$Icepick<T extends AddEditProfileActivity> extends AddEditRealmModelActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.rallezo.cc.activity.AddEditProfileActivity$$Icepick.", BUNDLERS);

  /**
   * A null Bundle returns at once. Otherwise the File is read under the same key save writes,
   * before the parent restores its own fields.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mProfilePhotoFile = (File) H.getSerializable(state, "mProfilePhotoFile");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mProfilePhotoFile", target.mProfilePhotoFile);
  }
}
