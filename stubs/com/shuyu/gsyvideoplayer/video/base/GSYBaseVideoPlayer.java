// Stand-in for GSYVideoPlayer (com.shuyu; the served 11.x has another API): only the members this
// app calls (and the player base classes its VideoPlayerView builds on), playing with MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

/**
 * A video player view: a surface, a cover (thumb) until playback starts, start/pause, back,
 * fullscreen and lock buttons, a seek bar with times. The layout comes from getLayoutId() (views
 * found by the names surface_container, start, back, fullscreen, lock_screen, thumb, title,
 * progress, current, total) or, with 0, is built here. Plays with MediaPlayer.
 */
public class GSYBaseVideoPlayer extends FrameLayout {
    protected String mUrl;
    protected String mTitle;
    /**
     * Only stored here, so nothing is cached while playing; the library plays through a local
     * caching proxy when this is true.
     */
    protected boolean mCacheWithPlay;
    protected boolean mIsTouchWiget = true;
    /**
     * applyOptions sets mRotateViewAuto, mLockLand, mAutoFullWithSize and mShowFullAnimation, but
     * this stub never reads them. The library acts on them when it rotates and enters full screen.
     */
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup surfaceContainer;
    private View startButton;
    private View backButton;
    private View fullscreenButton;
    private View lockButton;
    private ViewGroup thumbContainer;
    private TextView titleView;
    private SeekBar progressBar;
    private TextView currentView;
    private TextView totalView;
    private TextureView textureView;
    private Surface surface;
    /**
     * Each view owns its own MediaPlayer in this stub. The library plays through the shared player
     * of GSYVideoManager, which is IJK-based by default.
     */
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean locked;
    private int bufferPercent;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private boolean fullscreen;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                    progressBar.setSecondaryProgress(bufferPercent);
                }
                if (currentView != null) {
                    currentView.setText(time(position));
                }
                if (totalView != null) {
                    totalView.setText(time(duration));
                }
                if (mGSYVideoProgressListener != null) {
                    mGSYVideoProgressListener.onProgress(progress, bufferPercent, position, duration);
                }
                if (mediaPlayer.isPlaying()) {
                    handler.postDelayed(this, 300);
                }
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout of the controls; 0 builds the default controls in code. */
    public int getLayoutId() {
        // Fixed at 0 in this stub, so the controls are built in code unless a subclass overrides
        // this. The library's standard player inflates its own layout.
        return 0;
    }

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
            surfaceContainer = (ViewGroup) find("surface_container");
            startButton = find("start");
            backButton = find("back");
            fullscreenButton = find("fullscreen");
            lockButton = find("lock_screen");
            View thumb = find("thumb");
            thumbContainer = thumb instanceof ViewGroup ? (ViewGroup) thumb : null;
            View title = find("title");
            titleView = title instanceof TextView ? (TextView) title : null;
            View progress = find("progress");
            progressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
            View current = find("current");
            currentView = current instanceof TextView ? (TextView) current : null;
            View total = find("total");
            totalView = total instanceof TextView ? (TextView) total : null;
        }
        if (surfaceContainer == null) {
            surfaceContainer = new FrameLayout(context);
            addView(surfaceContainer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (thumbContainer == null) {
            thumbContainer = new FrameLayout(context);
            addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (startButton == null) {
            TextView start = new TextView(context);
            start.setText("▶");
            start.setTextColor(Color.WHITE);
            start.setTextSize(36);
            startButton = start;
            addView(start, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (backButton == null) {
            ImageView back = new ImageView(context);
            back.setImageResource(android.R.drawable.ic_menu_revert);
            backButton = back;
            addView(back, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        if (fullscreenButton == null) {
            ImageView full = new ImageView(context);
            full.setImageResource(android.R.drawable.ic_menu_crop);
            fullscreenButton = full;
            addView(full, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        if (titleView == null) {
            titleView = new TextView(context);
            titleView.setTextColor(Color.WHITE);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            addView(titleView, lp);
        }
        textureView = new TextureView(context);
        surfaceContainer.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        startButton.setOnClickListener(v -> clickStart());
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) {
                clearFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        backButton.setOnClickListener(v -> {
            if (fullscreen) {
                clearFullscreen();
            }
        });
        if (lockButton != null) {
            lockButton.setOnClickListener(v -> {
                // Locking here only flips this flag and tells the listener. The library's lock
                // also hides the controls and blocks touches on the player.
                locked = !locked;
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, locked);
                }
            });
        }
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Here mIsTouchWiget only decides whether the seek bar seeks, because this
                    // stub has no swipe gestures. In the library the flag turns on swiping on the
                    // video for seeking, volume and brightness.
                    if (mediaPlayer != null && prepared && mIsTouchWiget) {
                        mediaPlayer.seekTo((int) ((long) mediaPlayer.getDuration() * seekBar.getProgress() / 100));
                    }
                }
            });
        }
    }

    private static String time(int ms) {
        int s = Math.max(0, ms / 1000);
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Sets what to play; the title shows at the top. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        if (titleView != null) {
            titleView.setText(title == null ? "" : title);
        }
        return true;
    }

    /** Shows this view as the cover until playback starts. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The settings a GSYVideoOptionBuilder collected. */
    public void applyOptions(boolean isTouchWiget, boolean rotateViewAuto, boolean lockLand, boolean autoFullWithSize,
                             boolean showFullAnimation, boolean needLockFull, LockClickListener lockClickListener,
                             GSYVideoProgressListener progressListener) {
        mIsTouchWiget = isTouchWiget;
        mRotateViewAuto = rotateViewAuto;
        mLockLand = lockLand;
        mAutoFullWithSize = autoFullWithSize;
        mShowFullAnimation = showFullAnimation;
        mNeedLockFull = needLockFull;
        mLockClickListener = lockClickListener;
        mGSYVideoProgressListener = progressListener;
        if (lockButton != null) {
            lockButton.setVisibility(needLockFull && fullscreen ? View.VISIBLE : View.GONE);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public View getStartButton() {
        return startButton;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    private void clickStart() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        if (mediaPlayer == null) {
            startPlayLogic();
        } else if (prepared && mediaPlayer.isPlaying()) {
            onVideoPause();
        } else if (prepared) {
            onVideoResume(false);
        }
    }

    /** Prepares the video and starts it when ready. */
    public void startPlayLogic() {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
        } catch (Exception e) {
            releasePlayer();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            thumbContainer.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            handler.post(progressTask);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
        mediaPlayer.setOnCompletionListener(mp -> {
            startButton.setVisibility(View.VISIBLE);
            thumbContainer.setVisibility(View.VISIBLE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            releasePlayer();
            startButton.setVisibility(View.VISIBLE);
            return true;
        });
        mediaPlayer.prepareAsync();
    }

    public void onVideoPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            startButton.setVisibility(View.VISIBLE);
        }
    }

    /** Continues after onVideoPause (seek: from the position saved, which this player keeps anyway). */
    public void onVideoResume(boolean seek) {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            startButton.setVisibility(View.GONE);
            handler.post(progressTask);
        }
    }

    public void release() {
        releasePlayer();
        if (fullscreen) {
            clearFullscreen();
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Moves the player over the whole activity; returns the player now shown full screen. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a new player instance for full screen and returns that. This stub
        // moves the same view into the activity's content view instead. It also ignores actionBar,
        // so no action bar is hidden.
        Activity activity = activityOf(context);
        if (fullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullscreen = true;
        if (lockButton != null) {
            lockButton.setVisibility(mNeedLockFull ? View.VISIBLE : View.GONE);
        }
        GSYVideoManager.setFullscreenPlayer(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    /** Puts the player back where it was before startWindowFullscreen. */
    public void clearFullscreen() {
        if (!fullscreen) {
            return;
        }
        Activity activity = activityOf(getContext());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullscreen = false;
        locked = false;
        if (lockButton != null) {
            lockButton.setVisibility(View.GONE);
        }
        GSYVideoManager.setFullscreenPlayer(null);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** The player shown full screen, or null. */
    public GSYBaseVideoPlayer getFullWindowPlayer() {
        return fullscreen ? this : null;
    }

    /** Follows a turn of the device: landscape goes full screen, portrait comes back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreen) {
            clearFullscreen();
        }
    }
}
