/*
 * RxJava observer base that ties one request to a BaseViewModel. Construction sets the loading
 * flag, onStart registers the observer as a disposable under a tag, and completion or error clears
 * loading. Each value goes to onSuccess, and any exception thrown there is caught and logged.
 * Errors become API-error or weak-tip events on the view model, which also steps back its page
 * counter, and onFailure is called afterwards.
 */
package com.torlanex.library.core.base;

import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.common.JKit;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.exception.ParamException;

import io.reactivex.observers.ResourceObserver;

public abstract class BaseObserver<T> extends ResourceObserver<T> {

    protected final BaseViewModel baseViewModel;
    /**
     * When false, ParamException errors are not forwarded to the view model unless their code is
     * 10035.
     */
    public boolean isShowToast = true;
    /**
     * 是否显示自定义的系统提示
     */
    public boolean isShowSystemToast = true;

    /**
     * This constructor passes false, so it never shows the loading view.
     */
    public BaseObserver(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
        if (baseViewModel != null)
            baseViewModel.showLoadingUI(false);
    }

    public BaseObserver(BaseViewModel baseViewModel, boolean showLoading) {
        this.baseViewModel = baseViewModel;
        if (baseViewModel != null)
            baseViewModel.showLoadingUI(showLoading);
    }

    public BaseObserver(BaseViewModel baseViewModel, boolean showLoading, boolean isShowToast) {
        this.isShowToast = isShowToast;
        this.baseViewModel = baseViewModel;
        if (baseViewModel != null)
            baseViewModel.showLoadingUI(showLoading);
    }

    public BaseObserver(BaseViewModel baseViewModel, boolean showLoading, boolean isShowToast, boolean isShowSystemToast) {
        this.isShowToast = isShowToast;
        this.baseViewModel = baseViewModel;
        this.isShowSystemToast = isShowSystemToast;
        if (baseViewModel != null)
            baseViewModel.showLoadingUI(showLoading);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers under setHttpTag's value, or under the view model's toString when that is
        // null, so disposables can be grouped by request tag.
        if (baseViewModel != null)
            baseViewModel.addDisposable(setHttpTag() == null ? baseViewModel.toString() : setHttpTag(), BaseObserver.this);
    }

    @Override
    public void onComplete() {
        if (baseViewModel != null) {
            baseViewModel.showLoadingUI(false);
        }
    }

    @Override
    public void onNext(T value) {
        // Exceptions from onSuccess stop here and do not reach onError, so onFailure is not called
        // for them; debug builds show the message for 4000 ms.
        try {
            onSuccess(value);
        } catch (Exception e) {
            LUtils.i("出错了");
            e.printStackTrace();
            if (JKit.isDebug()) {
                JKitToast.error(e.getMessage(), 4000);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (baseViewModel != null) {
            baseViewModel.showLoadingUI(false);
            // Server-side ParamException errors go to the view model as code and message. Any
            // other error is reported as a weak-network tip with type -1.
            if (e instanceof ParamException) {
                ParamException paramException = ((ParamException) e);
                if (isShowToast || paramException.getErrorCode() == 10035) {
                    baseViewModel.apiException("" + paramException.getErrorCode(), paramException.getErrorMessage());
                }
            } else {
                if (isShowSystemToast)
                    baseViewModel.showWeakTips(-1, "网络连接较弱");
            }
            // Steps the page back after a failed load. Page 3 becomes 2 and the empty view is not
            // shown; page 1 stays 1 and the empty view is shown; page 0 becomes 1 with no empty
            // view.
            int currentPage = baseViewModel.getCurrentPage();
            baseViewModel.setCurrentPage(currentPage > 1 ? currentPage - 1 : 1);
            baseViewModel.showEmptyUI(currentPage == 1);

        }
        // Runs whether or not a view model was given, so onFailure is always reached for stream
        // errors.
        e.printStackTrace();
        onFailure(e);
        if (JKit.isDebug()) {
            JKitToast.error(e.getMessage(), 4000);
        }
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);

    /**
     * 设置请求标识，为空时使用当前ViewModel标识
     */
    protected String setHttpTag() {
        // Null by default, which makes onStart fall back to the view model's toString as the tag.
        return null;
    }
}
