/*
 * Shows a standard document's web preview and runs its download, open and share actions from the
 * bottom bar and the title button. On creation it loads the preview URL and checks whether a local
 * copy of the file exists, which sets the bottom bar's state. It then registers for pay-result
 * broadcasts and fetches the document details once without showing anything, only to decide
 * whether the share button is visible. Share and download clicks first go through
 * BuyKaiGongDouUtil, and its success listener or a pay-success broadcast resumes the action
 * recorded in currentState. Downloads ask for storage permission, show progress in the bar, and
 * switch it to an open state once the file exists.
 */
package com.dortario.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.ChatModulHelper;
import com.dortario.common.Share;
import com.dortario.common.StandardInformation;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.listener.MyWebViewDownLoadListener;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.BuyKaiGongDouUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.RepositoryUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;

public class PreViewPdfActivity extends BaseActivity implements View.OnClickListener {
    private String fileName;
    /**
     * Until isDownLoaded becomes true this holds the remote file_path from the intent, which
     * downloadFile uses both as the download source and as the source of the file suffix.
     */
    private String downLoadedPath; // 已下载好的文件路径
    /**
     * Taken from the intent extra "id" (default 0) and built into the local file name, so
     * documents with the same name get separate local files.
     */
    private int fileId;
    private PreViewPdfActivity mActivity;
    private TextView txtDownload;
    private View viewBottomDownloadBg;
    private View viewBottomGrayBg;
    private boolean isDownLoaded; // 是否已下载好文件
    /**
     * Guards onClick against starting a second download; success, failure and cancel all clear it.
     */
    private boolean isDownLoading; // 是否正在下载文件中
    private BuyKaiGongDouUtil buyKaiGongDouUtil;
    private TextView rightTitle;
    /**
     * A value of 1 makes the share button visible; any other value hides it.
     */
    private int isBuy; // 是否已购买
    /**
     * Set by the BuyKaiGongDouUtil success listener and read later by the share callback and by
     * the download-success notice.
     */
    private boolean freeDownLoad; // 是否可以免费下载
    /**
     * Stays true until the first getPdfInfo response that has a file name and path, or until any
     * failure. This keeps the first fetch from opening the share dialog.
     */
    private boolean isCreate = true;
    /**
     * Null when no "super_member" JSON is stored.
     */
    private ChatModulHelper membershipMsgInfo;
    /**
     * -1 means no pending action; it is reset to -1 after the share dialog opens and after a
     * successful download.
     */
    private int currentState = -1; // 0:点击了分享文件操作按钮 1：点击了下载文件操作按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_standar_information);
        // initView must run first, because initWebView uses mActivity and checkFileIsDownLoaded
        // changes the views it looks up. getPdfInfo runs last while isCreate is still true, so it
        // only sets the share button's visibility.
        initView();
        initWebView();
        checkFileIsDownLoaded();
        registerWXCallBack();
        getPdfInfo();
    }

    private void initView() {
        mActivity = this;
        setTextTitle(R.string.standard_infomation_detail);
        txtDownload = findViewById(R.id.txt_download);
        viewBottomDownloadBg = findViewById(R.id.view_bottom_download_bg);
        viewBottomGrayBg = findViewById(R.id.view_bottom_gray_bg);
        rightTitle = findViewById(com.torlanex.workerimpl.R.id.right_title);
        rightTitle.setText(getString(R.string.share));
        rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        Drawable drawable = getResources().getDrawable(R.drawable.red_share_icon);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to the
        // intrinsic size first or the icon would not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightTitle.setCompoundDrawables(drawable, null, null, null);
        // Hidden until getPdfInfo reports isBuy == 1.
        rightTitle.setVisibility(View.INVISIBLE);
        // Each visibility change is also passed to VdsAgent with the same value.
        VdsAgent.onSetViewVisibility(rightTitle, View.INVISIBLE);
        viewBottomDownloadBg.setOnClickListener(this);
        // Parsed only when the stored string is non-empty, so membershipMsgInfo may remain null.
        String superMemberJson = (String) SPUtils.get(this, "super_member", "", "jlongg");
        if (!TextUtils.isEmpty(superMemberJson)) {
            membershipMsgInfo = new Gson().fromJson(superMemberJson, ChatModulHelper.class);
        }
    }

    // 检查文件是否已下载
    private void checkFileIsDownLoaded() {
        // Builds the local file name from the intent's name and id. For example, "GB50300.pdf"
        // with id 42 becomes "GB50300_42.pdf". When file_name is empty nothing happens, the bar
        // keeps its layout defaults and downLoadedPath stays null.
        Intent intent = getIntent();
        fileName = intent.getStringExtra("file_name");
        fileId = intent.getIntExtra("id", 0);
        if (!TextUtils.isEmpty(fileName)) {
            String filePath = intent.getStringExtra("file_path");
            // The suffix from file_path is used only when the name has no extension. "GB50300"
            // with path "x/a.pdf" gives "GB50300_42.pdf"; with a null path or one without a dot it
            // gives "GB50300_42.".
            int suffixIndex = filePath == null ? -1 : filePath.lastIndexOf(".");
            String suffix;
            if (suffixIndex != -1) {
                suffix = filePath.substring(suffixIndex + 1);
            } else {
                suffix = "";
            }
            int fileNameSuffixIndex = fileName.lastIndexOf(".");
            if (fileNameSuffixIndex != -1) {
                String nameSuffix = fileName.substring(fileNameSuffixIndex + 1);
                fileName = fileName.substring(0, fileNameSuffixIndex) + "_" + fileId + "." + nameSuffix;
            } else {
                fileName += "_" + fileId + "." + suffix;
            }
            // An existing local copy puts the bar in the open state without opening it; otherwise
            // the bar shows the download prompt and remembers the remote path.
            File file = RepositoryUtil.getDownLoadedFile(fileName);
            if (file != null && file.exists()) {
                initDownLoadedInfo(file.getAbsolutePath(), false);
            } else {
                initDownLoadInfo(filePath);
            }
        }
    }

    /**
     * Open state: full-width bar with the progress track hidden. isOpen is true only after a fresh
     * download, so the file opens right away in that case alone.
     */
    private void initDownLoadedInfo(String downLoadedPath, boolean isOpen) {
        txtDownload.setText("打开查看");
        txtDownload.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
        isDownLoaded = true;
        this.downLoadedPath = downLoadedPath;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBottomDownloadBg.getLayoutParams();
        // The width is reset because initDownLoadingInfo shrinks the bar to the progress fraction.
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        viewBottomDownloadBg.setLayoutParams(params);
        viewBottomGrayBg.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBottomGrayBg, View.GONE);
        Utils.setBackGround(viewBottomDownloadBg, getResources().getDrawable(R.drawable.draw_radius_guide_btn_whitecolor_5dip));
        if (isOpen) {
            RepositoryUtil.openLocalPdfSoft(this, downLoadedPath);
        }
    }

    /**
     * The parameter is the remote file_path, which downloadFile later passes to
     * RepositoryUtil.downLoadFile.
     */
    private void initDownLoadInfo(String downLoadedPath) {
        txtDownload.setText("点击下载");
        txtDownload.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.workerimpl.R.color.white));
        isDownLoading = false;
        this.downLoadedPath = downLoadedPath;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBottomDownloadBg.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        viewBottomDownloadBg.setLayoutParams(params);
        viewBottomGrayBg.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBottomGrayBg, View.GONE);
        Utils.setBackGround(viewBottomDownloadBg, getResources().getDrawable(com.talbenor.library_base.R.drawable.draw_eb4e4e_5radius));
    }

    /**
     * Clearing isDownLoading lets the next tap retry. Because isDownLoaded is still false, that
     * retry goes through BuyKaiGongDouUtil again.
     */
    private void initDownLoadFailInfo() {
        txtDownload.setText("下载失败，点击重试");
        isDownLoading = false;
        Utils.setBackGround(viewBottomDownloadBg, getResources().getDrawable(R.drawable.draw_radius_guide_btn_whitecolor_5dip));
        txtDownload.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
        viewBottomGrayBg.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBottomGrayBg, View.GONE);
    }

    /**
     * percentage is a 0 to 1 fraction. With 0.37 and a 600 px gray track the text reads "下载中 37 %"
     * and the bar is 222 px wide; the int cast truncates.
     */
    private void initDownLoadingInfo(float percentage) {
        txtDownload.setText("下载中 " + (int) (percentage * 100) + " %");
        viewBottomGrayBg.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBottomGrayBg, View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBottomDownloadBg.getLayoutParams();
        params.width = (int) (viewBottomGrayBg.getWidth() * percentage);
        viewBottomDownloadBg.setLayoutParams(params);
        txtDownload.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.workerimpl.R.color.white));
        Utils.setBackGround(viewBottomDownloadBg, getResources().getDrawable(R.drawable.draw_bg_eb4e4e_left_5radius));
    }

    public void initWebView() {
        // The URL comes from the "STRING" extra. Cookies are synced for the raw URL before
        // Utils.getUrl rewrites it for loading.
        String url = getIntent().getStringExtra("STRING");
        BridgeX5WebView webView = findViewById(com.umeng.R.id.webView);
        // 在默认userAgent后追加应用信息
        String userAgentString = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgentString + Utils.getWebUserAgentString(mActivity));
        webView.synCookies(mActivity, url);
        // Downloads started from inside the page go to MyWebViewDownLoadListener, not to
        // downloadFile.
        webView.setDownloadListener(new MyWebViewDownLoadListener(PreViewPdfActivity.this));
        url = Utils.getUrl(url);
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Share path. currentState 0 lets a pay-success broadcast rerun getPdfInfo, and doSuccess
        // reruns it too. It shows the dialog now only if the first fetch has already cleared
        // isCreate.
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            currentState = 0;
            buyKaiGongDouUtil = BuyKaiGongDouUtil.getInstance();
            buyKaiGongDouUtil.setSuccessListener(new BuyKaiGongDouUtil.OperateSuccessListener() {
                @Override
                public void doSuccess(boolean freeDownLoad, boolean isCanRetry) {
                    PreViewPdfActivity.this.freeDownLoad = freeDownLoad;
                    closeKaiGongDouDialog();
                    // 重新获取文档信息并弹出分享
                    getPdfInfo();
                }
            });
            // The share path passes 6 and the intent id as a string; the download path below
            // passes 5.
            buyKaiGongDouUtil.getConfig(this, 6, null, null, getIntent().getIntExtra("id", 0) + "", null, null, null);
        } else if (v.getId() == R.id.view_bottom_download_bg) {
            // Taps are ignored while a download is running.
            if (isDownLoading) {
                return;
            }
            // An already-downloaded file skips the purchase step; downloadFile just opens the
            // local copy after the permission check.
            if (isDownLoaded) {
                downloadFile();
            } else {
                // Records the pending download so a pay-success broadcast can resume it through
                // downloadFile.
                currentState = 1;
                buyKaiGongDouUtil = BuyKaiGongDouUtil.getInstance();
                buyKaiGongDouUtil.setSuccessListener(new BuyKaiGongDouUtil.OperateSuccessListener() {
                    @Override
                    public void doSuccess(boolean freeDownLoad, boolean isCanRetry) {
                        PreViewPdfActivity.this.freeDownLoad = freeDownLoad;
                        closeKaiGongDouDialog();
                        downloadFile();
                    }
                });
                buyKaiGongDouUtil.getConfig(this, 5, null, null, getIntent().getIntExtra("id", 0) + "", null, null, null);
            }
        }
    }

    private void getPdfInfo() {
        final RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("id", getIntent().getIntExtra("id", 0) + "");
        String url = "https://api.example/standard-data/standard-data-detail";
        CommonHttpRequest.commonRequest(this, url, StandardInformation.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                StandardInformation information = (StandardInformation) result;
                // The dialog and visibility logic run only when both file_name and file_path are
                // non-empty.
                if (information != null) {
                    if (!TextUtils.isEmpty(information.getFile_name()) && !TextUtils.isEmpty(information.getFile_path())) {
                        isBuy = information.getIs_buy();
                        if (isBuy != 1) {
                            rightTitle.setVisibility(View.INVISIBLE);
                            VdsAgent.onSetViewVisibility(rightTitle, View.INVISIBLE);
                        } else {
                            rightTitle.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(rightTitle, View.VISIBLE);
                        }
                        // 首次进入只获取信息，不弹出分享
                        if (isCreate) {
                            isCreate = false;
                            return;
                        }
                        ArrayList<String> class_name_list = information.getClass_name_list();
                        // A null or empty class list ends here without a dialog, but the share
                        // button visibility above has already been updated.
                        if (class_name_list == null || class_name_list.isEmpty()) {
                            return;
                        }
                        // Joins the class names with "、", so ["A","B","C"] gives "A、B、C".
                        StringBuilder nameList = new StringBuilder();
                        int index = 0;
                        for (String s : class_name_list) {
                            if (index != 0) {
                                s = "、" + s;
                            }
                            nameList.append(s);
                            index++;
                        }

                        Share share = new Share();
                        share.setTitle(information.getFile_name());
                        share.setDescribe(nameList.toString());
                        share.setUrl(information.getFile_path());
                        final CustomShareDialog customShareDialog = new CustomShareDialog(mActivity, true, share, false, true);
                        View decorView = getWindow().getDecorView();
                        customShareDialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        VdsAgent.showAtLocation((PopupWindow) customShareDialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // Dims the activity to half alpha while the share popup is shown.
                        BackGroundUtil.backgroundAlpha(mActivity, 0.5F);
                        // Clearing the pending action means a later pay-success broadcast will not
                        // reopen the dialog.
                        currentState = -1;
                        customShareDialog.setShareOrQQListener(new CustomShareDialog.ClickShareOrQQListener() {
                            @Override
                            public void clickShare(int type) {
                                // Writes the message only when the most recent BuyKaiGongDouUtil
                                // success reported a free download.
                                if (freeDownLoad) {
                                    // 分享成功，你是超级会员，分享免费
                                    SPUtils.put(PreViewPdfActivity.this, "super_member_share", "分享成功，你是超级会员，分享免费", "jlongg");
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Failure also ends the silent first fetch, so the next getPdfInfo call can show
                // the dialog.
                isCreate = false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any purchase dialog still attached to this window and detaches the listener so
        // its callbacks no longer reach this activity.
        closeKaiGongDouDialog();
        if (buyKaiGongDouUtil != null) {
            buyKaiGongDouUtil.setSuccessListener(null);
        }
        RepositoryUtil.closeDownLoadedStandardInfo();
    }

    private void downloadFile() {
        // Both branches below run only after storage permission is granted; a denial does nothing.
        com.torlanex.library.base.bean.PermissionBean permissionArr = XPermissionUtils.getInstance().getExternalStorageInfo();
        XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                if (isDownLoaded) {
                    RepositoryUtil.openLocalPdfSoft(PreViewPdfActivity.this, downLoadedPath);
                } else {
                    isDownLoading = true;
                    // The suffix is taken after the last dot of the remote path, so "/files/a.pdf"
                    // gives "pdf". The name drops the local extension, so "GB50300_42.pdf" gives
                    // "GB50300_42"; a name without a dot gives null.
                    String suffix = downLoadedPath.substring(downLoadedPath.lastIndexOf(".") + 1);
                    String name = fileName.lastIndexOf(".") != -1 ? fileName.substring(0, fileName.lastIndexOf(".")) : null;
                    RepositoryUtil.downLoadFile(PreViewPdfActivity.this, name, downLoadedPath, suffix, fileId, new RepositoryUtil.DownLoadedCallBack() {
                        @Override
                        public void onSuccess(File file) {
                            isDownLoading = false;
                            // Only an existing file switches the bar to the open state and opens
                            // it.
                            if (file != null && file.exists()) {
                                initDownLoadedInfo(file.getAbsolutePath(), true);
                                currentState = -1;
                                // The notice appears only for a stored membership with
                                // is_membership == 1 when the last purchase check reported a free
                                // download.
                                if (membershipMsgInfo != null && membershipMsgInfo.getIs_membership() == 1 && freeDownLoad) {
                                    CommonMethod.makeNoticeLong(PreViewPdfActivity.this, "下载成功，你是超级会员，下载免费", true);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failed download resets the bar to the retry state.
                            initDownLoadFailInfo();
                        }

                        @Override
                        public void onCanceled() {
                            // Cancel is treated like failure.
                            initDownLoadFailInfo();
                        }

                        @Override
                        public void onLoading(float percentage) {
                            // Each progress callback redraws the bar width and percentage text.
                            initDownLoadingInfo(percentage);
                        }
                    });
                }
            }

            @Override
            public void DeniedPermission() {
            }
        }, permissionArr, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // 微信回掉
    public void registerWXCallBack() {
        // Listens for the pay success and fail actions; the receiver is registered through
        // registerLocal.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_MESSAGE_WXPAY_SUCCESS");
        filter.addAction("ACTION_MESSAGE_WXPAY_FAIL");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // On success it closes the purchase dialog and resumes the action stored in
            // currentState: 0 refetches details for sharing and 1 restarts the download. With -1
            // nothing follows.
            if (action.equals("ACTION_MESSAGE_WXPAY_SUCCESS")) {
                closeKaiGongDouDialog();
                if (currentState == 0) {
                    getPdfInfo();
                } else if (currentState == 1) {
                    downloadFile();
                }
            } else if (action.equals("ACTION_MESSAGE_WXPAY_FAIL")) {

            }
        }
    }

    // 关闭开工豆dialog
    private void closeKaiGongDouDialog() {
        // Dismisses only a dialog that is showing, then drops the reference so repeated calls,
        // such as from onDestroy, do nothing.
        if (buyKaiGongDouUtil != null && buyKaiGongDouUtil.getDialogBuyKaiGongDou() != null && buyKaiGongDouUtil.getDialogBuyKaiGongDou().isShowing()) {
            buyKaiGongDouUtil.getDialogBuyKaiGongDou().dismiss();
            buyKaiGongDouUtil.setDialogBuyKaiGongDou(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so shares started from the share dialog can finish
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
