/*
 * Butter Knife hook for LoginPwdActivity: bind wraps the target, finder and source in a
 * LoginPwdActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mm.login.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginPwdActivity_ViewBinder implements ViewBinder<LoginPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginPwdActivity target, Object source) {
    return new LoginPwdActivity_ViewBinding<>(target, finder, source);
  }
}
