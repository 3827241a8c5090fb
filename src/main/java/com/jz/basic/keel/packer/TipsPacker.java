/*
 * Turns raw tip text into a TipsPacked, with level and mood chosen by the implementation.
 */
package com.jz.basic.keel.packer;

import com.jz.basic.keel.bean.TipsPacked;

/**
 * 把提示文字包装成{@link TipsPacked}
 */
public interface TipsPacker {
    TipsPacked packTips(CharSequence tips);
}
