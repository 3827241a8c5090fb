/*
 * A settings screen for one project. It builds a list of action labels according to isClosed and
 * handles taps by matching the label string. Closing and re-opening call the server, then flip
 * isClosed and rebuild the list through changed(). A rename returns from
 * ModifyGroupTeamInfoActivity with result code 4 and the new name, which is written into info.
 * Each successful change sets RESULT_OK, and the activity finishes at once if no project was
 * passed.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A project's (or group's) settings: its basic information, its name, the members, and closing or
 * re-opening it. A closed project offers only re-opening besides viewing. isFromHome is true when
 * opened from the workspace, where a change sends the workspace back to refresh (result OK).
 */
public class TeamManagerActivity extends BaseActivity {

    /**
     * These labels are both the text shown in the list and the keys the switch in onItem matches,
     * so editing one changes both.
     */
    private static final String ITEM_BASIC_INFO = "项目信息";
    private static final String ITEM_NAME = "修改名称";
    private static final String ITEM_MEMBERS = "成员管理";
    private static final String ITEM_CLOSE = "关闭项目";
    private static final String ITEM_REOPEN = "重新开启项目";

    /**
     * Request code for the rename screen, checked in onActivityResult together with result code 4.
     */
    private static final int REQ_MODIFY_NAME = 1;

    private GroupDiscussionInfo info;
    private boolean isClosed;
    private TeamManagerBinding binding;
    private final List<String> items = new ArrayList<>();

    /**
     * Starts with request code 1. RESULT_OK comes back only after a successful close, re-open or
     * rename.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo info, boolean isClosed, boolean isFromHome) {
        Intent intent = new Intent(context, TeamManagerActivity.class);
        intent.putExtra("BEAN", info);
        intent.putExtra("is_closed", isClosed);
        intent.putExtra("is_from_home", isFromHome);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        isClosed = getIntent().getBooleanExtra("is_closed", false);
        // Without "BEAN" there is nothing to show or change.
        if (info == null) {
            finish();
            return;
        }
        binding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onItem(items.get(position)));
        showItems();
    }

    private void showItems() {
        // The title is refreshed here too, so after a rename the new name shows as soon as the
        // list is rebuilt.
        binding.navTitle.setNavbarTitleText(info.getGroup_name());
        items.clear();
        items.add(ITEM_BASIC_INFO);
        // A closed project lists only 项目信息 and 重新开启项目; an open one lists 项目信息, 修改名称, 成员管理 and
        // 关闭项目.
        if (isClosed) {
            items.add(ITEM_REOPEN);
        } else {
            items.add(ITEM_NAME);
            items.add(ITEM_MEMBERS);
            items.add(ITEM_CLOSE);
        }
        // A new adapter is set on each rebuild, because items has just been refilled.
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    private void onItem(String item) {
        switch (item) {
            case ITEM_BASIC_INFO:
                ProjectBasicInfoActivity.actionStart(this, info.getGroup_id(), info.getClass_type());
                break;
            case ITEM_NAME:
                Intent intent = new Intent(this, ModifyGroupTeamInfoActivity.class);
                intent.putExtra("type", ModifyGroupTeamInfoActivity.TYPE_GROUP_NAME);
                intent.putExtra("STRING", info.getGroup_name());
                intent.putExtra("group_id", info.getGroup_id());
                intent.putExtra("classType", info.getClass_type());
                startActivityForResult(intent, REQ_MODIFY_NAME);
                break;
            case ITEM_MEMBERS:
                MemberManagerActivity.actionStart(this, info.getGroup_id(), info.getClass_type(), false,
                        info.getCan_at_all() == 1, true);
                break;
            case ITEM_CLOSE:
                GroupHttpRequest.closeTeamGroup(this, info.getGroup_id(), info.getClass_type(), new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // isClosed changes only after the server reports success, so a failed
                        // request leaves the list as it was.
                        isClosed = true;
                        changed("项目已关闭");
                    }
                });
                break;
            case ITEM_REOPEN:
                GroupHttpRequest.reOpen(this, info.getGroup_id(), info.getClass_type(), new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        isClosed = false;
                        changed("项目已重新开启");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shows the notice, marks the result for the caller, and rebuilds the list to match the new
     * isClosed or name.
     */
    private void changed(String notice) {
        CommonMethod.makeNoticeShort(this, notice, true);
        setResult(RESULT_OK);
        showItems();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rename screen answers with result code 4 and the new name in "STRING"; the name is
        // copied into info so both the title and later screens use it.
        if (requestCode == REQ_MODIFY_NAME && resultCode == 4 && data != null) {
            info.setGroup_name(data.getStringExtra("STRING"));
            setResult(RESULT_OK);
            showItems();
        }
    }
}
