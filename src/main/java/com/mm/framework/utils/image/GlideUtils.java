/*
 * Starts Glide loads of a URL into an ImageView; loadDef ties the request to the view's own
 * lifecycle, while the other uses the given context and applies options supplied by the caller.
 */
package com.mm.framework.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void loadImageViewOptions(Context context, String url, RequestOptions options, ImageView view) {
        Glide.with(context).load(url).apply(options).into(view);
    }

    public static void loadDef(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
