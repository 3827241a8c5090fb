/*
 * Presents a share sheet with the WEIXIN friend and WEIXIN_CIRCLE targets and sends a web link, a
 * mini-program card or a screenshot of the current activity through the Umeng ShareAction API. The
 * isHintSaveAlbim flag picks the mode. When it is false, the save-to-album button is visible and
 * taps share a screenshot. When it is true, the button is hidden and taps share content described
 * by the Share bean. The constructor inflates the popup and builds the grid from getData; grid
 * taps go to sharePicture or shareFactory, and onDismiss restores the window's alpha.
 */
package com.torlanex.library.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.adapter.ShareMenuAdapter;
import com.torlanex.library.base.bean.ChatManagerItem;
import com.torlanex.library.base.bean.Share;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.BitmapUtils;
import com.torlanex.library.base.utils.LUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class ShareDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Activity activity;
    /**
     * Menu-type codes stored in each ChatManagerItem and matched in both switches; only the two
     * WEIXIN codes are placed in the grid by getData.
     */
    private final int SHARE_TO_APP = 0x1;
    private final int SHARE_TO_WORK_CIRCLE = 0x2;
    private final int SHARE_TO_WEIXIN_FRIEND = 0x4;
    private final int SHARE_TO_WEIXIN_FRIEND_CIRCLE = 0x6;
    private View popView;
    /**
     * True hides the save-to-album button and switches taps from screenshot sharing to link or
     * mini-program sharing.
     */
    private boolean isHintSaveAlbim;
    private Share shareBean;

    /**
     * shareBean is only logged here; its getters run when a link or mini-program share starts, so
     * it must be non-null by then.
     */
    public ShareDialog(Activity activity, Share shareBean, boolean isHintSaveAlbim) {
        super(activity);
        this.activity = activity;
        this.isHintSaveAlbim = isHintSaveAlbim;
        this.shareBean = shareBean;
        setPopView();
        initView();
    }

    private void setPopView() {
        LayoutInflater l_Inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = l_Inflater.inflate(R.layout.share_layout, null);
        setContentView(popView);
        // -1 equals MATCH_PARENT, so the sheet spans the full width.
        setWidth(-1);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background lets the outside-touch setting dismiss the popup, and every
        // dismissal then reaches onDismiss on this object.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(this);
        LUtils.e("-shareBean--",shareBean);
    }

    /**
     * Friend comes first and circle second, which fixes their order in the grid.
     */
    private ArrayList<ChatManagerItem> getData() {
        Resources res = activity.getResources();
        ArrayList<ChatManagerItem> list = new ArrayList<ChatManagerItem>();
        ChatManagerItem item = new ChatManagerItem("分享给\n微信好友", SHARE_TO_WEIXIN_FRIEND, res.getDrawable(R.drawable.umeng_socialize_wechat));
        ChatManagerItem item2 = new ChatManagerItem("分享到\n微信朋友圈", SHARE_TO_WEIXIN_FRIEND_CIRCLE, res.getDrawable(R.drawable.umeng_socialize_wxcircle));
        list.add(item);
        list.add(item2);
        return list;
    }

    private void initView() {
        View saveAlbumView = popView.findViewById(R.id.tv_savephoto_to_album);
        // Hidden in link mode, shown in screenshot mode.
        int saveAlbumVisibility = isHintSaveAlbim ? View.GONE : View.VISIBLE;
        saveAlbumView.setVisibility(saveAlbumVisibility);
        VdsAgent.onSetViewVisibility(saveAlbumView, saveAlbumVisibility);
        // The listener stays attached even when the view is hidden.
        popView.findViewById(R.id.tv_savephoto_to_album).setOnClickListener(this);
        popView.findViewById(R.id.tv_calcel).setOnClickListener(this);
        popView.findViewById(R.id.rootView).setOnClickListener(this);

        GridView gridView = (GridView) popView.findViewById(R.id.gridView);
        final ArrayList<ChatManagerItem> list = getData();
        // Exactly two items give two columns; any other count keeps the column setting from the
        // layout.
        if (list.size() == 2) {
            gridView.setNumColumns(2);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Both WEIXIN cases branch the same way: without the flag a screenshot is shared
                // directly, and with it shareFactory picks the payload.
                switch (list.get(position).getMenuType()) {
                    case SHARE_TO_WEIXIN_FRIEND_CIRCLE:
                        if (!isHintSaveAlbim) {
                            sharePicture(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            shareFactory(SHARE_TO_WEIXIN_FRIEND_CIRCLE);
                        }
                        break;
                    case SHARE_TO_WEIXIN_FRIEND:
                        if (!isHintSaveAlbim) {
                            sharePicture(SHARE_MEDIA.WEIXIN);
                        } else {
                            shareFactory(SHARE_TO_WEIXIN_FRIEND);
                        }
                        break;
                    case SHARE_TO_APP:

                        break;
                    case SHARE_TO_WORK_CIRCLE:

                        break;
                }
            }
        });
        gridView.setAdapter(new ShareMenuAdapter(activity, list));
    }


    @Override
    public void onClick(View v) {
        // Each registered view (save-to-album, cancel and the root backdrop) only closes the
        // sheet; nothing is saved in this handler.
        VdsAgent.onClick(this, v);
        dismiss();
    }

    /**
     * Builds a UMWeb from the Share bean and sends it for the given type, then always dismisses,
     * including for types whose case sends nothing.
     */
    public void shareFactory(int type) {

        UMImage image;

        // An empty getImgUrl falls back to a fixed default logo image; either way the thumbnail is
        // encoded as PNG.
        if (!TextUtils.isEmpty(shareBean.getImgUrl())) {
            image = new UMImage(activity, shareBean.getImgUrl());
        } else {
            image = new UMImage(activity, "https://api.sample-host.example/media/default_imgs/logo_manage.jpg");
        }

        image.compressFormat = Bitmap.CompressFormat.PNG;

        UMWeb web = new UMWeb(shareBean.getUrl());
        web.setTitle(shareBean.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareBean.getDescribe());//描述
        switch (type) {
            case SHARE_TO_APP:

                break;
            case SHARE_TO_WORK_CIRCLE:

                break;
            case SHARE_TO_WEIXIN_FRIEND_CIRCLE:

                if (isHintSaveAlbim) {
                    // The circle target gets the description merged into the title, so title
                    // "Report" and description "Q3" become "Report,Q3" with an empty description.
                    web.setTitle(shareBean.getTitle() + ","+shareBean.getDescribe());//标题
                    web.setDescription("");
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                } else {
                    sharePicture(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case SHARE_TO_WEIXIN_FRIEND:
                if (isHintSaveAlbim) {
                    // A mini-program card goes out only when both getAppId and getPath are
                    // non-empty; otherwise the plain web link is sent.
                    if (!TextUtils.isEmpty(shareBean.getAppId()) && !TextUtils.isEmpty(shareBean.getPath())) {
                        shareMINApp();
                    } else {
                        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                    }
                } else {
                    sharePicture(SHARE_MEDIA.WEIXIN);
                }
                break;
        }
        dismiss();
    }

    /**
     * Shares a screenshot of the activity below the header as an image. Only the WEIXIN target
     * gets a cropped thumbnail, and the sheet is dismissed right after the share call is issued.
     */
    public void sharePicture(SHARE_MEDIA share_media) {
        Bitmap bitmap = takeScreenShot(activity);
        UMImage image = new UMImage(activity, bitmap);
        if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
            // Crops from a quarter of the way down, at 4/5 of the width. For a 1080x1600 bitmap,
            // this starts at y=400 with height 864 (1080/5*4). The crop height is capped so that
            // height/4 plus it never exceeds the bitmap height.
            Bitmap thumb = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 4, bitmap.getWidth(), Math.min(bitmap.getWidth() / 5 * 4, bitmap.getHeight() - bitmap.getHeight() / 4));
            UMImage thumImage = new UMImage(activity, thumb);
            image.setThumb(thumImage);
        }
        new ShareAction(activity).setPlatform(share_media).withMedia(image).setCallback(umShareListener).share();
        dismiss();
    }

    /**
     * Sends a mini-program card named by the app id, with a screenshot scaled by
     * BitmapUtils.imageZoom as its thumbnail. It does not dismiss; shareFactory, its caller here,
     * dismisses afterwards.
     */
    public void shareMINApp() {
        UMMin min = new UMMin(shareBean.getUrl());
        min.setTitle(shareBean.getTitle());
        min.setDescription(shareBean.getDescribe());
        min.setPath(shareBean.getPath());
        min.setUserName(shareBean.getAppId());
        Bitmap bitmap = takeScreenShot(activity);
        bitmap = BitmapUtils.imageZoom(bitmap);
        UMImage umImage = new UMImage(activity, bitmap);
        min.setThumb(umImage);
        new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
        LUtils.e(min);
    }

    @Override
    public void onDismiss() {
        // Restores full opacity however the sheet closed: cancel, backdrop, outside touch or after
        // a share.
        BackGroundUtil.backgroundAlpha(activity, 1f);
    }

    /**
     * 集成分享回调接口
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Reads the decor view's drawing cache and crops off the status bar plus the head_height
     * header. On a 1080x1920 display with frame.top 60 and head_height 120 px, the crop starts at
     * y=180 and keeps 1080x1740, ending at the display's bottom edge.
     */
    public Bitmap takeScreenShot(Activity activity) {
        // View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b = view.getDrawingCache();
        // 状态栏与标题栏的总高度
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        // The value includes the header height as well as the status-bar offset.
        int statusBarHeight = frame.top + (int) this.activity.getResources().getDimension(R.dimen.head_height);
        // 获取屏幕长和高
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight;
        // 去掉标题栏
        Bitmap b1 = Bitmap.createBitmap(b, 0, statusBarHeight, width, height);
        LUtils.e("-------takeScreenShot--------" + b1);
        return b1;
    }

}
