/*
 * Shows a bottom share sheet with a single action that hands the file at filePath to
 * ShareUtil.shareWechatFriend. The constructor inflates and configures the popup and builds a
 * one-item grid. show anchors the sheet to the bottom of the decor view and dims the window to
 * half opacity, and onDismiss brings the window back to full opacity. Among the click targets only
 * cancel closes the sheet, and after a share the sheet dismisses itself.
 */
package com.torlanex.library.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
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
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.ShareUtil;

import java.io.File;
import java.util.ArrayList;

public class ShareExcelDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * The only menu type offered, matched in the grid click switch.
     */
    private final int SHARE_TO_WX = 0x2;
    private Activity activity;
    private View popView;
    /**
     * Used only when the item is tapped, where a File is built from it.
     */
    private String filePath;
    private GridView gridView;

    public ShareExcelDialog(Activity activity, String filePath) {
        super(activity);
        this.activity = activity;
        this.filePath = filePath;
        setPopView();
        initView();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Backdrop and save-to-album clicks are registered but ignored; only cancel dismisses.
        if (v.getId() == R.id.tv_calcel) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        BackGroundUtil.backgroundAlpha(activity, 1f);
    }

    private ArrayList<ChatManagerItem> getData() {
        Resources res = activity.getResources();
        ArrayList<ChatManagerItem> list = new ArrayList<ChatManagerItem>();
        ChatManagerItem item = new ChatManagerItem("下载到微信", SHARE_TO_WX, res.getDrawable(R.drawable.umeng_socialize_wechat));
        list.add(item);
        return list;
    }

    private void setPopView() {
        LayoutInflater l_Inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = l_Inflater.inflate(R.layout.share_layout_v, null);
        setContentView(popView);
        // -1 equals MATCH_PARENT, so the sheet spans the full width; the non-null background set
        // below lets outside touches close it.
        setWidth(-1);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(this);
    }

    private void initView() {
        View saveAlbumView = popView.findViewById(R.id.tv_savephoto_to_album);
        saveAlbumView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(saveAlbumView, View.GONE);
        popView.findViewById(R.id.tv_savephoto_to_album).setOnClickListener(this);
        popView.findViewById(R.id.tv_calcel).setOnClickListener(this);
        popView.findViewById(R.id.rootView).setOnClickListener(this);
        gridView = (GridView) popView.findViewById(R.id.gridView);
        final ArrayList<ChatManagerItem> list = getData();
        // Two columns are set even though getData returns one item.
        gridView.setNumColumns(2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A new File wraps filePath on every tap.
                final File file = new File(filePath);
                switch (list.get(position).getMenuType()) {
                    case SHARE_TO_WX:
                        //分享到微信
                        ShareUtil.shareWechatFriend(activity, file);
                        dismiss();
                        break;
                }
            }
        });
        gridView.setAdapter(new ShareMenuAdapter(activity, list));
    }

    /**
     * 显示分享列表
     */
    public void show() {
        View rootview = activity.getWindow().getDecorView();
        // Bottom-centred on the decor view with zero offsets, so the sheet enters from the
        // screen's bottom edge with ActionSheetDialogAnimation.
        showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Reports the display to VdsAgent after the real showAtLocation call.
        VdsAgent.showAtLocation((PopupWindow) this, rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Pairs with onDismiss, which sets alpha back to 1.
        BackGroundUtil.backgroundAlpha(activity, 0.5f);
    }

}
