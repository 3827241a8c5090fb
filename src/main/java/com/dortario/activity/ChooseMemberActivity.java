/*
 * Lets the user tick members of one project or team and start a group chat with them. actionStart
 * packs the name, ids and member list into the intent. onCreate copies every member except the
 * signed-in user into members, clears their ticks and sorts them, and the list and search box then
 * show either that list or a filtered view of it. Ticks live on the member objects themselves, so
 * showSelected and submit both walk the full members list, not only what is on screen. On success
 * the new chat is saved locally, opened, and returned with result RESULT_GROUP_CHAT under "BEAN".
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ListView;

import com.dortario.adapter.CommonPersonListAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.msg.NewMsgActivity;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks members of one project or team (handed over, me left out) and starts a group chat with
 * them: the chat is stored locally, opened, and handed back (result 20, "BEAN").
 */
public class ChooseMemberActivity extends BaseActivity {

    /**
     * Shows either members or a search result, so a row position indexes whichever list the
     * adapter last received.
     */
    private CommonPersonListAdapter adapter;
    private Button redBtn;
    /**
     * Members offered for picking, without the current user; the selected flag on each entry is
     * the only record of the selection.
     */
    private final List<GroupMemberInfo> members = new ArrayList<>();

    /**
     * @param requestCode request code of the result
     * @param groupName   the project's name, the title
     * @param groupId     the project's group id
     * @param classType   its class type
     * @param memberList  its members
     */
    public static void actionStart(Activity activity, int requestCode, String groupName, String groupId, String classType,
                                   ArrayList<GroupMemberInfo> memberList) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("group_name", groupName);
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        // ArrayList is Serializable, so the list travels whole and onCreate reads it back under
        // the same "BEAN" key.
        intent.putExtra("BEAN", (Serializable) memberList);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_member);
        ScaffoldNavbarView navbar = findViewById(R.id.navbar_title);
        String groupName = getIntent().getStringExtra("group_name");
        // An empty or missing name falls back to the generic "选择成员" title.
        navbar.setNavbarTitleText(TextUtils.isEmpty(groupName) ? "选择成员" : groupName);
        navbar.setOnNavbarLeftClickListener(v -> finish());
        List<GroupMemberInfo> memberList = (List<GroupMemberInfo>) getIntent().getSerializableExtra("BEAN");
        String me = UclientApplication.getUid();
        if (memberList != null) {
            for (GroupMemberInfo info : memberList) {
                // A null uid keeps everyone; otherwise the current user is dropped, so one cannot
                // pick oneself.
                if (me == null || !me.equals(info.getUid())) {
                    // Every kept entry starts unticked, whatever flag it arrived with.
                    info.setSelected(false);
                    members.add(info);
                }
            }
        }
        Utils.setPinYinAndSort(members);
        ListView listView = findViewById(R.id.listView);
        adapter = new CommonPersonListAdapter(this, members, true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // getItem is used rather than members.get because after a search the adapter holds a
            // filtered list, whose row 2 may be members' entry 7.
            GroupMemberInfo info = (GroupMemberInfo) adapter.getItem(position);
            info.setSelected(!info.isSelected());
            adapter.notifyDataSetChanged();
            showSelected();
        });
        ScaffoldSearchEditTextContainer searchLayout = findViewById(R.id.search_layout);
        searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s == null ? "" : s.toString();
                // An empty key restores the full members list; otherwise SearchMatchingUtil's
                // result for the key is shown.
                adapter.updateListView(TextUtils.isEmpty(key) ? members : SearchMatchingUtil.match(GroupMemberInfo.class, members, key));
            }
        });
        redBtn = findViewById(R.id.redBtn);
        redBtn.setOnClickListener(v -> submit());
        // Run once here so the button starts disabled with the plain label before any tap.
        showSelected();
    }

    private void showSelected() {
        int count = 0;
        for (GroupMemberInfo info : members) {
            if (info.isSelected()) {
                count++;
            }
        }
        // Three ticked entries give "确定(3)" with the button enabled; none gives "确定" and a
        // disabled button.
        redBtn.setText(count > 0 ? "确定(" + count + ")" : "确定");
        redBtn.setEnabled(count > 0);
    }

    private void submit() {
        StringBuilder uids = new StringBuilder();
        for (GroupMemberInfo info : members) {
            if (info.isSelected()) {
                // Builds a comma list with no leading comma: uids 11 then 12 give "11,12".
                uids.append(uids.length() == 0 ? info.getUid() : "," + info.getUid());
            }
        }
        // With nothing ticked no request is sent.
        if (uids.length() == 0) {
            return;
        }
        GroupHttpRequest.createGroupChat(this, uids.toString(), null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                GroupDiscussionInfo info = (GroupDiscussionInfo) object;
                GroupMessageUtil.addTeamOrGroupToLocalDataBase(ChooseMemberActivity.this, null, info, true);
                NewMsgActivity.actionStart(ChooseMemberActivity.this, info);
                // The launching intent is reused as the result, so the caller gets back its own
                // extras with "BEAN" now holding the new chat instead of the member list.
                Intent intent = getIntent();
                intent.putExtra("BEAN", info);
                setResult(InitiateGroupChatActivity.RESULT_GROUP_CHAT, intent);
                finish();
            }
        });
    }
}
