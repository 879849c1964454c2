/*
 * Binds IncomeActivity's views for ButterKnife. The constructor looks up required views in source
 * by ID, assigns the target's view fields, and routes clicks on six views to onViewClicked through
 * debouncing listeners. It keeps those six clickable views so that unbind can detach their
 * listeners and null every field it set. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.mm.framework.widget.MZBannerView;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.mine.R;

public class IncomeActivity_ViewBinding<T extends IncomeActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View viewTvDateline;

  private View viewLlFamily;

  private View viewLlInteraction;

  private View viewLlLive;

  private View viewTvCash;

  private View viewIvBack;

  /**
   * findRequiredView fails when an ID is not found in source, and the description string passed
   * with each lookup names the field or method in that error, so every ID below must exist in the
   * bound layout.
   */
  public IncomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'easyrectclerview'", EasyRecyclerView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_income = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_today_income = finder.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tv_today_income'", TextView.class);
    target.tv_total_income = finder.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tv_total_income'", TextView.class);
    // tv_dateline is both a field and a click source, so it is found once, cast, stored and given
    // a listener.
    view = finder.findRequiredView(source, R.id.tv_dateline, "field 'tv_dateline' and method 'onViewClicked'");
    target.tv_dateline = finder.castView(view, R.id.tv_dateline, "field 'tv_dateline'", TextView.class);
    viewTvDateline = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so quick repeated taps do not open two pickers or start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.family_income = finder.findRequiredViewAsType(source, R.id.family_income, "field 'family_income'", TextView.class);
    target.tv_family_name = finder.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tv_family_name'", TextView.class);
    target.tv_live_name = finder.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    target.interaction_income = finder.findRequiredViewAsType(source, R.id.interaction_income, "field 'interaction_income'", TextView.class);
    target.tv_interaction_name = finder.findRequiredViewAsType(source, R.id.tv_interaction_name, "field 'tv_interaction_name'", TextView.class);
    target.live_income = finder.findRequiredViewAsType(source, R.id.live_income, "field 'live_income'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The remaining click sources are ll_family, ll_interaction, ll_live, tv_cash and iv_back;
    // they get listeners but no field on the target.
    view = finder.findRequiredView(source, R.id.ll_family, "method 'onViewClicked'");
    viewLlFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_interaction, "method 'onViewClicked'");
    viewLlInteraction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_live, "method 'onViewClicked'");
    viewLlLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    viewTvCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyrectclerview = null;
    target.tv_right = null;
    target.tv_income = null;
    target.tv_today_income = null;
    target.tv_total_income = null;
    target.tv_dateline = null;
    target.family_income = null;
    target.tv_family_name = null;
    target.tv_live_name = null;
    target.interaction_income = null;
    target.tv_interaction_name = null;
    target.live_income = null;
    target.banner = null;
    target.appbar = null;

    // Detaching the listeners removes their references to target, so the activity is no longer
    // held through these views.
    viewTvDateline.setOnClickListener(null);
    viewTvDateline = null;
    viewLlFamily.setOnClickListener(null);
    viewLlFamily = null;
    viewLlInteraction.setOnClickListener(null);
    viewLlInteraction = null;
    viewLlLive.setOnClickListener(null);
    viewLlLive = null;
    viewTvCash.setOnClickListener(null);
    viewTvCash = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    // Clearing target marks the bindings as released for the check at the top of unbind.
    this.target = null;
  }
}
