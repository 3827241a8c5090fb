/*
 * Unwraps each RespRoot into its data on success. Otherwise it ends the stream with a
 * BusinessException carrying the response code and msg.
 */
package com.torlanex.scaffold.keel.transformer;

import com.torlanex.scaffold.keel.bean.RespRoot;
import com.jz.basic.keel.error.BusinessException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 服务器响应数据的拆包转换器
 */
public class BusinessParamUnpackTransformer<D> implements ObservableTransformer<RespRoot<D>, D> {

    @Override
    public ObservableSource<D> apply(Observable<RespRoot<D>> upstream) {
        return upstream.map(respRoot -> {
            if (respRoot.success()) {
                // RxJava's map does not accept null, so a successful response with null data
                // becomes a NullPointerException error.
                return respRoot.data;
            }
            throw new BusinessException(respRoot.code, respRoot.msg);
        });
    }

}
