/*
 * Supplies ButterKnife's binder for NobleExplainActivity. bind builds a
 * NobleExplainActivity_ViewBinding for the target and returns it as its Unbinder.
 */
package com.mm.pay.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NobleExplainActivity_ViewBinder implements ViewBinder<NobleExplainActivity> {
  @Override
  public Unbinder bind(Finder finder, NobleExplainActivity target, Object source) {
    return new NobleExplainActivity_ViewBinding<>(target, finder, source);
  }
}
