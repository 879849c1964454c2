/*
 * Connects SystemSettingActivity2 to its layout. Each required view is looked up by id, cast where
 * a field holds it, and stored on the activity. Clickable rows also get a debounced listener that
 * forwards to onViewClicked. References to the clicked views are kept here so unbind can detach
 * their listeners and null the activity's fields. Construction needs the layout's views to be
 * present, and unbind may run once; a second call throws.
 */
package com.mm.mine.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.mine.R;

public class SystemSettingActivity2_ViewBinding<T extends SystemSettingActivity2> implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on this view.
   */
  private View viewStvAccount;

  private View viewStvNewmsg;

  private View viewStvSetPrice;

  private View viewStvDenial;

  private View viewStvAbout;

  private View viewStvUserhelp;

  private View viewStvCleanappspace;

  private View viewStvSayHi;

  /**
   * This row and the exit, agreement and youth rows have no activity field. They are bound here
   * only for their click listeners.
   */
  private View viewStvChoosetime;

  private View viewStvExit;

  private View viewStvXieyi;

  private View viewStvYouth;

  public SystemSettingActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with the quoted description
    // in its message. castView also fails if the view is not a SuperTextView.
    view = finder.findRequiredView(source, R.id.stv_account, "field 'stv_account' and method 'onViewClicked'");
    target.stv_account = finder.castView(view, R.id.stv_account, "field 'stv_account'", SuperTextView.class);
    viewStvAccount = view;
    // A debouncing listener ignores a click that arrives before the main thread has handled the
    // one just taken, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_newmsg, "field 'stvNewmsg' and method 'onViewClicked'");
    target.stvNewmsg = finder.castView(view, R.id.stv_newmsg, "field 'stvNewmsg'", SuperTextView.class);
    viewStvNewmsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_set_price, "field 'stvSetPrice' and method 'onViewClicked'");
    target.stvSetPrice = finder.castView(view, R.id.stv_set_price, "field 'stvSetPrice'", SuperTextView.class);
    viewStvSetPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click listener, so no view reference is saved for it.
    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.stv_denial, "field 'stvDenial' and method 'onViewClicked'");
    target.stvDenial = finder.castView(view, R.id.stv_denial, "field 'stvDenial'", SuperTextView.class);
    viewStvDenial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_about, "field 'stvAbout' and method 'onViewClicked'");
    target.stvAbout = finder.castView(view, R.id.stv_about, "field 'stvAbout'", SuperTextView.class);
    viewStvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_userhelp, "field 'stvUserhelp' and method 'onViewClicked'");
    target.stvUserhelp = finder.castView(view, R.id.stv_userhelp, "field 'stvUserhelp'", SuperTextView.class);
    viewStvUserhelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_cleanappspace, "field 'stvCleanappspace' and method 'onViewClicked'");
    target.stvCleanappspace = finder.castView(view, R.id.stv_cleanappspace, "field 'stvCleanappspace'", SuperTextView.class);
    viewStvCleanappspace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_say_hi, "field 'stv_say_hi' and method 'onViewClicked'");
    target.stv_say_hi = finder.castView(view, R.id.stv_say_hi, "field 'stv_say_hi'", SuperTextView.class);
    viewStvSayHi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is checked. The switch next to it is cast to SwitchButton.
    target.viewNewBeauty = finder.findRequiredView(source, R.id.view_new_beauty, "field 'viewNewBeauty'");
    target.sbNewBeauty = finder.findRequiredViewAsType(source, R.id.sb_new_beauty, "field 'sbNewBeauty'", SwitchButton.class);
    // Bound only for its click. onViewClicked receives this view and branches on its id.
    view = finder.findRequiredView(source, R.id.stv_choosetime, "method 'onViewClicked'");
    viewStvChoosetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_exit, "method 'onViewClicked'");
    viewStvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_xieyi, "method 'onViewClicked'");
    viewStvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_youth, "method 'onViewClicked'");
    viewStvYouth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the activity's view fields so the activity no longer holds these views.
    target.stv_account = null;
    target.stvNewmsg = null;
    target.stvSetPrice = null;
    target.easyrectclerview = null;
    target.stvDenial = null;
    target.stvAbout = null;
    target.stvUserhelp = null;
    target.stvCleanappspace = null;
    target.stv_say_hi = null;
    target.viewNewBeauty = null;
    target.sbNewBeauty = null;

    // Each listener is removed before its view reference is dropped. The listeners capture target,
    // so leaving them attached would keep the activity reachable from the views.
    viewStvAccount.setOnClickListener(null);
    viewStvAccount = null;
    viewStvNewmsg.setOnClickListener(null);
    viewStvNewmsg = null;
    viewStvSetPrice.setOnClickListener(null);
    viewStvSetPrice = null;
    viewStvDenial.setOnClickListener(null);
    viewStvDenial = null;
    viewStvAbout.setOnClickListener(null);
    viewStvAbout = null;
    viewStvUserhelp.setOnClickListener(null);
    viewStvUserhelp = null;
    viewStvCleanappspace.setOnClickListener(null);
    viewStvCleanappspace = null;
    viewStvSayHi.setOnClickListener(null);
    viewStvSayHi = null;
    viewStvChoosetime.setOnClickListener(null);
    viewStvChoosetime = null;
    viewStvExit.setOnClickListener(null);
    viewStvExit = null;
    viewStvXieyi.setOnClickListener(null);
    viewStvXieyi = null;
    viewStvYouth.setOnClickListener(null);
    viewStvYouth = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
