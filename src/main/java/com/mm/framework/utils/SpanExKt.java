package com.mm.framework.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanExKt {

    /** Every run of text that matches regex is drawn at proportion of the normal size. */
    public static CharSequence resizeEx(String text, float proportion, String regex) {
        SpannableString span = new SpannableString(text);
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            span.setSpan(new RelativeSizeSpan(proportion), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
