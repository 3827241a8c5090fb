/*
 * Loads the friend list, drops any uid named in the exclude extra, and lets the user pick friends
 * one row at a time or all at once through the select-all label. Each pick is kept only as the
 * selected flag on the GroupMemberInfo in the shared friends list. The adapter rows and
 * selectedCount both read that list, and showSelected runs after every change so the count label,
 * select-all text and confirm button stay in step. Submitting branches on the group_id extra: with
 * a group it calls addMembers, and without one it joins the picked uids, plus the uid extra, to
 * create a chat.
 */
package com.dortario.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.InitiateGroupChatBinding;
import com.torlanex.jgj.corporate.databinding.ItemChooseGroupchatPersonBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks friends for a group chat. Without a group the picked friends and the given uid start a new
 * chat, which is stored locally and handed back (result 20, "BEAN"); with a group they are added
 * to it.
 */
public class InitiateGroupChatActivity extends BaseActivity {

    /**
     * Extra keys shared by actionStart and the reads in onCreate, loadFriends and submit; a key
     * renamed in one place must be renamed in the other.
     */
    private static final String KEY_GROUP_ID = "group_id";
    private static final String KEY_CLASS_TYPE = "class_type";
    private static final String KEY_UID = "uid";
    private static final String KEY_TITLE = "title";
    private static final String KEY_EXCLUDE_UIDS = "exclude_uids";
    private static final String KEY_MSG_ID = "msg_id";

    /**
     * Result code of a started or joined chat.
     */
    public static final int RESULT_GROUP_CHAT = 20;

    /**
     * Set in onCreate before loading starts, so showSelected and the row listeners can use it.
     */
    private InitiateGroupChatBinding mViewBinding;

    /**
     * Friends offered for picking; each entry's selected flag is the only record of the pick, and
     * both the adapter and submit read this same list.
     */
    private final List<GroupMemberInfo> friends = new ArrayList<>();

    /**
     * Created with the activity so onCreate can attach it before friends arrive; it reads friends
     * directly and holds no copy.
     */
    private final PersonAdapter adapter = new PersonAdapter();

    /**
     * @param requestCode    request code of the result
     * @param groupId        group to add the picked friends to; null starts a new chat
     * @param classType      that group's class type
     * @param uid            a user who joins the new chat besides the picked friends
     * @param title          screen title; null for "发起群聊"
     * @param excludeUserIds comma-separated uids not offered (already members)
     * @param msgId          the message the adding answers, sent with the members
     */
    public static void actionStart(Activity activity, int requestCode, String groupId, String classType, String uid,
                                   String title, String excludeUserIds, String msgId) {
        Intent intent = new Intent(activity, InitiateGroupChatActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_CLASS_TYPE, classType);
        intent.putExtra(KEY_UID, uid);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_EXCLUDE_UIDS, excludeUserIds);
        intent.putExtra(KEY_MSG_ID, msgId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = InitiateGroupChatBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        String title = getIntent().getStringExtra(KEY_TITLE);
        // TextUtils.isEmpty covers both null and an empty string, so either one falls back to the
        // default title.
        setTextTitle(TextUtils.isEmpty(title) ? "发起群聊" : title);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.tvAllChoose.setOnClickListener(v -> {
            // Selects all when any friend is unselected, otherwise clears all: 3 of 5 picked sets
            // all 5, and 5 of 5 clears them. With no friends 0 < 0 is false, so nothing changes.
            boolean select = selectedCount() < friends.size();
            for (GroupMemberInfo info : friends) {
                info.setSelected(select);
            }
            adapter.notifyDataSetChanged();
            showSelected();
        });
        mViewBinding.redBtn.setOnClickListener(v -> submit());
        // Runs once before the load so the button starts disabled with a zero count.
        showSelected();
        loadFriends();
    }

