/*
 * Runs a small state machine: IDLE, then RECORDING, then RECORDED, which switches with PLAYING;
 * delete returns to IDLE from any state. A posted Runnable ticks once a second while recording.
 * Every state change repaints the background from COLORS and reports the state and the elapsed
 * seconds to the listener. The view owns its recorder and player and releases them through delete
 * when it leaves the window.
 */
package com.mm.mine.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

/**
 * Records a voice clip into a file with the platform's MediaRecorder, counting seconds up to
 * MAX_SECONDS, and plays it with MediaPlayer. Its colour tells the state.
 */
public class RecordVoiceView extends View {
    public static final int IDLE = 0, RECORDING = 1, RECORDED = 2, PLAYING = 3, MAX_SECONDS = 60;
    /**
     * COLORS is indexed by state value, so its order must follow IDLE, RECORDING, RECORDED and
     * PLAYING. A new state value needs a colour here, or setState indexes past the array.
     */
    private static final int[] COLORS = {0xFF999999, 0xFFE94929, 0xFF653CFF, 0xFF51DE36};

    public interface OnStateListener {
        void onState(int state, int seconds);
    }

    /**
     * The view holds a single Runnable instance, so removeCallbacks can cancel the same object
     * that postDelayed queued.
     */
    private final Runnable tick = this::tick;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private int state, seconds;
    private OnStateListener listener;

    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setState(IDLE);
    }

    public void setOnStateListener(OnStateListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public int getSeconds() {
        return seconds;
    }

    /** Starts recording into the file; false when the recorder can't start. */
    public boolean record(File into) {
        // Clears any earlier player or recorder and resets seconds to 0 before the new recorder is
        // created.
        delete();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(into.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            delete();
            return false;
        }
        postDelayed(tick, 1000);
        setState(RECORDING);
        return true;
    }

    private void tick() {
        // seconds counts completed ticks. On the 60th tick, about a minute in, recording stops by
        // itself with seconds equal to MAX_SECONDS.
        if (++seconds >= MAX_SECONDS) {
            stopRecord();
        } else {
            postDelayed(tick, 1000);
            setState(RECORDING);
        }
    }

    public void stopRecord() {
        // The pending tick is cancelled first, so no tick can run against the released recorder.
        removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            seconds = 0; // nothing was recorded
        }
        recorder.release();
        recorder = null;
        setState(RECORDED);
    }

    /** Plays the file; false when it can't be played. */
    public boolean play(File file) {
        player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
            // When playback ends naturally, the player is released and the state returns to
            // RECORDED.
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopPlay();
            return false;
        }
        setState(PLAYING);
        return true;
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
            setState(RECORDED);
        }
    }

    /** Stops whatever runs and drops the recording. */
    public void delete() {
        stopPlay();
        if (recorder != null) {
            removeCallbacks(tick);
            recorder.release();
            recorder = null;
        }
        seconds = 0;
        setState(IDLE);
    }

    private void setState(int state) {
        this.state = state;
        setBackgroundColor(COLORS[state]);
        if (listener != null) {
            listener.onState(state, seconds);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        delete();
        super.onDetachedFromWindow();
    }
}
