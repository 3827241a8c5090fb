/*
 * Reference-counts running operations and shows a LoadingDialog while the count is above zero.
 * Start and finish calls update the counter under a lock and post it to a LiveData. Its observer
 * runs on the main thread and shows or dismisses the dialog.
 */
package com.torlanex.scaffold.keel.processor;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.popup.dialog.LoadingDialog;
import com.jz.basic.keel.processor.LoadingCountProcessor;

public class ActivityLoadingCountProcessor implements LoadingCountProcessor {

    private final LoadingDialog mLoadingDialog;
    private final MutableLiveData<Integer> mLoadingCountLive = new MutableLiveData<>();
    private final Observer<Integer> observer = this::onLoadingCountChanged;
    private int mLoadingCount = 0;


    /**
     * With no Activity the count is still tracked but no dialog exists. With no LifecycleOwner the
     * observer stays registered for good.
     */
    public ActivityLoadingCountProcessor(Activity activity, LifecycleOwner lifecycleOwner) {
        if (activity != null) {
            mLoadingDialog = new LoadingDialog(activity);
        } else {
            mLoadingDialog = null;
        }
        if (lifecycleOwner != null) {
            mLoadingCountLive.observe(lifecycleOwner, observer);
        } else {
            mLoadingCountLive.observeForever(observer);
        }
    }


    @Override
    public synchronized void onSomethingStart() {
        int loadingCount = ++mLoadingCount;
        // postValue hops to the main thread, and values posted before it runs collapse into the
        // last one. A quick start followed by a finish may therefore deliver only 0.
        mLoadingCountLive.postValue(loadingCount);
    }


    @Override
    public synchronized void onSomethingFinish() {
        int loadingCount = --mLoadingCount;
        mLoadingCountLive.postValue(loadingCount);
    }


    private void onLoadingCountChanged(Integer waitCount) {
        if (mLoadingDialog != null) {
            // For example, two starts give 2 and the dialog shows; one finish gives 1 and it
            // stays; the second finish gives 0 and it is dismissed.
            if (waitCount != null && waitCount > 0) {
                mLoadingDialog.show();
                VdsAgent.showDialog((Dialog) mLoadingDialog);
            } else {
                mLoadingDialog.dismiss();
            }
        }
    }

}
