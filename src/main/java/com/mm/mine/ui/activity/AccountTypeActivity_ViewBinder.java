/*
 * Butter Knife's entry point for AccountTypeActivity: bind creates an
 * AccountTypeActivity_ViewBinding for the target and source.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountTypeActivity_ViewBinder implements ViewBinder<AccountTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountTypeActivity target, Object source) {
    return new AccountTypeActivity_ViewBinding<>(target, finder, source);
  }
}
