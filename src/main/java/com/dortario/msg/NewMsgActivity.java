package com.dortario.msg;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.ManagerMoreActivity;
import com.dortario.activity.UserProfileActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.message.MessageReadInfoListActivity;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.MessageUtils;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.SocketManager;
import com.dortario.util.ThreadPoolManager;
import com.dortario.util.WebSocket;
import com.dortario.util.WebViewNavUtil;
import com.dortario.widget.ChatPrimaryMenuBase;
import com.jz.common.di.GsonPointKt;
import com.jz.filemanager.content.FileBean;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.ActivityNewMessageBinding;
import com.torlanex.jgj.corporate.databinding.ItemMsgFileBinding;
import com.torlanex.jgj.corporate.databinding.ItemMsgPictureNewBinding;
import com.torlanex.jgj.corporate.databinding.ItemMsgVoiceBinding;
import com.torlanex.library.base.constance.ARouterConstance;
import com.torlanex.library.base.utils.CameraPops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * A conversation: its messages oldest first (stored ones, the newest page from the server when it
 * opens, and older pages when pulled down) and the input bar to send texts, pictures, files and
 * voice recordings. A message goes out over the chat connection when it is open and shows as sending until the server answers; otherwise a
 * reconnect is asked for and the message is kept as failed, to be sent again from its row. A
 * picture, file or recording shows as sending while it is uploaded (MessageFileSender), which then sends it.
 */
@Route(path = "/chat/message")
public class NewMsgActivity extends BaseActivity implements MessageBroadCastListener, ChatPrimaryMenuBase.ChatPrimaryMenuListener {

    private static final int TYPE_OTHER = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_RECORD = 2;
    private static final int TYPE_APPROVAL = 3;
    private static final int TYPE_FILE = 4;
    private static final int TYPE_PICTURE = 5;
    private static final int TYPE_VOICE = 6;
    private static final int TYPE_RECRUIT = 7;
    private static final int TYPE_RECRUIT_STICKY = 8;
    private static final int REQUEST_PROFILE = 3;

    private ActivityNewMessageBinding mViewBinding;

    private GroupDiscussionInfo gnInfo;

    private NewMessageUtils newMessageUtils;

    /**
     * Oldest first.
     */
    private final List<MessageBean> messages = new ArrayList<>();

