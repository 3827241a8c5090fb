/*
 * Plays an animated GIF with the platform Movie class. setMovieResource decodes a raw resource and
 * resets playback, onMeasure sizes the view to the movie, and onDraw picks the frame from elapsed
 * uptime and keeps asking for redraws until the end. movieStart and completed are the shared
 * playback state, and the start time is taken on the first draw, not when the resource is set.
 * When playing once, the listener is told a single time after the last frame; with loop set the
 * time wraps and the listener is never called.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a GIF from the raw resources once and tells the listener when the last frame has shown.
 */
public class GifView extends View {

    private Movie movie;
    /**
     * The uptime of the first drawn frame; 0 means not started yet.
     */
    private long movieStart;
    /**
     * Makes the completion callback post only once per resource.
     */
    private boolean completed;
    private PlayGifCompleteListener playCompleteListener;
    /**
     * Plays the GIF in a loop instead of once (LongGifView).
     */
    boolean loop;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayCompleteListener(PlayGifCompleteListener playCompleteListener) {
        this.playCompleteListener = playCompleteListener;
    }

    public void setMovieResource(int rawResId) {
        // The stream is closed in finally, even if decoding throws.
        InputStream is = getResources().openRawResource(rawResId);
        try {
            movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        // Resetting both fields makes a new resource play from its start and report completion
        // again.
        movieStart = 0;
        completed = false;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A new movie can change the measured size, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no movie, or one with a zero side, the view falls back to normal View measuring.
        if (movie != null && movie.width() > 0 && movie.height() > 0) {
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Zero marks a fresh start, so the first draw after a reset starts the clock.
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration();
        if (loop) {
            // Elapsed time wraps by the duration; for example, 2350 ms into a 1000 ms GIF shows
            // time 350. A zero duration holds at time 0.
            movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
            drawFrame(canvas);
            // Asks for the next frame, so the loop runs for as long as the view is drawn.
            postInvalidateOnAnimation();
            return;
        }
        int time = (int) (now - movieStart);
        // Once time reaches the duration, that frame is held and no further redraw is requested; a
        // 1500 ms GIF drawn at 1600 ms shows time 1500. A duration of zero or less counts as
        // finished on the first draw.
        if (duration <= 0 || time >= duration) {
            movie.setTime(Math.max(duration, 0));
            drawFrame(canvas);
            if (!completed) {
                completed = true;
                if (playCompleteListener != null) {
                    // The listener is posted rather than called inside onDraw, so it runs after
                    // drawing is done.
                    post(playCompleteListener::playComplete);
                }
            }
            return;
        }
        movie.setTime(time);
        drawFrame(canvas);
        postInvalidateOnAnimation();
    }

    private void drawFrame(Canvas canvas) {
        // The frame is centred at its natural size, not scaled; in a smaller view it overflows
        // equally on both sides.
        float left = (getWidth() - movie.width()) / 2f;
        float top = (getHeight() - movie.height()) / 2f;
        movie.draw(canvas, left, top);
    }

    public interface PlayGifCompleteListener {
        void playComplete();
    }
}
