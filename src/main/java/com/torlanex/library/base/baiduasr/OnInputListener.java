package com.torlanex.library.base.baiduasr;

/**
 * Results of the voice input window: recognised text as it comes, and the text with the recording
 * when the window closes.
 */
public interface OnInputListener {

    /**
     * A recognised piece: lastResult is the previous partial text that result replaces.
     */
    void onInputFinal(String lastResult, String result);

    /**
     * The window closed with this text and, when recording was kept, the recording.
     */
    void onInputClose(String input, com.torlanex.library.base.bean.VoiceData voiceData);
}
