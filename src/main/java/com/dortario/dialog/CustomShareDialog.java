/*
 * Shows a bottom sheet of share targets built from a Share bean and carries out the chosen one.
 * The choices are a link or WeChat mini program through the UMeng share SDK, a screenshot image to
 * WeChat, an in-app forward, an upload that opens a comment page, a face-to-face invite screen, or
 * saving a screenshot to the album. Each constructor stores its flags, inflates the sheet and
 * fills the grid, and the grid's item click handler dispatches on the item's menu type to
 * sharePicture, shareFactory or an activity start. The isHintSaveAlbim flag runs through all of
 * this, choosing between sharing a captured screenshot and sharing the bean's link. Optional
 * bridge callbacks set before showing are answered when a share starts, and captureFuncion is
 * answered again on dismiss.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortario.activity.CustomFaceToFaceActivity;
import com.dortario.activity.ForwardMessageActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.ShareMenuAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.Share;
import com.dortario.common.resolve.CommonListJson;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.ImageUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.ScreenUtils;
import com.dortario.util.SingsHttpUtils;
import com.dortario.util.Utils;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.BitmapUtils;
import com.jz.common.manager.AppConfigManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A PopupWindow that is its own click and dismiss listener; the menu item handler lives in
 * initView, and share SDK results arrive in umShareListener.
 */
