/*
 * ResourceObserver that clears a view model's loading state when the stream completes. On error it
 * maps the exception to a toast or a dialog. It then restores the page, shows the empty view when
 * the first page failed, and always passes the error to onFailure, even without a view model.
 */
package com.dortario.mvvm;

import com.dortario.mvp.base.ParseException;
import com.torlanex.library.base.BaseViewModel;
import com.lidroid.xutils.exception.HttpException;

import io.reactivex.observers.ResourceObserver;

public abstract class BaseVmObserver<T> extends ResourceObserver<T> {
    private int page =1;
    private final BaseViewModel viewModel ;

    public BaseVmObserver(BaseViewModel viewModel){
        this.viewModel = viewModel;
    }

    public BaseVmObserver(BaseViewModel viewModel,int page){
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void onComplete() {
        if (viewModel !=null) {
            viewModel.showLoadingUI(false);
        }
    }

    @Override
    public void onError(Throwable e){
        if (viewModel != null) {
            viewModel.showLoadingUI(false);
            // Exact class checks, so subclasses of HttpException or ParseException get the generic
            // toast.
            if (e.getClass() == HttpException.class) {
                viewModel.showApiToast("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5!");
            }else if (e.getClass() == ParseException.class) {
                ParseException parseException = (ParseException) e;
                viewModel.showApiDialog(parseException.getErrno(),parseException.getErrmsg());
            } else {
                viewModel.showApiToast("\u52a0\u8f7d\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5!");
            }
            // Restores the page this request was for. Page 1 means the first page failed, so the
            // empty view is shown.
            viewModel.setPage(page);
            boolean showEmpty =  page==1;
            viewModel.showEmptyView(showEmpty);
        }
        e.printStackTrace();
        onFailure(e);
    }


    public abstract void onFailure(Throwable e);

}
