/*
 * Lets ButterKnife bind HeadPhoPreviewActivity: bind returns a new
 * HeadPhoPreviewActivity_ViewBinding over the target, finder and source as its Unbinder.
 */
package com.mm.mine.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HeadPhoPreviewActivity_ViewBinder implements ViewBinder<HeadPhoPreviewActivity> {
  @Override
  public Unbinder bind(Finder finder, HeadPhoPreviewActivity target, Object source) {
    return new HeadPhoPreviewActivity_ViewBinding<>(target, finder, source);
  }
}
