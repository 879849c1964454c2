// Stand-in for the FaceUnity beauty SDK's control panel (com.faceunity.nama), a renderer: plain, an
// empty panel that applies no effect.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FaceUnityView extends FrameLayout {
    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
