/*
 * Wraps an RxJava Observable so that a CustomProgress loading dialog is shown when a subscriber
 * subscribes and hidden when the stream ends. apply hooks doOnSubscribe to the show path and
 * doFinally to the hide path. Both paths move the dialog call onto the main thread, posting to a
 * main-looper Handler when called from another thread. When a LifecycleOwner is given, the dialog
 * is also hidden on ON_DESTROY and is not shown once the owner is already DESTROYED. Every stream
 * this instance is applied to drives the same single mProgress dialog.
 */
package com.base.rx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torlanex.library.base.dialog.CustomProgress;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 自动管理加载进度框的显示与隐藏
 */
public class ProgressPrinter<T> implements ObservableTransformer<T,T> {

    @NonNull
    private final Context mContext;
    /**
     * Stays null when no context was supplied, and then show and hide do nothing.
     */
    private CustomProgress mProgress;
    @Nullable
    private final LifecycleOwner mLifecycleOwner;

    /**
     * The dialog is created once here and the destroy observer is registered immediately, so each
     * construction adds another observer to the owner's lifecycle.
     */
    public ProgressPrinter(@NonNull Context context, @Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        mContext = context;
        if (context != null) {
            mProgress = new CustomProgress(mContext);
        }
        registerLifecycleObserver(mLifecycleOwner);
    }

    private void registerLifecycleObserver(@Nullable LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            return;
        }
        // On ON_DESTROY the dialog is hidden, so it is not left showing on a screen whose
        // lifecycle has ended.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    hideProgressInAnyThread();
                }
            }
        });
    }

    @Override
    public ObservableSource<T> apply(Observable<T> observable) {
        // doOnSubscribe runs on the subscribing thread before upstream starts, and doFinally runs
        // once after onComplete, onError or dispose, so the dialog is hidden whichever way the
        // stream terminates.
        return observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showProgressInAnyThread();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                hideProgressInAnyThread();
            }
        });
    }

    private void showProgressInAnyThread() {
        // A subscription made after the owner is destroyed cannot show a dialog that the destroy
        // hook already hid.
        if (mLifecycleOwner != null && mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Off the main thread the call is reposted, and the repost re-enters this method, so the
        // DESTROYED check runs again when the post actually executes.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    showProgressInAnyThread();
                }
            });
        } else {
            showProgress();
        }
    }

    private void hideProgressInAnyThread() {
        // Hiding is not gated on lifecycle state, so both the ON_DESTROY hook and doFinally always
        // reach hideProgress.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    hideProgress();
                }
            });
        } else {
            hideProgress();
        }
    }

    private void showProgress() {
        if (mProgress != null) {
            mProgress.showLoading();
        }
    }

    private void hideProgress() {
        if (mProgress != null) {
            mProgress.hideLoading();
        }
    }
}
