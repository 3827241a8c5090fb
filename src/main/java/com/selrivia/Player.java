/*
 * Wraps a GSY video player view that lives inside a BaseActivity: the caller sets the url and
 * title, calls onCreate once to build the cover and configure playback, then forwards the
 * activity's back, pause, resume, destroy and configuration callbacks here. The shared
 * OrientationUtils is created in onCreate and stays disabled until the player's onPrepared
 * callback enables it and sets isPlay; isPlay and isPause then decide whether destroy releases the
 * player and whether rotation changes are handled. Pause, resume and release go through
 * getCurPlayer so they reach the full-window copy when one is showing.
 */
package com.selrivia;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.selrivia.widget.VideoPlayerView;

/**
 * 播放器
 */
public class Player {
    /**
     * Read by onCreate both for the cover frame request and for the builder's play source, so
     * setUrl must come before onCreate.
     */
    private String url;
    private String title;
    private VideoPlayerView mVideoPlayer;
    /**
     * Null until onCreate runs, which is why the callbacks, onBackPressed and onDestroy check it
     * before use.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set by onPause and cleared by onResume; while true, onConfigurationChanged ignores
     * rotations.
     */
    private boolean isPause;
    /**
     * Becomes true only in onPrepared and is never reset, so onDestroy skips release when playback
     * never started.
     */
    private boolean isPlay;
    private BaseActivity mActivity;

    public Player(BaseActivity activity, VideoPlayerView videoPlayerView) {
        mVideoPlayer = videoPlayerView;
        mActivity = activity;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Must run after setUrl and setTitle; a null bitmap makes Glide pull a cover frame from the
     * video url instead.
     */
    public void onCreate(Bitmap bitmap) {
        //增加封面
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Glide's frame option is in microseconds, so 1000 * 1000 = 1,000,000 µs asks for the
            // frame one second into the video.
            long interval = 1000 * 1000;
            RequestOptions options = new RequestOptions().frame(interval).centerCrop();
            Glide.with(mActivity).setDefaultRequestOptions(options).load(url).into(imageView);
        }
//设置返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
//设置旋转
        orientationUtils = new OrientationUtils(mActivity, mVideoPlayer);
//设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are on, while automatic rotation, landscape lock, size-based auto full
        // screen and the full-screen animation are all off, so rotation happens only through
        // orientationUtils and the custom fullscreen button below.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks that the source is prepared, which unlocks release in onDestroy
                        // and rotation handling in onConfigurationChanged.
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //列表返回的样式判断
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }

                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the screen lock is on, rotation is disabled so onConfigurationChanged
                // receives no orientation flips.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

            }
        }).
                build(mVideoPlayer);

        // Replaces the builder's default fullscreen click: the screen is rotated first, then the
        // player is moved into the window full-screen layer.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO SDK before it is handled.
                VdsAgent.onClick(this, v);
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(mActivity, false, true);

            }
        });
    }

    /**
     * Goes through the player's own start button, so playback starts the same way as a user tap
     * and needs onCreate to have configured the view.
     */
    public void startPlay() {
        mVideoPlayer.getStartButton().performClick();
    }

    /**
     * Rotates back to portrait first, then asks the manager to leave window full screen.
     */
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(mActivity)) {

        }
    }

    /**
     * Pauses whichever player is on screen, full-window or inline.
     */
    public void onPause() {
        getCurPlayer().onVideoPause();
        isPause = true;
    }

    public void onResume() {
        getCurPlayer().onVideoResume(false);
        isPause = false;
    }

    /**
     * Release only happens once onPrepared has fired; the orientation listener is dropped in
     * either case.
     */
    public void onDestroy() {
        if (isPlay) {
            getCurPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Rotations are handled only while playing and not paused.
        if (isPlay && !isPause) {
            // In landscape the back button becomes visible and the status bar tint turns
            // transparent; in portrait they revert to hidden and black.
            boolean isLand = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            mVideoPlayer.getBackButton().setVisibility(isLand ? View.VISIBLE : View.GONE);
            mActivity.tintManager.setStatusBarTintResource(isLand ? android.R.color.transparent : android.R.color.black);
            mVideoPlayer.onConfigurationChanged(mActivity, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Unlike onDestroy, releases without checking isPlay.
     */
    public void releasePlayer() {
        getCurPlayer().release();
    }

    /**
     * Prefers the full-window player when one exists, falling back to the inline view.
     */
    private GSYVideoPlayer getCurPlayer() {
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }
}
