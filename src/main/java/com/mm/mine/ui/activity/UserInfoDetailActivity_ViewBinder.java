/*
 * Connects UserInfoDetailActivity to its view binding by building a
 * UserInfoDetailActivity_ViewBinding for each bind request.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoDetailActivity_ViewBinder implements ViewBinder<UserInfoDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, UserInfoDetailActivity target, Object source) {
    return new UserInfoDetailActivity_ViewBinding<>(target, finder, source);
  }
}
