/*
 * Full-screen video screen without a title bar. initData reads the url and the cover from the
 * intent and hands them to play, which shows the cover, loops the video and switches the cover and
 * the play mark from the player's play state. onResume, onPause and onDestroy keep the VideoView
 * in step with the activity's lifecycle, and the back button finishes the screen. Subclasses may
 * call play with other values.
 */
package com.mm.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.mm.common.R;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.image.GlideUtils;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** Plays a video (extras EXTRA_URL, EXTRA_COVER); public fields: VideoPlayer3's binding fills them too. */
public class BaseVideoActivity extends MichatBaseActivity {
    /**
     * Intent extra key for the cover image address; the video address comes under
     * RouterUtil.EXTRA_URL.
     */
    public static final String EXTRA_COVER = "cover";

    public VideoView videoView;
    public ImageView mImageViewBg;
    public ImageView mStartPreview;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_activity_base_video;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initData() {
        play(getIntent().getStringExtra(RouterUtil.EXTRA_URL), getIntent().getStringExtra(EXTRA_COVER));
    }

    /** The cover shows until the video plays, the play mark while it is paused. */
    protected void play(String url, String cover) {
        GlideUtils.loadDef(mImageViewBg, cover);
        videoView.setLooping(true);
        // Only play states matter here, so the player state callback is left empty.
        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Once playing starts, the cover is hidden and never shown again, while the play
                // mark follows each pause and resume.
                if (playState == VideoView.STATE_PLAYING) {
                    mImageViewBg.setVisibility(View.GONE);
                }
                mStartPreview.setVisibility(playState == VideoView.STATE_PAUSED ? View.VISIBLE : View.GONE);
            }
        });
        videoView.setUrl(url);
        videoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the screen down.
        videoView.release();
        super.onDestroy();
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.ib_topback) {
            finish();
        }
    }
}
