/*
 * Shows a verification result passed in the starting intent: a status code turned into text, a
 * content message, and the head and verification images.
 */
package com.mm.mine.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.image.GlideUtils;
import com.mm.mine.R;

public class FaceAuthResultActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth_result;
    }

    @Override
    protected String getBarTitle() {
        return "真人认证";
    }

    @Override
    protected void initView() {
        setStatusBar();
        titleBar.setLeftImage(R.drawable.top_back_icon_n);
        titleBar.setTitleBarCall(this);
        Intent intent = getIntent();
        // 1 reads as success and 2 as failure. Anything else, including a missing extra, which
        // defaults to 3 here, reads as under review.
        int status = intent.getIntExtra(RouterUtil.EXTRA_STATUS, 3);
        ((TextView) findViewById(R.id.tv_status)).setText(status == 1 ? "认证成功" : status == 2 ? "认证失败" : "审核中");
        ((TextView) findViewById(R.id.tv_content)).setText(intent.getStringExtra(RouterUtil.EXTRA_CONTENT));
        // The URLs come straight from the intent extras; GlideUtils.loadDef does the loading into
        // each view.
        GlideUtils.loadDef(findViewById(R.id.iv_head), intent.getStringExtra(RouterUtil.EXTRA_HEAD_URL));
        GlideUtils.loadDef(findViewById(R.id.iv_auth), intent.getStringExtra(RouterUtil.EXTRA_AUTH_URL));
    }
}
