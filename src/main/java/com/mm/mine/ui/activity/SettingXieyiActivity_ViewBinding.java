/*
 * Binds the share-settings activity's views: it looks up five views by id from the source, stores
 * them in the activity's fields, and routes clicks on three of them to the activity's
 * onViewClicked through a debouncing listener. unbind clears those fields, detaches the listeners
 * and drops the target, so it may run only once per binding.
 */
package com.mm.mine.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.mine.R;

public class SettingXieyiActivity_ViewBinding<T extends SettingXieyiActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps each clicked view so unbind can detach its listener after the activity's fields have
   * already been nulled.
   */
  private View viewStvCancellation;

  private View viewStvSecretagreement;

  private View viewStvUseragreement;

  public SettingXieyiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.stv_cancellation, "field 'stvCancellation' and method 'onViewClicked'");
    target.stvCancellation = finder.castView(view, R.id.stv_cancellation, "field 'stvCancellation'", SuperTextView.class);
    viewStvCancellation = view;
    // A DebouncingOnClickListener swallows a click that arrives too soon after the previous one,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_secretagreement, "field 'stv_secretagreement' and method 'onViewClicked'");
    target.stv_secretagreement = finder.castView(view, R.id.stv_secretagreement, "field 'stv_secretagreement'", SuperTextView.class);
    viewStvSecretagreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_useragreement, "field 'stv_useragreement' and method 'onViewClicked'");
    target.stv_useragreement = finder.castView(view, R.id.stv_useragreement, "field 'stv_useragreement'", SuperTextView.class);
    viewStvUseragreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so unbind only nulls their fields.
    target.localView = finder.findRequiredView(source, R.id.ll_local, "field 'localView'");
    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.stvCancellation = null;
    target.stv_secretagreement = null;
    target.stv_useragreement = null;
    target.localView = null;
    target.easyrectclerview = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    viewStvCancellation.setOnClickListener(null);
    viewStvCancellation = null;
    viewStvSecretagreement.setOnClickListener(null);
    viewStvSecretagreement = null;
    viewStvUseragreement.setOnClickListener(null);
    viewStvUseragreement = null;

    this.target = null;
  }
}
