// Stand-in for GSYVideoPlayer (com.shuyu; the served 11.x has another API): only the members this
// app calls (and the player base classes its VideoPlayerView builds on), playing with MediaPlayer.
package com.shuyu.gsyvideoplayer.listener;

/** Playback events of a player; objects[0] is the title, objects[1] the player. */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
