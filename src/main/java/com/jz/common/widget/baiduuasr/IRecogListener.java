package com.jz.common.widget.baiduuasr;

/**
 * 语音识别过程的回调
 */
public interface IRecogListener {

    /** 引擎准备完毕，可以说话 */
    void onAsrReady();

    /** 检测到开始说话 */
    void onAsrBegin();

    /** 检测到说话结束 */
    void onAsrEnd();

    /** 中间结果 */
    void onAsrPartialResult(String[] results, RecogResult recogResult);

    /** 一句话的最终结果 */
    void onAsrFinalResult(String[] results, RecogResult recogResult);

    /** 一次识别结束 */
    void onAsrFinish(RecogResult recogResult);

    /** 一次识别出错结束 */
    void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult);

    /** 长语音识别结束 */
    void onAsrLongFinish();

    /**
     * 音量
     *
     * @param volumePercent 0-100
     * @param volume        原始音量
     */
    void onAsrVolume(int volumePercent, int volume);

    /** 录到的音频数据（PCM） */
    void onAsrAudio(byte[] data, int offset, int length);

    /** 引擎退出 */
    void onAsrExit();

    /** 语义理解结果 */
    void onAsrOnlineNluResult(String nluResult);

    /** 离线资源已加载 */
    void onOfflineLoaded();

    /** 离线资源已释放 */
    void onOfflineUnLoaded();
}
