/*
 * Connects a bridged X5 web page to native approval pickers and holds the JavaScript callbacks the
 * page hands over, so native code can answer them later. The constructor registers two
 * page-callable handlers that route to the same member-picker helper with different mode numbers.
 * Upload progress is pushed to the page as JSON. An armed callback is answered with an empty
 * string when the observed lifecycle next resumes.
 */
package com.dortario.x5webviews;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dortario.common.H5uploadFile;
import com.dortario.common.Share;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.mvvm.company.util.ApproveH5InteractionUtil;
import com.dortario.x5webview.jsbrage.BridgeHandler;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.torlanex.library.base.baiduasr.OnInputListener;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.di.GsonPointKt;

public class NewWebViewBrage implements LifecycleObserver {
    public NewWebViewBrage(BridgeX5WebView webView, FragmentActivity activity, CustomShareDialog.ShareSuccess shareSuccess) {
        this.activity = activity;
        this.shareSuccess = shareSuccess;
        this.webView = webView;
        webView.registerHandler("selectApprovalUser", (data, function) -> {
            // Mode 1 is passed for the user picker and mode 2 for the role picker below; the
            // helper gets the page's callback to reply through.
            ApproveH5InteractionUtil.startApprovalChooseMember(data,function,activity,1);
        });
        webView.registerHandler("selectApprovalRole", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ApproveH5InteractionUtil.startApprovalChooseMember(data,function,activity,2);
            }
        });
    }

    /**
     * Pending page callbacks, each held until native code answers it; calling a setter replaces
     * the stored callback without notifying the old one.
     */
    private CallBackFunction editTelpHoneFuncion;
    private CallBackFunction shareFuncion;
    private OnInputListener onInputListener;
    private int position;
    public CallBackFunction realNameVerifyFunction;
    private CallBackFunction mFunction;
    private CallBackFunction payFunction;
    private CallBackFunction commonFunction;
    private FragmentActivity activity;
    /**
     * When true, the next onResume answers mFunction; it is cleared after that one call.
     */
    private boolean callBack;
    private String type;
    private int shareType;
    private String data;
    private Share share;
    private BridgeX5WebView webView;
    private CustomShareDialog.ShareSuccess shareSuccess;




    public CallBackFunction getEditTelpHoneFuncion() {
        return editTelpHoneFuncion;
    }

    public void setEditTelpHoneFuncion(CallBackFunction editTelpHoneFuncion) {
        this.editTelpHoneFuncion = editTelpHoneFuncion;
    }

    public CallBackFunction getShareFuncion() {
        return shareFuncion;
    }

    public void setShareFuncion(CallBackFunction shareFuncion) {
        this.shareFuncion = shareFuncion;
    }

    public CallBackFunction getPayFunction() {
        return payFunction;
    }


    public CallBackFunction getCommonFunction() {
        return commonFunction;
    }

    public void setCommonFunction(CallBackFunction commonFunction) {
        this.commonFunction = commonFunction;
    }

    public void setPayFunction(CallBackFunction payFunction) {
        this.payFunction = payFunction;
    }

    public String getType() {
        return type;
    }


    public CallBackFunction getmFunction() {
        return mFunction;
    }


    public CallBackFunction getRealNameVerifyFunction() {
        return realNameVerifyFunction;
    }


    /**
     * Copies the fields into an H5uploadFile, serializes it with the shared Gson instance and
     * sends it to the page's updateFile handler; the null callback means no reply is awaited.
     */
    public void callBackFileProgress(String fileName, long fileSize, int progress, String id) {
        H5uploadFile h5uploadFile = new H5uploadFile();
        h5uploadFile.setFileName(fileName);
        h5uploadFile.setProgress(progress);
        h5uploadFile.setId(id);
        h5uploadFile.setFileSize(fileSize);
        LUtils.i("回调:"+h5uploadFile.toString());
        webView.callHandler("updateFile",GsonPointKt.getGson().toJson(h5uploadFile) , null);
    }


    /**
     * Fires only while this object observes a lifecycle; clearing callBack keeps later resumes
     * from repeating the empty-string reply.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mFunction != null && callBack) {
            mFunction.onCallBack("");
            callBack = false;
        }
    }
}
