/*
 * Text view that shows a VideoCardDialog in an XPopup when tapped; the callback handed to the
 * dialog hides this view with GONE.
 */
package com.mm.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.mm.common.dialog.VideoCardDialog;

public class NewVideoCardView extends TextView {

    public NewVideoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> new XPopup.Builder(getContext())
                .asCustom(new VideoCardDialog(getContext(), () -> setVisibility(GONE))).show());
    }
}
