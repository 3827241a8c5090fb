/*
 * Shows a text message in the left or the right bubble of its row, depending on whether the
 * current user sent it.
 */
package com.dortario.msg;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dortario.common.MessageBean;
import com.dortario.util.NewMessageUtils;
import com.torlanex.jgj.corporate.R;

import java.util.List;

/**
 * A text message row (item_msg_text_new): the text on the side of its sender.
 */
public class ViewHolderText extends MessageRecycleViewHolder {

    private final TextView tv_text_left;
    private final TextView tv_text_right;

    /**
     * activity, isSignChat and the listener are set before initAlickItemView runs, then both
     * bubbles are looked up.
     */
    public ViewHolderText(View itemView, Activity activity, boolean isSignChat, MessageBroadCastListener messageBroadCastListener) {
        super(itemView);
        this.activity = activity;
        this.isSignChat = isSignChat;
        this.messageBroadCastListener = messageBroadCastListener;
        initAlickItemView();
        tv_text_left = itemView.findViewById(R.id.tv_text_left);
        tv_text_right = itemView.findViewById(R.id.tv_text_right);
    }

    @Override
    public void bindHolder(int position, List<MessageBean> list) {
        this.position = position;
        MessageBean messageBean = list.get(position);
        setItemAlickData(messageBean);
        // Only the chosen bubble is written; the null check lets a layout without that bubble
        // still bind.
        TextView textView = NewMessageUtils.isMySendMessage(messageBean) ? tv_text_right : tv_text_left;
        if (textView != null) {
            textView.setText(messageBean.getMsg_text());
        }
    }
}
