/*
 * Holds a ShareActivity target and fills its share-screen view fields when constructed; unbind()
 * clears them again. The constructor must run before unbind, and unbind can run only once per
 * binding.
 */
package com.mm.mine.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mm.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclasses of ShareActivity can reuse this binding because the target type is a type parameter.
 */
public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  public ShareActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field in the quoted text, when an id
    // is absent or has another view type.
    target.ivSharePic = finder.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
    target.ivShareLink = finder.findRequiredViewAsType(source, R.id.iv_share_link, "field 'ivShareLink'", ImageView.class);
    target.tvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvRate1 = finder.findRequiredViewAsType(source, R.id.tv_rate1, "field 'tvRate1'", TextView.class);
    target.tvRate2 = finder.findRequiredViewAsType(source, R.id.tv_rate2, "field 'tvRate2'", TextView.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvBingding = finder.findRequiredViewAsType(source, R.id.tv_bingding, "field 'tvBingding'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of silently passing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSharePic = null;
    target.ivShareLink = null;
    target.tvInviteCode = null;
    target.tvCopy = null;
    target.tvRate1 = null;
    target.tvRate2 = null;
    target.indicator = null;
    target.viewPager = null;
    target.tvBingding = null;

    // Dropping the target both releases the activity and marks this binding as cleared for the
    // check above.
    this.target = null;
  }
}
