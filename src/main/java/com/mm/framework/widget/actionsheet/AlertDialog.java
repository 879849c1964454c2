/*
 * A chainable alert dialog built on a plain Dialog. builder() inflates the layout and creates the
 * Dialog, so it must come before any setter, show or dismiss; otherwise those calls hit null
 * fields. Each button setter makes its button visible, optionally recolours it, and wires a click
 * that closes the dialog first.
 */
package com.mm.framework.widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mm.framework.R;

/**
 * Alert with an optional title, a message and up to two buttons. Call builder() first; a button
 * closes the dialog and then runs its listener.
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btnPos;
    private TextView btnNeg;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates a new Dialog each time it is called. Setters after a second call act on that new
     * dialog only.
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.widgets_alert_dialog, null);
        tvTitle = view.findViewById(R.id.alert_title);
        tvMsg = view.findViewById(R.id.alert_msg);
        btnPos = view.findViewById(R.id.alert_pos);
        btnNeg = view.findViewById(R.id.alert_neg);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        tvTitle.setText(title);
        // Makes the title view visible; nothing else in this class shows it.
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(btnPos, text, 0, listener);
    }

    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(btnPos, text, colorRes, listener);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(btnNeg, text, 0, listener);
    }

    public AlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(btnNeg, text, colorRes, listener);
    }

    /**
     * A colorRes of 0 keeps the layout's text colour. The dialog is dismissed before the listener
     * runs, and a null listener just closes it.
     */
    private AlertDialog setButton(TextView button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        if (colorRes != 0) {
            button.setTextColor(context.getResources().getColor(colorRes));
        }
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        // When false, back and outside touches no longer close the dialog, leaving only the
        // buttons or dismiss().
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
