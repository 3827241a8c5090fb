/*
 * RxJava observer tied to an activity and an API name; it hides the activity's loading dialog when
 * the stream ends and turns errors into messages on that activity, while subclasses supply onNext.
 */
package com.dortario.mvp.base;

import com.lidroid.xutils.exception.HttpException;

import io.reactivex.observers.ResourceObserver;

/**
 * 订阅者为上下文对象
 */
public abstract class BaseContextObserver<T,A extends com.dortario.activity.BaseActivity> extends ResourceObserver<T> {
    private A activity;
    private String api;
    public BaseContextObserver(A activity, String api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public void onComplete() {
        if (null != activity)
            activity.dismissLoadDialog();
    }

    @Override
    public void onError(Throwable e) {
        if(null == activity) return;
        activity.dismissLoadDialog();
        // Matches exact classes only, so a subclass of HttpException or ParseException falls
        // through to the generic "load failed, try later" message.
        if (e.getClass() == HttpException.class) {
            activity.showApiError("网络连接异常,请检查网络后重试!", api);
        } else if (e.getClass() == ParseException.class) {
            ParseException exception = (ParseException) e;
            e.printStackTrace();
            activity.showApiParseException(api, exception.getErrno(), exception.getErrmsg());
        } else {
            activity.showApiError("加载失败,请稍后重试!", api);
        }
    }
}
