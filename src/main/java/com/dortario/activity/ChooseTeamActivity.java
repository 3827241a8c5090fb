/*
 * Shows a searchable list of locally stored conversations of one kind and opens the one tapped.
 * The "type" extra picks the source: work circles come from getLocalGroupTeam, group chats from
 * two getLocalGroupChat reads joined together. allList holds everything loaded once in onCreate,
 * showList the subset whose name contains the search key, and TeamAdapter and the tap handler both
 * read showList, so a position refers to a visible row. In group-chat mode the right navbar button
 * starts InitiateGroupChatActivity, and a group chat returned from it is passed straight back to
 * this screen's caller.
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
import com.dortario.msg.NewMsgActivity;
import com.dortario.util.GroupMessageUtil;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.torlanex.jgj.corporate.databinding.ContactChooseTeamBinding;
import com.torlanex.jgj.corporate.databinding.ItemChooseTeamBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists my stored teams and projects ({@link #TYPE_WORK_CIRCLE}) or my group chats
 * ({@link #TYPE_GROUP_CHAT}, with "发起群聊" on the right), searchable by name; a tap opens that
 * chat. A group chat started from here is handed back as {@link InitiateGroupChatActivity} hands it.
 */
public class ChooseTeamActivity extends BaseActivity {

    /**
     * Values of the "type" extra; they choose the title, the data source and whether the right
     * button appears.
     */
    public static final int TYPE_WORK_CIRCLE = 1;
    public static final int TYPE_GROUP_CHAT = 2;

    /**
     * Request code for InitiateGroupChatActivity; onActivityResult reacts only to this code.
     */
    private static final int REQ_INITIATE_GROUP_CHAT = 1;

    private ContactChooseTeamBinding mViewBinding;
    /**
     * Everything loaded in onCreate; never changed by searching.
     */
    private final List<GroupDiscussionInfo> allList = new ArrayList<>();
    /**
     * The rows on screen; rebuilt from allList by every filter call.
     */
    private final List<GroupDiscussionInfo> showList = new ArrayList<>();
    /**
     * Built with the activity, so it always reads this instance's showList.
     */
    private final TeamAdapter adapter = new TeamAdapter();

    /**
     * @param type        {@link #TYPE_WORK_CIRCLE} or {@link #TYPE_GROUP_CHAT}
     * @param groupId     group a new group chat's members are added to (null starts a new one)
     * @param classType   that group's class type
     * @param uid         a user who joins a new group chat besides the picked friends
     * @param requestCode request code of the result
     */
    public static void actionStart(Activity activity, int type, String groupId, String classType, String uid, int requestCode) {
        Intent intent = new Intent(activity, ChooseTeamActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("uid", uid);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ContactChooseTeamBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Any value other than TYPE_GROUP_CHAT, including a missing extra, gives the work-circle
        // screen.
        boolean groupChat = getIntent().getIntExtra("type", TYPE_WORK_CIRCLE) == TYPE_GROUP_CHAT;
        mViewBinding.navbarTitle.setNavbarTitleText(groupChat ? "我的群聊" : "选择工作圈");
        mViewBinding.navbarTitle.setOnNavbarLeftClickListener(v -> finish());
        if (groupChat) {
            mViewBinding.navbarTitle.setNavbarRightText("发起群聊");
            // The group id, class type and uid this screen was started with are forwarded
            // unchanged; the last three arguments are passed as null.
            mViewBinding.navbarTitle.setOnNavbarRightClickListener(v -> InitiateGroupChatActivity.actionStart(this,
                    REQ_INITIATE_GROUP_CHAT, getIntent().getStringExtra("group_id"), getIntent().getStringExtra("classType"),
                    getIntent().getStringExtra("uid"), null, null, null));
        }
        mViewBinding.listView.setAdapter(adapter);
        mViewBinding.listView.setOnItemClickListener((parent, view, position, id) ->
                NewMsgActivity.actionStart(this, showList.get(position)));
        mViewBinding.searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s == null ? "" : s.toString());
            }
        });
        if (groupChat) {
            // Both reads are appended, the true one first, so its entries lead the list.
            allList.addAll(GroupMessageUtil.getLocalGroupChat(null, true));
            allList.addAll(GroupMessageUtil.getLocalGroupChat(null, false));
        } else {
            allList.addAll(GroupMessageUtil.getLocalGroupTeam(null, null));
        }
        // An empty key copies allList to showList whole, giving the first full display.
        filter("");
    }

    private void filter(String key) {
        showList.clear();
        for (GroupDiscussionInfo info : allList) {
            // Matching is a case-sensitive substring test on the name, and an entry with a null
            // name is shown only when the key is empty. Key "工地" keeps "一号工地群" and drops "项目部".
            if (TextUtils.isEmpty(key) || (info.getGroup_name() != null && info.getGroup_name().contains(key))) {
                showList.add(info);
            }
        }
        // The adapter counts showList on each call, so this refresh is all it needs after the list
        // is rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a created chat ends this screen; any other result, such as backing out, leaves the
        // list open.
        if (requestCode == REQ_INITIATE_GROUP_CHAT && resultCode == InitiateGroupChatActivity.RESULT_GROUP_CHAT) {
            // data is relayed untouched, so the caller reads the new chat from the same extras
            // InitiateGroupChatActivity returned.
            setResult(resultCode, data);
            finish();
        }
    }

    private class TeamAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public GroupDiscussionInfo getItem(int position) {
            return showList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is re-bound instead of inflated; every view the row uses is set again
            // below, so nothing carries over from the item it showed before.
            ItemChooseTeamBinding binding = convertView == null
                    ? ItemChooseTeamBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemChooseTeamBinding.bind(convertView);
            GroupDiscussionInfo info = getItem(position);
            binding.txtGroupName.setText(info.getGroup_name());
            String count = info.getMembers_num();
            // A count of "12" shows as "(12)"; an empty count shows nothing.
            binding.tvPersonCount.setText(TextUtils.isEmpty(count) ? "" : "(" + count + ")");
            List<String> heads = info.getMembers_head_pic();
            // The first member picture is used, or null when there is none, with the group name
            // passed alongside it.
            binding.teamHeads.loadSingleAvatar(heads == null || heads.isEmpty() ? null : heads.get(0), info.getGroup_name());
            // Both extras of the shared item layout are hidden on this screen.
            binding.bottomDesc.setVisibility(View.GONE);
            binding.imgQrRight.setVisibility(View.GONE);
            return binding.getRoot();
        }
    }
}
