/*
 * A multi-select member picker. onCreate seeds selectedUids from the comma-separated "uid" extra
 * and fetches the group's members asynchronously, filtering out unregistered ones when asked. Each
 * tap toggles a uid in selectedUids and redraws the list, where the adapter marks every selected
 * uid. On 确定 the members whose uids are selected are collected in list order and returned.
 * Selected uids that match no loaded member are left out of the result.
 */
package com.dortario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.ItemChoosePriniBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择成员（多选）：列出项目("group_id")成员，"uid"为已选成员的uid（逗号分隔），"title"为标题；
 * "display_unregister"为false时不列出未注册(is_active为0)的成员。点右上角"确定"后以"BEAN"
 * (ArrayList&lt;GroupMemberInfo&gt;)、结果码RESULT_OK返回。
 */
public class SelecteActorActivity extends BaseActivity {

    private final List<GroupMemberInfo> members = new ArrayList<>();
    /**
     * Holds uids as strings; contains and remove compare by value.
     */
    private final List<String> selectedUids = new ArrayList<>();
    /**
     * Declared after members, so by the time the adapter's constructor runs, members already holds
     * the list it is given.
     */
    private final MemberAdapter adapter = new MemberAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecte_actor);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        setTextTitleAndRight(TextUtils.isEmpty(title) ? "选择成员" : title, "确定");
        String uids = intent.getStringExtra("uid");
        if (!TextUtils.isEmpty(uids)) {
            // String.split drops trailing empty pieces, so "a,b," yields [a, b].
            selectedUids.addAll(Arrays.asList(uids.split(",")));
        }
        // Defaults to true, so an absent extra lists every member, registered or not.
        final boolean displayUnregister = intent.getBooleanExtra("display_unregister", true);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String uid = members.get(position).getUid();
            if (selectedUids.contains(uid)) {
                // uid is a String, so this is remove(Object): it removes by value, not by index.
                selectedUids.remove(uid);
            } else {
                selectedUids.add(uid);
            }
            adapter.notifyDataSetChanged();
        });
        setOnClick(R.id.tv_back, R.id.tv_right_title);
        GroupHttpRequest.getGroupMembers(this, intent.getStringExtra("group_id"), GlobalVariable.getClassType(),
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // The list is cleared before filling, so a repeated callback replaces the
                        // members rather than duplicating them.
                        members.clear();
                        if (object != null) {
                            for (GroupMemberInfo info : (List<GroupMemberInfo>) object) {
                                // A member is dropped only when displayUnregister is false and its
                                // is_active is 0.
                                if (displayUnregister || info.getIs_active() != 0) {
                                    members.add(info);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_right_title) {
            // The result follows the order of members, not the order of taps. Selections made
            // before the list loaded still count if their uids appear in it.
            ArrayList<GroupMemberInfo> result = new ArrayList<>();
            for (GroupMemberInfo info : members) {
                if (selectedUids.contains(info.getUid())) {
                    result.add(info);
                }
            }
            // The launching intent is reused, so its original extras go back alongside "BEAN".
            Intent intent = getIntent();
            intent.putExtra("BEAN", result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private class MemberAdapter extends MemberChooseAdapter<GroupMemberInfo> {

        MemberAdapter() {
            super(members);
        }

        @Override
        void bind(ItemChoosePriniBinding binding, GroupMemberInfo info, int position) {
            // Members with is_active 0 show the unregistered badge.
            binding.isRegister.setVisibility(info.getIs_active() == 0 ? View.VISIBLE : View.GONE);
            binding.roundImageHashText.setView(info.getHead_pic(), info.getReal_name(), position);
            binding.name.setText(info.getReal_name());
            // The check mark follows selectedUids, so notifyDataSetChanged after a toggle is
            // enough to update it.
            binding.isSelected.setVisibility(selectedUids.contains(info.getUid()) ? View.VISIBLE : View.GONE);
        }
    }
}
