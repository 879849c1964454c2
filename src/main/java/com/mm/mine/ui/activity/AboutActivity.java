/*
 * Shows the app name and the build's version name as text in the shared simple settings layout.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.michat.BuildConfig;
import com.mm.mine.R;

public class AboutActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        // CleanAppCacheActivity uses the same layout, and there its action button does the
        // clearing.
        return R.layout.activity_setting_simple;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "关于我们");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.app_name) + "\n版本 " + BuildConfig.VERSION_NAME);
        // The shared layout's action button has no job on this screen, so it is hidden.
        findViewById(R.id.tv_action).setVisibility(View.GONE);
    }
}
