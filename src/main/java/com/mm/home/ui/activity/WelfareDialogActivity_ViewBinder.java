/*
 * Creates WelfareDialogActivity_ViewBinding for a WelfareDialogActivity and returns it as the
 * Unbinder.
 */
package com.mm.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelfareDialogActivity_ViewBinder implements ViewBinder<WelfareDialogActivity> {
  @Override
  public Unbinder bind(Finder finder, WelfareDialogActivity target, Object source) {
    return new WelfareDialogActivity_ViewBinding<>(target, finder, source);
  }
}
