/*
 * MyRecognizer calls these on the main thread. A success ends with onAsrFinalResult and then
 * onAsrFinish, and release calls onAsrExit.
 */
package com.torlanex.library.base.baiduasr;

/**
 * Events of a speech recognition session (MyRecognizer).
 */
public interface IRecogListener {

    void onAsrReady();

    void onAsrBegin();

    void onAsrEnd();

    void onAsrPartialResult(String[] results, RecogResult recogResult);

    void onAsrFinalResult(String[] results, RecogResult recogResult);

    void onAsrFinish(RecogResult recogResult);

    void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult);

    void onAsrLongFinish();

    /**
     * For example, an rmsdB of 4 gives volumePercent 50 and volume 4.
     */
    void onAsrVolume(int volumePercent, int volume);

    void onAsrAudio(byte[] data, int offset, int length);

    void onAsrExit();

    void onAsrOnlineNluResult(String nluResult);

    void onOfflineLoaded();

    void onOfflineUnLoaded();
}
