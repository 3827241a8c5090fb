/*
 * Shows a short notice for each BaseResponse whose code is 0, while items pass through unchanged.
 * The text is the server's msg when mUseServerMessage is true and msg is non-empty; otherwise it
 * is mSpareMessage, and an empty result shows nothing. Error signals are not touched. Notices are
 * dispatched on the main thread, with a Handler post when the item arrives on another thread.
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
 * 自动普通Toast提示服务器返回的成功信息
 */
public class ResponseSuccessInfoPrinter<T> implements ObservableTransformer<BaseResponse<T>, BaseResponse<T>> {

    @Nullable
    private final String mSpareMessage;
    private final boolean mUseServerMessage;
    @Nullable
    private final LifecycleOwner mLifecycleOwner;

    public ResponseSuccessInfoPrinter(@Nullable LifecycleOwner lifecycleOwner, boolean mUseServerMessage, @Nullable String spareMessage) {
        mLifecycleOwner = lifecycleOwner;
        this.mUseServerMessage = mUseServerMessage;
        mSpareMessage = spareMessage;
    }

    /**
     * With these defaults only non-empty server messages are ever shown.
     */
    public ResponseSuccessInfoPrinter() {
        this(null, true, null);
    }


    @Override
    public ObservableSource<BaseResponse<T>> apply(Observable<BaseResponse<T>> observable) {
        return observable.doOnNext(new Consumer<BaseResponse<T>>() {

            @Override
            public void accept(BaseResponse<T> response) throws Exception {
                // A destroyed owner suppresses the notice, but the item still flows downstream.
                if (mLifecycleOwner != null && mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // Any non-zero code is a failure and is ignored here.
                if (response.getCode() != 0) {
                    return;
                }
                // Example: code 0, msg "Saved", mUseServerMessage false and spare "Done" gives
                // "Done".
                String showMessage = (TextUtils.isEmpty(response.getMsg()) || !mUseServerMessage) ? mSpareMessage : response.getMsg();
                showSuccessMessageInAnyThread(showMessage);
            }
        });
    }

    private void showSuccessMessageInAnyThread(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The posted Runnable captures the message, so from a background thread the notice appears
        // only once the main thread reaches the post.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    showSuccessMessage(message);
                }
            });
        } else {
            showSuccessMessage(message);
        }
    }

    private void showSuccessMessage(String message) {
        // Same notice call as the failure path, but with true as the second argument.
        CommonMethod.makeNoticeShort(message, true);
    }
}
