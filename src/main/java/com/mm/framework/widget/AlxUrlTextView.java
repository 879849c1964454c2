/*
 * Rewrites any spanned text it is given, swapping each URLSpan for a ClickableSpan over the same
 * range that passes the URL to the listener; plain text is shown unchanged.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView whose links are handed to a listener (with the link as tag) instead of a browser. */
public class AlxUrlTextView extends AppCompatTextView {

    public interface OnClickableSpanChangener {
        void onClickableSpanChange(Context context, String tag);
    }

    private OnClickableSpanChangener listener;

    public AlxUrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinkMovementMethod is what turns taps on ClickableSpans into onClick calls; without it
        // the spans would not react.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClickableSpanChangener(OnClickableSpanChangener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text instanceof Spanned) {
            // Copies the text into a builder so spans can be removed and added; the caller's text
            // itself is left unchanged.
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            for (URLSpan span : sb.getSpans(0, sb.length(), URLSpan.class)) {
                int start = sb.getSpanStart(span), end = sb.getSpanEnd(span);
                // The URL is captured here. If no listener is set when the link is tapped, the tap
                // does nothing, and the URL is not opened in either case.
                String tag = span.getURL();
                sb.removeSpan(span);
                sb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClickableSpanChange(widget.getContext(), tag);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = sb;
        }
        super.setText(text, type);
    }
}
