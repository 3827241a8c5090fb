/*
 * Fragment hosting a bridged X5 web view that loads a fixed page and answers the page's JavaScript
 * bridge calls. onActivityCreated hides the header and sets up the web view; WebViewBrage then
 * holds the callback functions that commonVideo and WxPaySucces answer with Gson JSON. The share
 * callback instead calls the webLink handler on the web view. onActivityResult returns picked
 * image files to the page's file chooser or hands them to an upload helper.
 */
package com.dortario.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortario.common.LoginInf;
import com.dortario.common.LoginInfo;
import com.dortario.common.PayBean;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.util.IsSupplementary;
import com.dortario.util.Utils;
import com.dortario.util.WebUitils;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.dortario.x5webviews.WebViewBrage;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.ViewUtils;

import java.io.File;
import java.util.ArrayList;

public class DiscorverFragment extends com.torlanex.library.base.fragment.BaseFragment implements CustomShareDialog.ShareSuccess{

    private BridgeX5WebView webView ;
    private WebViewBrage webViewBrage;

    public BridgeX5WebView getWebView() {
        return webView;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_x5webview,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs against the inflated view before the manual findViewById lookups below.
        ViewUtils.inject(this, getView());
        View head= getView().findViewById(R.id.head);
        head.setVisibility(View.GONE);
        // VdsAgent is told of the visibility change separately from setVisibility.
        VdsAgent.onSetViewVisibility((View) head, View.GONE);
        // The id comes from the com.umeng R class; if no web view is found, initFragmentView skips
        // all setup.
        webView=(BridgeX5WebView) getView().findViewById(com.umeng.R.id.webView);
        initFragmentView();
    }

    private void initFragmentView(){
        if (webView!=null){

            String url = getUrl();
            // The suffix from Utils is appended to the existing user agent rather than replacing
            // it.
            String agent = webView.getSettings().getUserAgentString();
            webView.getSettings().setUserAgentString(agent + Utils.getWebUserAgentString(getActivity()));
            // Cookies are synced for the raw URL before loading; the URL actually loaded is the
            // one returned by Utils.getUrl.
            webView.synCookies(getActivity(),url);
            String loadUrl = Utils.getUrl(url);
            webView.loadUrl(loadUrl);
            VdsAgent.loadUrl((View) webView, loadUrl);
            // A new WebViewBrage is created each time setup runs, replacing any callbacks held by
            // the previous one.
            webViewBrage = new WebViewBrage(webView,getActivity(),this);
        }
    }

    @Override
    public void initFragmentData(){
        // Repeats the whole setup, reloading the page and recreating the bridge.
        initFragmentView();
    }

    public String getUrl(){
        return "https://app.example/find";
    }

    public void loginInfo(){
        if (webView!=null){
            webViewBrage.loginInfo(webView);
        }

    }

    public void commonVideo(int text, String code){
        Gson gson=new Gson();
        LoginInfo loginInfo=new LoginInfo();
        // Zero ids and empty codes are left unset; commonVideo(5, "") sets only id "5".
        if (text!=0){
            loginInfo.setId(text+"");
        }
        if (!TextUtils.isEmpty(code)){
            loginInfo.setUid(code);
        }
        String data=gson.toJson(loginInfo);
        // Nothing is sent when the bridge holds no common callback.
        if (webViewBrage.getCommonFunction() != null) {
            webViewBrage.getCommonFunction().onCallBack(data);
        }
    }

    public void WxPaySucces(int state) {
        if (webView!=null){
            // The pay callback is cleared after one answer, so a later result finds null and is
            // skipped; pay_type is always 1 here.
            if (webViewBrage.getPayFunction() != null) {
                PayBean payBean = new PayBean();
                payBean.setState(state);
                payBean.setPay_type(1);
                webViewBrage.getPayFunction().onCallBack(new Gson().toJson(payBean));
                webViewBrage.setPayFunction(null);
            }
        }
    }

    public void webFlush(){
        if (webView!=null){
            String url = getUrl();
            // Reloads the plain getUrl value, without the Utils.getUrl rewrite or cookie sync done
            // at setup.
            webView.loadUrl(url);
            VdsAgent.loadUrl((View) webView, url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 answers the chooser with the first selected path only; the LOLLIPOP check
        // picks the Uri-array callback or the single-Uri callback.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Uri result = null;
            ArrayList<String> selfies = data.getStringArrayListExtra("select_result");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (selfies==null||selfies.size()==0){
                    webView.getmUploadCallbackAboveL().onReceiveValue(null);
                    return;
                }else{
                    Uri[] uris=new Uri[1];
                    result =Uri.fromFile(new File(selfies.get(0)));
                    uris[0]=result;
                    webView.getmUploadCallbackAboveL().onReceiveValue(uris);
                }
            }else{
                if (selfies==null||selfies.size()==0){
                    webView.getmUploadMessage().onReceiveValue(null);
                    return;
                }else{
                    result =Uri.fromFile(new File(selfies.get(0)));
                    webView.getmUploadMessage().onReceiveValue(result);
                }
            }
            webView.getX5WebViewExtension();
        }else if (requestCode==3&& resultCode == Activity.RESULT_OK){
            // Request code 3 passes every selected path, with the bridge, to WebUitils.uploadPic.
            ArrayList<String> selfies = data.getStringArrayListExtra("select_result");
            WebUitils.uploadPic(selfies,getContext(),webViewBrage);
        }else{
            // Any other request, or a result that is not OK, answers whichever chooser callback is
            // pending with null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (webView.getmUploadCallbackAboveL() != null) {
                    webView.getmUploadCallbackAboveL().onReceiveValue(null);
                }
            } else {
                if (webView.getmUploadMessage() != null) {
                    webView.getmUploadMessage().onReceiveValue(null);
                }
            }
        }

    }

    //判断用户是否登录
    private boolean judgeLogin(){
        // Returns the answer from IsSupplementary.accessLogin unchanged.
        boolean isLogin = IsSupplementary.accessLogin(getActivity());
        if (!isLogin){
            return false;
        }
        return true;
    }

    /**
     * 分享成功后的回调
     */
    @Override
    public void shareClickSuccess() {
        // Sends LoginInf built from "1" as JSON to the page's webLink handler; the page's reply is
        // ignored.
        LoginInf loginInf = new LoginInf("1");
        Gson gson=new Gson();
        String data = gson.toJson(loginInf);
        webView.callHandler("webLink", data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }
    public void showShareDialog(){
        // Relies on initFragmentView having created webViewBrage first.
        webViewBrage.showShareDialog(webView);
    }
}
