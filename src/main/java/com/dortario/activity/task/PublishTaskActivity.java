/*
 * Fills a task form from the intent and, when editing, from the TaskDetail. Level and finish date
 * come from dialogs, and the person responsible comes back through onActivityResult. publish()
 * checks the content and the person, then calls the view model. When the view model's
 * messageLiveData emits, subscribeObserver posts the result on the event bus and closes the
 * screen.
 */
package com.dortario.activity.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.TaskDetail;
import com.dortario.message.PhotoViewModel;
import com.dortario.principal.activity.ReleasePrincipalActivity;
import com.dortario.principal.bean.AddPrincipalBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.PublishTaskBinding;
import com.torlanex.library.base.utils.Constance;
import com.torlanex.library.core.base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Publishes a task of a project (task/task-post): its content, who is responsible, its level
 * (1 一般, 2 紧急, 3 非常紧急) and the date it must be finished by. With a TaskDetail the same
 * screen edits that task. A published task is announced under task_info_change, which the task
 * lists reload on.
 */
@AndroidEntryPoint
public class PublishTaskActivity extends BaseActivity<PublishTaskBinding, PhotoViewModel> {

    /**
     * Index is level minus one: level 1 maps to index 0 and level 3 to index 2.
     */
    private static final String[] LEVELS = {"一般", "紧急", "非常紧急"};

    private GroupDiscussionInfo groupInfo;
    private TaskDetail taskDetail;
    private AddPrincipalBean principal;
    /**
     * Stays null for a new task until a date is picked, and publish passes it on even when null.
     */
    private String finishTime;
    /**
     * Defaults to the first level; it becomes the level string sent by publish.
     */
    private int taskLevel = 1;

    /**
     * mfId is stored under "int_parameter", which is not read here; a null task means a new task.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo info, int mfId, @Nullable TaskDetail task) {
        Intent intent = new Intent(context, PublishTaskActivity.class);
        intent.putExtra("group_info", info);
        intent.putExtra("int_parameter", mfId);
        intent.putExtra("BEAN", task);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        groupInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        taskDetail = (TaskDetail) getIntent().getSerializableExtra("BEAN");
        // Runs before getGroupName, getGroupId and getClassType are read, since those come from
        // what is set here.
        mViewModel.initGroupIdClassType(groupInfo);
        mViewBinding.titleLayout.setNavbarTitleText(taskDetail == null ? "发布任务" : "修改任务");
        mViewBinding.titleLayout.setOnNavbarLeftClickListener(v -> finish());
        mViewBinding.voiceLayout.setTitle("任务内容");
        mViewBinding.chooseProject.setContentText(mViewModel.getGroupName());
        mViewBinding.tvToact.setText("选择负责人");
        if (taskDetail != null) {
            mViewBinding.voiceLayout.getEditText().setText(taskDetail.getTask_content());
            finishTime = taskDetail.getTask_finish_time();
            // A level of 0 or less keeps the default 1.
            if (taskDetail.getTask_level() > 0) {
                taskLevel = taskDetail.getTask_level();
            }
        }
        mViewBinding.chooseTaskLevel.setContentText(LEVELS[taskLevel - 1]);
        mViewBinding.chooseCompleteDate.setContentText(finishTime);

        mViewBinding.chooseTaskLevel.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(LEVELS, (dialog, which) -> {
                    // The dialog's which is 0 to 2, so choosing "紧急" (which 1) stores level 2.
                    taskLevel = which + 1;
                    mViewBinding.chooseTaskLevel.setContentText(LEVELS[which]);
                }).show());
        mViewBinding.chooseCompleteDate.setOnClickListener(v -> {
            // The picker opens on the current date, even when editing a task that already has a
            // date.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                // The month arrives 0-based, so the second month comes in as 1 and prints as "02";
                // day 7 prints as "07".
                finishTime = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                mViewBinding.chooseCompleteDate.setContentText(finishTime);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        // ReleasePrincipalActivity answers request code 1 with result code 4 and the chosen person.
        mViewBinding.tvToact.setOnClickListener(v -> ReleasePrincipalActivity.actionStart(this, groupInfo, "选择负责人",
                principal == null ? null : principal.getUid()));
        mViewBinding.btnPublish.setOnClickListener(v -> publish());
    }

    private void publish() {
        // Trimmed, so content made only of spaces counts as empty.
        String content = mViewBinding.voiceLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            mViewModel.showToastUI("请输入任务内容");
            return;
        }
        if (principal == null) {
            mViewModel.showToastUI("请选择负责人");
            return;
        }
        // The check box becomes "1" or "0"; a null task id means a new task, otherwise the
        // existing task is edited.
        mViewModel.publishTask(mViewModel.getGroupId(), mViewModel.getClassType(), content, principal, null,
                finishTime, String.valueOf(taskLevel), mViewBinding.check.isChecked() ? "1" : "0", null, null, null,
                taskDetail == null ? null : taskDetail.getTask_id());
    }

    @Override
    protected void subscribeObserver() {
        // Every emission counts as success: the toast, the event-bus post and the close all
        // follow.
        mViewModel.messageLiveData.observe(this, messageBean -> {
            mViewModel.showToastUI(taskDetail == null ? "发布成功" : "修改成功");
            LiveEventBus.get(Constance.TASK_INFO_CHANGE).post(messageBean);
            // RESULT_OK lets a screen that started this one for a result know it should refresh.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void dataObserve() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, or a missing data intent, leaves the current choice
        // alone.
        if (requestCode == 1 && resultCode == 4 && data != null) {
            principal = (AddPrincipalBean) data.getSerializableExtra("selectedPerson");
            // A missing person extra also leaves the previous choice and its label.
            if (principal != null) {
                mViewBinding.tvToact.setText("负责人：" + principal.getReal_name());
            }
        }
    }
}
