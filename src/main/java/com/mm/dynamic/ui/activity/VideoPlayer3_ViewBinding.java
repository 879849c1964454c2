/*
 * Binds the VideoPlayer3 screen's views, from the video surface and images to the seek bar, texts
 * and buttons, into the target's fields, and sends clicks on six views to one onViewClicked
 * method. The constructor does every lookup at once, so a missing or mistyped view fails at bind
 * time rather than at first use. unbind reverses this: it nulls the nineteen target fields,
 * removes the six listeners through this object's own references, and then marks the binding
 * spent, so a second call throws.
 */
package com.mm.dynamic.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import xyz.doikki.videoplayer.player.VideoView;
import com.mm.dynamic.R;

public class VideoPlayer3_ViewBinding<T extends VideoPlayer3> implements Unbinder {
    /**
     * Holds the bound target from construction until unbind. It is null afterwards, which is how
     * unbind detects a repeated call.
     */
    protected T target;
    /**
     * These click-view references are kept apart from the target's fields, and two of them, for
     * ll_send_message and ll_follow, have no target field at all.
     */
    private View voiceClickView;
    private View llVideoClickView;
    private View topbackClickView;
    private View topmoreClickView;
    private View sendMessageClickView;
    private View followClickView;

    /**
     * videoView must be the player library's VideoView class in the layout, or the typed lookup
     * throws and nothing after it gets bound.
     */
    public VideoPlayer3_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.mImageViewBg = finder.findRequiredViewAsType(source, R.id.cover, "field 'mImageViewBg'", ImageView.class);
        View view;
        view = finder.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'onViewClicked'");
        target.iv_voice = finder.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        voiceClickView = view;
        // Every listener here calls the same onViewClicked with the clicked view, so the target
        // must tell iv_voice, ll_video, ib_topback, ib_topmore, ll_send_message and ll_follow
        // apart by the view passed in. Rapid repeat taps are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onViewClicked'");
        target.ll_video = finder.castView(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        llVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers use findRequiredViewAsType, which finds the view and checks
        // its class in one step.
        target.mStartPreview = finder.findRequiredViewAsType(source, R.id.record_preview, "field 'mStartPreview'", ImageView.class);
        target.mSeekBar = finder.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", SeekBar.class);
        target.mProgressTime = finder.findRequiredViewAsType(source, R.id.progress_time, "field 'mProgressTime'", TextView.class);
        // tv_label through tv_label4 are five separate required ids, and removing any one of them
        // from the layout makes the whole binding throw.
        target.tv_label = finder.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.tv_label1 = finder.findRequiredViewAsType(source, R.id.tv_label1, "field 'tv_label1'", TextView.class);
        target.tv_label2 = finder.findRequiredViewAsType(source, R.id.tv_label2, "field 'tv_label2'", TextView.class);
        target.tv_label3 = finder.findRequiredViewAsType(source, R.id.tv_label3, "field 'tv_label3'", TextView.class);
        target.tv_label4 = finder.findRequiredViewAsType(source, R.id.tv_label4, "field 'tv_label4'", TextView.class);
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_follow = finder.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        target.tv_home_status = finder.findRequiredViewAsType(source, R.id.tv_home_status, "field 'tv_home_status'", TextView.class);
        target.tv_sign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.rlPlayRoot = finder.findRequiredViewAsType(source, R.id.rl_play_root, "field 'rlPlayRoot'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.ib_topback, "field 'ibTopback' and method 'onViewClicked'");
        // The ib_topback view is found untyped to attach its listener, then castView requires it
        // to be an ImageView or a subclass of it.
        target.ibTopback = finder.castView(view, R.id.ib_topback, "field 'ibTopback'", ImageView.class);
        topbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ib_topmore, "field 'ibTopmore' and method 'onViewClicked'");
        target.ibTopmore = finder.castView(view, R.id.ib_topmore, "field 'ibTopmore'", ImageView.class);
        topmoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound only for its click, with no target field, so sendMessageClickView is
        // its only reference.
        view = finder.findRequiredView(source, R.id.ll_send_message, "method 'onViewClicked'");
        sendMessageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_follow is the clickable container and is separate from the tv_follow text bound
        // above. Only this binding keeps a reference to it.
        view = finder.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
        followClickView = view;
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
        // Once unbind has run, target is null and any further call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these lines, every view field on the target reads null, so target code that runs
        // after unbind must not assume they are set.
        target.videoView = null;
        target.mImageViewBg = null;
        target.iv_voice = null;
        target.ll_video = null;
        target.mStartPreview = null;
        target.mSeekBar = null;
        target.mProgressTime = null;
        target.tv_label = null;
        target.tv_label1 = null;
        target.tv_label2 = null;
        target.tv_label3 = null;
        target.tv_label4 = null;
        target.tv_name = null;
        target.tv_follow = null;
        target.tv_home_status = null;
        target.tv_sign = null;
        target.rlPlayRoot = null;
        target.ibTopback = null;
        target.ibTopmore = null;

        // Listeners are cleared through the saved views because fields such as iv_voice were
        // already nulled above, and two of the views never had a target field.
        voiceClickView.setOnClickListener(null);
        voiceClickView = null;
        llVideoClickView.setOnClickListener(null);
        llVideoClickView = null;
        topbackClickView.setOnClickListener(null);
        topbackClickView = null;
        topmoreClickView.setOnClickListener(null);
        topmoreClickView = null;
        sendMessageClickView.setOnClickListener(null);
        sendMessageClickView = null;
        followClickView.setOnClickListener(null);
        followClickView = null;

        // This is cleared last, so the null check marks the binding as spent only after all
        // cleanup has finished.
        this.target = null;
    }
}
