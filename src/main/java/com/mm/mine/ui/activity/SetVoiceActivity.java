package com.mm.mine.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ICallback;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.service.UserService;
import com.mm.mine.R;
import com.mm.mine.ui.widget.RecordVoiceView;

import java.io.File;

/** Voice signature: record 3-60 s while reading a tip aloud, listen, delete, or upload and save it. */
public class SetVoiceActivity extends MichatBaseActivity {
    static final int MIN_SECONDS = 3;
    private static final String[] STATES = {"未录制", "录音中", "已录制", "播放中"};
    private static final String[] OPERATIONS = {"开始录音", "停止录音", "试听", "停止试听"};

    LinearLayout llDelete;
    LinearLayout llSave;
    TextView tvTime;
    TextView tv_state;
    TextView tv_status_operation;
    RecordVoiceView ivVoicePlay;
    TextView tv_record_tips;
    TextView et_voice_tips;
    private int tip;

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
        tv_record_tips.setText("录音时长" + MIN_SECONDS + "-" + RecordVoiceView.MAX_SECONDS + "秒，可朗读下面的文字");
        et_voice_tips.setText(getResources().getStringArray(R.array.f13b_voice_tips)[0]);
        ivVoicePlay.setOnStateListener(this::show);
        show(RecordVoiceView.IDLE, 0);
    }

    private void show(int state, int seconds) {
        tvTime.setText(seconds + "s");
        tv_state.setText(STATES[state]);
        tv_status_operation.setText(OPERATIONS[state]);
        int done = state == RecordVoiceView.RECORDED || state == RecordVoiceView.PLAYING ? View.VISIBLE : View.GONE;
        llDelete.setVisibility(done);
        llSave.setVisibility(done);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_delete) {
            ivVoicePlay.delete();
        } else if (id == R.id.ll_save) {
            save();
        } else if (id == R.id.tv_status_operation) {
            operate();
        } else if (id == R.id.tv_change_tips) {
            String[] tips = getResources().getStringArray(R.array.f13b_voice_tips);
            tip = (tip + 1) % tips.length;
            et_voice_tips.setText(tips[tip]);
        }
    }

    private void operate() {
        switch (ivVoicePlay.getState()) {
            case RecordVoiceView.IDLE:
                requestPermissions(new ICallback() {
                    @Override
                    public void success() {
                        if (!ivVoicePlay.record(new File(getCacheDir(), "voice.m4a"))) {
                            showShortToast("无法录音，请检查麦克风");
                        }
                    }

                    @Override
                    public void fail() {
                        showShortToast("需要录音权限");
                    }
                }, new String[]{Manifest.permission.RECORD_AUDIO});
                break;
            case RecordVoiceView.RECORDING:
                ivVoicePlay.stopRecord();
                if (ivVoicePlay.getSeconds() < MIN_SECONDS) {
                    ivVoicePlay.delete();
                    showShortToast("录音时间太短");
                }
                break;
            case RecordVoiceView.RECORDED:
                if (!ivVoicePlay.play()) {
                    showShortToast("播放失败");
                }
                break;
            default:
                ivVoicePlay.stopPlay();
        }
    }

    private void save() {
        ivVoicePlay.stopPlay();
        showLoading(getString(R.string.up_ing));
        HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.VOICE, ivVoicePlay.getFile().getPath(), new Done<String>() {
            @Override
            public void onSuccess(String url) {
                UserService.getInstance().setVoice(url, ivVoicePlay.getSeconds(), new Done<String>() {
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
    }

    /** Failures close the loading dialog and show the server's message. */
    abstract class Done<T> implements ReqCallback<T> {
        @Override
        public void onFail(int code, String msg) {
            dismissLoading();
            showShortToast(msg);
        }
    }
}
