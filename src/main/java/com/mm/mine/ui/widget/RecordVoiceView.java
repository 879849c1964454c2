package com.mm.mine.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;

/**
 * Records a voice clip into a file with the platform's MediaRecorder, counting whole seconds up to
 * MAX_SECONDS, and plays it back with MediaPlayer. Shows its state as a word on a coloured field.
 */
public class RecordVoiceView extends AppCompatTextView {
    public static final int IDLE = 0, RECORDING = 1, RECORDED = 2, PLAYING = 3;
    public static final int MAX_SECONDS = 60;
    private static final String[] WORDS = {"录音", "录音中", "试听", "播放中"};
    private static final int[] COLORS = {0xFF999999, 0xFFE94929, 0xFF653CFF, 0xFF51DE36};

    public interface OnStateListener {
        void onState(int state, int seconds);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            if (seconds >= MAX_SECONDS) {
                stopRecord();
            } else {
                handler.postDelayed(this, 1000);
                setState(RECORDING);
            }
        }
    };
    private MediaRecorder recorder;
    private MediaPlayer player;
    private File file;
    private int state = IDLE, seconds;
    private OnStateListener listener;

    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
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

    public File getFile() {
        return file;
    }

    /** Starts recording into the file; false when the recorder can't start. */
    public boolean record(File into) {
        delete();
        file = into;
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
        handler.postDelayed(tick, 1000);
        setState(RECORDING);
        return true;
    }

    public void stopRecord() {
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // nothing was recorded
            seconds = 0;
        }
        recorder.release();
        recorder = null;
        setState(RECORDED);
    }

    /** Plays the recording; false when it can't be played. */
    public boolean play() {
        player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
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
            handler.removeCallbacks(tick);
            recorder.release();
            recorder = null;
        }
        if (file != null) {
            file.delete();
        }
        seconds = 0;
        setState(IDLE);
    }

    private void setState(int state) {
        this.state = state;
        setText(WORDS[state]);
        setBackgroundColor(COLORS[state]);
        if (listener != null) {
            listener.onState(state, seconds);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        if (recorder != null) {
            delete();
        }
        super.onDetachedFromWindow();
    }
}