    private void loadFriends() {
        // Built once and captured by the callback; an absent or empty extra gives an empty list so
        // every friend is kept. For example "7,9" becomes ["7","9"], and friends with uid 7 or 9
        // are left out.
        List<String> exclude = TextUtils.isEmpty(getIntent().getStringExtra(KEY_EXCLUDE_UIDS)) ? new ArrayList<>()
                : Arrays.asList(getIntent().getStringExtra(KEY_EXCLUDE_UIDS).split(","));
        GroupHttpRequest.getFriendList(this, null, null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Cleared first so a repeated load replaces the list rather than appending to it.
                friends.clear();
                // Any result that is not a List leaves friends empty, and the screen shows no
                // rows.
                if (object instanceof List) {
                    for (Object item : (List<?>) object) {
                        GroupMemberInfo info = (GroupMemberInfo) item;
                        if (!exclude.contains(info.getUid())) {
                            // Every offered friend starts unselected, whatever flag it arrived
                            // with.
                            info.setSelected(false);
                            friends.add(info);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                showSelected();
            }
        });
    }

    /**
     * A linear scan over friends, run on every toggle and by the select-all handler.
     */
    private int selectedCount() {
        int count = 0;
        for (GroupMemberInfo info : friends) {
            if (info.isSelected()) {
                count++;
            }
        }
        return count;
    }

    @SuppressLint("SetTextI18n")
    private void showSelected() {
        int count = selectedCount();
        mViewBinding.tvMemberLimit.setText("已选择" + count + "人");
        // The cancel-all text needs at least one friend. With an empty list the count 0 equals the
        // size 0, but the count > 0 test keeps the select-all text.
        mViewBinding.tvAllChoose.setText(count > 0 && count == friends.size() ? "取消全选" : "全选");
        mViewBinding.redBtn.setText(count > 0 ? "确定(" + count + ")" : "确定");
        // Disabled at zero, so a click normally reaches submit with a selection; submit's own
        // empty check still guards it.
        mViewBinding.redBtn.setEnabled(count > 0);
    }

    private void submit() {
        ArrayList<GroupMemberInfo> selected = new ArrayList<>();
        for (GroupMemberInfo info : friends) {
            if (info.isSelected()) {
                selected.add(info);
            }
        }
        if (selected.isEmpty()) {
            return;
        }
        String groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        // Null or empty group_id takes the create path below.
        if (!TextUtils.isEmpty(groupId)) {
            GroupHttpRequest.addMembers(this, groupId, getIntent().getStringExtra(KEY_CLASS_TYPE), selected,
                    getIntent().getStringExtra(KEY_MSG_ID), new CommonHttpRequest.CommonRequestCallBack() {
                        @Override
                        public void onSuccess(Object object) {
                            // Hands back the launching intent with its own extras; no chat object
                            // is attached on this path.
                            setResult(RESULT_GROUP_CHAT, getIntent());
                            finish();
                        }
                    });
            // Stops here so an add never also creates a chat.
            return;
        }
        // The first uid goes in bare and each later one with a leading comma, so picks 3 and 5
        // give "3,5".
        StringBuilder uids = new StringBuilder();
        for (GroupMemberInfo info : selected) {
            uids.append(uids.length() == 0 ? info.getUid() : "," + info.getUid());
        }
        String uid = getIntent().getStringExtra(KEY_UID);
        // The uid extra goes last: "3,5" with uid 8 gives "3,5,8".
        if (!TextUtils.isEmpty(uid)) {
            uids.append(",").append(uid);
        }
        GroupHttpRequest.createGroupChat(this, uids.toString(), null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // The create callback's result is cast straight to GroupDiscussionInfo.
                GroupDiscussionInfo info = (GroupDiscussionInfo) object;
                // Stored in the local database before the result is set and the screen closes.
                GroupMessageUtil.addTeamOrGroupToLocalDataBase(InitiateGroupChatActivity.this, null, info, true);
                Intent intent = getIntent();
                intent.putExtra("BEAN", info);
                setResult(RESULT_GROUP_CHAT, intent);
                finish();
            }
        });
    }

    private class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToParent leaves RecyclerView to add the row itself.
            return new Holder(ItemChooseGroupchatPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows bind straight to entries in friends, so a toggle writes into the list that
            // submit reads.
            GroupMemberInfo info = friends.get(position);
            holder.binding.roundImageHashText.setView(info.getHead_pic(), info.getReal_name(), 0);
            holder.binding.name.setText(info.getReal_name());
            holder.binding.personClean.setVisibility(info.isSelected() ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind and captures this row's info.
            holder.itemView.setOnClickListener(v -> {
                info.setSelected(!info.isSelected());
                // Takes the position at click time, because the bind-time position can be stale.
                notifyItemChanged(holder.getBindingAdapterPosition());
                // Refreshes the counters after each single toggle.
                showSelected();
            });
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemChooseGroupchatPersonBinding binding;

            Holder(ItemChooseGroupchatPersonBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
