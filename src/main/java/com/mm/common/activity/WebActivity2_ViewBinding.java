/*
 * Wires the views of a web page screen into fields of the target and sends clicks on four title
 * bar controls to the target's single onViewClicked, which must tell them apart by the view it
 * receives. Every view found is required, so a missing id or wrong type fails in the constructor
 * rather than later. unbind is meant to run once; afterwards the target's view fields are null,
 * and a second call throws.
 */
package com.mm.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.common.R;
import com.mm.framework.widget.MyWebView;

public class WebActivity2_ViewBinding<T extends WebActivity2> implements Unbinder {
  protected T target;

  /**
   * These four views are kept apart from the target fields so unbind can detach the click
   * listeners after the target fields are cleared.
   */
  private View viewTitleGoback;
  private View viewTitleClose;
  private View viewReghttitle;
  private View viewReload;

  public WebActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    // The view is looked up once, then both cast into the field and given a listener, so field and
    // listener refer to the same instance; the description string names both uses and appears in
    // the exception text if the lookup fails.
    viewTitleGoback = finder.findRequiredView(source, R.id.iv_title_goback, "field 'ivTitleGoback' and method 'onViewClicked'");
    target.ivTitleGoback = finder.castView(viewTitleGoback, R.id.iv_title_goback, "field 'ivTitleGoback'", ImageView.class);
    viewTitleGoback.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTitleClose = finder.findRequiredView(source, R.id.iv_title_close, "field 'ivTitleClose' and method 'onViewClicked'");
    target.ivTitleClose = finder.castView(viewTitleClose, R.id.iv_title_close, "field 'ivTitleClose'", ImageView.class);
    viewTitleClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewReghttitle = finder.findRequiredView(source, R.id.tv_reghttitle, "field 'tvReghttitle' and method 'onViewClicked'");
    target.tvReghttitle = finder.castView(viewReghttitle, R.id.tv_reghttitle, "field 'tvReghttitle'", TextView.class);
    viewReghttitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewReload = finder.findRequiredView(source, R.id.iv_reload, "field 'ivReload' and method 'onViewClicked'");
    target.ivReload = finder.castView(viewReload, R.id.iv_reload, "field 'ivReload'", ImageView.class);
    viewReload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.rlWebviewTitle = finder.findRequiredView(source, R.id.rl_webview_title, "field 'rlWebviewTitle'");
    target.webviewprogress = finder.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewprogress'", ProgressBar.class);
    target.tvRead = finder.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
    target.layoutRead = finder.findRequiredViewAsType(source, R.id.layoutRead, "field 'layoutRead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.ivTitleGoback = null;
    target.ivTitleClose = null;
    target.tvTitle = null;
    target.tvReghttitle = null;
    target.ivReload = null;
    target.rlWebviewTitle = null;
    target.webviewprogress = null;
    target.tvRead = null;
    target.layoutRead = null;

    // Clearing each listener drops the anonymous class, which captures the target, so the view no
    // longer keeps the screen reachable.
    viewTitleGoback.setOnClickListener(null);
    viewTitleGoback = null;
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewReghttitle.setOnClickListener(null);
    viewReghttitle = null;
    viewReload.setOnClickListener(null);
    viewReload = null;

    this.target = null;
  }
}
