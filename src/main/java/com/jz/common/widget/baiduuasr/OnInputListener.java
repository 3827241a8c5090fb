package com.jz.common.widget.baiduuasr;

/**
 * 语音输入弹窗的回调
 */
public interface OnInputListener {

    /**
     * 识别出新的文字
     *
     * @param lastResult 上一次的中间结果（将被替换的部分）
     * @param results    本次结果
     */
    void onInputFinal(String lastResult, String results);

    /**
     * 输入结束
     *
     * @param content   输入框中的全部文字
     * @param voiceData 录音与文字
     */
    void onInputClose(String content, VoiceData voiceData);
}
