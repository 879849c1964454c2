/*
 * Binds the three SuperTextView rows of SetUserPriceActivityNew into the target's fields. Each row
 * is made clickable through a debouncing listener that calls target.onViewClicked with the clicked
 * view. unbind reverses both steps once. The views are kept here as well, because each one needs
 * its listener detached.
 */
package com.mm.mine.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.SuperTextView;
import com.mm.mine.R;

public class SetUserPriceActivityNew_ViewBinding<T extends SetUserPriceActivityNew> implements Unbinder {
  protected T target;

  private View stvTextPriceView;

  private View stvVoicePriceView;

  private View stvVideoPriceView;

  public SetUserPriceActivityNew_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.stv_text_price, "field 'stv_text_price' and method 'onViewClicked'");
    // castView throws if the view at this id is not a SuperTextView, naming the field in the
    // message.
    target.stv_text_price = finder.castView(view, R.id.stv_text_price, "field 'stv_text_price'", SuperTextView.class);
    stvTextPriceView = view;
    // Debounced, so a rapid second tap on any of these rows is ignored until the main thread has
    // run the re-enable step posted after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_voice_price, "field 'stv_voice_price' and method 'onViewClicked'");
    target.stv_voice_price = finder.castView(view, R.id.stv_voice_price, "field 'stv_voice_price'", SuperTextView.class);
    stvVoicePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_video_price, "field 'stv_video_price' and method 'onViewClicked'");
    target.stv_video_price = finder.castView(view, R.id.stv_video_price, "field 'stv_video_price'", SuperTextView.class);
    stvVideoPriceView = view;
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
    // Throws on a second unbind, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stv_text_price = null;
    target.stv_voice_price = null;
    target.stv_video_price = null;

    // Removing the listeners matters because each one captured target and would otherwise keep the
    // activity reachable from its view.
    stvTextPriceView.setOnClickListener(null);
    stvTextPriceView = null;
    stvVoicePriceView.setOnClickListener(null);
    stvVoicePriceView = null;
    stvVideoPriceView.setOnClickListener(null);
    stvVideoPriceView = null;

    this.target = null;
  }
}
