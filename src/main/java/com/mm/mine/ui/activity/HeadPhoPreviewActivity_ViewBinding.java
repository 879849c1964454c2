/*
 * Binds HeadPhoPreviewActivity's pager and several image and text views, and sends taps on the top
 * back button, tv_chat and ll_zan to one onViewClicked. The constructor needs every id to be
 * present. unbind clears the seven fields and three listeners, and it works only once.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.preview.HackyViewPager;
import com.mm.mine.R;

public class HeadPhoPreviewActivity_ViewBinding<T extends HeadPhoPreviewActivity> implements Unbinder {
  protected T target;

  private View clickIvTopback;

  private View clickTvChat;

  private View clickLlZan;

  public HeadPhoPreviewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvPager = finder.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", RoundButton.class);
    View view;
    // Only the top back button is both a field and a click target; tv_chat and ll_zan are looked
    // up for their listeners alone.
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    clickIvTopback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_certification = finder.findRequiredViewAsType(source, R.id.iv_certification, "field 'iv_certification'", ImageView.class);
    target.iv_zan = finder.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_evaluationok = finder.findRequiredViewAsType(source, R.id.tv_evaluationok, "field 'tv_evaluationok'", TextView.class);
    // ll is bound as a plain View with no cast, so any view type under that id is accepted.
    target.ll = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    clickTvChat = view;
    // All three listeners pass the tapped view to the same method, so the target must dispatch on
    // its id. The debouncing base class drops a second quick tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    clickLlZan = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPager = null;
    target.ivTopback = null;
    target.iv_certification = null;
    target.iv_zan = null;
    target.tv_evaluationok = null;
    target.ll = null;
    target.viewPager = null;

    // clickTvChat and clickLlZan have no target field, so these kept references are the only way
    // to remove their listeners.
    clickIvTopback.setOnClickListener(null);
    clickIvTopback = null;
    clickTvChat.setOnClickListener(null);
    clickTvChat = null;
    clickLlZan.setOnClickListener(null);
    clickLlZan = null;

    this.target = null;
  }
}
