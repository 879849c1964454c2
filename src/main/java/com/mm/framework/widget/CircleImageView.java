package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.mm.framework.R;

public class CircleImageView extends RoundRectImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float radius(int w, int h) {
        return Math.min(w, h) / 2f;
    }

    /** Loads a head from a URL or a local file path; the default head shows meanwhile and on failure. */
    public void loadHead(String url) {
        Glide.with(this).load(url).placeholder(R.drawable.base_head_default)
                .error(R.drawable.base_head_default).into(this);
    }
}
