/*
 * Shows the name of a downloaded spreadsheet file and, on click, opens the file or shares it by
 * WeChat, using the path passed in the intent. actionStart packs the path, the file name and an
 * optional title into extras and starts the screen for a result. initView chooses the title, and
 * it reports a finished download to DownloadAccountDataUtil when the file name matches one of
 * three keywords.
 */
package com.dortario.account.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.util.account.DownloadAccountDataUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.ShareUtil;

import java.io.File;

public class ExcelDownLoadedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passes a null title, so initView falls back to the R.string.download title.
     */
    public static void actionStart(Activity activity, String downloadPath, String fileName) {
        actionStart(activity, downloadPath, fileName, null);
    }

    public static void actionStart(Activity activity, String downloadPath, String fileName, String titleName) {
        Intent intent = new Intent(activity, ExcelDownLoadedActivity.class);
        intent.putExtra("download_path", downloadPath);
        intent.putExtra("file_name", fileName);
        intent.putExtra("title_name", titleName);
        // The screen is started with request code 1.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_excel);

        initView();
    }

    private void initView() {
        String titleName = getIntent().getStringExtra("title_name");
        // A non-empty title is set on the view with the title id from the com.jz.mqtt resources;
        // otherwise the default download title is used.
        if (!TextUtils.isEmpty(titleName)) {
            View titleView = findViewById(com.jz.mqtt.R.id.title);
            setTitle(titleView, titleName);
        } else {
            setTextTitle(R.string.download);
        }
        TextView fileNameView = (TextView) findViewById(R.id.file_name);
        String fileName = getIntent().getStringExtra("file_name");
        fileNameView.setText(fileName);
        // The null check comes first so that contains is never called on a null name.
        if (fileName != null && (fileName.contains("记工流水") || fileName.contains("记工统计") || fileName.contains("考勤表"))) {
            DownloadAccountDataUtil.downloadComplete(this, fileName);
        }
        View shareLayout = findViewById(R.id.share_friend);
        // The share row is hidden when the layout has it, although onClick still handles its id.
        if (shareLayout != null) {
            shareLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(shareLayout, View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.download_and_open) {
            // Both actions build the File from the download_path extra.
            ShareUtil.openExcelFile(new File(getIntent().getStringExtra("download_path")), this);
        } else if (id == R.id.share_friend) {
            ShareUtil.shareWechatFriend(this, new File(getIntent().getStringExtra("download_path")));
        }
    }
}
