/*
 * Shows one text from the server, with no title bar. Whether the request succeeds or fails, its
 * text goes into tvContent: the data on success, the error message on failure. onViewClicked
 * closes the screen.
 */
package com.mm.home.ui.activity;

import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.home.R;

import java.util.HashMap;

public class WelfareDialogActivity extends MichatBaseActivity {
    TextView tvContent;
    TextView tvConfirm;

    @Override
    protected int getLayoutResId() {
        return R.layout.home_activity_welfare;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initData() {
        HttpServiceManager.getInstance().post(HttpApi.Main.WELFARE, new HashMap<>(), String.class, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                tvContent.setText(data);
            }

            @Override
            public void onFail(int code, String msg) {
                // The error message is shown in the content area instead of as a toast.
                tvContent.setText(msg);
            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
