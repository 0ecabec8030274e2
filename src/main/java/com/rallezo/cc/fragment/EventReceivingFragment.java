package com.rallezo.cc.fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for fragments handed to EventBus in onStart() and onStop().
 */
public abstract class EventReceivingFragment extends BaseFragment {
  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }
}
