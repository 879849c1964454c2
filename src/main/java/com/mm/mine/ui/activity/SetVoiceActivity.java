/*
 * Drives a RecordVoiceView through record, stop, play and delete from one operation button, and
 * copies each state change into the time, state and button texts. Recordings go to one cache file.
 * Saving uploads that file, sends its URL and length to the profile, and closes with RESULT_OK.
 */
package com.mm.mine.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ICallback;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.service.UserService;
import com.mm.mine.R;
import com.mm.mine.ui.widget.RecordVoiceView;

import java.io.File;

/** Voice signature: record 3-60 s while reading a tip aloud, listen, delete, or upload and save it. */
public class SetVoiceActivity extends MichatBaseActivity {
    /**
     * Both arrays are indexed by the view's state value, so their order must follow its state
     * numbering.
     */
    private static final String[] STATES = {"未录制", "录音中", "已录制", "播放中"};
    private static final String[] OPERATIONS = {"开始录音", "停止录音", "试听", "停止试听"};

    LinearLayout llDelete, llSave;
    TextView tvTime, tv_state, tv_status_operation, tv_record_tips, et_voice_tips;
    RecordVoiceView ivVoicePlay;
    private File file;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_set_voice;
    }

    @Override
    protected String getBarTitle() {
        return "语音签名";
    }

    @Override
    protected void initView() {
        // A fixed file that each new recording overwrites.
        file = new File(getCacheDir(), "voice.m4a");
        ivVoicePlay.setOnStateListener((state, seconds) -> {
            tvTime.setText(seconds + "s");
            tv_state.setText(STATES[state]);
            tv_status_operation.setText(OPERATIONS[state]);
            // Delete and save show only once a recording exists, at RECORDED or any later state.
            int done = state >= RecordVoiceView.RECORDED ? View.VISIBLE : View.GONE;
            llDelete.setVisibility(done);
            llSave.setVisibility(done);
        });
        // Starts with the same reset the delete button uses.
        ivVoicePlay.delete();
    }

    void onViewClicked(View view) {
        int id = view.getId();
        // Delete and save act in any state; otherwise the button's action follows the current
        // state.
        int state = ivVoicePlay.getState();
        if (id == R.id.ll_delete) {
            ivVoicePlay.delete();
        } else if (id == R.id.ll_save) {
            ivVoicePlay.stopPlay();
            showLoading(getString(R.string.up_ing));
            // Two chained requests: the upload, then setVoice with the URL. Loading closes on the
            // final success, or through Done on either failure.
            HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.VOICE, file.getPath(), new SetUserInfoActivity.Done<String>(this) {
                @Override
                public void onSuccess(String url) {
                    UserService.getInstance().setVoice(url, ivVoicePlay.getSeconds(), new SetUserInfoActivity.Done<String>(SetVoiceActivity.this) {
                        @Override
                        public void onSuccess(String msg) {
                            dismissLoading();
                            showShortToast(msg);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            });
        } else if (state == RecordVoiceView.IDLE) {
            requestPermissions(new ICallback() {
                @Override
                public void success() {
                    // Permission was granted but recording could not start.
                    if (!ivVoicePlay.record(file)) {
                        showShortToast("无法录音，请检查麦克风");
                    }
                }

                @Override
                public void fail() {
                    showShortToast("需要录音权限");
                }
            }, new String[]{Manifest.permission.RECORD_AUDIO});
        } else if (state == RecordVoiceView.RECORDING) {
            ivVoicePlay.stopRecord();
            // Recordings under three seconds are discarded at once.
            if (ivVoicePlay.getSeconds() < 3) {
                ivVoicePlay.delete();
                showShortToast("录音时间太短");
            }
        } else if (state == RecordVoiceView.RECORDED) {
            if (!ivVoicePlay.play(file)) {
                showShortToast("播放失败");
            }
        } else {
            // The remaining state is playback, which this stops.
            ivVoicePlay.stopPlay();
        }
    }
}
