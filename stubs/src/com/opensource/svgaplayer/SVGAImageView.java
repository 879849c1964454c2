// Stand-in for the library SVGAPlayer (com.opensource.svgaplayer), a renderer: plain, an ImageView
// that keeps the item it is given and draws no animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

public class SVGAImageView extends androidx.appcompat.widget.AppCompatImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
    }
}
