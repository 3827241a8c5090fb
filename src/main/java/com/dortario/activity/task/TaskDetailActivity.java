/*
 * Reads a task id and optional group info from the intent and loads the task once in onCreate. The
 * result is shown as plain text rows in a simple list: content, publisher, person responsible,
 * status, finish time and publish time.
 */
package com.dortario.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.dortario.activity.BaseActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.TaskDetail;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One task of a project: its content, who published it and who is responsible, its level, status
 * and finish time. isFromMsg is true when opened from a message.
 */
@AndroidEntryPoint
public class TaskDetailActivity extends BaseActivity {

    private GroupDiscussionInfo groupInfo;
    private String taskId;
    private TeamManagerBinding binding;

    /**
     * Started for a result with request code 1, so the caller's onActivityResult sees it;
     * is_from_msg is stored in the intent but not read in this class.
     */
    public static void actionStart(Activity context, String taskId, GroupDiscussionInfo info, boolean isFromMsg) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("task_id", taskId);
        intent.putExtra("BEAN", info);
        intent.putExtra("is_from_msg", isFromMsg);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        taskId = getIntent().getStringExtra("task_id");
        // May be null; loadTask then sends only the task id.
        groupInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        binding.navTitle.setNavbarTitleText("任务详情");
        binding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        loadTask();
    }

    private void loadTask() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        // Group id and class type are sent only when group info came with the intent.
        if (groupInfo != null) {
            params.addBodyParameter("group_id", groupInfo.getGroup_id());
            params.addBodyParameter("class_type", groupInfo.getClass_type());
        }
        params.addBodyParameter("task_id", taskId);
        // Single-object request parsed into TaskDetail.
        CommonHttpRequest.commonRequest(this, NetWorkRequest.GET_TASK_DETAIL, TaskDetail.class, CommonHttpRequest.OBJECT,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        List<String> rows = new ArrayList<>();
                        TaskDetail detail = (TaskDetail) result;
                        // A null result leaves rows empty, so the list shows nothing.
                        if (detail != null) {
                            rows.add(detail.getTask_content() == null ? "" : detail.getTask_content());
                            // Publisher and responsible rows are skipped when their user info is
                            // missing, so the row count can be 4, 5 or 6.
                            if (detail.getPub_user_info() != null) {
                                rows.add("发布人：" + detail.getPub_user_info().getReal_name());
                            }
                            if (detail.getPrincipal_user_info() != null) {
                                rows.add("负责人：" + detail.getPrincipal_user_info().getReal_name());
                            }
                            // Only status 1 reads as done; 0, 2 or any other value reads as
                            // pending.
                            rows.add("状态：" + (detail.getTask_status() == 1 ? "已完成" : "待完成"));
                            // Null times show an empty value after the label rather than "null".
                            rows.add("完成期限：" + (detail.getTask_finish_time() == null ? "" : detail.getTask_finish_time()));
                            rows.add("发布时间：" + (detail.getCreate_time() == null ? "" : detail.getCreate_time()));
                        }
                        binding.listView.setAdapter(new ArrayAdapter<>(TaskDetailActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                    }
                });
    }
}
