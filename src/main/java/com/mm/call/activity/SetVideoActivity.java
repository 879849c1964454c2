/*
 * Runs a full-screen camera preview where the user tunes three beauty sliders (beauty, whitening,
 * ruddiness) that act live through the inherited callControl. initData fills the sliders from
 * callControl's current levels, attaches their listeners, then asks for camera, microphone and
 * storage permissions before entering the room; refusal closes the screen. Dragging applies a
 * level converted by getLevel, while lifting the thumb hands the raw slider progress to storage
 * helpers. The activity is subscribed to EventBus from initView until onDestroy, closes on a
 * matching finish event, and uploads the beauty settings as it is destroyed.
 */
package com.mm.call.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.faceunity.nama.ui.FaceUnityView;
import com.mm.call.R;
import com.mm.call.manager.CallManager;
import com.mm.call.widget.faceunity.UserBeautyUtil;
import com.mm.framework.callback.ICallback;
import com.mm.framework.data.common.event.CommonEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.utils.AppSetUtil;
import com.mm.framework.utils.CommonUtils;
import com.mm.framework.utils.SPUtil;
import com.mm.framework.utils.ScreenManagerUtil;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.klog.KLog;
import com.mm.framework.widget.instructseekbar.BubbleSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetVideoActivity extends CallBasesActivity implements View.OnClickListener {
    private ImageView iv_return;

    private View ll_beauty_setting;
    private View iv_beauty;

    private BubbleSeekBar sb_beauty_progress;
    private BubbleSeekBar sb_Whitening_progress;
    private BubbleSeekBar sb_ruddinessLevel_progress;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // finish() only schedules the close and does not return, so the window setup below still
        // runs on this call.
        if (CallManager.getInstance().isShowFloatBox()) {
            finish();
        }

        // Window features have to be requested before content is added, which is why this comes
        // ahead of the base setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.beforeCreate(savedInstanceState);

        ScreenManagerUtil.showWindow(this);
        ScreenManagerUtil.turnOnScreen(this); //打开屏幕
        ScreenManagerUtil.unlockScreen(this); //解锁屏幕
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_video;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration lasts until onDestroy; onEventBus is the only subscriber method that
        // EventBus will find on this class.
        EventBus.getDefault().register(this);
        CommonUtils.setTransparentStatus(this);
        trtcLayoutManager = findViewById(R.id.trtc);
        iv_beauty = findViewById(R.id.iv_beauty);
        iv_return = findViewById(R.id.iv_return);
        ll_beauty_setting = findViewById(R.id.ll_beauty_setting);
        sb_beauty_progress = findViewById(R.id.sb_beauty_progress);
        sb_Whitening_progress = findViewById(R.id.sb_Whitening_progress);
        sb_ruddinessLevel_progress = findViewById(R.id.sb_ruddinessLevel_progress);
    }

    @Override
    protected void initData() {
        super.initData();
        callControl.setMicEnalbe(true);
        // The call id is the current user id with its sign flipped, so a user id of "123" gives
        // -123; a user id that is not numeric makes Integer.valueOf throw here.
        mCallId = -Integer.valueOf(UserSession.getUserid());
        initSystemBeauty();
        // The room is entered only if all three permissions are granted; a refusal shows a toast
        // and closes the screen instead.
        requestPermissions(new ICallback() {
            @Override
            public void success() {
                enterRoom();
            }

            @Override
            public void fail() {
                KLog.d("ylol>>> 拒绝权限");
                rejectPermissions();
                ToastUtil.showShortToastCenter("必须允许必要的权限");
                finish();
            }
        }, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
        showBeauty();
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_return.setOnClickListener(this);
        iv_beauty.setOnClickListener(this);
    }

    private void initSystemBeauty() {
        // Sliders get their starting positions before any listener is attached, so this seeding
        // cannot feed back into the callControl setters.
        sb_beauty_progress.setProgress(callControl.getBeautyLevel());
        sb_Whitening_progress.setProgress(callControl.getWhitenessLevel());
        sb_ruddinessLevel_progress.setProgress(callControl.getRuddinessLevel());

        sb_beauty_progress.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                // Only the value returned by getLevel reaches the call while dragging, but the
                // release handler below stores the raw progress, so stored values stay on the
                // slider's scale.
                callControl.setBeautyLevel(getLevel(progress));
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                // The beauty value goes to the "defaultsetting" preferences under the key
                // "beauty", whereas whitening and ruddiness are saved through AppSetUtil.
                new SPUtil("defaultsetting").put("beauty", progress);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });

        sb_Whitening_progress.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                callControl.setWhitenessLevel(getLevel(progress));
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                AppSetUtil.putWhitenessLevel(progress);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });

        sb_ruddinessLevel_progress.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                callControl.setRuddinessLevel(getLevel(progress));
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                AppSetUtil.putRuddinessLevel(progress);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on view id, because a single listener is shared by the back and beauty
        // buttons.
        if (id == R.id.iv_return) {
            finish();
        } else if (id == R.id.iv_beauty) {
            showBeauty();
        }
    }

    public void showBeauty() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CommonEvent event) {
        // Only events tagged "event_finish_set_beauty" close this screen; every other CommonEvent
        // is ignored.
        if (StringUtil.equals(event.getTag(), "event_finish_set_beauty")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The upload runs first, then the base teardown, and the EventBus unregistration comes
        // last to pair with the register in initView.
        UserBeautyUtil.uploadBeautySet();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public FaceUnityView getFaceUnityView() {
        // Every call looks the control up again and makes it visible, so asking for the view also
        // shows it.
        FaceUnityView faceUnityView = findViewById(R.id.faceunity_control);
        faceUnityView.setVisibility(View.VISIBLE);
        return faceUnityView;
    }
}
