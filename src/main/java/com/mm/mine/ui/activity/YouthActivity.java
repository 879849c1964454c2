/*
 * Shows whether youth mode is on and flips it with one button. initData reads the "youth" setting,
 * show() records it in on and sets both texts, and a click saves the opposite value; the screen
 * changes only after the save succeeds.
 */
package com.mm.mine.ui.activity;

import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.service.SettingService;
import com.mm.mine.R;

public class YouthActivity extends MichatBaseActivity {

    TextView tvContent;
    TextView tvAction;
    /**
     * The last state shown; the click handler inverts it to choose the value to send.
     */
    boolean on;
    SettingService service = new SettingService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_simple;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "青少年模式");
    }

    @Override
    protected void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvAction = findViewById(R.id.tv_action);
        // Sends "0" when on and "1" when off, and calls show(!on) only on success, so a failed
        // save leaves the screen unchanged.
        tvAction.setOnClickListener(v -> service.setSettingValue("youth", on ? "0" : "1", SettingUtil.ok(s -> show(!on))));
    }

    @Override
    protected void initData() {
        // Only "1" counts as on; a missing or other value shows the mode as off.
        service.getSettingValues(SettingUtil.ok(data -> show("1".equals(SettingUtil.str(data.getAsJsonObject("values"), "youth")))));
    }

    void show(boolean on) {
        this.on = on;
        tvContent.setText(on ? "青少年模式已开启" : "青少年模式未开启");
        tvAction.setText(on ? "关闭青少年模式" : "开启青少年模式");
    }
}
