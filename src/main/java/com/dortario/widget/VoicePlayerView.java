package com.dortario.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * A worker's voice introduction in a list row: a bar whose width grows with the recording's length
 * and shows its seconds. {@link #playVoice} plays the recording from its url; one recording plays
 * at a time in the whole app, so starting one stops the one before.
 */
public class VoicePlayerView extends LinearLayout {

    private static MediaPlayer sharedPlayer;
    private static VoicePlayerView playingView;

    private final TextView lengthText;
    private String url;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        lengthText = new TextView(context);
        addView(lengthText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Shows the length in seconds and sizes the bar: minWidthDp for the shortest recording, one
     * more dp for each second, up to maxExtraDp more.
     */
    public void setVoiceViewWidth(long seconds, int minWidthDp, int maxExtraDp) {
        lengthText.setText(seconds + "\"");
        int widthDp = minWidthDp + (int) Math.min(Math.max(seconds, 0), maxExtraDp);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
            setLayoutParams(params);
        }
    }

    /**
     * Plays the recording; the listener hears when it has played to the end.
     */
    public void playVoice(MediaPlayer.OnCompletionListener onCompletionListener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (playingView == this && sharedPlayer != null && sharedPlayer.isPlaying()) {
            return;
        }
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            releasePlayer();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        try {
            player.setDataSource(url);
            sharedPlayer = player;
            playingView = this;
            setSelected(true);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            player.release();
            sharedPlayer = null;
            playingView = null;
            setSelected(false);
        }
    }

    /**
     * Stops the recording if this view is the one playing.
     */
    public void stopVoice() {
        if (playingView == this) {
            releasePlayer();
        }
        setSelected(false);
    }

    private static void releasePlayer() {
        if (sharedPlayer != null) {
            try {
                sharedPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            sharedPlayer.release();
            sharedPlayer = null;
        }
        if (playingView != null) {
            playingView.setSelected(false);
            playingView = null;
        }
    }
}
