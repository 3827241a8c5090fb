/*
 * Receives one packed tip that is to be shown.
 */
package com.jz.basic.keel.processor;

import com.jz.basic.keel.bean.TipsPacked;

/**
 * 提示处理器
 */
public interface TipsProcessor {
    void showTips(TipsPacked tipsPacked);
}
