/*
 * Binds the user to an inviter. The entered code, trimmed, is sent through
 * UserService.bindInviter. Success shows a toast and closes the screen. Failure shows the server's
 * message and leaves the screen open for another try.
 */
package com.mm.mine.ui.activity;

import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.service.UserService;
import com.mm.mine.R;

public class BingDingActivity extends MichatBaseActivity {
    private EditText etInviteCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_bingding;
    }

    @Override
    protected String getBarTitle() {
        return "绑定邀请人";
    }

    @Override
    protected void initView() {
        setStatusBar();
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setTitleBarCall(this);
        etInviteCode = findViewById(R.id.et_invite_code);
        // Each tap sends a new request; nothing here blocks a second tap while one is pending.
        findViewById(R.id.tv_bind).setOnClickListener(view -> bind());
    }

    private void bind() {
        // No local check is made, so an empty code is still sent and any rejection comes back
        // through onFail.
        UserService.getInstance().bindInviter(etInviteCode.getText().toString().trim(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("绑定成功");
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
