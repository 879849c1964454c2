package com.mm.call.activity;

import android.widget.FrameLayout;

import com.faceunity.nama.ui.FaceUnityView;
import com.mm.call.manager.CallControl;
import com.mm.call.widget.faceunity.UserBeautyUtil;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.call.BeautyEnum;
import com.mm.framework.data.common.Config;
import com.mm.framework.utils.AppSetUtil;
import com.tencent.trtc.TRTCCloud;

/** Base of the screens that show the local video: the engine, its controls and the beauty panel. */
public abstract class CallBasesActivity extends MichatBaseActivity {
    protected CallControl callControl;
    protected FrameLayout trtcLayoutManager;
    protected int mCallId;

    @Override
    protected void initData() {
        super.initData();
        callControl = new CallControl(UserBeautyUtil.getBeauty(), AppSetUtil.getWhitenessLevel(),
                AppSetUtil.getRuddinessLevel());
    }

    /** Slider progress to engine level (0..100). */
    protected int getLevel(int progress) {
        return Math.max(0, Math.min(100, progress));
    }

    /** Starts the local preview; with the new beauty on, its panel shows. */
    protected void enterRoom() {
        TRTCCloud.sharedInstance().startLocalPreview(trtcLayoutManager);
        TRTCCloud.sharedInstance().enterRoom(mCallId);
        if ((Config.openBeauty == BeautyEnum.TWO || Config.openBeauty == BeautyEnum.THREE)
                && !AppSetUtil.getOldBeauty()) {
            getFaceUnityView();
        }
    }

    protected void rejectPermissions() {
        TRTCCloud.sharedInstance().exitRoom();
    }

    public abstract FaceUnityView getFaceUnityView();

    @Override
    protected void onDestroy() {
        TRTCCloud.sharedInstance().exitRoom();
        super.onDestroy();
    }
}
