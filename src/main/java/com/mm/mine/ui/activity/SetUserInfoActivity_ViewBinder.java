/*
 * Lets ButterKnife bind SetUserInfoActivity: bind returns a new SetUserInfoActivity_ViewBinding
 * over the target, finder and source as its Unbinder.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetUserInfoActivity_ViewBinder implements ViewBinder<SetUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, SetUserInfoActivity target, Object source) {
    return new SetUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
