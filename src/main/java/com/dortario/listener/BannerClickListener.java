/*
 * Handles a tap on a banner. It checks login and link data, then reports the click to a statistics
 * endpoint. It then opens the target by link type and finally notifies an optional callback. App
 * links go through ARouter, html links open in the in-app web view, and app_navigation links
 * switch a bottom tab of AppMainActivity. When canJump is 0 and the login check fails, only the
 * callback runs.
 */
package com.dortario.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.AppUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SingsHttpUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * Description:banner点击监听
 */
public class BannerClickListener implements View.OnClickListener {


    public final String APP = "app";//app跳转
    public final String HTML = "html";//h5跳转
    public final String TAO_BAO = "taobao";//淘宝
    public final String APP_HOME_NAVIGATION = "app_navigation";//首页Tab导航跳转
    private String linkType;//外部连接类型
    private String linkKey;//外部连接唯一key
    private String pid;
    private String aid;
    private boolean clickMustLogin;
    private int canJump;//为0时，未登录则只回调不跳转
    private Activity activity;
    private BannerClickCallBackListener bannerClickCallBackListener;

    public BannerClickListener(String linkType, String linkKey, String pid, String aid, boolean clickMustLogin, int canJump, Activity activity, BannerClickCallBackListener bannerClickCallBackListener) {
        this.linkType = linkType;
        this.linkKey = linkKey;
        this.pid = pid;
        this.aid = aid;
        this.clickMustLogin = clickMustLogin;
        this.canJump = canJump;
        this.activity = activity;
        this.bannerClickCallBackListener = bannerClickCallBackListener;
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // With clickMustLogin set, a failed login check ends the click at once, so no statistics,
        // navigation or callback happen.
        if (clickMustLogin && !AppPermissionDialogUtil.accessLogin(activity, 3)) {
            return;
        }
        // Both type and key are needed to pick a target; if either is empty the click is dropped
        // silently, callback included.
        if (TextUtils.isEmpty(linkKey) || TextUtils.isEmpty(linkType)) {
            return;
        }
        // Login is checked again here: with canJump 0 a failed check still reports the click
        // through the callback, but nothing is opened or counted.
        if (canJump == 0 && !AppPermissionDialogUtil.accessLogin(activity, 3)) {
            if(bannerClickCallBackListener != null){
                bannerClickCallBackListener.bannerCallBack(linkType, linkKey);
            }
            return;
        }
        // Every click that gets this far is counted before navigation, even one whose link type
        // matches no case below.
        statisticsBanner(activity);
        switch (linkType) {
            case APP://APP 内部跳转
                // Starts the route from the banner's activity with request code 1, so a result can
                // come back to it.
                ARouter.getInstance().build(linkKey).navigation(activity, 1);
                break;
            case HTML://外部跳转
                // A key starting with http, which also covers https, is opened as a full URL. Any
                // other key is appended to the fixed H5 base, so key news/1 opens that base
                // followed by news/1.
                if (!TextUtils.isEmpty(linkKey) && (linkKey.startsWith("http") || linkKey.startsWith("https"))) {
                    X5WebViewActivity.actionStart(activity, linkKey);
                } else {
                    X5WebViewActivity.actionStart(activity, "https://h5.app.example/" + linkKey);
                }
                break;
            case APP_HOME_NAVIGATION://底部 Tab 导航页跳转
                // The tab switch needs AppMainActivity. On any other activity this case opens
                // nothing, but the callback below still runs.
                if (activity instanceof AppMainActivity) {
                    AppMainActivity appMainActivity = ((AppMainActivity) activity);
                    RelativeLayout[] mTabs = appMainActivity.getmTabs();
                    // An unknown key leaves id at 0, which matches no tab because Android view ids
                    // are never 0, so no tab is clicked.
                    int id = 0;
                    switch (linkKey) {
                        case "to_chat"://消息
                            id = R.id.chat_layout;
                            break;
                        case "to_my":
                            id = R.id.my_layout;
                            break;
                    }
                    // Null entries in the tab array are skipped, and only the first tab with a
                    // matching id is clicked.
                    for (RelativeLayout rl : mTabs) {
                        if (rl != null && id == rl.getId()) {
                            appMainActivity.onTabClicked(rl);
                            break;
                        }
                    }
                }
                break;
        }
        // Runs after every handled click, whatever the link type; the listener may be null.
        if(bannerClickCallBackListener != null){
            bannerClickCallBackListener.bannerCallBack(linkType, linkKey);
        }
    }


    /**
     * banner点击统计
     */
    public void statisticsBanner(Activity activity) {
        // The click is counted only when both pid and aid are present. The POST is sent
        // asynchronously and its result is ignored either way.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(aid)) return;
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("aid", aid);
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("client", AppUtils.getImei(activity));
        SingsHttpUtils.getHttp().send(HttpRequest.HttpMethod.POST, "https://api.app.example/v2/index/bannerstatistics", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }
}
