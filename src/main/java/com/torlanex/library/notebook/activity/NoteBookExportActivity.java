/*
 * Shows an exported file's name and lets the user share that file or open it as a spreadsheet.
 * actionStart passes the file path and display name as intent extras. initView reads the name
 * once, and onClick reads the path again on each click before handing the file to ShareUtil.
 */
package com.torlanex.library.notebook.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.R;
import com.talbenor.library_notebook.databinding.ActivityNoteBookExportBinding;
import com.torlanex.library.base.utils.ShareUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.notebook.viewmodel.NoteBookExportViewModel;

import java.io.File;
import java.util.Objects;

public class NoteBookExportActivity extends BaseActivity<ActivityNoteBookExportBinding, NoteBookExportViewModel> {

    private String fileName;

    /**
     * The extra keys "download_path" and "file_name" must match the keys read in onClick and
     * initView.
     */
    public static void actionStart(Activity activity, String url, String fileName) {
        Intent intent = new Intent(activity, NoteBookExportActivity.class);
        intent.putExtra("download_path", url);
        intent.putExtra("file_name", fileName);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // This runs for every click before the view id is checked. requireNonNull throws a
        // NullPointerException if the activity was started without a "download_path" extra.
        File downloadedFile = new File(Objects.requireNonNull(getIntent().getStringExtra("download_path")));

        if (v.getId() == R.id.share_friend) {
            ShareUtil.shareWechatFriend(this, downloadedFile);
        } else if (v.getId() == R.id.download_and_open) {
            ShareUtil.openExcelFile(downloadedFile, this);
        }
    }


    @Override
    protected void preActive() {
        initView();
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

    private void initView() {
        mViewBinding.layoutTitle.tvTitle.setText("导出");
        fileName = getIntent().getStringExtra("file_name");
        // A null or empty name leaves the layout's default text unchanged.
        if(!TextUtils.isEmpty(fileName))
        {
            mViewBinding.fileName.setText(fileName);
        }
    }
}
