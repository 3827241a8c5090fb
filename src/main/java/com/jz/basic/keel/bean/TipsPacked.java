/*
 * Immutable value that TipsPacker builds, TipsProcessor shows and TipsLiveDataPublisher publishes,
 * holding a tip's level, mood and text.
 */
package com.jz.basic.keel.bean;

import com.jz.basic.toast.TipsLevel;
import com.jz.basic.toast.TipsMode;

/**
 * 一条待显示的提示
 */
public class TipsPacked {
    /**
     * 提示强度，见{@link TipsLevel}
     */
    public final int tipLevel;
    /**
     * 提示情绪（成功、失败、警告），见{@link TipsMode}
     */
    public final int tipMood;
    /**
     * 提示内容
     */
    public final CharSequence msg;

    public TipsPacked(@TipsLevel int tipLevel, @TipsMode int tipMood, CharSequence msg) {
        this.tipLevel = tipLevel;
        this.tipMood = tipMood;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "TipsPacked{tipLevel=" + tipLevel + ", tipMood=" + tipMood + ", msg=" + msg + '}';
    }
}
