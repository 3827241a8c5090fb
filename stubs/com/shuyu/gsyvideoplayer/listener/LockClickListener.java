// Stand-in for GSYVideoPlayer (com.shuyu; the served 11.x has another API): only the members this
// app calls (and the player base classes its VideoPlayerView builds on), playing with MediaPlayer.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** The fullscreen lock button was tapped; lock tells the new state. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
