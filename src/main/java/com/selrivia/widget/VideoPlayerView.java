package com.selrivia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.library_teach.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course video player: the standard player with the teaching module's own layouts,
 * sample_video_normal in the page and sample_video_land in the full-screen window.
 */
public class VideoPlayerView extends StandardGSYVideoPlayer {

    public VideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return mIfCurrentIsFullscreen ? R.layout.sample_video_land : R.layout.sample_video_normal;
    }
}
