package com.mm.framework.widget;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mm.framework.utils.PaseJsonData;

/** Link span that opens its URL or tag through the app's own dispatcher. */
public class TextViewUrlSpan extends ClickableSpan {

    private final String url;
    private final Context context;

    public TextViewUrlSpan(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        PaseJsonData.parseWebViewTag(url, context);
    }
}
