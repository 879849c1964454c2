/*
 * Wires one activity's views to its fields and click handling. The constructor fetches each
 * required view from source through the Finder, stores it on target, and gives five of them a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked. Those clickable views
 * are also kept in private fields, so unbind can detach their listeners. unbind may run only once:
 * it nulls the target's view fields, removes the listeners, and throws if called again.
 */
package com.mm.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.login.R;

@SuppressWarnings("unchecked")
public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared and makes
   * a second unbind throw.
   */
  protected T target;

  private View btnGetCodeView;

  private View tvBandView;

  private View tvRegisterView;

  private View tvChangeCodeView;

  private View tvChangeBandView;

  /**
   * Every lookup goes through a required-view call, so a missing id or a view of the wrong type
   * stops construction with an IllegalStateException whose message carries the quoted description.
   */
  public BindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // A view that is both a field and a click source is found once untyped, then cast for the
    // field, then given its listener, so the field and the listener share one instance.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'onViewClicked'");
    target.btn_get_code = finder.castView(view, R.id.btn_get_code, "field 'btn_get_code'", Button.class);
    btnGetCodeView = view;
    // The debouncing base class ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous debounced one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_band, "field 'tv_band' and method 'onViewClicked'");
    target.tv_band = finder.castView(view, R.id.tv_band, "field 'tv_band'", TextView.class);
    tvBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_change and view_code are bound without a type check or a listener, so any View type in
    // the layout satisfies them.
    target.view_change = finder.findRequiredView(source, R.id.view_change, "field 'view_change'");
    view = finder.findRequiredView(source, R.id.tv_change_code, "field 'tv_change_code' and method 'onViewClicked'");
    target.tv_change_code = finder.castView(view, R.id.tv_change_code, "field 'tv_change_code'", TextView.class);
    tvChangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_band, "field 'tv_change_band' and method 'onViewClicked'");
    target.tv_change_band = finder.castView(view, R.id.tv_change_band, "field 'tv_change_band'", TextView.class);
    tvChangeBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_code = finder.findRequiredView(source, R.id.view_code, "field 'view_code'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first, so a second call fails before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.btn_get_code = null;
    target.tv_band = null;
    target.tv_register = null;
    target.view_change = null;
    target.tv_change_code = null;
    target.tv_change_band = null;
    target.view_code = null;

    // Removing each listener drops the anonymous class's captured target, so these views stop
    // referencing the activity through it.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    tvBandView.setOnClickListener(null);
    tvBandView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvChangeCodeView.setOnClickListener(null);
    tvChangeCodeView = null;
    tvChangeBandView.setOnClickListener(null);
    tvChangeBandView = null;
  }
}
