/*
 * RxJava transformer that shows each failed RespRoot's message as a tip and passes the item on
 * unchanged. Only responses whose code isTipMessage() allows are handled. The text comes from a
 * forced fallback, else the server msg, else the fallback when msg is empty. It works on RespRoot,
 * so it must run before any step that unpacks the data.
 */
package com.torlanex.scaffold.keel.transformer;

import android.text.TextUtils;

import com.torlanex.scaffold.keel.bean.RespRoot;
import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.packer.TipsPacker;
import com.jz.basic.keel.processor.TipsProcessor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 将响应对象RespRoot的错误信息ErrMsg提示的转换器
 */
public class BusinessErrTipsProcessTransformer<D> implements ObservableTransformer<RespRoot<D>, RespRoot<D>> {
    private final TipsProcessor mTipsProcessor;

    private final CharSequence mFallbackTips;

    private final boolean mFallbackForcibly;

    private final TipsPacker mTipsPacker;

    public BusinessErrTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly, TipsPacker tipsPacker) {
        this.mTipsProcessor = tipsProcessor;
        this.mFallbackTips = fallbackTips;
        this.mFallbackForcibly = fallbackForcibly;
        this.mTipsPacker = tipsPacker;
    }

    public BusinessErrTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly) {
        // The default packer wraps each message in a TipsPacked with the fixed arguments 1 and -2.
        this(tipsProcessor, fallbackTips, fallbackForcibly, tips ->
                new TipsPacked(1, -2, tips));
    }

    public BusinessErrTipsProcessTransformer(TipsProcessor tipsProcessor) {
        this(tipsProcessor, null, false);
    }

    @Override
    public ObservableSource<RespRoot<D>> apply(Observable<RespRoot<D>> upstream) {
        return upstream.doOnNext(respRoot -> {
            // Returning early skips successes and the codes listed in isTipMessage(). For example,
            // code 10051 with any msg shows nothing.
            if (respRoot.success() || !respRoot.isTipMessage()) return;
            // 优先使用主动赋值的 兜底提示语
            if (mFallbackForcibly) {
                processTips(mFallbackTips);
            } else if (!processTips(respRoot.msg)) {
                processTips(mFallbackTips);
            }
        });
    }

    private boolean processTips(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            mTipsProcessor.showTips(mTipsPacker.packTips(msg));
            return true;
        }
        return false;
    }

}
