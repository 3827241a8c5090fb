/*
 * After storage permission is granted, decodes the base64 payload on an IO thread, writes it to
 * the chosen folder, then acts on the main thread according to the request type. The running save
 * is kept in the bridge's subscribe field, and both result callbacks check that field before
 * touching the UI. The composed transformer counts the save as activity loading while it runs.
 */
package com.dortario.x5webviews;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.dortario.util.CommonMethod;
import com.dortario.util.ShareUtil;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.jz.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

 /**
  * Carries one save request's arguments from the download interface into the permission callback.
  */
 class WebViewBrageSaveFileListener implements PermissionResultListener {
    final WebViewBrageDownloadInterface outer;
    final String base64;
    final String path;
    final String name;
    final FragmentActivity activity;
    final String type;

    WebViewBrageSaveFileListener(WebViewBrageDownloadInterface outer, String base64, String path, String name, FragmentActivity activity, String type) {
        this.outer = outer;
        this.base64 = base64;
        this.path = path;
        this.name = name;
        this.activity = activity;
        this.type = type;

    }

    @Override
    public void GrantedPermission() {
        // Stores this save's subscription in the shared field, where the callbacks below check for
        // it.
        outer.brage.subscribe = Observable.<String>create(emitter -> {
            byte[] decode = Base64.decode(base64, Base64.DEFAULT);
            File file = FileUtils.INSTANCE.writeToFile(decode, path, name);
            // If disposed while writing, nothing is emitted, so neither the result branch nor the
            // error branch runs.
            if (emitter.isDisposed()) {
                return;
            }
            // A null file from writeToFile becomes an error, which shows the failure notice
            // instead of a follow-up.
            if (file == null) {
                emitter.onError(new FileNotFoundException("文件未保存"));
            } else {
                emitter.onNext(file.getAbsolutePath());
            }
            emitter.onComplete();

        })
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Skips the follow-up once the shared subscription is cleared or disposed.
                    if (   outer.brage.subscribe == null || outer.brage.subscribe.isDisposed()){
                        return;
                    }
                    LUtils.d(s);
                    Intent intent = ShareUtil.intentShareUriPdf(activity, new File(s));
                    // Type 1 always starts the share intent. Type 2 starts it only when some
                    // activity resolves it, otherwise it falls to the plain success notice. Type 0
                    // runs sanFile on the saved file before its notice.
                    if (TextUtils.equals(type, "1") || (TextUtils.equals(type, "2") && intent.resolveActivity(activity.getPackageManager()) != null)) {
                        activity.startActivity(intent);
                    } else if (TextUtils.equals(type, "0")) {
                        FileUtils.INSTANCE.sanFile(activity, new File(s));
                        CommonMethod.makeNoticeShort("保存成功", true);
                    } else {
                        CommonMethod.makeNoticeShort("保存成功", true);
                    }
                }, throwable -> {
                    // An error is reported only while the shared field is set.
                    if (   outer.brage.subscribe == null)return;
                    LUtils.d("保存失败", throwable.getMessage());
                    CommonMethod.makeNoticeShort("保存失败", false);
                });
    }

    @Override
    public void DeniedPermission() {

    }
}
