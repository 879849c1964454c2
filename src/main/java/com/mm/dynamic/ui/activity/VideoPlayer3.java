/*
 * Adds a user card to the video screen. initData reads the user id and fetches that user's video
 * info; the reply fills the name, sign, status, up to five labels and the follow state, and only
 * then starts playback with the returned video and cover. Clicks toggle mute, pause or resume,
 * open a report dialog, send a greeting or switch the follow state, and every request here goes
 * through post, which adds touserid.
 */
package com.mm.dynamic.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mm.common.activity.BaseVideoActivity;
import com.mm.dynamic.R;
import com.mm.dynamic.ui.dialog.AccusationDialog;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A user's video (extra RouterUtil.EXTRA_USERID) with the user's card: follow, greet, report. */
public class VideoPlayer3 extends BaseVideoActivity {
    ImageView iv_voice;
    LinearLayout ll_video;
    SeekBar mSeekBar;
    TextView mProgressTime;
    TextView tv_label;
    TextView tv_label1;
    TextView tv_label2;
    TextView tv_label3;
    TextView tv_label4;
    TextView tv_name;
    TextView tv_follow;
    TextView tv_home_status;
    TextView tv_sign;
    RelativeLayout rlPlayRoot;
    ImageView ibTopback;
    ImageView ibTopmore;

    /**
     * Id of the user being shown, taken from the intent and sent as touserid with every request.
     */
    String userid;
    /**
     * This is null until the info reply arrives, so the follow button does nothing until then.
     */
    Info info;

    static class Info {
        String nickname;
        String video_url;
        String cover_url;
        String sign;
        String status;
        String is_follow;
        List<String> labels;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dynamic_activity_video_player;
    }

    @Override
    protected void initData() {
        userid = getIntent().getStringExtra(RouterUtil.EXTRA_USERID);
        // The base initData is not called, so the intent's url is not played; playback starts only
        // from this reply, which is asked for with no follow value and so sends only touserid.
        post(HttpApi.Trend.VIDEO_INFO, null, Info.class, new ReqCallback<Info>() {
            @Override
            public void onSuccess(Info data) {
                info = data;
                tv_name.setText(data.nickname);
                tv_sign.setText(data.sign);
                tv_home_status.setText(data.status);
                TextView[] labels = {tv_label, tv_label1, tv_label2, tv_label3, tv_label4};
                for (int i = 0; i < labels.length; i++) {
                    // There are five label views. Each missing label hides and clears its view,
                    // and labels past the fifth are not shown; e.g. 2 labels show tv_label and
                    // tv_label1 only.
                    boolean has = data.labels != null && i < data.labels.size();
                    labels[i].setVisibility(has ? View.VISIBLE : View.GONE);
                    labels[i].setText(has ? data.labels.get(i) : "");
                }
                showFollow();
                play(data.video_url, data.cover_url);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private void showFollow() {
        // "1" means the user is followed; any other value shows the follow prompt.
        tv_follow.setText("1".equals(info.is_follow) ? "已关注" : "关注");
    }

    /**
     * Builds the parameters from touserid plus follow when one is given, then passes the path, the
     * result type and the callback to HttpServiceManager.
     */
    private <T> void post(String path, String follow, Class<T> type, ReqCallback<T> cb) {
        Map<String, String> params = new HashMap<>();
        params.put("touserid", userid);
        if (follow != null) {
            params.put("follow", follow);
        }
        HttpServiceManager.getInstance().post(path, params, type, cb);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_voice) {
            videoView.setMute(!videoView.isMute());
            // The icon is chosen after the toggle, so it matches the new mute state.
            iv_voice.setImageResource(videoView.isMute() ? R.drawable.base_circle_cccccc_stroke : R.drawable.base_circle_51de36);
        } else if (id == R.id.ll_video) {
            // Pausing here also brings up the play mark through the state listener that play
            // registered in the base class.
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.resume();
            }
        } else if (id == R.id.ib_topback) {
            finish();
        } else if (id == R.id.ib_topmore) {
            new AccusationDialog(this, userid, UserConstants.ACCUSATION_TYPE_TRENDS).show();
        } else if (id == R.id.ll_send_message) {
            post(HttpApi.Trend.SAY_HI, null, String.class, toast(null));
        } else if (id == R.id.ll_follow && info != null) {
            // The request sends the opposite of the current state, e.g. is_follow "1" sends "0" to
            // unfollow.
            String follow = "1".equals(info.is_follow) ? "0" : "1";
            post(HttpApi.Trend.FOLLOW, follow, String.class, toast(follow));
        }
    }

    /**
     * Callback shared by the greeting and the follow requests. With a follow value, a successful
     * reply stores the new state and refreshes the button; in every case the server's message is
     * shown as a toast, and a greeting passes null so only the toast runs.
     */
    private ReqCallback<String> toast(String follow) {
        return new ReqCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                if (follow != null) {
                    // The local state changes only after the server confirms, so a failed request
                    // leaves the button as it was.
                    info.is_follow = follow;
                    showFollow();
                }
                ToastUtil.showShortToast(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        };
    }
}
