/*
 * Shows a tip for any error passing through a stream, then lets the error continue downstream
 * unchanged. The text is chosen in order: a forced fallback first. For a BusinessException, the
 * code-based message is used for code 10032, otherwise the exception message with the fallback
 * behind it. For any other Throwable, the fallback is used if set, otherwise the ExceptionManager
 * message. processTips() skips empty text and a missing processor, and reports whether a tip was
 * shown.
 */
package com.torlanex.scaffold.keel.transformer;

import android.text.TextUtils;

import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.error.BusinessException;
import com.jz.basic.keel.packer.TipsPacker;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.basic.network.exception.ExceptionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 处理系统异常数据的提示转换器
 */
public class SystemExceptionTipsProcessTransformer<D> implements ObservableTransformer<D, D> {
    private final TipsProcessor mTipsProcessor;

    private final CharSequence mFallbackTips;

    private final boolean mFallbackForcibly;

    private final TipsPacker mTipsPacker;

    /**
     * With its fixed network-error fallback, every non-business error shows that same text instead
     * of the ExceptionManager message.
     */
    public static <T> SystemExceptionTipsProcessTransformer<T> createCom(TipsProcessor tipsProcessor) {
        return new SystemExceptionTipsProcessTransformer<>(tipsProcessor, "网络错误", false);
    }

    public SystemExceptionTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly, TipsPacker tipsPacker) {
        this.mTipsProcessor = tipsProcessor;
        this.mFallbackTips = fallbackTips;
        this.mFallbackForcibly = fallbackForcibly;
        this.mTipsPacker = tipsPacker;
    }

    public SystemExceptionTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly) {
        this(tipsProcessor, fallbackTips, fallbackForcibly, tips ->
                new TipsPacked(1, -2, tips));
    }

    public SystemExceptionTipsProcessTransformer(TipsProcessor tipsProcessor) {
        this(tipsProcessor, null, false);
    }

    @Override
    public ObservableSource<D> apply(Observable<D> upstream) {
        return upstream.doOnError(throwable -> {
            // 优先使用主动赋值的 兜底提示语
            if (mFallbackForcibly) {
                processTips(mFallbackTips);
            } else if (throwable instanceof BusinessException) {
                BusinessException businessException = (BusinessException) throwable;
                if (businessException.getCode() == 10032) {
                    // This branch has no fallback: if the code-based message is empty, nothing is
                    // shown.
                    processTips(businessException.getErrorMsgForCode());
                } else if (!processTips(throwable.getMessage())) {
                    processTips(mFallbackTips);
                }
            } else {
                // Here the fallback wins over the exception's own text, the reverse of the
                // BusinessException branch. For example, a timeout with no fallback uses
                // ExceptionManager's text.
                processTips(TextUtils.isEmpty(mFallbackTips) ? ExceptionManager.getExceptionMsg(throwable) : mFallbackTips);
            }
        });
    }

    private boolean processTips(CharSequence msg) {
        if (!TextUtils.isEmpty(msg) && mTipsProcessor != null) {
            mTipsProcessor.showTips(mTipsPacker.packTips(msg));
            return true;
        }
        return false;
    }

}
