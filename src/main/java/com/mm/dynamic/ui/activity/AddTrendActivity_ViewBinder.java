/*
 * Returns a new AddTrendActivity_ViewBinding for the target, finder and source; that Unbinder
 * releases the bound views.
 */
package com.mm.dynamic.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTrendActivity_ViewBinder implements ViewBinder<AddTrendActivity> {
  @Override
  public Unbinder bind(Finder finder, AddTrendActivity target, Object source) {
    return new AddTrendActivity_ViewBinding<>(target, finder, source);
  }
}
