// Stand-in for GSYVideoPlayer (com.shuyu; the served 11.x has another API): only the members this
// app calls (and the player base classes its VideoPlayerView builds on), playing with MediaPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/** The standard player with its controls (see GSYBaseVideoPlayer). */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
