/*
 * A callback that receives the position of the voice to play.
 */
package com.dortario.listener;

public interface PlayVoiceListener {
    void playVoice(int position);
}
