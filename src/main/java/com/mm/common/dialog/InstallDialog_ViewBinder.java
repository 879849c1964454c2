/*
 * Returns a new InstallDialog_ViewBinding for the target, finder and source; that Unbinder
 * releases the bound views.
 */
package com.mm.common.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InstallDialog_ViewBinder implements ViewBinder<InstallDialog> {
  @Override
  public Unbinder bind(Finder finder, InstallDialog target, Object source) {
    return new InstallDialog_ViewBinding<>(target, finder, source);
  }
}
