/*
 * Builds an RxJava transformer that picks a tips text when the upstream fails and hands it,
 * wrapped by the packer, to the tips processor. Because doOnError only observes, the error still
 * reaches downstream subscribers. Every choice goes through processTips, and its boolean result
 * decides whether a fallback text is tried next.
 */
package com.torlanex.library.core.exception;

import android.text.TextUtils;

import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.error.BusinessException;
import com.jz.basic.keel.packer.TipsPacker;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.basic.network.exception.ExceptionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/******************************
 * 对于网络请求异常 tips 统一处理
 *
 * @param <D>
 ******************************/
public class HttpFactoryExceptionTipsProcessTransformer<D> implements ObservableTransformer<D, D> {

    /**
     * May be null, in which case processTips shows nothing and returns false, so each fallback
     * attempt is skipped as well.
     */
    private final TipsProcessor mTipsProcessor;
    // 后备提示
    private final CharSequence   mFallbackTips;
    // 强制使用后备提示
    private final boolean        mFallbackForcibly;
    // 封装提示
    private final TipsPacker     mTipsPacker;

    /**
     * Common setup with a fixed fallback text that is not forced, so the text is used only when
     * the error yields none of its own.
     */
    public static <T> HttpFactoryExceptionTipsProcessTransformer<T> createCom(TipsProcessor tipsProcessor) {
        return new HttpFactoryExceptionTipsProcessTransformer<>(tipsProcessor, "网络错误", false);
    }

    public HttpFactoryExceptionTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly, TipsPacker tipsPacker) {
        mTipsProcessor = tipsProcessor;
        mFallbackTips = fallbackTips;
        mFallbackForcibly = fallbackForcibly;
        mTipsPacker = tipsPacker;
    }

    public HttpFactoryExceptionTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly) {
        // The default packer wraps each text in a TipsPacked with fixed values.
        this(tipsProcessor, fallbackTips, fallbackForcibly, tips -> new TipsPacked(1, -2, tips));
    }

    public HttpFactoryExceptionTipsProcessTransformer(TipsProcessor tipsProcessor) {
        // Has no fallback text, so an error without its own message shows tips only if
        // ExceptionManager supplies one.
        this(tipsProcessor, null, false);
    }

    @Override
    public ObservableSource<D> apply(Observable<D> upstream) {
        return upstream.doOnError(e -> {
            // Forced mode ignores the error completely, and a null or empty fallback means nothing
            // is shown.
            if (mFallbackForcibly) {
                processTips(mFallbackTips);
            } else {
                if (e instanceof BusinessException) {
                    BusinessException e1 = (BusinessException) e;
                    // Code 10032 shows its code-specific message with no fallback, even when that
                    // message is empty.
                    if (e1.getCode() == 10032) {
                        processTips(e1.getErrorMsgForCode());
                    } else {
                        // 业务异常
                        if (!processTips(e.getMessage())) {
                            // Reached only when the exception message was empty; an empty fallback
                            // then shows nothing.
                            processTips(mFallbackTips);
                        }
                    }
                } else if (e instanceof ParamException) {
                    ParamException e1 = (ParamException) e;
                    if (e1.getErrorCode() == 10032) {
                        processTips(e1.getErrorMessage());
                    } else {
                        // 自定义参数异常
                        if (!processTips(e1.getErrorMessage())) {
                            // A non-empty fallback wins over ExceptionManager's message. For
                            // example, createCom shows its fixed text for any ParamException with
                            // an empty message.
                            processTips(!TextUtils.isEmpty(mFallbackTips) ? mFallbackTips : ExceptionManager.getExceptionMsg(e));
                        }
                    }
                } else {
                    processTips(!TextUtils.isEmpty(mFallbackTips) ? mFallbackTips : ExceptionManager.getExceptionMsg(e));
                }
            }
        });
    }

    /**
     * Returns true only when something was actually sent to the processor, which is what lets the
     * callers above chain fallbacks.
     */
    private boolean processTips(CharSequence tips) {
        if (!TextUtils.isEmpty(tips) && mTipsProcessor != null) {
            mTipsProcessor.showTips(mTipsPacker.packTips(tips));
            return true;
        } else {
            return false;
        }
    }
}
