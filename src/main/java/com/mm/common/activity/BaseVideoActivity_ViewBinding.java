/*
 * Binds three views of a video screen onto fields of the target and routes clicks on the back view
 * to the target's onViewClicked; unbind reverses both. The constructor must run after the layout
 * is in place, because every lookup here is required and ButterKnife throws if an id is missing or
 * the view has the wrong type.
 */
package com.mm.common.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import xyz.doikki.videoplayer.player.VideoView;
import com.mm.common.R;

public class BaseVideoActivity_ViewBinding<T extends BaseVideoActivity> implements Unbinder {
  protected T target;

  private View viewTopBack;

  public BaseVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.mImageViewBg = finder.findRequiredViewAsType(source, R.id.cover, "field 'mImageViewBg'", ImageView.class);
    target.mStartPreview = finder.findRequiredViewAsType(source, R.id.record_preview, "field 'mStartPreview'", ImageView.class);
    // Only a listener is bound here, not a field, so the view is kept in viewTopBack for unbind to
    // detach.
    viewTopBack = finder.findRequiredView(source, R.id.ib_topback, "method 'onViewClicked'");
    viewTopBack.setOnClickListener(new DebouncingOnClickListener() {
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

    target.videoView = null;
    target.mImageViewBg = null;
    target.mStartPreview = null;

    viewTopBack.setOnClickListener(null);
    viewTopBack = null;

    this.target = null;
  }
}
