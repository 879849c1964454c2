/*
 * Binds SetVoiceActivity's layout: the time and state texts, the RecordVoiceView, the tips texts,
 * and the clickable ll_delete, ll_save, tv_status_operation and tv_change_tips. The clickable
 * views get debouncing listeners that all call target.onViewClicked. tv_change_tips is stored only
 * here, not on target, so the activity sees it only as the argument of onViewClicked. unbind nulls
 * the target fields and detaches the listeners, and a second call throws.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.mine.R;
import com.mm.mine.ui.widget.RecordVoiceView;

public class SetVoiceActivity_ViewBinding<T extends SetVoiceActivity> implements Unbinder {
  protected T target;

  private View llDeleteView;

  private View llSaveView;

  private View tvStatusOperationView;

  private View tvChangeTipsView;

  public SetVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up once and reused for the cast, the private reference and the listener. A missing
    // ll_delete id throws with the description naming both the field and onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread has run
    // the re-enable step, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = finder.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_status_operation, "field 'tv_status_operation' and method 'onViewClicked'");
    target.tv_status_operation = finder.castView(view, R.id.tv_status_operation, "field 'tv_status_operation'", TextView.class);
    tvStatusOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVoicePlay = finder.findRequiredViewAsType(source, R.id.iv_voice_play, "field 'ivVoicePlay'", RecordVoiceView.class);
    target.tv_record_tips = finder.findRequiredViewAsType(source, R.id.tv_record_tips, "field 'tv_record_tips'", TextView.class);
    // et_voice_tips is requested as TextView, so any TextView subclass at this id passes the cast
    // check.
    target.et_voice_tips = finder.findRequiredViewAsType(source, R.id.et_voice_tips, "field 'et_voice_tips'", TextView.class);
    // Only a listener is attached. No cast is done, because nothing on target stores this view.
    view = finder.findRequiredView(source, R.id.tv_change_tips, "method 'onViewClicked'");
    tvChangeTipsView = view;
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
    // The null check makes a repeated unbind throw instead of hitting the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llDelete = null;
    target.llSave = null;
    target.tvTime = null;
    target.tv_state = null;
    target.tv_status_operation = null;
    target.ivVoicePlay = null;
    target.tv_record_tips = null;
    target.et_voice_tips = null;

    // Detaching the listeners drops their references to target, so the activity can be collected
    // once unbind has run.
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvStatusOperationView.setOnClickListener(null);
    tvStatusOperationView = null;
    tvChangeTipsView.setOnClickListener(null);
    tvChangeTipsView = null;

    // Cleared last, so that any later call to unbind is rejected by the check at its top.
    this.target = null;
  }
}
