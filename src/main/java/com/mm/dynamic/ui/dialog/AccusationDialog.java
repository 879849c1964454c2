/*
 * Dialog that files a report against one user. It reads the reason from the checked radio button
 * and posts it with the target user id and the report type through HttpServiceManager. A tap on
 * the close image dismisses without posting, and any other view routed to onViewClicked takes the
 * submit path. On success the dialog closes and a tips dialog shows the server's message. On
 * failure only a toast appears and the dialog stays open, so the user can retry.
 */
package com.mm.dynamic.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mm.common.dialog.BoundDialog;
import com.mm.common.dialog.CustomTipsDialog;
import com.mm.dynamic.R;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/** Reports a user (type UserConstants.ACCUSATION_TYPE_*) for the reason checked in rg_reason. */
public class AccusationDialog extends BoundDialog {
    RadioButton saorao;
    RadioButton seqing;
    RadioButton sexbufu;
    RadioButton laji;
    RadioButton daoyong;
    RadioButton qita;
    RadioGroup rgReason;
    TextView commit;
    ImageView ivClose;

    private final String userid;
    private final String type;

    public AccusationDialog(Context context, String userid, String type) {
        super(context, R.layout.dynamic_dialog_accusation);
        this.userid = userid;
        this.type = type;
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
            return;
        }
        // getCheckedRadioButtonId gives -1 when nothing is checked, and findViewById returns null
        // for that id, so this null check is how an unchosen reason is caught before any request
        // is made.
        RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.showShortToast("请选择举报原因");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("touserid", userid);
        params.put("type", type);
        // The reason sent is the button's visible label, not its id, so changing the text in the
        // layout changes what the server receives.
        params.put("reason", checked.getText().toString());
        HttpServiceManager.getInstance().post(HttpApi.Trend.REPORT, params, String.class, new ReqCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                // The dialog is dismissed before the tips dialog opens, so only the result message
                // stays on screen.
                dismiss();
                new CustomTipsDialog(getContext(), msg).show();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
