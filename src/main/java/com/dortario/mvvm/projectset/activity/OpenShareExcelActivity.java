/*
 * Shows the name of a downloaded spreadsheet and lets the user open it, or share it with a WeChat
 * friend, using the path passed in the launch intent. actionStart puts the path and name into
 * extras. initView reads the name for display and wires both buttons to this activity. onClick
 * reads the path again on each tap and passes the resulting File to ShareUtil.
 */
package com.dortario.mvvm.projectset.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dortario.mvvm.projectset.viewmodel.OpenShareExcelViewModel;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.corporate.databinding.ActivityOpenShareExcelBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.ShareUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

//下载到本地，分享给朋友
public class OpenShareExcelActivity extends BaseActivity<ActivityOpenShareExcelBinding, OpenShareExcelViewModel> {
    private NavigationCenterTitleBinding navigationViewBinding;
    /**
     * Starts the screen for a result with request code 1; the extra keys set here must match the
     * ones read in initView and onClick.
     */
    public static void actionStart(Activity activity,String mDownloadPath,String mNameExcel) {
        Intent intent = new Intent(activity, OpenShareExcelActivity.class);
        intent.putExtra("download_path", mDownloadPath);
        intent.putExtra("file_name", mNameExcel);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void dataObserve() {
    }
    @Override
    protected void subscribeObserver() {
    }
    @Override
    protected void preActive() {
        initView();
    }
    private void initView() {
        navigationViewBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        navigationViewBinding.title.setText("下载");
        //获取文件名称
        String mNameExcel=getIntent().getStringExtra("file_name");

        //下载按钮
        mViewBinding.fileName.setText(mNameExcel);
        mViewBinding.downloadAndOpen.setOnClickListener(this);
        mViewBinding.shareFriend.setOnClickListener(this);
        // The share button gets a listener but is then hidden, so its branch in onClick runs only
        // if something makes the button visible again.
        mViewBinding.shareFriend.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        // The path is read from the intent on every click rather than cached, so it always follows
        // what actionStart put in "download_path".
        File file = new File(getIntent().getStringExtra("download_path"));
        int id = view.getId();
        if (id == R.id.download_and_open) {
            //下载到本地并打开
            ShareUtil.openExcelFile(file,this);
        } else if (id == R.id.share_friend) {
            //分享给好友
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "");
            // Stops before sharing when the WeChat client is not installed, showing a short notice
            // instead.
            if (!wxapi.isWXAppInstalled()) {
                CommonMethod.makeNoticeShort(this, "检查到您手机没有安装微信，请安装后使用该功能", false);
                return;
            }
            ShareUtil.shareWechatFriend(this,file);
        }

    }
}
