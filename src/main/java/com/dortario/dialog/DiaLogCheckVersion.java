/*
 * Builds the update dialog from a binding and wires its two buttons to onClick. On a tap, onClick
 * either installs an already downloaded package through installApk or starts a download with a
 * progress dialog. The forcedUpdate flag, equal to 1 for a forced update, is read twice: when the
 * dialog is built, to hide the close button and block cancelling, and again on each click, to keep
 * the dialog open.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dortario.util.DownLoadingApkUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogNewVersionBinding;

import java.io.File;

/**
 * New-version dialog: shows the update notes. "Update now" installs the package at apkPath when
 * it is already downloaded, otherwise downloads it from the url with a progress dialog. A forced
 * update (forcedUpdate 1) can't be closed; isHideIgnore also hides the close button.
 */
public class DiaLogCheckVersion extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final String downLoadUrl;
    private final String updateContent;
    private final String apkPath;
    private final int forcedUpdate;
    private final DialogNewVersionBinding binding;

    public DiaLogCheckVersion(Activity activity, String downLoadUrl, String updateContent, String apkPath,
                              boolean isHideIgnore, int forcedUpdate) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.activity = activity;
        this.downLoadUrl = downLoadUrl;
        this.updateContent = updateContent;
        this.apkPath = apkPath;
        this.forcedUpdate = forcedUpdate;
        binding = DialogNewVersionBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.updateDesc.setText(updateContent);
        // Only the value 1 counts as forced; 0 or any other value behaves as an optional update.
        boolean forced = forcedUpdate == 1;
        int closeVisibility = forced || isHideIgnore ? View.GONE : View.VISIBLE;
        binding.closeBtn.setVisibility(closeVisibility);
        VdsAgent.onSetViewVisibility(binding.closeBtn, closeVisibility);
        int tipsVisibility = forced ? View.VISIBLE : View.GONE;
        binding.forcedTips.setVisibility(tipsVisibility);
        VdsAgent.onSetViewVisibility(binding.forcedTips, tipsVisibility);
        // A forced dialog ignores the back key, and no dialog closes on an outside touch, so a
        // forced dialog has no button or gesture that closes it.
        setCancelable(!forced);
        setCanceledOnTouchOutside(false);
        binding.closeBtn.setOnClickListener(this);
        binding.updateNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == binding.closeBtn.getId()) {
            dismiss();
        } else if (v.getId() == binding.updateNow.getId()) {
            // An existing file at apkPath is installed straight away; an empty path or a missing
            // file falls back to downloading from downLoadUrl.
            if (!TextUtils.isEmpty(apkPath) && new File(apkPath).exists()) {
                installApk(new File(apkPath));
            } else {
                new DownLoadingApkUtil(activity, downLoadUrl, updateContent, false, true, false, forcedUpdate)
                        .showDownloadDialog("正在下载新版本");
            }
            // A forced dialog stays up after the tap, so the user can tap again if the install or
            // download is abandoned.
            if (forcedUpdate != 1) {
                dismiss();
            }
        }
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }
}
