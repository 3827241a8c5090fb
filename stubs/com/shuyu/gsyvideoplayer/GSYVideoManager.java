// Stand-in for GSYVideoPlayer (com.shuyu; the served 11.x has another API): only the members this
// app calls (and the player base classes its VideoPlayerView builds on), playing with MediaPlayer.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Keeps track of the player shown full screen. */
public final class GSYVideoManager {
    private static GSYBaseVideoPlayer fullscreenPlayer;

    private GSYVideoManager() {
    }

    public static void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        fullscreenPlayer = player;
    }

    /** Leaves full screen if a player is shown so; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (fullscreenPlayer != null) {
            fullscreenPlayer.clearFullscreen();
            return true;
        }
        return false;
    }
}
