/*
 * Loads the members of a project or group into members and shows each one as a name-plus-phone
 * line in a plain list. Both are filled in one loop, so a tapped list position is also the index
 * of that member for the profile route. canAdd is worked out once from the launch extras and
 * decides whether the add action appears. Adding passes the current members' phones, joined with
 * commas, to the member picker. When a result arrives with request code 1, this screen marks its
 * own result OK and reloads the list.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a project or group: tapping one opens the profile; the creator or, when members
 * may manage (canAtAll), anyone adds members through the member picker while the group is open.
 */
public class MemberManagerActivity extends BaseActivity {

    /**
     * choose_member_type of the member picker: add to this group.
     */
    private static final int ADD_TO_GROUP = 1;

    /**
     * Read from the extras in onCreate and reused for every request and profile route.
     */
    private String groupId;
    private String classType;
    /**
     * Fixed in onCreate; it is not recomputed after members change.
     */
    private boolean canAdd;
    private TeamManagerBinding binding;
    /**
     * Kept index-aligned with the adapter's names, because one loop fills both.
     */
    private final List<GroupMemberInfo> members = new ArrayList<>();

    public static void actionStart(Activity context, String groupId, String classType, boolean isClosed,
                                   boolean canAtAll, boolean isCreator) {
        Intent intent = new Intent(context, MemberManagerActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("is_closed", isClosed);
        intent.putExtra("can_at_all", canAtAll);
        intent.putExtra("is_creator", isCreator);
        // Request code 1 is fixed here; onActivityResult checks the same value.
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        classType = intent.getStringExtra("classType");
        // A closed group always gives false. An open group gives true for the creator or with
        // can_at_all set. Missing extras default to false, so an open group with neither flag
        // gives false.
        canAdd = !intent.getBooleanExtra("is_closed", false)
                && (intent.getBooleanExtra("is_creator", false) || intent.getBooleanExtra("can_at_all", false));
        binding.navTitle.setNavbarTitleText("成员管理");
        binding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        if (canAdd) {
            binding.navTitle.setNavbarRightText("添加");
            binding.navTitle.setOnNavbarRightClickListener(v -> addMembers());
        }
        // The position indexes members directly, which is valid because names was built in the
        // same order.
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                ARouter.getInstance().build("/mvvm/user/user_profile")
                        .withString(UserProfileActivity.KEY_UID, members.get(position).getUid())
                        .withString(UserProfileActivity.KEY_GROUP_ID, groupId)
                        .withString(UserProfileActivity.KEY_CLASS_TYPE, classType)
                        .navigation(this));
        loadMembers();
    }

    private void loadMembers() {
        GroupHttpRequest.getGroupMembers(this, groupId, classType, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                // Cleared before refilling so a reload does not duplicate members.
                members.clear();
                List<String> names = new ArrayList<>();
                if (result instanceof List) {
                    for (Object o : (List<?>) result) {
                        GroupMemberInfo info = (GroupMemberInfo) o;
                        members.add(info);
                        // A null or empty name and a null phone both become "", so a member with
                        // neither shows only the two spaces.
                        String name = TextUtils.isEmpty(info.getReal_name()) ? "" : info.getReal_name();
                        names.add(name + "  " + (info.getTelephone() == null ? "" : info.getTelephone()));
                    }
                }
                // The title carries the count, e.g. three members show the title followed by
                // "(3)".
                binding.navTitle.setNavbarTitleText("成员管理(" + members.size() + ")");
                // A new adapter is set on every load instead of updating the old one.
                binding.listView.setAdapter(new ArrayAdapter<>(MemberManagerActivity.this,
                        android.R.layout.simple_list_item_1, names));
            }
        });
    }

    private void addMembers() {
        // Members without a phone are skipped: phones p1, none and p3 give "p1,p3".
        StringBuilder phones = new StringBuilder();
        for (GroupMemberInfo info : members) {
            if (!TextUtils.isEmpty(info.getTelephone())) {
                phones.append(phones.length() == 0 ? info.getTelephone() : "," + info.getTelephone());
            }
        }
        CommonSelectMemberActivity.actionStart(this, "添加成员", classType, groupId, ADD_TO_GROUP, phones.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Sets RESULT_OK for this screen's own caller, then reloads to show the changed
            // membership.
            setResult(RESULT_OK);
            loadMembers();
        }
    }
}
