/*
 * Saves and restores AddPhotoFragment's @State field mFile as a Serializable under the key
 * "mFile". BaseFragment's Icepick calls invoke it, so the photo path survives recreation of the
 * fragment.
 */
package com.rallezo.cc.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AddPhotoFragment$$Icepick<T extends AddPhotoFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.rallezo.cc.fragment.AddPhotoFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means the fragment is being created for the first time, so mFile is left
    // untouched.
    if (state == null) {
      return;
    }
    target.mFile = (File) H.getSerializable(state, "mFile");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mFile", target.mFile);
  }
}
