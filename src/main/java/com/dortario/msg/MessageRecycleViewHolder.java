package com.dortario.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.MessageBean;
import com.dortario.common.UserInfo;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.Utils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.workspace.utils.FileUploadViewUtils;
import com.torlanex.jgj.jianpan.R;

import java.io.File;
import java.util.List;

/**
 * Base of the chat message rows. Every row layout holds the same frame around its content: the
 * other party's side (avatar, name and time) on the left, one's own side (avatar, time, unread
 * count, sending spinner and failed-to-send button) on the right. {@link #initAlickItemView()}
 * finds these views, {@link #setItemAlickData(MessageBean)} fills them and shows the side the
 * message belongs to; a subclass fills its content in {@link #bindHolder(int, List)}.
 */
public abstract class MessageRecycleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Message states: 0 sent, 1 failed, 2 sending.
     */
    public static final int STATE_SENT = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_SENDING = 2;

    protected Activity activity;
    protected int position;
    /**
     * A one-to-one chat shows no unread counts on own messages.
     */
    protected boolean isSignChat;
    protected MessageBroadCastListener messageBroadCastListener;

    protected RoundeImageHashCodeTextLayout img_head_left, img_head_right;
    protected RelativeLayout layout_left, layout_right;
    protected ImageButton img_sendfail;
    protected ImageView spinner;
    protected TextView tv_date_right, tv_unread_right, tv_username_left;

    /**
     * Shared by the frame's views: an avatar opens its owner, the failed-to-send button offers to
     * send again, anything else opens the message's detail.
     */
    protected final View.OnClickListener onClickListener = v -> {
        VdsAgent.lambdaOnClick(v);
        if (messageBroadCastListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.img_head_left || id == R.id.img_head_right) {
            messageBroadCastListener.clickHead(position);
        } else if (id == R.id.img_sendfail) {
            messageBroadCastListener.onLongClickListener(position);
        } else {
            messageBroadCastListener.toNoticeOrLogSafeQualityDetail(position);
        }
    };

    public MessageRecycleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * A row of the frame's views ({@link #initAlickItemView()}) for the activity, telling the
     * listener of taps.
     */
    protected MessageRecycleViewHolder(@NonNull View itemView, Activity activity, MessageBroadCastListener messageBroadCastListener) {
        super(itemView);
        this.activity = activity;
        this.messageBroadCastListener = messageBroadCastListener;
        initAlickItemView();
    }

    /**
     * Shows the message at position of list.
     */
    public abstract void bindHolder(int position, List<MessageBean> list);

    /**
     * Finds the frame's views; a layout without one of them leaves it null.
     */
    public void initAlickItemView() {
        img_head_left = itemView.findViewById(R.id.img_head_left);
        img_head_right = itemView.findViewById(R.id.img_head_right);
        layout_left = itemView.findViewById(R.id.layout_left);
        layout_right = itemView.findViewById(R.id.layout_right);
        img_sendfail = itemView.findViewById(R.id.img_sendfail);
        spinner = itemView.findViewById(R.id.spinner);
        tv_date_right = itemView.findViewById(R.id.tv_date_right);
        tv_unread_right = itemView.findViewById(R.id.tv_unread_right);
        tv_username_left = itemView.findViewById(R.id.tv_username_left);
        if (img_head_left != null) {
            img_head_left.setOnClickListener(onClickListener);
            img_head_left.setOnLongClickListener(v -> {
                if (messageBroadCastListener != null) {
                    messageBroadCastListener.onHeadLongClickListener(position);
                }
                return true;
            });
        }
        if (img_head_right != null) {
            img_head_right.setOnClickListener(onClickListener);
        }
        if (tv_unread_right != null) {
            tv_unread_right.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (messageBroadCastListener != null) {
                    messageBroadCastListener.toReadInfoList(position);
                }
            });
        }
    }

    /**
     * Shows the side the message belongs to with its sender's avatar, the name and time (received)
     * or the time, unread count and sending state (own).
     */
    public void setItemAlickData(MessageBean messageBean) {
        boolean isMyMsg = NewMessageUtils.isMySendMessage(messageBean);
        setVisible(layout_left, !isMyMsg);
        setVisible(layout_right, isMyMsg);
        String date = messageBean.getSend_time() == 0 ? "" : Utils.simpleMessageForDate(messageBean.getSend_time());
        UserInfo userInfo = messageBean.getUser_info();
        String realName = userInfo != null ? userInfo.getReal_name() : null;
        String headPic = userInfo != null && !TextUtils.isEmpty(userInfo.getHead_pic()) ? userInfo.getHead_pic() : messageBean.getHead_pic();
        if (isMyMsg) {
            if (tv_date_right != null) {
                tv_date_right.setText(date);
            }
            if (tv_unread_right != null) {
                boolean showUnread = !isSignChat && messageBean.getUnread_members_num() > 0;
                tv_unread_right.setText(String.format("%s人未读", messageBean.getUnread_members_num()));
                setVisible(tv_unread_right, showUnread);
            }
            if (img_head_right != null) {
                img_head_right.setView(headPic, realName, position);
            }
            setVisible(spinner, messageBean.getMsg_state() == STATE_SENDING);
            setVisible(img_sendfail, messageBean.getMsg_state() == STATE_FAILED);
        } else {
            if (tv_username_left != null) {
                tv_username_left.setText(TextUtils.isEmpty(realName) ? date : realName + " " + date);
            }
            if (img_head_left != null) {
                img_head_left.setView(headPic, realName, position);
            }
            setVisible(spinner, false);
            setVisible(img_sendfail, false);
        }
    }

    /**
     * Where the file of a picture or voice message is: on the phone while it is there (one's own),
     * else at its uploaded path.
     */
    protected static String fileSource(MessageBean messageBean) {
        String path = messageBean.getFile_path();
        if ((TextUtils.isEmpty(path) || !new File(path).exists()) && messageBean.getMsg_src() != null && !messageBean.getMsg_src().isEmpty()) {
            path = FileUploadViewUtils.checkFileUrl(messageBean.getMsg_src().get(0));
        }
        return path;
    }

    private static void setVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }
}
