/*
 * Supplies ButterKnife's binder for SetMemoNameDialog. bind builds a SetMemoNameDialog_ViewBinding
 * for the target and returns it as the Unbinder.
 */
package com.mm.mine.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMemoNameDialog_ViewBinder implements ViewBinder<SetMemoNameDialog> {
  @Override
  public Unbinder bind(Finder finder, SetMemoNameDialog target, Object source) {
    return new SetMemoNameDialog_ViewBinding<>(target, finder, source);
  }
}
