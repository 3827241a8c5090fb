/*
 * Supplies ready-made transformers: simpleRespFailInfoPrinter builds a ResponseFailInfoPrinter
 * gated on the given owner that prefers the server's msg and falls back to a fixed message.
 */
package com.base.rx;

import androidx.lifecycle.LifecycleOwner;

import com.torlanex.library.core.base.BaseResponse;

import io.reactivex.ObservableTransformer;

public class RxTransformerRepo {
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> simpleRespFailInfoPrinter(LifecycleOwner owner) {
        return new ResponseFailInfoPrinter<T>(owner, true, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
