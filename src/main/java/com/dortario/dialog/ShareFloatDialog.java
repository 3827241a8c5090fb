/*
 * Fills the card from a Share: the title is set only when it is non-empty, otherwise the layout's
 * text stays. The body comes from the HTML payload, or else from the plain description. Tapping a
 * target builds a CustomShareDialog for the same share, calls shareFactory with that target's menu
 * type and closes the card.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.adapter.ShareMenuAdapter;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.Share;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ShareFloatDialogBinding;
import com.torlanex.workerimpl.R;

import java.util.ArrayList;

/**
 * The invite-a-friend card opened from the floating button and the "mine" page: the share's
 * title and text over a grid of targets (WeChat friend, WeChat moments). A target hands the share
 * link to {@link CustomShareDialog#shareFactory(int)}; the close icon only closes the card.
 */
public class ShareFloatDialog extends Dialog {

    /**
     * Menu types handed to CustomShareDialog.shareFactory to pick the share target.
     */
    private static final int SHARE_TO_WEIXIN_FRIEND = 4;
    private static final int SHARE_TO_WEIXIN_FRIEND_CIRCLE = 6;

    private final Activity activity;
    private final Share share;

    public ShareFloatDialog(Activity activity, Share share) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.activity = activity;
        this.share = share;
        ShareFloatDialogBinding binding = ShareFloatDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        if (!TextUtils.isEmpty(share.getTitle())) {
            binding.fxd.setText(share.getTitle());
        }
        if (!TextUtils.isEmpty(share.getPlayload())) {
            // The payload is parsed as HTML, so tags in it show as formatting rather than as text.
            binding.content.setText(Html.fromHtml(share.getPlayload()));
        } else {
            binding.content.setText(share.getDescribe());
        }
        final ArrayList<ChatManagerItem> data = getData();
        // One column per target, so both targets sit on a single row; adding a target to getData
        // widens the row.
        binding.gridView.setNumColumns(data.size());
        binding.gridView.setAdapter(new ShareMenuAdapter(activity, data));
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // data.get(position) finds the tapped target because the adapter shows the same list
            // in the same order.
            new CustomShareDialog(activity, true, share).shareFactory(data.get(position).getMenuType());
            dismiss();
        });
        binding.closeIcon.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }

    /**
     * The order of this list sets the grid order, left to right.
     */
    private ArrayList<ChatManagerItem> getData() {
        Resources res = activity.getResources();
        ArrayList<ChatManagerItem> list = new ArrayList<>();
        list.add(new ChatManagerItem("微信好友", SHARE_TO_WEIXIN_FRIEND, res.getDrawable(R.drawable.umeng_socialize_wechat)));
        list.add(new ChatManagerItem("微信朋友圈", SHARE_TO_WEIXIN_FRIEND_CIRCLE, res.getDrawable(R.drawable.umeng_socialize_wxcircle)));
        return list;
    }
}
