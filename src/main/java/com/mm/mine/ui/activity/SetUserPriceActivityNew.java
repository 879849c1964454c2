/*
 * Shows the text, voice and video prices from the server's settings and lets each one be changed
 * by choosing from the server's options for that key. data keeps the whole reply so clicks can
 * read "options", and a row's text changes only after its save succeeds.
 */
package com.mm.mine.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.service.SettingService;
import com.mm.framework.widget.SuperTextView;
import com.mm.mine.R;

public class SetUserPriceActivityNew extends MichatBaseActivity {

    SuperTextView stv_text_price;
    SuperTextView stv_voice_price;
    SuperTextView stv_video_price;

    SettingService service = new SettingService();
    /**
     * Null until loaded, so clicks made before then are ignored.
     */
    JsonObject data;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_user_price;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "收费设置");
    }

    @Override
    protected void initData() {
        service.getSettingValues(SettingUtil.ok(reply -> {
            data = reply;
            JsonObject values = reply.getAsJsonObject("values");
            stv_text_price.setRightString(label(SettingUtil.str(values, "text")));
            stv_voice_price.setRightString(label(SettingUtil.str(values, "voice")));
            stv_video_price.setRightString(label(SettingUtil.str(values, "video")));
        }));
    }

    static String label(String price) {
        // Empty or "0" reads as free; "30" reads "30金币/次".
        return price.isEmpty() || price.equals("0") ? UserConstants.FREE : price + "金币/次";
    }

    public void onViewClicked(View view) {
        if (data == null) return;
        SuperTextView row = (SuperTextView) view;
        int id = view.getId();
        // Any id other than the text and voice rows maps to "video".
        String key = id == R.id.stv_text_price ? "text" : id == R.id.stv_voice_price ? "voice" : "video";
        // Options must hold an array under this key, listed in the order the dialog shows them.
        JsonArray options = data.getAsJsonObject("options").getAsJsonArray(key);
        String[] prices = new String[options.size()];
        String[] labels = new String[prices.length];
        for (int i = 0; i < prices.length; i++) {
            prices[i] = options.get(i).getAsString();
            labels[i] = label(prices[i]);
        }
        // Saves the raw price string and shows its matching label.
        new AlertDialog.Builder(this).setItems(labels, (d, which) ->
                service.setSettingValue(key, prices[which], SettingUtil.ok(s -> row.setRightString(labels[which])))).show();
    }
}