public class CustomShareDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Menu type codes stored in each ChatManagerItem and matched in the grid click switch; only
     * their distinctness matters to the code.
     */
    private final int SHARE_TO_APP = 1;
    private final int SHARE_TO_WORK_CIRCLE = 2;
    private final int SHARE_TO_WEIXIN_FRIEND = 4;
    private final int SHARE_TO_WEIXIN_FRIEND_CIRCLE = 6;
    private final int SHARE_TO_FACE_TO_FACE = 7;
    private View popView;
    private Activity activity;
    private String msg_type;
    private String bill_id;
    /**
     * When true, the save-to-album button is hidden and the WeChat items share the bean's link or
     * mini program; when false, they share a screenshot of the activity instead.
     */
    private boolean isHintSaveAlbim;
    /**
     * Optional view rendered to a bitmap when saving to the album and no web view is set.
     */
    private View joinView = null;
    private BridgeX5WebView webView;
    /**
     * Bridge callbacks answered with an empty string when a share action starts; captureFuncion is
     * also answered from onDismiss, so it can be called twice for one share.
     */
    private CallBackFunction function;
    private CallBackFunction findWorkFunction;
    private CallBackFunction captureFuncion;
    /**
     * Filled by the worker thread in fileUpData and read by mHandler on the handler's thread; the
     * message is sent only after the fields have been added.
     */
    RequestParams params;
    /**
     * 是否分享到APP内部
     */
    private boolean shareToApp;

    private Share shareBean;//分享内容bean

    /**
     * The four flags shareToApp, tableShare, shareToQQAndWeChat and hideFaceToFace choose the menu
     * in getData; shareToQQAndWeChat wins over tableShare, which wins over shareToApp.
     */
    private boolean tableShare;

    private boolean shareToQQAndWeChat;

    /**
     * Suppresses the face-to-face item even when the URL would qualify for it.
     */
    private boolean hideFaceToFace;

    /**
     * Told which WeChat target was picked in link mode: 2 for a friend, 3 for moments. Whether it
     * is set also changes the success message in umShareListener.
     */
    public interface ClickShareOrQQListener {
        void clickShare(int shareType);
    }

    private ClickShareOrQQListener shareOrQQListener;

    public void setShareOrQQListener(ClickShareOrQQListener shareOrQQListener) {
        this.shareOrQQListener = shareOrQQListener;
    }

    public CallBackFunction getFunction() {
        return function;
    }

    public BridgeX5WebView getWebView() {
        return webView;
    }

    public interface ShareSuccess {
        void shareClickSuccess();
    }

    public void setCaptureFuncion(CallBackFunction captureFuncion) {
        this.captureFuncion = captureFuncion;
    }

    public void setWebView(BridgeX5WebView webView) {
        this.webView = webView;
    }

    public void setFunction(CallBackFunction function) {
        this.function = function;
    }

    /**
     * Every constructor must assign its fields before setPopView and initView, because getData
     * reads the flags and initView needs the inflated popView. shareBean must be non-null, since
     * initView reads its payload without a check.
     */
    public CustomShareDialog(Activity activity, boolean isHintSaveAlbim, Share shareBean) {
        super(activity);
        this.activity = activity;
        this.isHintSaveAlbim = isHintSaveAlbim;
        this.shareBean = shareBean;
        setPopView();
        initView();
    }

    /**
     * Same as the first constructor, plus a view to render when saving to the album.
     */
    public CustomShareDialog(Activity activity, boolean isHintSaveAlbim, Share shareBean, View joinView) {
        super(activity);
        this.activity = activity;
        this.isHintSaveAlbim = isHintSaveAlbim;
        this.shareBean = shareBean;
        this.joinView = joinView;
        setPopView();
        initView();
    }

    public CustomShareDialog(Activity activity, boolean isHintSaveAlbim, Share shareBean, boolean shareToApp) {
        // Delegates with no message type, so the in-app forward falls back to the link type.
        this(activity, isHintSaveAlbim, shareBean, shareToApp, null, null);
    }

    public CustomShareDialog(Activity activity, boolean isHintSaveAlbim, Share shareBean, boolean shareToApp
        , String msg_type, String bill_id) {
        super(activity);
        this.activity = activity;
        this.isHintSaveAlbim = isHintSaveAlbim;
        this.shareBean = shareBean;
        this.shareToApp = shareToApp;
        this.msg_type = msg_type;
        this.bill_id = bill_id;
        setPopView();
        initView();
    }

    /**
     * tableShare and shareToTWeChat only change which WeChat items getData builds.
     */
    public CustomShareDialog(Activity activity, boolean isHintSaveAlbim, Share shareBean, boolean tableShare, boolean shareToTWeChat) {
        super(activity);
        this.activity = activity;
        this.isHintSaveAlbim = isHintSaveAlbim;
        this.shareBean = shareBean;
        this.tableShare = tableShare;
        this.shareToQQAndWeChat = shareToTWeChat;
        setPopView();
        initView();
    }

    public CustomShareDialog(Activity activity, boolean isHintSaveAlbim, boolean hideFaceToFace, Share shareBean) {
        super(activity);
        this.activity = activity;
        this.isHintSaveAlbim = isHintSaveAlbim;
        this.shareBean = shareBean;
        this.hideFaceToFace = hideFaceToFace;
        setPopView();
        initView();
    }

    /**
     * Inflates the sheet and makes it full width, content height, focusable and dismissable by an
     * outside touch; the empty BitmapDrawable background is what outside-touch dismissal relies on
     * for older platform versions.
     */
    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.share_layout, null);
        setContentView(popView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(this);

        LUtils.e("-shareBean--",shareBean);
    }

    /**
     * Builds the grid entries in display order. Example: with no flags set and a URL containing
     * invite_code, the list is friend, moments, face-to-face, three items; with shareToApp set, it
     * is the in-app item and then friend.
     */
    private ArrayList<ChatManagerItem> getData() {
        Resources res = activity.getResources();
        ArrayList<ChatManagerItem> list = new ArrayList<>();

        if(shareToQQAndWeChat){
            ChatManagerItem item3 = new ChatManagerItem("下载到微信", SHARE_TO_WEIXIN_FRIEND, res.getDrawable(R.drawable.umeng_socialize_wechat));
            list.add(item3);
        }else {
            if (tableShare) {
                ChatManagerItem item3 = new ChatManagerItem("分享给\n微信好友", SHARE_TO_WEIXIN_FRIEND, res.getDrawable(R.drawable.umeng_socialize_wechat));
                ChatManagerItem item4 = new ChatManagerItem("分享到\n微信朋友圈", SHARE_TO_WEIXIN_FRIEND_CIRCLE, res.getDrawable(R.drawable.umeng_socialize_wxcircle));
                list.add(item3);
                list.add(item4);
            } else {
                if (shareToApp) {
                    ChatManagerItem item1 = new ChatManagerItem("建盘", SHARE_TO_APP, res.getDrawable(com.torlanex.jgj.jianpan.R.drawable.share_to_app));
                    ChatManagerItem item3 = new ChatManagerItem("微信好友", SHARE_TO_WEIXIN_FRIEND, res.getDrawable(R.drawable.umeng_socialize_wechat));
                    list.add(item1);
                    list.add(item3);
                } else {
                    ChatManagerItem item3 = new ChatManagerItem("分享给\n微信好友", SHARE_TO_WEIXIN_FRIEND, res.getDrawable(R.drawable.umeng_socialize_wechat));
                    ChatManagerItem item4 = new ChatManagerItem("分享到\n微信朋友圈", SHARE_TO_WEIXIN_FRIEND_CIRCLE, res.getDrawable(R.drawable.umeng_socialize_wxcircle));
                    list.add(item3);
                    list.add(item4);
                    // The face-to-face invite is offered only for URLs carrying mobid or
                    // invite_code; a null bean or an empty URL never qualifies.
                    boolean isShowJoin = false;
                    if (null != shareBean &&
                            !TextUtils.isEmpty(shareBean.getUrl()) && (shareBean.getUrl().contains("mobid") || shareBean.getUrl().contains("invite_code"))) {
                        isShowJoin = true;
                    }

                    if (isShowJoin && !hideFaceToFace) {
                        ChatManagerItem item5 = new ChatManagerItem("面对面\n邀请", SHARE_TO_FACE_TO_FACE, res.getDrawable(com.torlanex.jgj.jianpan.R.drawable.icon_share_facetoface));
                        list.add(item5);
                    }
                }

            }
        }
            return list;
    }


    /**
     * Wires the sheet's views. It runs once per instance, so the menu stays fixed for the dialog's
     * life even if flags change later.
     */
    private void initView() {

        // Saving to the album is offered only in screenshot mode.
        popView.findViewById(R.id.tv_savephoto_to_album).setVisibility(isHintSaveAlbim ? View.GONE : View.VISIBLE);
        popView.findViewById(R.id.tv_savephoto_to_album).setOnClickListener(this);
        popView.findViewById(R.id.tv_calcel).setOnClickListener(this);
        popView.findViewById(com.jz.common.R.id.rootView).setOnClickListener(this);

        GridView gridView = popView.findViewById(R.id.gridView);
        final ArrayList<ChatManagerItem> data = getData();
        // Two items get two columns so they spread across the width; other counts keep the
        // layout's column count.
        if (data.size() == 2) {
            gridView.setNumColumns(2);
        }
        // The title and divider show only when the bean has a payload, which is rendered as HTML.
        popView.findViewById(com.jz.mqtt.R.id.tv_title).setVisibility(TextUtils.isEmpty(shareBean.getPlayload()) ? View.GONE : View.VISIBLE);
        popView.findViewById(com.torlanex.jgj.jianpan.R.id.driver).setVisibility(TextUtils.isEmpty(shareBean.getPlayload()) ? View.GONE : View.VISIBLE);
        popView.findViewById(com.jz.mqtt.R.id.tv_title).setOnClickListener(this);

        ((TextView)popView.findViewById(com.jz.mqtt.R.id.tv_title)).setText(!TextUtils.isEmpty(shareBean.getPlayload())?Html.fromHtml(shareBean.getPlayload()):"");

        // The switch reads the captured list by position, so it and the adapter must be given the
        // same list.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            switch (data.get(position).getMenuType()) {
                case SHARE_TO_WEIXIN_FRIEND:
                    // In screenshot mode the picture is shared directly; in link mode the listener
                    // is told first, and shareFactory then decides between a web link and a mini
                    // program.
                    if (!isHintSaveAlbim) {
                        sharePicture(SHARE_MEDIA.WEIXIN);
                    } else {
                        if (shareOrQQListener != null) {
                            shareOrQQListener.clickShare(2);
                        }
                        shareFactory(SHARE_TO_WEIXIN_FRIEND);
                    }
                    break;
                case SHARE_TO_WEIXIN_FRIEND_CIRCLE:
                    if (!isHintSaveAlbim) {
                        sharePicture(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        if (shareOrQQListener != null) {
                            shareOrQQListener.clickShare(3);
                        }
                        shareFactory(SHARE_TO_WEIXIN_FRIEND_CIRCLE);
                    }
                    break;
                // Opens the invite screen with the raw URL and code title; nothing is posted to
                // the share SDK.
                case SHARE_TO_FACE_TO_FACE:
                    CustomFaceToFaceActivity.actionStartActivity(activity, shareBean.getUrl(), shareBean.getCodeTitle());
                    dismiss();
                    break;
                case SHARE_TO_WORK_CIRCLE:
                    // Screenshot mode captures the screen, writes it to a file and uploads it, and
                    // the comment page opens only after the upload succeeds. Link mode opens the
                    // comment page at once, with title, image URL and link each URL-encoded and
                    // empty when missing.
                    if (!isHintSaveAlbim) {
                        Bitmap bmp = takeScreenShot(activity);
                        if (null != bmp) {
                            // Keeps the full screenshot, since the crop offset and the removed
                            // height are both zero.
                            Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight() - 0);
                            if (null != bitmap) {
                                File shareFile = ImageUtil.getFile(bitmap);
                                List<String> list = new ArrayList<>();
                                list.add(shareFile.getAbsolutePath());
                                fileUpData(list);
                            }
                        }
                    } else {
                        String encodeTitle = !TextUtils.isEmpty(shareBean.getTitle()) ? shareBean.getTitle() : "";
                        encodeTitle = Uri.encode(encodeTitle);
                        String encodeImgUrl = !TextUtils.isEmpty(shareBean.getImgUrl()) ? shareBean.getImgUrl() : "";
                        encodeImgUrl = Uri.encode(encodeImgUrl);
                        String encodeUrl = !TextUtils.isEmpty(shareBean.getUrl()) ? shareBean.getUrl() : "";
                        encodeUrl = Uri.encode(encodeUrl);
                        X5WebViewActivity.actionStart(activity, "https://comment.share-app.example/dynamic/comment" + "?title=" + encodeTitle + "&imgUrl=" + encodeImgUrl + "&url=" + encodeUrl);
                    }
                    // The callbacks fire right after the action is started, before any upload
                    // finishes.
                    if (function != null) {
                        function.onCallBack("");
                    }
                    if (captureFuncion != null) {
                        captureFuncion.onCallBack("");
                    }
                    dismiss();
                    break;
                case SHARE_TO_APP:
                    // The screenshot from takeScreenShot already lacks the status bar and header,
                    // and a further head_height band is cut from its top here. Example: a
                    // 1704-pixel-tall shot with a 144-pixel header becomes 1560 pixels tall.
                    if (!isHintSaveAlbim) {
                        Bitmap bmp = takeScreenShot(activity);
                        if (null != bmp) {
                            int headHeight = (int) activity.getResources().getDimension(com.jz.common.R.dimen.head_height);
                            Bitmap bitmap = Bitmap.createBitmap(bmp, 0, headHeight, bmp.getWidth(), bmp.getHeight() - headHeight);
                            if (null != bitmap) {
                                File file = ImageUtil.getFile(bitmap);
                                shareBean.setShareFile(file);
                                ForwardMessageActivity.actionStart(activity, "pic", shareBean);
                            }
                        }
                    } else {
                        // A message type from the constructor, together with bill_id, takes
                        // precedence over the default link type.
                        if (msg_type != null) {
                            ForwardMessageActivity.actionStart(activity, msg_type, bill_id, shareBean);
                        } else {
                            ForwardMessageActivity.actionStart(activity, "link", shareBean);
                        }
                    }
                    if (function != null) {
                        function.onCallBack("");
                    }
                    if (captureFuncion != null) {
                        captureFuncion.onCallBack("");
                    }
                    dismiss();
                    break;
            }


        });

        ShareMenuAdapter adapter = new ShareMenuAdapter(activity, data);
        gridView.setAdapter(adapter);
    }
    /**
     * Image compression runs on a new thread so the caller's thread isn't blocked; the result is
     * handed back through mHandler, which starts the network call.
     */
    protected void fileUpData(List<String> list) {

        new Thread(() -> {
            params = RequestParamsToken.getExpandRequestParams(activity);
            if ((null != list) && (list.size() > 0)) {
                // Compression into params is skipped for a null or empty list, leaving only the
                // token fields and os.
                ImageUtil.compressImageSetParams(params, list, activity);
            }
            //进行上传
            params.addBodyParameter("os", "A");
            Message msg = Message.obtain();
            msg.obj = list;
            msg.what = 1;
            mHandler.sendMessage(msg);
        }).start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the dialog; message code 1 is the only one it acts on.
     */
    protected Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1) {
                List<String> list = (List<String>) msg.obj;
                uploadPic(params, list);
            }
        }
    };

    /**
     * Posts the multipart params. On a nonzero state with values, it opens the comment page with
     * the first uploaded image URL encoded into imgUrl. A zero state shows the server's error plus
     * a network notice, and a parse error or HTTP failure shows the notice alone.
     */
    private void uploadPic(RequestParams params, final List<String> path) {
        HttpUtils httpUtils = SingsHttpUtils.getHttp();
        params.getBodyParameters();

        httpUtils.send(HttpRequest.HttpMethod.POST, "https://upload.share-app.example/jlupload/upload",
                params,new RequestCallBack() {
                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                    }

                    @Override
                    public void onSuccess(ResponseInfo responseInfo) {
                        try {
                            CommonListJson img = CommonListJson.fromJson(responseInfo
                                    .result.toString(), String.class);
                            int cloudCall = img.getState();
                            if (cloudCall != 0) {
                                List<String> values = img.getValues();
                                if ((null!=values) && (values.size()>0)) {
                                    for (int i =0; i < values.size(); i++) {
                                        // The page is opened only when the server returned as many
                                        // URLs as files were sent; the check sits inside the loop,
                                        // so with one file and one URL it opens once.
                                        if ((null != path) && (path.size() == values.size())) {
                                            X5WebViewActivity.actionStart(activity, "https://comment.share-app.example/dynamic/comment" +"?title=&url=&imgUrl=" + Uri.encode(values.get(0)));
                                        }
                                    }
                                }

                            } else {

                                String errno = img.getErrno();
                                String errmsg = img.getErrmsg();
                                DataUtil.showErrOrMsg(activity, errno, errmsg);
                                CommonMethod.makeNoticeShort(activity,"网络连接失败",false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonMethod.makeNoticeShort(activity,"网络连接失败",false);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        CommonMethod.makeNoticeShort(activity,"网络连接失败",false);
                    }
                });

    }

    /**
     * Every click, including cancel, the title and the root area, ends by dismissing; only the
     * save button does any work first.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_savephoto_to_album) {
            // With a web view set, the screen is captured (and also written to DCIM by
            // takeScreenShotClip), saved, and captureFuncion is told; otherwise joinView, when
            // set, is rendered instead of the screen.
            if (null != webView) {
                Bitmap bitmap = takeScreenShotClip(activity);
                saveImage(bitmap);
                if (captureFuncion != null) {
                    captureFuncion.onCallBack("");
                }
            } else {
                if (null != joinView) {
                    Bitmap bitmap = BitmapUtils.createBitmapFromView(joinView);
                    saveImage(bitmap);
                } else {
                    Bitmap bitmap = takeScreenShotClip(activity);
                    saveImage(bitmap);
                }
            }
        }
        dismiss();
    }

    /**
     * Builds a UMeng web link from the bean, answers all three bridge callbacks, then shares by
     * type and dismisses. shareBean.getUrl() must be non-null, since it is searched for a question
     * mark without a check.
     */
    public void shareFactory(int type) {
        // Falls back to a fixed logo image when the bean has no image URL; the thumbnail is sent
        // as PNG.
        UMImage image = new UMImage(activity, TextUtils.isEmpty(shareBean.getImgUrl()) ? "https://media.share-app.example/media/default_imgs/logo_manage.jpg" : shareBean.getImgUrl());
        image.compressFormat = Bitmap.CompressFormat.PNG;

        String url = shareBean.getUrl();

        // Appends the user's avatar and a version as query parameters, joined with an ampersand
        // when a query already exists. The branch with an existing query uses the version name,
        // and the other uses the API version. Example: page.html becomes
        // page.html?avatar=A&appVerNum=V.
        if(url.contains("?")){
            url+="&avatar="+ UclientApplication.getHeadPic() +"&appVerNum="+AppConfigManager.getVersionName(activity);
        }else {
            url+="?avatar="+UclientApplication.getHeadPic()+"&appVerNum="+AppConfigManager.getApiVersion(activity);
        }

        // A URL with no http in it is treated as a relative path and prefixed with the H5 host;
        // this happens after the parameters were added.
        if(!url.contains("http")){
            url = "https://h5.share-app.example/"+url;
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(shareBean.getTitle());
        web.setThumb(image);
        web.setDescription(shareBean.getDescribe());

        if (function != null) {
            LUtils.e("---shareFactory-----function---");
            function.onCallBack("");
        }
        if (captureFuncion != null) {
            captureFuncion.onCallBack("");
        }
        if (findWorkFunction != null) {
            findWorkFunction.onCallBack("");
        }
        switch (type) {
            case SHARE_TO_WEIXIN_FRIEND:
                if (isHintSaveAlbim) {
                    // A bean with both a mini program app id and a path is sent as a mini program
                    // on a worker thread, since shareMINApp may capture and compress a bitmap;
                    // otherwise the web link goes to a WeChat chat.
                    if (!TextUtils.isEmpty(shareBean.getAppId()) && !TextUtils.isEmpty(shareBean.getPath())) {
                        new Thread(() -> {
                            shareMINApp();
                        }).start();
                    } else {
                        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                    }

                } else {
                    sharePicture(SHARE_MEDIA.WEIXIN);
                }
                break;
            case SHARE_TO_WEIXIN_FRIEND_CIRCLE:
                if (isHintSaveAlbim) {
                    web.setTitle(shareBean.getTitle());
                    // Moments shares drop the description and keep only the title with the
                    // thumbnail.
                    web.setDescription("");
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                } else {
                    sharePicture(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Captures the screen and shares it as an image. Only a chat share gets a separate cropped
     * thumbnail, and the dialog is dismissed right after the share is started.
     */
    public void sharePicture(SHARE_MEDIA platform) {
        Bitmap bmp = takeScreenShot(activity);
        UMImage image = new UMImage(activity, bmp);
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            // The thumbnail starts a quarter of the way down and is width * 4 / 5 tall. For a 1080
            // x 1920 screenshot that is y = 480 and height = 864. The height is capped so that
            // height / 4 plus it never exceeds the screenshot height.
            Bitmap bitmap = Bitmap.createBitmap(bmp, 0, bmp.getHeight() / 4, bmp.getWidth(), Math.min(bmp.getWidth() / 5 * 4, bmp.getHeight() - bmp.getHeight() / 4));
            UMImage thumb = new UMImage(activity, bitmap);
            image.setThumb(thumb);
        }
        new ShareAction(activity).setPlatform(platform).withMedia(image).setCallback(umShareListener).share();
        dismiss();
    }

    /**
     * Byte ceiling passed to bitmap2Bytes for mini program thumbnails built from drawables.
     */
    public final int IMAGE_SIZE = 32 * 1024;// 32k

    /**
     * Shares the bean as a WeChat mini program, with the URL as the fallback page and the path and
     * app id as the target. The thumbnail is chosen in this order: wxMiniDrawable equal to 2,
     * typeImg jobIndex, typeImg invite, and otherwise a capture. Any exception while building it
     * falls back to a fixed drawable, so a share is still sent.
     */
    public void shareMINApp() {
        UMMin min = new UMMin(shareBean.getUrl());

        min.setTitle(shareBean.getTitle());
        min.setDescription(shareBean.getDescribe());
        min.setPath(shareBean.getPath());
        min.setUserName(shareBean.getAppId());

        try {
            if (shareBean.getWxMiniDrawable() == 2) {
                min.setThumb(new UMImage(activity, bitmap2Bytes(BitmapFactory.decodeResource(activity.getResources(), com.torlanex.jgj.jianpan.R.drawable.account_wx_mini), IMAGE_SIZE)));
            } else if (!TextUtils.isEmpty(shareBean.getTypeImg()) && shareBean.getTypeImg().equals("jobIndex")) {
                min.setThumb(new UMImage(activity, bitmap2Bytes(BitmapFactory.decodeResource(activity.getResources(), com.torlanex.jgj.jianpan.R.drawable.account_wx_mini_hhr), IMAGE_SIZE)));
            } else if (!TextUtils.isEmpty(shareBean.getTypeImg()) && shareBean.getTypeImg().equals("invite")) {
                min.setThumb(new UMImage(activity, bitmap2Bytes(BitmapFactory.decodeResource(activity.getResources(), com.torlanex.jgj.jianpan.R.drawable.bg_share_invite), IMAGE_SIZE)));
            } else {
                // The capture target is a 5:4 area as wide as the screen; for example, 1080 wide
                // gives 864 high. Without a web view, the full cropped screenshot is used, and
                // imageZoom shrinks either one.
                int width = ScreenUtils.getScreenWidth(activity);
                int height = width / 5 * 4;
                Bitmap bitmap;
                if (webView != null) {
                    bitmap = captureWebView(webView, width, height);
                } else {
                    bitmap = takeScreenShot(activity);
                }
                bitmap = com.torlanex.library.base.utils.BitmapUtils.imageZoom(bitmap);
                UMImage thumb = new UMImage(activity, bitmap);
                min.setThumb(thumb);
            }
        }catch (Exception e){
            min.setThumb(new UMImage(activity, com.torlanex.jgj.jianpan.R.drawable.miniapp));
        }

        new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
    }

    /**
     * Draws the web view's whole captured picture onto a bitmap with the picture's own width and
     * the given height, so content below that height is clipped.
     */
    private Bitmap captureWebView(WebView webView, int screenWidth, int screenHeight) {
        Picture snapShot = webView.capturePicture();
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), screenHeight, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bmp);
        snapShot.draw(canvas);
        return bmp;
    }

    /**
     * Encodes the bitmap at full PNG quality first. While the bytes exceed maxSize, it re-encodes
     * as JPEG at quality 100, then 90, and so on down to 20; if the quality-20 result is still too
     * large, that result is returned anyway. Example: a 50 KB PNG with a 32 KB limit is tried as
     * JPEG 100, then 90, stopping at the first that fits.
     */
    public byte[] bitmap2Bytes(Bitmap bm, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //100图片不压缩
        bm.compress(Bitmap.CompressFormat.PNG,100,baos);
        int pngDegree = 100;

        // 循环判断如果压缩后图片是否大于maxSize,大于继续压缩
        while (baos.toByteArray().length > maxSize) {
            if (10 == pngDegree) {
                return baos.toByteArray();
            }
            // 重置baos即清空baos
            baos.reset();
            // 每次都减少10
            bm.compress(Bitmap.CompressFormat.JPEG, pngDegree, baos);
            pngDegree = pngDegree - 10;
        }
        return baos.toByteArray();

    }


    /**
     * Reports the outcome of Utils.saveBitmap; a null bitmap is reported as a failure with a
     * distinct message ending in an exclamation mark.
     */
    public void saveImage(Bitmap bitmap) {
        if (null != bitmap) {
            if (Utils.saveBitmap(activity, bitmap)) {
                CommonMethod.makeNoticeLong(activity, "已保存到手机相册", true);
            } else {
                CommonMethod.makeNoticeLong(activity, "保存失败", true);
            }
        } else {
            CommonMethod.makeNoticeLong(activity, "保存失败!", true);
        }

    }

    /**
     * Shared by every ShareAction in this class; it only shows notices and touches no dialog
     * state.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LUtils.e("============分享开始的回调===============");

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LUtils.e("============分享成功的回调===============");
            // With a listener set, a stored super_member_share value in the jlongg preferences
            // turns the notice into the free-share message. The value is then removed, so that
            // message shows for one success only.
            if (shareOrQQListener == null) {
                CommonMethod.makeNoticeLong(activity, "分享成功", true);
            } else {
                String str = (String) SPUtils.get(activity, "super_member_share", "", "jlongg");
                if (TextUtils.isEmpty(str)) {
                    CommonMethod.makeNoticeLong(activity, "分享成功", true);
                } else {
                    CommonMethod.makeNoticeLong(activity, "分享成功，你是超级会员，分享免费", true);
                    SPUtils.remove(activity, "super_member_share", "jlongg");
                }
            }

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LUtils.e("============分享失败的回调===============" + t.toString());
            // A failure is blamed on a missing app only when UMeng reports the app as not
            // installed; missing platforms other than WeChat and QQ show no notice.
            boolean isInstall = UMShareAPI.get(UclientApplication.getInstance()).isInstall(activity, platform);
            if (!isInstall) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    CommonMethod.makeNoticeLong(activity, "检查到您手机没有安装微信，请安装后使用该功能", false);
                } else if (platform == SHARE_MEDIA.QQ) {
                    CommonMethod.makeNoticeLong(activity, "检查到您手机没有安装QQ，请安装后使用该功能", false);
                }
            } else {
                CommonMethod.makeNoticeLong(activity, "分享失败", false);
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LUtils.e("============分享取消的回调==============");
            // A cancelled share is reported with the same failure notice as an error.
            CommonMethod.makeNoticeLong(activity, "分享失败", false);
        }
    };

    /**
     * On every dismissal, whatever the cause, restores the activity's background to full opacity
     * and tells captureFuncion.
     */
    @Override
    public void onDismiss() {
        if (captureFuncion != null) {
            captureFuncion.onCallBack("");
        }
        BackGroundUtil.backgroundAlpha(activity, 1f);

    }

    // 获取指定Activity的截屏
    public Bitmap takeScreenShot(Activity activity) {
        // View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        // Reads the decor view's drawing cache, which holds the whole window as drawn, and crops
        // it.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();

        // 获取状态栏高度
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        // The cut covers the status bar, taken from the visible frame's top, plus the app header
        // height. Example: a 72-pixel status bar and a 144-pixel header remove 216 rows, so a 1080
        // x 1920 display yields a 1080 x 1704 bitmap.
        int statusBarHeight = frame.top + (int) this.activity.getResources().getDimension(com.jz.common.R.dimen.head_height);

        // Width and height come from the display rather than the cache, so the crop assumes the
        // window fills the display.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        // 去掉标题栏
        Bitmap b = Bitmap.createBitmap(b1, 0, statusBarHeight, width,
                height - statusBarHeight);
        return b;
    }

    // 保存到sdcard
    private boolean savePic(Bitmap b, String strFileName) {
        // Writes the bitmap as PNG, for which the platform encoder ignores the quality value 90;
        // returns false when the file can't be opened or written.
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(strFileName);
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Captures the screen and also writes it as a PNG, named by the current time in milliseconds,
     * into the public DCIM directory, which is created when absent. The bitmap is returned whether
     * or not that write succeeded.
     */
    public Bitmap takeScreenShotClip(Activity activity) {
        // 获取相册目录路径
        String dirPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath();
        File fileDir = new File(dirPath);
        // 文件夹不存在，则创建它
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        Bitmap b = takeScreenShot(activity);
        String fileName = fileDir.getAbsolutePath() + File.separator
                + System.currentTimeMillis() + ".png";
        savePic(b, fileName);
        return b;
    }

    /**
     * Sets the third bridge callback, which only shareFactory answers.
     */
    public void setFindWorkFunction(CallBackFunction function) {
        this.findWorkFunction = function;
    }
}
