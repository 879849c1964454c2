/*
 * A SeekBar that forwards changes to a three-callback listener. Both the int and the float
 * argument carry the same integer progress; lifting the finger calls getProgressOnActionUp and
 * then getProgressOnFinally.
 */
package com.mm.framework.widget.instructseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** Slider (0..max) that reports each change, and the value when the finger lifts. */
public class BubbleSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void getProgressOnActionUp(int progress, float progressFloat);

        void getProgressOnFinally(int progress, float progressFloat);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        // Replaces any OnSeekBarChangeListener set earlier.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so calls to setProgress from code are reported too.
                listener.onProgressChanged(progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.getProgressOnActionUp(getProgress(), getProgress());
                listener.getProgressOnFinally(getProgress(), getProgress());
            }
        });
    }
}
