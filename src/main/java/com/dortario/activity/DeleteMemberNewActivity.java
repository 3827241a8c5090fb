/*
 * Lets a manager tick members of a project or company and remove them on the server. actionStart
 * copies the members into an ArrayList extra; onCreate keeps the ManagerMemberInfo items of it in
 * members, which MemberAdapter draws. Taps edit the separate selected list, and the right title
 * shows its size. Pressing that title asks for confirmation, then deleteMembers posts the ticked
 * uids with the group id and class type, and on success the screen returns result 36 and closes.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dortario.common.BaseNetNewBean;
import com.dortario.common.ManagerMemberInfo;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.ItemChoosePriniBinding;
import com.torlanex.jgj.jianpan.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 删除成员：列出传入的成员，勾选后从项目/企业("group_id"、"class_type")中删除，成功后以结果码36返回。
 * "BOOLEAN"为true时只能选一人。
 */
public class DeleteMemberNewActivity extends BaseActivity {

    /**
     * The adapter's own list, so a row position indexes it directly.
     */
    private final List<ManagerMemberInfo> members = new ArrayList<>();
    /**
     * Ticks, kept apart from members; a row shows its tick when this list contains the entry. In
     * single mode it never holds more than one entry.
     */
    private final List<ManagerMemberInfo> selected = new ArrayList<>();
    private final MemberAdapter adapter = new MemberAdapter();
    private String groupId;
    private String classType;
    /**
     * From the "BOOLEAN" extra; false when missing, allowing several picks.
     */
    private boolean isSingle;

    public static void actionStart(Activity context, String groupId, String classType, List<ManagerMemberInfo> members, boolean isSingle) {
        Intent intent = new Intent(context, DeleteMemberNewActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("class_type", classType);
        // A fresh ArrayList can be put as a Serializable whatever List the caller passes, and null
        // becomes an empty list. The request code is fixed at 1.
        intent.putExtra("BEAN", members == null ? new ArrayList<ManagerMemberInfo>() : new ArrayList<>(members));
        intent.putExtra("BOOLEAN", isSingle);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_member_new);
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        classType = intent.getStringExtra("class_type");
        isSingle = intent.getBooleanExtra("BOOLEAN", false);
        Serializable list = intent.getSerializableExtra("BEAN");
        // Anything that is not a List, and every element that is not a ManagerMemberInfo, is
        // skipped, so members may end up empty.
        if (list instanceof List) {
            for (Object item : (List) list) {
                if (item instanceof ManagerMemberInfo) {
                    members.add((ManagerMemberInfo) item);
                }
            }
        }
        setTextTitle(getString(R.string.remove_team_person));
        updateRightTitle();
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ManagerMemberInfo info = members.get(position);
            // A second tap on a ticked member unticks it.
            if (selected.contains(info)) {
                selected.remove(info);
            } else {
                if (isSingle) {
                    // Single mode drops the previous pick first, so tapping B after A moves the
                    // tick from A to B.
                    selected.clear();
                }
                selected.add(info);
            }
            adapter.notifyDataSetChanged();
            updateRightTitle();
        });
        // Routes both views to onClick below.
        setOnClick(R.id.tv_back, R.id.tv_right_title);
    }

    private void updateRightTitle() {
        TextView rightTitle = findViewById(R.id.tv_right_title);
        // Two ticked members read "删除(2)"; none reads "删除".
        rightTitle.setText(selected.isEmpty() ? "删除" : "删除(" + selected.size() + ")");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_right_title) {
            // With nothing ticked a toast is shown and no dialog opens.
            if (selected.isEmpty()) {
                CommonMethod.makeNoticeShort(this, "请选择要删除的成员", false);
                return;
            }
            new DialogLeftRightBtnConfirm(this, "温馨提示", "确定要删除吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickRightBtnCallBack() {
                    // Only the right button of the dialog sends the request; the left one just
                    // closes it.
                    deleteMembers();
                }

                @Override
                public void clickLeftBtnCallBack() {
                }
            }).show();
        }
    }

    private void deleteMembers() {
        StringBuilder uids = new StringBuilder();
        for (ManagerMemberInfo info : selected) {
            // Comma-joined without a leading comma: uids 31 and 47 give "31,47".
            if (uids.length() > 0) {
                uids.append(",");
            }
            uids.append(info.getUid());
        }
        // Starts from the app's shared parameters, to which the three body fields are added.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);
        params.addBodyParameter("uids", uids.toString());
        CommonHttpRequest.commonRequest(this, NetWorkRequest.DEL_MEMBER, BaseNetNewBean.class, false, params, true,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.delete_success), true);
                        // The caller sees result 36 only after the server accepted the deletion;
                        // backing out returns none.
                        setResult(36);
                        finish();
                    }
                });
    }

    private class MemberAdapter extends MemberChooseAdapter<ManagerMemberInfo> {

        MemberAdapter() {
            super(members);
        }

        @Override
        void bind(ItemChoosePriniBinding binding, ManagerMemberInfo info, int position) {
            binding.isRegister.setVisibility(View.GONE);
            binding.roundImageHashText.setView(info.getHead_pic(), info.getReal_name(), position);
            binding.name.setText(TextUtils.isEmpty(info.getReal_name()) ? info.getTelephone() : info.getReal_name());
            // The tick is drawn from selected, so notifyDataSetChanged after each tap is what
            // updates it.
            binding.isSelected.setVisibility(selected.contains(info) ? View.VISIBLE : View.GONE);
        }
    }
}
