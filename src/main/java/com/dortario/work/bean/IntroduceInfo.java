/*
 * Holds a text introduction, a voice file path, an int show flag and a long voice_long; with no
 * constructor of its own, its Strings start null and its numbers start at 0.
 */
package com.dortario.work.bean;

import java.io.Serializable;

/**
 * Describe: 个人介绍信息
 */
public class IntroduceInfo implements Serializable {

    private String introduce;
    private String voice_path;
    private int is_show;
    /**
     * Typed long rather than int, so values past 2147483647 fit without overflow.
     */
    private long voice_long;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getVoice_path() {
        return voice_path;
    }

    public void setVoice_path(String voice_path) {
        this.voice_path = voice_path;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public long getVoice_long() {
        return voice_long;
    }

    public void setVoice_long(long voice_long) {
        this.voice_long = voice_long;
    }
}
