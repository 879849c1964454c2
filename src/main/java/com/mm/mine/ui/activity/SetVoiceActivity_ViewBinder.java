/*
 * Lets ButterKnife bind SetVoiceActivity: bind returns a new SetVoiceActivity_ViewBinding over the
 * target, finder and source as its Unbinder.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * SetVoiceActivity_ViewBinding wraps the target, finder and source and is returned as the
 * Unbinder.
 */
public final class SetVoiceActivity_ViewBinder implements ViewBinder<SetVoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, SetVoiceActivity target, Object source) {
    return new SetVoiceActivity_ViewBinding<>(target, finder, source);
  }
}
