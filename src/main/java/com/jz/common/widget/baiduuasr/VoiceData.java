/*
 * Passes the recording, duration and text unchanged to the base class constructor and adds no
 * state of its own.
 */
package com.jz.common.widget.baiduuasr;

/**
 * 一次语音输入的结果：录音（wav的Base64）、录音时长（秒）、识别出的文字
 * 与{@link com.torlanex.library.base.bean.VoiceData}是同一种数据
 */
public class VoiceData extends com.torlanex.library.base.bean.VoiceData {

    public VoiceData(String fileStream, String fileTime, String value) {
        super(fileStream, fileTime, value);
    }
}
