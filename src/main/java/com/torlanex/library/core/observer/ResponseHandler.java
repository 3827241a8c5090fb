package com.torlanex.library.core.observer;

import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.exception.ParamException;

import io.reactivex.functions.Consumer;

/**
 * For doOnNext: turns a reply whose code is not 0 into a ParamException carrying its code and
 * message, so it reaches the subscriber's error path.
 */
public class ResponseHandler<T> implements Consumer<BaseResponse<T>> {

    @Override
    public void accept(BaseResponse<T> response) throws Exception {
        if (response == null) {
            throw new ParamException(-1, null);
        }
        if (response.getCode() != 0) {
            throw new ParamException(response.getCode(), response.getMsg());
        }
    }
}
