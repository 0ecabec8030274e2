package com.rallezo.cc.fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for fragments handed to EventBus in c() and d().
 */
public abstract class EventReceivingFragment extends BaseFragment {
  @Override
  public void c() {
    super.c();
    EventBus.a().a(this);
  }

  @Override
  public void d() {
    EventBus.a().c(this);
    super.d();
  }
}
