/*
 * Shows a full-screen dialog that downloads one OssObj through RxOss and displays the file's icon,
 * its name and a progress bar. create sets the object and listener directly on the fields, and
 * onCreateView calls initialize, which wires the buttons and subscribes to the download. Progress
 * pairs of (done, total) drive the bar and the cancel button's visibility. Dismissing the dialog
 * disposes the subscription, which also fires the listener's onFinally through doFinally.
 */
package com.dortario.util.oss;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortario.util.oss.bean.OssObj;
import com.dortario.util.oss.rx.RxOss;
import com.dialog.center.BaseCenterDialogFragment;
import com.torlanex.jgj.corporate.databinding.DialogOssDownloadBinding;
import com.torlanex.scaffold.constant.FileTypes;
import com.jz.common.utils.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OssDownloadDialogFragment extends BaseCenterDialogFragment {

    private DialogOssDownloadBinding mBinding;
    private String mTitleText;
    private Disposable mDisposable;
    private OnDownloadListener mOnDownloadListener;
    private OssObj mOssObj;

    /**
     * onFinally runs after success or failure, and also when the subscription is disposed by a
     * dismiss or by cancelDownload.
     */
    public interface OnDownloadListener {
        void onSuccess(OssDownloadDialogFragment fragment);
        void onCancel(OssDownloadDialogFragment fragment);
        void onFail(OssDownloadDialogFragment fragment, Throwable e);
        void onFinally(OssDownloadDialogFragment fragment);
    }

    /**
     * Nothing goes into an arguments bundle, which is why a dialog restored from saved state
     * cannot rebuild itself.
     */
    public static OssDownloadDialogFragment create(String title, OssObj ossObj, OnDownloadListener onDownloadListener) {
        OssDownloadDialogFragment fragment = new OssDownloadDialogFragment();
        fragment.mTitleText = title;
        fragment.mOssObj = ossObj;
        fragment.mOnDownloadListener = onDownloadListener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file and listener are not kept across recreation, so a restored dialog closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogOssDownloadBinding.inflate(inflater, container, false);
        initialize();
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The back key and outside taps do not close the dialog. It closes through the cancel
        // button, cancelDownload, or the top-bar back, which finishes the whole activity.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Stopping the stream here ends the download subscription whenever the dialog goes away.
        mDisposable.dispose();
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }

        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            attributes = new WindowManager.LayoutParams();
        }

        // Forces the window to fill the screen; this is done in onResume because the dialog window
        // exists by then.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    private void initialize() {
        if (mBinding.topBar.getNavbarLeftLayoutView() != null) {
            // This closes the hosting activity, not only the dialog.
            mBinding.topBar.getNavbarLeftLayoutView().setOnClickListener(view -> {
                if(getActivity() != null) {
                    getActivity().finish();
                }
            });
        }

        // The top bar, the icon and the title text all derive from the file name in mAliOssParams.
        mBinding.topBar.setNavbarTitleText(mOssObj.mAliOssParams.fileName);

        mBinding.ivIcon.setImageResource(FileTypes.getFileIcon(mOssObj.mAliOssParams.fileName));
        mBinding.tvTitle.setText(mOssObj.mAliOssParams.fileName);
        // The subtitle is hidden only for file types that FileUtils reports as previewable.
        if(FileUtils.isPreviewFile(mOssObj.mAliOssParams.fileName)){
            mBinding.tvSubtitle.setVisibility(View.GONE);
        }else{
            mBinding.tvSubtitle.setVisibility(View.VISIBLE);
        }

        mBinding.btCancel.setOnClickListener(v -> {
            // RxOss stops the transfer for this ossFileName before the dialog is dismissed and the
            // listener is told.
            RxOss.cancelDownload(mOssObj.mAliOssParams.ossFileName);
            dismiss();
            if(mOnDownloadListener != null) {
                mOnDownloadListener.onCancel(OssDownloadDialogFragment.this);
            }
        });

        // initialize runs each time the view is created, so any earlier subscription is disposed
        // first to avoid two downloads feeding one bar.
        if(mDisposable != null) {
            mDisposable.dispose();
        }
        // The download runs on the io scheduler, and progress, error and completion are delivered
        // on the main thread, where the views are touched.
        mDisposable  = RxOss.download(mOssObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mOnDownloadListener != null) {
                        mOnDownloadListener.onFinally(OssDownloadDialogFragment.this);
                    }
                })
                .subscribe((Pair<Long, Long> longLongPair) -> {
                    // Example: 512 of 2048 bytes gives 512 × 100 / 2048 = 25.0, so the bar shows
                    // 25.
                    float progress = ((float) longLongPair.first)* 100 / longLongPair.second;
                    mBinding.progressBar.setProgress((int) progress);
                    // The cancel button is hidden once the download reaches 100%.
                    if(progress >= 100f) {
                        mBinding.btCancel.setVisibility(View.GONE);
                    }else {
                        mBinding.btCancel.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    if(mOnDownloadListener != null) {
                        mOnDownloadListener.onFail(OssDownloadDialogFragment.this, throwable);
                    }
                }, () -> {
                    if(mOnDownloadListener != null) {
                        mOnDownloadListener.onSuccess(OssDownloadDialogFragment.this);
                    }
                });
    }

    /**
     * Stops the named transfer, the subscription and the dialog, but does not call onCancel;
     * dispose still triggers onFinally.
     */
    public void cancelDownload(String ossFileName) {
        RxOss.cancelDownload(ossFileName);
        if(mDisposable != null) {
            mDisposable.dispose();
        }
        this.dismiss();
    }

}