    private final MessageAdapter adapter = new MessageAdapter();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stored messages changed (one sent or received): show the stored ones again.
     */
    private final BroadcastReceiver conversationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showStoredMessages();
        }
    };

    public static void actionStart(Context context, GroupDiscussionInfo info) {
        Intent intent = new Intent(context, NewMsgActivity.class);
        intent.putExtra("BEAN", info);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityNewMessageBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        gnInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        if (gnInfo == null) {
            finish();
            return;
        }
        setTextTitle(gnInfo.getGroup_name());
        // A group's chat (not a one-to-one one) opens its message settings from the title bar.
        if (!"singleChat".equals(gnInfo.getClass_type())) {
            android.widget.Button settings = findViewById(R.id.bt_action_wbfkjhewbfkwenlf);
            settings.setText("设置");
            settings.setVisibility(android.view.View.VISIBLE);
            settings.setOnClickListener(v -> ManagerMoreActivity.startAction(this, ManagerMoreActivity.TYPE_MESSAGE,
                    gnInfo.getGroup_id(), gnInfo.getClass_type()));
        }
        newMessageUtils = new NewMessageUtils(this, gnInfo);

        mViewBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.listView.setAdapter(adapter);
        mViewBinding.swipeLayout.setOnRefreshListener(this::loadOlderMessages);
        mViewBinding.flEmotionviewMain.setChatPrimaryMenuListener(this);
        mViewBinding.flEmotionviewMain.setFileSelectResultListener(files -> {
            for (FileBean file : files) {
                sendFileMessage(newMessageUtils.getFileBean("file", file.getFilePath()));
            }
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(conversationReceiver,
                new IntentFilter(GroupMessageUtil.ACTION_CONVERSATION_CHANGED));
        showStoredMessages();
        loadNewestMessages();
    }

    /**
     * The newest page of stored messages, after the older pages already shown.
     */
    private void showStoredMessages() {
        List<MessageBean> stored = DBMsgUtil.getInstance().selectMessages(gnInfo.getGroup_id(), gnInfo.getClass_type(), "");
        Collections.reverse(stored);
        List<MessageBean> kept = new ArrayList<>();
        if (!stored.isEmpty()) {
            long oldestStored = stored.get(0).getMsg_id();
            for (MessageBean bean : messages) {
                if (bean.getMsg_id() != 0 && bean.getMsg_id() < oldestStored) {
                    kept.add(bean);
                }
            }
        }
        messages.clear();
        messages.addAll(kept);
        messages.addAll(stored);
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            mViewBinding.listView.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * The newest page from the server (with what came while the user was away, and how many have
     * not read the user's own messages now); it is stored, then shown.
     */
    private void loadNewestMessages() {
        disposables.add(MessageUtils.getRoamMessageListBase(gnInfo.getGroup_id(), gnInfo.getClass_type(), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getResult() != null && !response.getResult().isEmpty()) {
                        DBMsgUtil.getInstance().saveMessages(response.getResult(), gnInfo.getGroup_id(), gnInfo.getClass_type());
                        showStoredMessages();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * The page before the oldest message shown, from the server; it is stored too.
     */
    private void loadOlderMessages() {
        String oldestId = messages.isEmpty() ? "" : String.valueOf(messages.get(0).getMsg_id());
        disposables.add(MessageUtils.getRoamMessageListBase(gnInfo.getGroup_id(), gnInfo.getClass_type(), oldestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mViewBinding.swipeLayout.setRefreshing(false);
                    List<MessageBean> page = response.getResult();
                    if (page == null || page.isEmpty()) {
                        return;
                    }
                    DBMsgUtil.getInstance().saveMessages(page, gnInfo.getGroup_id(), gnInfo.getClass_type());
                    List<MessageBean> older = new ArrayList<>(page);
                    Collections.sort(older, (o1, o2) -> Long.compare(o1.getSend_time(), o2.getSend_time()));
                    messages.addAll(0, older);
                    adapter.notifyDataSetChanged();
                }, throwable -> mViewBinding.swipeLayout.setRefreshing(false)));
    }

    private void sendMessage(MessageBean messageBean) {
        SocketManager socketManager = SocketManager.getInstance(getApplicationContext());
        WebSocket webSocket = socketManager.getWebSocket();
        boolean open = SocketManager.SOCKET_OPEN.equals(socketManager.socketState) && webSocket != null;
        if (!open) {
            socketManager.reconnectNow();
        }
        // Sending until the server answers with the message numbered, which replaces the stored copy;
        // so it goes out only once that copy is stored.
        messageBean.setMsg_state(open ? MessageRecycleViewHolder.STATE_SENDING : MessageRecycleViewHolder.STATE_FAILED);
        keepConversation();
        ThreadPoolManager.getInstance().executeSaveSendMessage(messageBean, !open ? null : saved -> webSocket.requestServerMessage(
                newMessageUtils.getMessageParemeter(saved, new ArrayList<>(), gnInfo.getIs_chat() != 0, 0)));
    }

    /**
     * Kept as sending while MessageFileSender uploads its file and then sends it with the uploaded
     * path; failed when the upload fails.
     */
    private void sendFileMessage(MessageBean messageBean) {
        messageBean.setMsg_state(MessageRecycleViewHolder.STATE_SENDING);
        keepConversation();
        ThreadPoolManager.getInstance().executeSaveSendMessage(messageBean,
                saved -> MessageFileSender.getInstance(getApplication()).sendMessage(saved, gnInfo, false));
    }

    @Override
    public void onSendTextmsg(String content) {
        sendMessage(newMessageUtils.getTextBean(content));
    }

    @Override
    public void onVoicefinish(float seconds, String filePath) {
        sendFileMessage(newMessageUtils.getFileBean("voice", filePath));
    }

    /**
     * The pictures picked or taken in the input bar's picture selector; a member profile's 发消息 (result 50).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CameraPops.REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            for (String path : data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT)) {
                sendFileMessage(newMessageUtils.getFileBean("pic", path));
            }
        } else if (resultCode == 50 && data != null && data.getSerializableExtra("BEAN") instanceof GroupDiscussionInfo) {
            actionStart(this, (GroupDiscussionInfo) data.getSerializableExtra("BEAN")); // the profile's 发消息
        }
    }

    @Override
    public void toNoticeOrLogSafeQualityDetail(int position) {
    }

    @Override
    public void onFileClick(int position) {
        WebViewNavUtil.navigationFileMsgDetail(this, messages.get(position));
    }

    /**
     * The failed-to-send button: send the message again (upload its file first if that failed).
     */
    @Override
    public void onLongClickListener(int position) {
        MessageBean messageBean = messages.get(position);
        if (messageBean.getMsg_state() != MessageRecycleViewHolder.STATE_FAILED) {
            return;
        }
        if (!TextUtils.isEmpty(messageBean.getFile_path()) && (messageBean.getMsg_src() == null || messageBean.getMsg_src().isEmpty())) {
            sendFileMessage(messageBean);
        } else {
            sendMessage(messageBean);
        }
    }

    /**
     * An avatar opens its owner's profile.
     */
    @Override
    public void clickHead(int position) {
        ARouter.getInstance().build(ARouterConstance.USER_PROFILE)
                .withString(UserProfileActivity.KEY_UID, messages.get(position).getMsg_sender())
                .withString(UserProfileActivity.KEY_GROUP_ID, gnInfo.getGroup_id())
                .withString(UserProfileActivity.KEY_CLASS_TYPE, gnInfo.getClass_type())
                .navigation(this, REQUEST_PROFILE);
    }

    /**
     * Holding an avatar names its owner in the text field.
     */
    @Override
    public void onHeadLongClickListener(int position) {
        MessageBean messageBean = messages.get(position);
        String name = messageBean.getUser_info() != null ? messageBean.getUser_info().getReal_name() : messageBean.getReal_name();
        if (!TextUtils.isEmpty(name)) {
            mViewBinding.flEmotionviewMain.getEditText().append("@" + name + " ");
        }
    }

    /**
     * The unread count of an own message opens the members who have not read it.
     */
    @Override
    public void toReadInfoList(int position) {
        MessageReadInfoListActivity.actionStart(this, String.valueOf(messages.get(position).getMsg_id()), gnInfo, true);
    }

    /**
     * The chat in front is the entered one, also again once a chat opened over it has closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DBMsgUtil.getInstance().currentEnterGroupId = gnInfo.getGroup_id();
        DBMsgUtil.getInstance().currentEnterClassType = gnInfo.getClass_type();
        GroupMessageUtil.clearUnreadMessageCount(this, gnInfo);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(conversationReceiver);
        // Only what is this chat's own: a chat beneath it may be the entered or current one again.
        if (gnInfo != null && isThisChat(DBMsgUtil.getInstance().currentEnterGroupId, DBMsgUtil.getInstance().currentEnterClassType)) {
            DBMsgUtil.getInstance().clearEnterMessageInfo();
        }
        if (gnInfo != null && isThisChat(GlobalVariable.getGroupId(), GlobalVariable.getClassType())) {
            GlobalVariable.popTempDiscussionInfo(); // the conversation list made this chat current (HandlerClick): the group before it is current again
        }
        super.onDestroy();
    }

    private boolean isThisChat(String groupId, String classType) {
        return TextUtils.equals(groupId, gnInfo.getGroup_id()) && TextUtils.equals(classType, gnInfo.getClass_type());
    }

    /**
     * A chat not stored yet (a first message to a friend) is stored with the name and head it was
     * opened with, so that its row in the conversation list shows them.
     */
    private void keepConversation() {
        if (!GroupMessageUtil.checkGroupIsExist(gnInfo.getGroup_id(), gnInfo.getClass_type())) {
            if (gnInfo.getMembers_head_pic() != null) {
                gnInfo.setMembers_head_pic_json(GsonPointKt.getGson().toJson(gnInfo.getMembers_head_pic()));
            }
            GroupMessageUtil.addTeamOrGroupToLocalDataBase(this, null, gnInfo, false);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            String msgType = messages.get(position).getMsg_type();
            if (NewMessageUtils.MSG_TYPE_TEXT.equals(msgType)) {
                return TYPE_TEXT;
            } else if (NewMessageUtils.MSG_TYPE_RECORD.equals(msgType)) {
                return TYPE_RECORD;
            } else if ("approval".equals(msgType)) {
                return TYPE_APPROVAL;
            } else if ("file".equals(msgType)) {
                return TYPE_FILE;
            } else if ("pic".equals(msgType)) {
                return TYPE_PICTURE;
            } else if ("voice".equals(msgType)) {
                return TYPE_VOICE;
            } else if ("recruit".equals(msgType)) {
                return TYPE_RECRUIT;
            } else if ("recruitSticky".equals(msgType)) {
                return TYPE_RECRUIT_STICKY;
            }
            return TYPE_OTHER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            NewMsgActivity activity = NewMsgActivity.this;
            switch (viewType) {
                case TYPE_TEXT:
                    return new ViewHolderText(inflater.inflate(R.layout.item_msg_text_new, parent, false), activity, false, activity);
                case TYPE_RECORD:
                    return new ViewHolderRecord(inflater.inflate(R.layout.item_msg_record_new, parent, false), activity, false, activity);
                case TYPE_APPROVAL:
                    return new ViewHolderApproval(inflater.inflate(R.layout.item_msg_approval, parent, false), activity, false, activity);
                case TYPE_FILE:
                    ViewHolderFile file = new ViewHolderFile(ItemMsgFileBinding.inflate(inflater, parent, false));
                    file.messageBroadCastListener = activity;
                    return file;
                case TYPE_PICTURE:
                    return new ViewHolderPicture(ItemMsgPictureNewBinding.inflate(inflater, parent, false), activity, activity);
                case TYPE_VOICE:
                    return new ViewHolderVoice(ItemMsgVoiceBinding.inflate(inflater, parent, false), activity, activity);
                case TYPE_RECRUIT:
                    return new ViewHolderRecruit(inflater.inflate(R.layout.item_msg_recruit_new, parent, false), activity);
                case TYPE_RECRUIT_STICKY:
                    return new ViewHolderRecruitSticky(inflater.inflate(R.layout.recruit_sticky_layout, parent, false), activity, activity);
                default:
                    return new ViewHoldeOther(inflater.inflate(R.layout.item_layout_other, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageRecycleViewHolder) {
                ((MessageRecycleViewHolder) holder).bindHolder(position, messages);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
