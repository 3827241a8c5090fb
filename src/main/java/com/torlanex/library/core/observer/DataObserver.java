package com.torlanex.library.core.observer;

import com.torlanex.library.core.base.BaseObserver;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.exception.ParamException;

/**
 * Observer of the new-format replies: code 0 goes to onSuccess, any other code to onError as a
 * ParamException with the server's code and message (shown through the ViewModel's apiException).
 */
public abstract class DataObserver<T> extends BaseObserver<BaseResponse<T>> {

    public DataObserver(BaseViewModel baseViewModel) {
        super(baseViewModel);
    }

    public DataObserver(BaseViewModel baseViewModel, boolean showLoading) {
        super(baseViewModel, showLoading);
    }

    public DataObserver(BaseViewModel baseViewModel, boolean showLoading, boolean isShowToast) {
        super(baseViewModel, showLoading, isShowToast);
    }

    public DataObserver(BaseViewModel baseViewModel, boolean showLoading, boolean isShowToast, boolean isShowSystemToast) {
        super(baseViewModel, showLoading, isShowToast, isShowSystemToast);
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response == null) {
            onError(new ParamException(-1, null));
            return;
        }
        if (response.getCode() != 0) {
            onError(new ParamException(response.getCode(), response.getMsg()));
            return;
        }
        super.onNext(response);
    }
}
