/*
 * Lets the user set the greeting text kept under the "sayhi" setting. initData fills the box from
 * the server's values, and the save button writes the trimmed text back and toasts on success.
 */
package com.mm.mine.ui.activity;

import android.widget.EditText;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.service.SettingService;
import com.mm.framework.utils.ToastUtil;
import com.mm.mine.R;

public class SayHiTipActivity extends MichatBaseActivity {

    EditText etSayHi;
    SettingService service = new SettingService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_say_hi_tip;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "打招呼设置");
    }

    @Override
    protected void initView() {
        etSayHi = findViewById(R.id.et_sayhi);
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            String text = etSayHi.getText().toString().trim();
            // Blank or whitespace-only input is refused before any request is made, so an empty
            // greeting is never saved.
            if (text.isEmpty()) {
                ToastUtil.showShortToast("请输入打招呼内容");
                return;
            }
            service.setSettingValue("sayhi", text, SettingUtil.ok(s -> ToastUtil.showShortToast("已保存")));
        });
    }

    @Override
    protected void initData() {
        // A missing or null "sayhi" value shows as an empty box, because SettingUtil.str turns
        // those into "".
        service.getSettingValues(SettingUtil.ok(data -> etSayHi.setText(SettingUtil.str(data.getAsJsonObject("values"), "sayhi"))));
    }
}
