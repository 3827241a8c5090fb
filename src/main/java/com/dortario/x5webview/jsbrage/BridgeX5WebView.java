package com.dortario.x5webview.jsbrage;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.dortario.util.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The X5 web view with the JS bridge between the app and its web pages. A page calls
 * window.WebViewJavascriptBridge.callHandler(name, data, callback) to reach a handler the app
 * registered with registerHandler; the app calls callHandler(name, data, callback) to reach a
 * handler the page registered with window.WebViewJavascriptBridge.registerHandler. Answers travel
 * back as JSON text. The bridge script is put into every page when it has loaded. Also keeps the
 * callbacks of a page's file chooser for the activity that picks the files.
 */
public class BridgeX5WebView extends WebView {

    private static final String NATIVE = "AndroidJsBridge";

    /**
     * Defines window.WebViewJavascriptBridge on top of the native object.
     */
    private static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._native){return;}"
            + "var handlers={},callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={_native:true,"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,callback){var id='';if(callback){id='cb_'+(++seq);callbacks[id]=callback;}"
            + "window." + NATIVE + ".callHandler(name,typeof data==='string'?data:JSON.stringify(data||''),id);},"
            + "_handleMessageFromNative:function(msg){var m=JSON.parse(msg);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var h=handlers[m.handlerName];if(!h){return;}"
            + "h(m.data,function(resp){window." + NATIVE + ".respond(m.callbackId||'',typeof resp==='string'?resp:JSON.stringify(resp||''));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long callbackSeq;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    public BridgeX5WebView(Context context) {
        super(context);
        init();
    }

    public BridgeX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE);
        setWebViewClient(new BridgeWebViewClient());
        setWebChromeClient(new FileChooserChromeClient());
    }

    /**
     * Puts the bridge script into the loaded page.
     */
    protected void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /**
     * Keeps the bridge and the file chooser when a client is set from outside.
     */
    public class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            injectBridge();
        }
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            return true;
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler handlerName with data; the page's answer goes to callBack.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handlerName);
        message.addProperty("data", data);
        if (callBack != null) {
            String callbackId = "native_cb_" + (++callbackSeq);
            responseCallbacks.put(callbackId, callBack);
            message.addProperty("callbackId", callbackId);
        }
        dispatch(message.toString());
    }

    private void dispatch(String json) {
        String script = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative("
                + quote(json) + ");";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    private static String quote(String text) {
        JsonObject holder = new JsonObject();
        holder.addProperty("v", text);
        String json = holder.toString();
        return json.substring(json.indexOf(':') + 1, json.length() - 1);
    }

    /**
     * What the page reaches through window.AndroidJsBridge.
     */
    private class NativeBridge {
        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, responseData -> {
                    if (TextUtils.isEmpty(callbackId)) {
                        return;
                    }
                    JsonObject message = new JsonObject();
                    message.addProperty("responseId", callbackId);
                    message.addProperty("responseData", responseData);
                    dispatch(message.toString());
                });
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String responseData) {
            mainHandler.post(() -> {
                CallBackFunction function = responseCallbacks.remove(callbackId);
                if (function != null) {
                    function.onCallBack(responseData);
                }
            });
        }
    }

    /**
     * Hands the login token to the pages of url's host as the "token" cookie.
     */
    public void synCookies(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String token = (String) SPUtils.get(activity, "token", "", SPUtils.FILE_NAME);
        cookieManager.setCookie(url, "token=" + token);
        cookieManager.flush();
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }
}
