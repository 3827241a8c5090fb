/*
 * Passes BaseResponse items through unchanged while showing a short notice for failures: any item
 * whose code is not 0, and any error signal. For a non-zero code the text is the server's msg,
 * unless msg is empty or mUseServerMessage is false, in which case mSpareMessage is used. Errors
 * always use mSpareMessage. Notices go through CommonMethod.makeNoticeShort on the main thread,
 * reposted through a main-looper Handler when needed, and nothing is shown when the chosen text is
 * empty.
 */
package com.base.rx;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dortario.util.CommonMethod;
import com.torlanex.library.core.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

/**
 * 自动普通Toast提示服务器返回的失败信息
 */
public class ResponseFailInfoPrinter<T> implements ObservableTransformer<BaseResponse<T>,BaseResponse<T>> {

    @Nullable private final String mSpareMessage;
    private final boolean mUseServerMessage;
    @Nullable private final LifecycleOwner mLifecycleOwner;

    /**
     * A null owner disables the DESTROYED check, and a null spareMessage suppresses the notice
     * wherever the fallback would be used.
     */
    public ResponseFailInfoPrinter(@Nullable LifecycleOwner lifecycleOwner, boolean mUseServerMessage, @Nullable String spareMessage) {
        mLifecycleOwner = lifecycleOwner;
        this.mUseServerMessage = mUseServerMessage;
        mSpareMessage = spareMessage;
    }

    /**
     * With these defaults there is no lifecycle gating and no fallback text, so errors and
     * failures with an empty msg show nothing.
     */
    public ResponseFailInfoPrinter() {
        this(null, true,null);
    }

    @Override
    public ObservableSource<BaseResponse<T>> apply(Observable<BaseResponse<T>> observable) {
        return observable
                .doOnNext(new Consumer<BaseResponse<T>>() {

                    @Override
                    public void accept(BaseResponse<T> response) throws Exception {
                        if (mLifecycleOwner != null && mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return;
                        }
                        // Code 0 counts as success and produces no notice here.
                        if (response.getCode() == 0) {
                            return;
                        }
                        // Example: code 1 with an empty msg gives mSpareMessage, while code 1 with
                        // msg "timeout" and mUseServerMessage true gives "timeout".
                        String showMessage = (TextUtils.isEmpty(response.getMsg()) || !mUseServerMessage)? mSpareMessage: response.getMsg();
                        showErrorMessageInAnyThread(showMessage);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // doOnError only observes, so the error still reaches the subscriber after
                        // the notice is scheduled.
                        showErrorMessageInAnyThread(mSpareMessage);
                    }
                });
    }

    private void showErrorMessageInAnyThread(String message) {
        // Covers both a null and an empty message, so an unset fallback simply shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    showErrorMessage(message);
                }
            });
        } else {
            showErrorMessage(message);
        }
    }

    private void showErrorMessage(String message) {
        // Passes false as the second argument, where the success printer passes true.
        CommonMethod.makeNoticeShort(message, false);
    }
}
