/*
 * Lists a project's administrators with a count against num, and lets any admin except the creator
 * be removed. loadAdminList fetches the list into admins, which the inner adapter reads directly,
 * then refreshes the count label. removeAdmin posts a status "1" request and on success reloads
 * the whole list instead of editing it locally. groupId and num come from the launching intent and
 * are read in onCreate before the first load.
 */
package com.dortario.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.common.BaseNetNewBean;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogOneBtnConfirm;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.ItemAdministratorListBinding;
import com.torlanex.jgj.corporate.databinding.SetAdminstratorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理员列表：显示已有管理员及人数上限，可移除管理员（创建者不可移除）。
 */
public class AdministratorListActivity extends BaseActivity implements View.OnClickListener {

    private SetAdminstratorBinding mViewBinding;
    /**
     * This is the adapter's backing list. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private final List<GroupMemberInfo> admins = new ArrayList<>();
    private final AdminAdapter adapter = new AdminAdapter();
    private String groupId;
    /**
     * num is the denominator of the count label, and is 0 when the intent has no "int_parameter".
     */
    private int num;

    /**
     * @param num     项目成员人数，管理员人数显示为"已有/num"
     * @param groupId 项目组id
     */
    public static void actionStart(Activity context, int num, String groupId) {
        Intent intent = new Intent(context, AdministratorListActivity.class);
        intent.putExtra("int_parameter", num);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = SetAdminstratorBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // These keys match the ones written in actionStart.
        num = getIntent().getIntExtra("int_parameter", 0);
        groupId = getIntent().getStringExtra("group_id");
        mViewBinding.listView.setAdapter(adapter);
        mViewBinding.administratorIntroduceLayout.setOnClickListener(this);
        loadAdminList();
    }

    private void loadAdminList() {
        GroupHttpRequest.getAdminList(this, groupId, GlobalVariable.getClassType(), "get_admin_list",
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // The list is cleared first, so a reload replaces entries instead of
                        // appending them. A null result leaves the list empty.
                        admins.clear();
                        if (object != null) {
                            admins.addAll((List<GroupMemberInfo>) object);
                        }
                        adapter.notifyDataSetChanged();
                        // For example, 3 admins with num 10 gives "已有管理员（3/10)".
                        mViewBinding.administratorCount.setText("已有管理员（" + admins.size() + "/" + num + ")");
                    }
                });
    }

    /**
     * status 1 移除管理员
     */
    private void removeAdmin(GroupMemberInfo info) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", GlobalVariable.getClassType());
        params.addBodyParameter("status", "1");
        params.addBodyParameter("uid", info.getUid());
        // On success the list is fetched again, so the rows and count match the server after each
        // removal.
        CommonHttpRequest.commonRequest(this, "https://api.example/chat/handle-admin", BaseNetNewBean.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        loadAdminList();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == mViewBinding.administratorIntroduceLayout.getId()) {
            DialogOneBtnConfirm dialog = new DialogOneBtnConfirm(this, "温馨提示",
                    "项目管理员拥有和项目创建者相同的管理权限。", null);
            dialog.setCloseIcon(true);
            dialog.show();
            // The shown dialog is reported to the GrowingIO SDK, in the same way onClick reports
            // clicks.
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    private class AdminAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return admins.size();
        }

        @Override
        public GroupMemberInfo getItem(int position) {
            return admins.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever the list reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemAdministratorListBinding binding;
            // The row's binding is kept in the view's tag so recycled rows skip inflation.
            if (convertView == null) {
                binding = ItemAdministratorListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemAdministratorListBinding) convertView.getTag();
            }
            GroupMemberInfo info = getItem(position);
            // The catalog header is hidden for every row in this list.
            binding.catalog.setVisibility(View.GONE);
            binding.roundImageHashText.setView(info.getHead_pic(), info.getReal_name(), position);
            binding.name.setText(info.getReal_name());
            binding.telph.setText(info.getTelephone());
            // is_creater 1 marks the creator. That row shows the creator badge and hides the
            // delete button, so the creator cannot be removed from here.
            boolean isCreator = info.getIs_creater() == 1;
            binding.isCrator.setVisibility(isCreator ? View.VISIBLE : View.GONE);
            binding.deleteText.setVisibility(isCreator ? View.GONE : View.VISIBLE);
            // The listener is reset on every bind, so a recycled row removes the member it
            // currently shows.
            binding.deleteText.setOnClickListener(v -> removeAdmin(info));
            return convertView;
        }
    }
}
