/*
 * Returns a new CustomTipsDialog_ViewBinding for the target, finder and source; that Unbinder
 * releases the bound views.
 */
package com.mm.common.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomTipsDialog_ViewBinder implements ViewBinder<CustomTipsDialog> {
  @Override
  public Unbinder bind(Finder finder, CustomTipsDialog target, Object source) {
    return new CustomTipsDialog_ViewBinding<>(target, finder, source);
  }
}
