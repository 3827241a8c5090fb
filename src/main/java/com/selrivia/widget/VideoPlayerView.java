package com.selrivia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.library_teach.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course video player: the standard player with the teaching module's own control layout,
 * sample_video_normal; going full screen moves this same view over the activity.
 */
public class VideoPlayerView extends StandardGSYVideoPlayer {

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video_normal;
    }
}
