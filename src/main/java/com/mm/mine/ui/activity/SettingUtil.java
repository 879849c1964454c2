/*
 * Helpers shared by the settings screens. ok wraps a lambda as a request callback that toasts
 * failures, initBar styles the title bar, str reads a setting as a string, and bindSwitch ties a
 * switch to a "1"/"0" setting.
 */
package com.mm.mine.ui.activity;

import android.widget.CompoundButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.base.TitleBar;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.service.SettingService;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.SwitchButton;
import com.mm.mine.R;

class SettingUtil {

    /**
     * Has a single method so callers can pass lambdas.
     */
    interface Ok<T> {
        void on(T data);
    }

    static <T> ReqCallback<T> ok(Ok<T> ok) {
        return new ReqCallback<T>() {
            @Override
            public void onSuccess(T data) {
                ok.on(data);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        };
    }

    static void initBar(MichatBaseActivity activity, TitleBar titleBar, String title) {
        titleBar.setCenterText(title, R.color.base_color_393c3f);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setTitleBarCall(activity);
    }

    static String str(JsonObject values, String key) {
        // A null object, a missing key and a JSON null all give "".
        JsonElement e = values == null ? null : values.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static void bindSwitch(SwitchButton sb, JsonObject values, String key, CompoundButton.OnCheckedChangeListener after) {
        // Set without firing the listener, so showing the loaded state does not trigger a save.
        sb.setCheckedNoEvent("1".equals(str(values, key)));
        sb.setOnCheckedChangeListener((button, checked) -> new SettingService().setSettingValue(key, checked ? "1" : "0", new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (after != null) after.onCheckedChanged(button, checked);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the switch flips back without an event, which avoids a second save;
                // after runs only on success.
                sb.setCheckedNoEvent(!checked);
                ToastUtil.showShortToast(sb.getResources().getString(R.string.net_fail));
            }
        }));
    }
}
