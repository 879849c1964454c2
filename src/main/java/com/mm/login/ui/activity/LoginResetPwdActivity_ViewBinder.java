/*
 * Butter Knife hook for LoginResetPwdActivity: bind wraps the target, finder and source in a
 * LoginResetPwdActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mm.login.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginResetPwdActivity_ViewBinder implements ViewBinder<LoginResetPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginResetPwdActivity target, Object source) {
    return new LoginResetPwdActivity_ViewBinding<>(target, finder, source);
  }
}
