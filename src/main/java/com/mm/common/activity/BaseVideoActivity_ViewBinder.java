/*
 * Returns a new BaseVideoActivity_ViewBinding for the target, finder and source; that Unbinder
 * releases the bound views.
 */
package com.mm.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseVideoActivity_ViewBinder implements ViewBinder<BaseVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseVideoActivity target, Object source) {
    return new BaseVideoActivity_ViewBinding<>(target, finder, source);
  }
}
