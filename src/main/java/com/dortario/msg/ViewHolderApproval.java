/*
 * Renders an approval message in a chat list, on the right for messages the current user sent and
 * on the left for others. bindHolder records the position before setItemData runs, because the
 * title click handlers read that field when tapped. setItemData first applies the shared row data.
 * It then parses msg_text as JSON into an approval bean and fills that side's item lines, content,
 * title and image group. Parse or binding errors are caught and printed, so a row can end up
 * partly bound.
 */
package com.dortario.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dortario.common.MessageApprovalBean;
import com.dortario.common.MessageBean;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.chinacalendar.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.di.GsonPointKt;

import java.util.List;

/**
 * 审批消息
 */
public class ViewHolderApproval extends MessageRecycleViewHolder {

    private Group group_right;
    private Group group_left;

    private TextView tv_title_top_right;
    private TextView tv_title_top_left;

    private TextView tv_acc_date_left;
    private TextView tv_proname_left;
    private TextView tv_acc_date_right;
    private TextView tv_proname_right;


    public ViewHolderApproval(View itemView, Activity activity, boolean isSignChat, MessageBroadCastListener messageBroadCastListener) {
        super(itemView);
        this.activity = activity;
        this.isSignChat = isSignChat;
        this.messageBroadCastListener = messageBroadCastListener;
        initAlickItemView();
        initItemView();
    }

    @Override
    public void bindHolder(int position, List<MessageBean> params) {
        this.position = position;
        setItemData(params.get(position));
    }

    public void initItemView() {
        layout_left = (RelativeLayout) itemView.findViewById(R.id.layout_left);
        tv_acc_date_left = itemView.findViewById(R.id.tv_acc_date_left);
        tv_proname_left = itemView.findViewById(R.id.tv_proname_left);
        group_left = itemView.findViewById(R.id.group_left);
        tv_title_top_left = itemView.findViewById(R.id.tv_title_top_left);

        layout_right = (RelativeLayout) itemView.findViewById(R.id.layout_right);
        tv_acc_date_right = itemView.findViewById(R.id.tv_acc_date_right);
        tv_proname_right = itemView.findViewById(R.id.tv_proname_right);
        group_right = itemView.findViewById(R.id.group_right);
        tv_title_top_right = itemView.findViewById(R.id.tv_title_top_right);

        // Both title areas call the same handler. The lambdas read the position field at tap time,
        // so after a rebind they report the new row, and a null listener makes the tap do nothing.
        itemView.findViewById(R.id.rea_title).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (messageBroadCastListener != null) {
                messageBroadCastListener.toNoticeOrLogSafeQualityDetail(position);
            }
        });
        itemView.findViewById(R.id.rea_title2).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (messageBroadCastListener != null) {
                messageBroadCastListener.toNoticeOrLogSafeQualityDetail(position);
            }
        });

    }

    public void setItemData(MessageBean messageBean) {
        setItemAlickData(messageBean);
        try {
            if (!StringUtil.isNullOrEmpty(messageBean.getMsg_text())) {
                MessageApprovalBean messageApprovalBean = GsonPointKt.getGson().fromJson(messageBean.getMsg_text(), MessageApprovalBean.class);
                // A null bean ends the method here, so the img_sendfail click listener below is
                // not set for this bind.
                if (messageApprovalBean == null) {
                    return;
                }
                // The right and left branches run the same steps on mirrored views. The title
                // always gets the fixed approval prefix, so title "X" shows as 审批-X, and the image
                // group shows only when has_img equals 1.
                if (NewMessageUtils.isMySendMessage(messageBean)) {
                    //右边
                    String items = getItems(messageApprovalBean);
                    // An approval with no items hides the item text, so the previous row's text
                    // does not stay visible.
                    if (TextUtils.isEmpty(items)) {
                        tv_acc_date_right.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(tv_acc_date_right, View.GONE);
                    } else {
                        tv_acc_date_right.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tv_acc_date_right, View.VISIBLE);
                        tv_acc_date_right.setText(items);
                    }
                    tv_proname_right.setText(messageApprovalBean.getContent());
                    int pronameVisibility = TextUtils.isEmpty(messageApprovalBean.getContent()) ? View.GONE : View.VISIBLE;
                    tv_proname_right.setVisibility(pronameVisibility);
                    VdsAgent.onSetViewVisibility(tv_proname_right, pronameVisibility);
                    tv_title_top_right.setText("审批" + "-" + messageApprovalBean.getTitle());
                    group_right.setVisibility(messageApprovalBean.isHas_img() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    //左边
                    String items = getItems(messageApprovalBean);
                    if (TextUtils.isEmpty(items)) {
                        tv_acc_date_left.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(tv_acc_date_left, View.GONE);
                    } else {
                        tv_acc_date_left.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tv_acc_date_left, View.VISIBLE);
                        tv_acc_date_left.setText(items);
                    }
                    tv_proname_left.setText(messageApprovalBean.getContent());
                    int pronameVisibility = TextUtils.isEmpty(messageApprovalBean.getContent()) ? View.GONE : View.VISIBLE;
                    tv_proname_left.setVisibility(pronameVisibility);
                    VdsAgent.onSetViewVisibility(tv_proname_left, pronameVisibility);
                    tv_title_top_left.setText("审批" + "-" + messageApprovalBean.getTitle());
                    group_left.setVisibility(messageApprovalBean.isHas_img() == 1 ? View.VISIBLE : View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON, is only printed. Views set before the
            // failure keep their new values and the rest keep what the recycled row had.
            e.printStackTrace();
        }
        // Attached after the try block, so it is set even when parsing throws or msg_text is
        // empty.
        img_sendfail.setOnClickListener(onClickListener);
    }

    /**
     * Joins the items one per line with no trailing newline, and returns an empty string for a
     * null bean or a null item list. For items ["a", "b"] the builder holds "a\nb\n", and the
     * delete removes the final newline, giving "a\nb".
     */
    private String getItems(MessageApprovalBean messageApprovalBean) {
        StringBuilder stringBuilder = new StringBuilder();

        if (messageApprovalBean != null && messageApprovalBean.getItem() != null) {
            for (String s : messageApprovalBean.getItem()) {
                stringBuilder.append(s);
                stringBuilder.append("\n");
            }
            // 去掉末尾多余的换行
            if (stringBuilder.length() > 0) {
                // Runs only when something was appended; an empty item list leaves the builder
                // empty and skips the delete.
                stringBuilder.delete(stringBuilder.lastIndexOf("\n"), stringBuilder.length());
            }
        }

        return stringBuilder.toString();


    }


}
