/*
 * Lets ButterKnife bind IncomeActivity: bind returns a new IncomeActivity_ViewBinding over the
 * target, finder and source as its Unbinder.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeActivity_ViewBinder implements ViewBinder<IncomeActivity> {
  @Override
  public Unbinder bind(Finder finder, IncomeActivity target, Object source) {
    return new IncomeActivity_ViewBinding<>(target, finder, source);
  }
}
