/*
 * The check box starts from the static Config.isSelectAgreement flag and writes every change back
 * to it, so the choice is kept in that shared flag rather than in this view.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.data.common.Config;

/** Check row "I have read and agree to the agreements"; its state is Config.isSelectAgreement. */
public class AgreementView extends LinearLayout {

    private final CheckBox checkBox;

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        checkBox = new CheckBox(context);
        checkBox.setChecked(Config.isSelectAgreement);
        checkBox.setOnCheckedChangeListener((v, checked) -> Config.isSelectAgreement = checked);
        addView(checkBox);
        TextView text = new TextView(context);
        text.setText("我已阅读并同意《用户协议》和《隐私政策》");
        // Tapping the text toggles the box, which goes through the same listener and updates the
        // flag.
        text.setOnClickListener(v -> checkBox.toggle());
        addView(text);
    }
}
