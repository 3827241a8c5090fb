/*
 * Loads the user's friend list from the server, sorts it, and shows it with a search box and an
 * empty-state text. The list starts empty; the text watcher and the request callback both go
 * through show, which updates the adapter and toggles the empty view. searchKey links the two:
 * typing stores the key, and when the friends arrive later the callback applies that key instead
 * of showing everyone.
 */
package com.dortario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.CommonPersonListAdapter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.DensityUtils;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.SearchEditextHanlderResult;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.torlanex.jgj.corporate.databinding.ContactChooseTeamBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * My contacts: the friend list, sorted by name and searchable by name or phone. A tap opens the
 * person's profile.
 */
public class ContactsActivity extends BaseActivity {

    private ContactChooseTeamBinding mViewBinding;
    private CommonPersonListAdapter adapter;
    private TextView emptyView;
    private final List<GroupMemberInfo> friends = new ArrayList<>();
    /**
     * Last search key typed, "" meaning no filter; read by the load callback so a reply that
     * arrives after typing still honours the search.
     */
    private String searchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ContactChooseTeamBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.navbarTitle.setNavbarTitleText("通讯录");
        mViewBinding.navbarTitle.setOnNavbarLeftClickListener(v -> finish());
        // Built in code and appended to the root layout; hidden until show first runs, so nothing
        // is shown while the list loads.
        emptyView = new TextView(this);
        // 15dp converted to pixels for this screen's density, used on all four sides.
        int padding = DensityUtils.dp2px(this, 15);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setText(SearchEditextHanlderResult.getUoEmptyResultString(ContactsActivity.class.getName()));
        emptyView.setVisibility(View.GONE);
        mViewBinding.getRoot().addView(emptyView);
        // Starts on an empty list; the friends are pushed in through show once the request
        // returns.
        adapter = new CommonPersonListAdapter(this, new ArrayList<>(), false);
        mViewBinding.listView.setAdapter(adapter);
        mViewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            GroupMemberInfo info = (GroupMemberInfo) adapter.getItem(position);
            // Opens the tapped person's profile by route, with request code 1.
            ARouter.getInstance().build("/mvvm/user/user_profile")
                    .withString("key_uid", info.getUid())
                    .navigation(this, 1);
        });
        mViewBinding.searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s == null ? "" : s.toString();
                searchKey = key;
                List<GroupMemberInfo> shown = TextUtils.isEmpty(key) ? friends : SearchMatchingUtil.match(GroupMemberInfo.class, friends, key);
                // With no key the text explains there are no contacts; with a key it says nothing
                // matched.
                emptyView.setText(TextUtils.isEmpty(key) ? SearchEditextHanlderResult.getUoEmptyResultString(ContactsActivity.class.getName())
                        : SearchEditextHanlderResult.getEmptyResultString(ContactsActivity.class.getName()));
                show(shown);
            }
        });
        GroupHttpRequest.getFriendList(this, null, null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Cleared first so a repeated reply replaces the list instead of appending to it.
                friends.clear();
                // A reply that is not a List leaves friends empty, and show then reveals the empty
                // view.
                if (object instanceof List) {
                    for (Object item : (List<?>) object) {
                        friends.add((GroupMemberInfo) item);
                    }
                }
                Utils.setPinYinAndSort(friends);
                show(TextUtils.isEmpty(searchKey) ? friends : SearchMatchingUtil.match(GroupMemberInfo.class, friends, searchKey));
            }
        });
    }

    private void show(List<GroupMemberInfo> list) {
        adapter.updateListView(list);
        // A null or empty list shows the empty text in place of rows.
        emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
