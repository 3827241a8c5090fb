/*
 * Checks each old-format reply before BaseObserver sees it. Only replies with a non-zero state are
 * passed on, and the rest become a ParamException with a numeric code.
 */
package com.torlanex.library.core.observer;

import com.torlanex.library.core.base.BaseObserver;
import com.torlanex.library.core.base.BaseV2Response;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.exception.ParamException;

/**
 * Observer of the old-format ("v2/") replies: a non-zero state goes to onSuccess, state 0 to
 * onError as a ParamException with errno and errmsg.
 */
public abstract class DataV2Observer<T> extends BaseObserver<BaseV2Response<T>> {

    public DataV2Observer(BaseViewModel baseViewModel) {
        super(baseViewModel);
    }

    public DataV2Observer(BaseViewModel baseViewModel, boolean showLoading) {
        super(baseViewModel, showLoading);
    }

    @Override
    public void onNext(BaseV2Response<T> response) {
        if (response == null) {
            onError(new ParamException(-1, null));
            return;
        }
        // A null reply and a zero state both end in onError and return before super.onNext, so
        // only accepted replies go further.
        if (response.getState() == 0) {
            onError(new ParamException(errorCode(response.getErrno()), response.getErrmsg()));
            return;
        }
        super.onNext(response);
    }

    /**
     * errno arrives as text: "1002" gives 1002, while null, "" or "E1" fail to parse and give -1,
     * the same code a null reply gets.
     */
    private static int errorCode(String errno) {
        try {
            return Integer.parseInt(errno);
        } catch (Exception e) {
            return -1;
        }
    }
}
