/*
 * Butter Knife's entry point for CashRecordActivity: bind passes the target and the view source to
 * a new CashRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mm.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashRecordActivity_ViewBinder implements ViewBinder<CashRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, CashRecordActivity target, Object source) {
    return new CashRecordActivity_ViewBinding<>(target, finder, source);
  }
}
