/*
 * Shows a read-only, searchable list of data-source persons passed in by the caller. The list
 * comes from the "source_list" extra or, when that is absent, from the SourceMemberProManager
 * under "BEAN"; it is copied into members, sorted, and given to the adapter. The search box then
 * swaps the adapter between members and the matched subset, and the rows have no tap action.
 */
package com.dortario.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortario.adapter.CommonPersonListAdapter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.SourceMemberProManager;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.torlanex.jgj.corporate.databinding.ContactChooseTeamBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the team's data-source persons not yet dealt with: "source_list", else the list of the
 * SourceMemberProManager under "BEAN"; searchable by name or phone.
 */
public class DealSourceActivity extends BaseActivity {

    private final List<GroupMemberInfo> members = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactChooseTeamBinding binding = ContactChooseTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.navbarTitle.setNavbarTitleText("数据来源人");
        binding.navbarTitle.setOnNavbarLeftClickListener(v -> finish());
        List<GroupMemberInfo> sourceList = (List<GroupMemberInfo>) getIntent().getSerializableExtra("source_list");
        SourceMemberProManager manager = (SourceMemberProManager) getIntent().getSerializableExtra("BEAN");
        // The manager is read only when source_list is missing; if both are given, source_list
        // wins.
        if (sourceList == null && manager != null) {
            sourceList = manager.getList();
        }
        // With neither extra, members stays empty and the list shows no rows.
        if (sourceList != null) {
            members.addAll(sourceList);
        }
        // Sorted before the adapter sees the list, so the first display is already in order.
        Utils.setPinYinAndSort(members);
        CommonPersonListAdapter adapter = new CommonPersonListAdapter(this, members, false);
        binding.listView.setAdapter(adapter);
        binding.searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s == null ? "" : s.toString();
                // An empty key restores the whole sorted list; otherwise SearchMatchingUtil's
                // matches for the key are shown.
                adapter.updateListView(TextUtils.isEmpty(key) ? members : SearchMatchingUtil.match(GroupMemberInfo.class, members, key));
            }
        });
    }
}
