/*
 * Lists the conversations stored on the phone and, on a tap, sends the share from "BEAN" there and
 * closes. forward builds one MessageBean from the tapped conversation plus the msgType, billId and
 * share read in onCreate. Pictures are handed to MessageFileSender; other types carry their
 * details as JSON and go straight to the chat WebSocket when it is open, or are marked failed
 * while a reconnect starts, and are then stored locally either way. ConversationAdapter and the
 * tap handler both index conversations, which does not change after onCreate.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.common.Share;
import com.dortario.msg.MessageFileSender;
import com.dortario.msg.MessageRecycleViewHolder;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.SocketManager;
import com.dortario.util.ThreadPoolManager;
import com.dortario.util.WebSocket;
import com.google.gson.Gson;
import com.torlanex.jgj.corporate.databinding.ForwardMessageBinding;
import com.torlanex.jgj.corporate.databinding.ForwardMessageItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Forwards a share to one of the conversations on the phone: a screenshot ("pic") goes up as a
 * file message, a page goes as a message of msgType (a "link", or a bill's own type with its
 * bill id) carrying the page's title, text, address and picture. Tapping a conversation sends it.
 */
public class ForwardMessageActivity extends BaseActivity {

    private ForwardMessageBinding mViewBinding;

    private final List<GroupDiscussionInfo> conversations = new ArrayList<>();

    /**
     * Type of every message sent from this screen; "pic" takes the file-upload branch in forward.
     */
    private String msgType;

    /**
     * Set only by the four-argument actionStart; otherwise null, and sent as such.
     */
    private String billId;

    private Share share;

    public static void actionStart(Activity context, String msgType, Share share) {
        // Same as the four-argument form with no bill id.
        actionStart(context, msgType, null, share);
    }

    public static void actionStart(Activity context, String msgType, String billId, Share share) {
        Intent intent = new Intent(context, ForwardMessageActivity.class);
        intent.putExtra("msg_type", msgType);
        intent.putExtra("bill_id", billId);
        intent.putExtra("BEAN", share);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ForwardMessageBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        msgType = getIntent().getStringExtra("msg_type");
        billId = getIntent().getStringExtra("bill_id");
        share = (Share) getIntent().getSerializableExtra("BEAN");
        // The new-friends box is no conversation to send to.
        for (GroupDiscussionInfo info : GroupMessageUtil.getLocalChatListData(false)) {
            if (!GroupMessageUtil.NEW_FRIEND_ID.equals(info.getGroup_id())) {
                conversations.add(info);
            }
        }
        // Sending happens on a single tap, so the confirm button and the multi-select bar are
        // hidden.
        mViewBinding.confirmBtn.setVisibility(View.GONE);
        mViewBinding.multipartLayout.setVisibility(View.GONE);
        mViewBinding.listView.setAdapter(new ConversationAdapter());
        mViewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // forward runs before finish, so its toasts are raised while this activity is still
            // the context.
            forward(conversations.get(position));
            finish();
        });
    }

    private void forward(GroupDiscussionInfo gnInfo) {
        // Without a share nothing is sent, though the screen still closes.
        if (share == null) {
            return;
        }
        MessageBean messageBean = new MessageBean();
        messageBean.setMsg_type(msgType);
        messageBean.setGroup_id(gnInfo.getGroup_id());
        messageBean.setClass_type(gnInfo.getClass_type());
        // A random id names this message locally before the server has one.
        messageBean.setLocal_id(UUID.randomUUID().toString());
        messageBean.setMsg_sender((String) SPUtils.get("uid", ""));
        // Send time in whole seconds: 12,345 ms becomes 12.
        messageBean.setSend_time(System.currentTimeMillis() / 1000);
        if ("pic".equals(msgType)) {
            // Uploaded first; the sender then sends it with the uploaded picture's path.
            messageBean.setFile_path(share.getShareFile().getAbsolutePath());
            // This branch returns before the socket and save steps below, and its toast is shown
            // at once rather than after the upload.
            MessageFileSender.getInstance(getApplication()).sendMessage(messageBean, gnInfo, false);
            CommonMethod.makeNoticeShort(this, "已发送", true);
            return;
        }
        messageBean.setBill_id(billId);
        messageBean.setTitle(share.getTitle());
        messageBean.setUrl(share.getUrl());
        // With no description the title doubles as the message text.
        messageBean.setMsg_text(TextUtils.isEmpty(share.getDescribe()) ? share.getTitle() : share.getDescribe());
        Map<String, String> detail = new HashMap<>();
        detail.put("title", share.getTitle());
        detail.put("describe", share.getDescribe());
        detail.put("url", share.getUrl());
        detail.put("img_url", share.getImgUrl());
        detail.put("bill_id", billId);
        // All five values go as one JSON string, the bill id included.
        messageBean.setMsg_prodetails(new Gson().toJson(detail));
        SocketManager socketManager = SocketManager.getInstance(getApplicationContext());
        WebSocket webSocket = socketManager.getWebSocket();
        // Sends only when the state is SOCKET_OPEN and a socket object exists; either one missing
        // leads to the failure branch.
        if (!SocketManager.SOCKET_OPEN.equals(socketManager.socketState) || webSocket == null) {
            // A reconnect is started but this message is not retried here; it is stored with
            // STATE_FAILED.
            socketManager.reconnectNow();
            messageBean.setMsg_state(MessageRecycleViewHolder.STATE_FAILED);
            CommonMethod.makeNoticeShort(this, "发送失败", false);
        } else {
            // A nonzero is_chat is passed as true, with an empty list and 0 as the other
            // arguments.
            webSocket.requestServerMessage(new NewMessageUtils(this, gnInfo).getMessageParemeter(messageBean,
                    new ArrayList<>(), gnInfo.getIs_chat() != 0, 0));
            messageBean.setMsg_state(MessageRecycleViewHolder.STATE_SENT);
            CommonMethod.makeNoticeShort(this, "已发送", true);
        }
        // Runs after both branches, so the stored message carries whichever state was set above.
        ThreadPoolManager.getInstance().executeSaveSendMessage(messageBean, null);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public GroupDiscussionInfo getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ForwardMessageItemBinding binding = convertView == null
                    ? ForwardMessageItemBinding.inflate(getLayoutInflater(), parent, false)
                    : ForwardMessageItemBinding.bind(convertView);
            GroupDiscussionInfo info = conversations.get(position);
            // Only the first row carries the "最近聊天" header.
            binding.firstTips.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.firstTips.setText("最近聊天");
            binding.multipartIcon.setVisibility(View.GONE);
            binding.groupName.setText(info.getGroup_name());
            binding.memberNum.setText(TextUtils.isEmpty(info.getMembers_num()) ? "" : "(" + info.getMembers_num() + ")");
            // Conversations with member pictures show the combined heads; the rest show a single
            // avatar built from the name and position.
            boolean groupHeads = info.getMembers_head_pic() != null && !info.getMembers_head_pic().isEmpty();
            binding.teamHeads.setVisibility(groupHeads ? View.VISIBLE : View.GONE);
            binding.singImageIcon.setVisibility(groupHeads ? View.GONE : View.VISIBLE);
            if (groupHeads) {
                binding.teamHeads.setImagesData(info.getMembers_head_pic());
            } else {
                binding.singImageIcon.setView(null, info.getGroup_name(), position);
            }
            return binding.getRoot();
        }
    }
}
