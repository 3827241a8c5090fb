/*
 * RxJava error consumer that turns a Throwable into a tip and hands it to a TipsProcessor, wrapped
 * by a TipsPacker. accept() picks the text in this order: a forced fallback, else the exception's
 * own message, else the fallback when that message produced no tip. processTips() reports whether
 * anything was shown, and that result drives the fallback step.
 */
package com.torlanex.scaffold.keel.consumer;

import android.text.TextUtils;

import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.error.BusinessException;
import com.jz.basic.keel.packer.TipsPacker;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.basic.network.exception.ExceptionManager;

import io.reactivex.functions.Consumer;

/**
 * 响应系统异常数据的订阅者
 */
public class SystemErrorConsumer implements Consumer<Throwable> {
    private final TipsProcessor mTipsProcessor;

    private final CharSequence mFallbackTips;

    private final boolean mFallbackForcibly;

    private final TipsPacker mTipsPacker;

    public static SystemErrorConsumer justNetError(TipsProcessor tipsProcessor) {
        return new SystemErrorConsumer(tipsProcessor, "网络错误", false);
    }

    public SystemErrorConsumer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly, TipsPacker tipsPacker) {
        this.mTipsProcessor = tipsProcessor;
        this.mFallbackTips = fallbackTips;
        this.mFallbackForcibly = fallbackForcibly;
        this.mTipsPacker = tipsPacker;
    }

    public SystemErrorConsumer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly) {
        // The default packer wraps each message in a TipsPacked built with the fixed arguments 1
        // and -2.
        this(tipsProcessor, fallbackTips, fallbackForcibly, tips ->
                new TipsPacked(1, -2, tips));
    }

    public SystemErrorConsumer(TipsProcessor tipsProcessor) {
        this(tipsProcessor, null, false);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 优先使用主动赋值的 兜底提示语
        if (mFallbackForcibly) {
            processTips(mFallbackTips);
        } else if (throwable instanceof BusinessException) {
            // BusinessException carries its message directly. For example, a null or empty message
            // returns false here, so the fallback text is tried instead.
            if (!processTips(((BusinessException) throwable).getMessage())) {
                processTips(mFallbackTips);
            }
        } else if (!processTips(ExceptionManager.getExceptionMsg(throwable))) {
            processTips(mFallbackTips);
        }
    }

    private boolean processTips(CharSequence msg) {
        // Returns false for null or empty text, and also when no processor is set; in that case
        // the fallback step shows nothing either.
        if (!TextUtils.isEmpty(msg) && mTipsProcessor != null) {
            mTipsProcessor.showTips(mTipsPacker.packTips(msg));
            return true;
        }
        return false;
    }

}
