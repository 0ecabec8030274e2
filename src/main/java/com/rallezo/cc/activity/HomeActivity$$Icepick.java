/*
 * Copies five fields of a HomeActivity to and from a Bundle, keyed by field name through the
 * shared helper, so they survive recreation of the activity. save writes the parent's state first
 * and then the five values. restore returns at once on a null bundle, otherwise reads the same
 * keys back and then lets the parent restore its own fields.
 */
package com.rallezo.cc.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HomeActivity$$Icepick<T extends HomeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.rallezo.cc.activity.HomeActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mSelectedWeek = H.getInt(state, "mSelectedWeek");
    target.mLastBottomSheetState = H.getInt(state, "mLastBottomSheetState");
    target.mBottomSheetUnderlayColor = H.getInt(state, "mBottomSheetUnderlayColor");
    target.mIsCloseFabState = H.getBoolean(state, "mIsCloseFabState");
    target.mChildPhotoFile = (File) H.getSerializable(state, "mChildPhotoFile");
    // The parent restores after this class's own fields, the reverse of save, which writes the
    // parent first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mSelectedWeek", target.mSelectedWeek);
    H.putInt(state, "mLastBottomSheetState", target.mLastBottomSheetState);
    H.putInt(state, "mBottomSheetUnderlayColor", target.mBottomSheetUnderlayColor);
    H.putBoolean(state, "mIsCloseFabState", target.mIsCloseFabState);
    H.putSerializable(state, "mChildPhotoFile", target.mChildPhotoFile);
  }
}
