/*
 * Loads the group's members once, drops the current user, sorts the rest by pinyin and keeps them
 * in members. The search box filters members into the adapter's list. An optional header row
 * stands for everyone. A click turns its list position into an adapter index past the headers and
 * replies on the launching intent.
 */
package com.dortario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dortario.adapter.CommonPersonListAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.DensityUtils;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.torlanex.jgj.corporate.databinding.ContactChooseTeamBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks whom to @-mention in a group chat: the members of "group_id"/"classType" but me, and, when
 * "mySelfGroup" is 1, "所有人" on top. The pick goes back with RESULT_OK: the member under "BEAN",
 * or "at_all" true for everyone.
 */
public class AtMemberListActivity extends BaseActivity {

    private ContactChooseTeamBinding mViewBinding;
    private CommonPersonListAdapter adapter;
    /**
     * This holds the full sorted member list. Filtered lists go only to the adapter.
     */
    private final List<GroupMemberInfo> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ContactChooseTeamBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.navbarTitle.setNavbarTitleText("选择提醒的人");
        mViewBinding.navbarTitle.setOnNavbarLeftClickListener(v -> finish());
        // The "所有人" header is added only when mySelfGroup is 1. Without it every row is a member.
        if (getIntent().getIntExtra("mySelfGroup", 0) == 1) {
            TextView allView = new TextView(this);
            int padding = DensityUtils.dp2px(this, 15);
            allView.setPadding(padding, padding, padding, padding);
            allView.setText("所有人");
            mViewBinding.listView.addHeaderView(allView);
        }
        // The adapter starts empty and is filled when the member request returns.
        adapter = new CommonPersonListAdapter(this, new ArrayList<>(), false);
        mViewBinding.listView.setAdapter(adapter);
        mViewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The launching intent is reused, so the caller's own extras come back together with
            // the pick.
            Intent intent = getIntent();
            // With the header, position 0 gives -1 (everyone) and position 3 gives index 2.
            // adapter.getItem reads the currently filtered list, so after a search the index
            // refers to the matches.
            int index = position - mViewBinding.listView.getHeaderViewsCount();
            if (index < 0) {
                intent.putExtra("at_all", true);
            } else {
                intent.putExtra("BEAN", (GroupMemberInfo) adapter.getItem(index));
            }
            setResult(RESULT_OK, intent);
            finish();
        });
        mViewBinding.searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s == null ? "" : s.toString();
                // An empty key restores the full list. Otherwise SearchMatchingUtil.match picks
                // the matching members.
                adapter.updateListView(TextUtils.isEmpty(key) ? members : SearchMatchingUtil.match(GroupMemberInfo.class, members, key));
            }
        });
        GroupHttpRequest.getGroupMembers(this, getIntent().getStringExtra("group_id"), getIntent().getStringExtra("classType"),
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        members.clear();
                        // A result that is not a List leaves members empty.
                        if (object instanceof List) {
                            String me = UclientApplication.getUid();
                            for (Object item : (List<?>) object) {
                                GroupMemberInfo info = (GroupMemberInfo) item;
                                // The current user is left out. If no uid is known, nobody is
                                // skipped.
                                if (me == null || !me.equals(info.getUid())) {
                                    members.add(info);
                                }
                            }
                        }
                        // The list is sorted in place before it is displayed.
                        Utils.setPinYinAndSort(members);
                        adapter.updateListView(members);
                    }
                });
    }
}
