/*
 * Saves and restores the three @State fields of ProfilePhotoBehavior in a Bundle, with keys
 * prefixed by the helper's class-name string. The superclass injector runs first on save and last
 * on restore.
 */
package com.rallezo.cc.behavior;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfilePhotoBehavior$$Icepick<T extends ProfilePhotoBehavior> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS            = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper         H                   = new Injector.Helper("com.rallezo.cc.behavior.ProfilePhotoBehavior$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves all three fields untouched.
    if (state == null) {
      return;
    }
    target.mScale = H.getFloat(state, "mScale");
    target.mTranslationY = H.getFloat(state, "mTranslationY");
    target.mScrollPositionY = H.getInt(state, "mScrollPositionY");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putFloat(state, "mScale", target.mScale);
    H.putFloat(state, "mTranslationY", target.mTranslationY);
    H.putInt(state, "mScrollPositionY", target.mScrollPositionY);
  }
}
