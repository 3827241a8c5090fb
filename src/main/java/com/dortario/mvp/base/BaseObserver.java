/*
 * RxJava observer that reports to an AbstractView and hides its loading dialog on completion or
 * error. Errors are classified by exact class: HttpException gives a network message,
 * ParseException forwards its code and message with the API name, and anything else gives a
 * generic load-failure message. A null view skips all of this, and subclasses implement onNext.
 */
package com.dortario.mvp.base;

import com.lidroid.xutils.exception.HttpException;

import io.reactivex.observers.ResourceObserver;

public abstract class BaseObserver<T> extends ResourceObserver<T> {
    private AbstractView mView;
    private String api;

    protected BaseObserver(AbstractView mView, String api) {
        this.mView = mView;
        this.api = api;
    }

    @Override
    public void onComplete() {
        if (null != mView)
            mView.dismissLoadDialog();
    }

    @Override
    public void onError(Throwable e) {
        if (null == mView) return;
        mView.dismissLoadDialog();
        if (e.getClass() == HttpException.class) {
            mView.showApiError("网络连接异常,请检查网络后重试!", api);
        } else if (e.getClass() == ParseException.class) {
            ParseException exception = (ParseException) e;
            e.printStackTrace();
            mView.showApiParseException(api, exception.getErrno(), exception.getErrmsg());
        } else {
            mView.showApiError("加载失败,请稍后重试!", api);
        }
    }
}
