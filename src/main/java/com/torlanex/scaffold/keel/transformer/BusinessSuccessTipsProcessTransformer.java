/*
 * Mirror of the error-tip transformer for successful responses. Each RespRoot that passes
 * success() has its message shown as a tip, and the item goes on unchanged. The text comes from a
 * forced fallback, else the server msg, else the fallback when msg is empty.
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
 * 将响应对象中的成功提示处理数据转换签收
 */
public class BusinessSuccessTipsProcessTransformer<D> implements ObservableTransformer<RespRoot<D>, RespRoot<D>> {
    private final TipsProcessor mTipsProcessor;

    private final CharSequence mFallbackTips;

    private final boolean mFallbackForcibly;

    private final TipsPacker mTipsPacker;

    public BusinessSuccessTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly, TipsPacker tipsPacker) {
        this.mTipsProcessor = tipsProcessor;
        this.mFallbackTips = fallbackTips;
        this.mFallbackForcibly = fallbackForcibly;
        this.mTipsPacker = tipsPacker;
    }


    public BusinessSuccessTipsProcessTransformer(TipsProcessor tipsProcessor, CharSequence fallbackTips, boolean fallbackForcibly) {
        // Success tips use 1 as the second TipsPacked argument, where the error paths use -2.
        this(tipsProcessor, fallbackTips, fallbackForcibly, tips ->
                new TipsPacked(1, 1, tips));
    }

    public BusinessSuccessTipsProcessTransformer(TipsProcessor tipsProcessor) {
        this(tipsProcessor, null, false);
    }

    @Override
    public ObservableSource<RespRoot<D>> apply(Observable<RespRoot<D>> upstream) {
        return upstream.doOnNext(respRoot -> {
            // Failed responses are skipped here. For example, code 0 and state 1 with msg "saved"
            // shows "saved", while an empty msg with no fallback shows nothing.
            if (!respRoot.success() || !respRoot.isTipMessage()) return;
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
