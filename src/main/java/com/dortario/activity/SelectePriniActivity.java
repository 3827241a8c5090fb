/*
 * A single-select picker over the current group's members; the group id and class type come from
 * GlobalVariable, not from the intent. The incoming uid only decides which row shows the check
 * mark. Tapping any row ends the activity at once with that member. Members load asynchronously
 * and replace whatever the list held.
 */
package com.dortario.activity;

import android.app.Activity;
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
import java.util.List;

/**
 * 选择负责人：列出当前项目成员，点选一人后以"BEAN"返回给调用页。
 */
public class SelectePriniActivity extends BaseActivity {

    private final List<GroupMemberInfo> members = new ArrayList<>();
    /**
     * Declared after members, so the adapter's constructor receives the already-created list it
     * displays.
     */
    private final MemberAdapter adapter = new MemberAdapter();
    private String selectedUid;

    /**
     * @param uid 当前已选负责人的uid，没有时为""
     */
    public static void actionStart(Activity context, String uid) {
        Intent intent = new Intent(context, SelectePriniActivity.class);
        intent.putExtra("uid", uid);
        // Request code 1. The result arrives with RESULT_OK, and the chosen member is under
        // "BEAN".
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selecte_prini);
        setTextTitle("选择负责人");
        selectedUid = getIntent().getStringExtra("uid");
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The launching intent is reused, so the "uid" extra goes back together with "BEAN".
            Intent intent = getIntent();
            intent.putExtra("BEAN", members.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        GroupHttpRequest.getGroupMembers(this, GlobalVariable.getGroupId(), GlobalVariable.getClassType(),
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Cleared first, so a repeated callback replaces the list instead of
                        // appending to it.
                        members.clear();
                        if (object != null) {
                            members.addAll((List<GroupMemberInfo>) object);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private class MemberAdapter extends MemberChooseAdapter<GroupMemberInfo> {

        MemberAdapter() {
            super(members);
        }

        @Override
        void bind(ItemChoosePriniBinding binding, GroupMemberInfo info, int position) {
            // This picker never shows the unregistered badge.
            binding.isRegister.setVisibility(View.GONE);
            binding.roundImageHashText.setView(info.getHead_pic(), info.getReal_name(), position);
            binding.name.setText(info.getReal_name());
            // TextUtils.equals compares null-safely. A row is marked only when its uid equals
            // selectedUid.
            binding.isSelected.setVisibility(TextUtils.equals(info.getUid(), selectedUid) ? View.VISIBLE : View.GONE);
        }
    }
}
