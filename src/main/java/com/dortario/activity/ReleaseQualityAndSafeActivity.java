/*
 * A form activity on the shared PhotoViewModel and message-release layout. preActive reads the
 * group, type and step from the intent, relabels the generic layout for the type, hides the
 * measures and file rows, and wires the person picker, date picker and publish button. publish
 * checks the text and hands every collected field to the view model. When messageLiveData emits,
 * subscribeObserver reports RESULT_OK and closes. onActivityResult feeds the chosen person and
 * camera results back into the form.
 */
package com.dortario.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.message.PhotoViewModel;
import com.dortario.principal.activity.ReleasePrincipalActivity;
import com.dortario.principal.bean.AddPrincipalBean;
import com.torlanex.jgj.corporate.databinding.ActivityMessageReleasequaandsafeBinding;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.Constance;
import com.torlanex.library.core.base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Publishes a quality, safety or inspection item (group/pub-quality-or-safe): msg_type is
 * "quality", "safe" or "inspect". The item names who must put it right and by when, with its
 * text and pictures; msg_step is passed on as given.
 */
@AndroidEntryPoint
public class ReleaseQualityAndSafeActivity extends BaseActivity<ActivityMessageReleasequaandsafeBinding, PhotoViewModel> {

    private String msgType;
    private String msgStep;
    private GroupDiscussionInfo groupInfo;
    private AddPrincipalBean principal;
    private String finishTime;

    /**
     * Opens the form with request code Constance.REQUEST. The extras are read back by key in
     * preActive.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo info, int mfId, String msgType, String msgStep) {
        Intent intent = new Intent(context, ReleaseQualityAndSafeActivity.class);
        intent.putExtra("group_info", info);
        intent.putExtra("int_parameter", mfId);
        intent.putExtra("msg_type", msgType);
        intent.putExtra("msg_step", msgStep);
        context.startActivityForResult(intent, Constance.REQUEST);
    }

    /**
     * Maps msgType to the label used in the title, the question heading and the empty-text prompt.
     * Any value other than "safe" or "inspect", including null, falls through to 质量.
     */
    private String typeName() {
        if ("safe".equals(msgType)) {
            return "安全";
        }
        if ("inspect".equals(msgType)) {
            return "巡检";
        }
        return "质量";
    }

    @Override
    protected void preActive() {
        groupInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        msgType = getIntent().getStringExtra("msg_type");
        msgStep = getIntent().getStringExtra("msg_step");
        // The view model must be given the group first, because getGroupName here and
        // getClassType/getGroupId in publish read from it.
        mViewModel.initGroupIdClassType(groupInfo);
        setTitle("发布" + typeName());
        mViewBinding.choiceProject.setTitle("所在项目");
        mViewBinding.choiceProject.setContent(mViewModel.getGroupName());
        mViewBinding.voiceLayout.setTitle(typeName() + "问题");
        // The generic layout also carries a measures row and a file-upload row; this form uses
        // neither.
        mViewBinding.changeMeasures.setVisibility(View.GONE);
        mViewBinding.uploadFileView.setVisibility(View.GONE);
        mViewBinding.changePerson.setTitle("整改负责人");
        mViewBinding.changeDate.setTitle("整改期限");
        mViewBinding.tvToact.setText("发布");
        // ReleasePrincipalActivity answers request code 1 with result code 4 and the chosen person.
        mViewBinding.changePerson.setOnClickListener(v -> ReleasePrincipalActivity.actionStart(this, groupInfo,
                "选择整改负责人", principal == null ? null : principal.getUid()));
        mViewBinding.changeDate.setOnClickListener(v -> {
            // The dialog opens on today's date.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                // DatePicker months are zero-based, so month + 1. A month index of 2 with day 7
                // gives "yyyy-03-07". The string kept here is what publish sends as the deadline.
                finishTime = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                mViewBinding.changeDate.setContent(finishTime);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        mViewBinding.tvToact.setOnClickListener(v -> publish());
    }

    private void publish() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused with
        // the prompt.
        String text = mViewBinding.voiceLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            mViewModel.showToastUI("请输入" + typeName() + "问题");
            return;
        }
        // finishTime and principal stay null if the user never picked them, and are passed as
        // null. The check box is sent as "1" or "0", and the photos come straight from the picture
        // grid.
        mViewModel.publishQuality(msgType, mViewModel.getClassType(), mViewModel.getGroupId(), text, finishTime, principal,
                mViewBinding.check.isChecked() ? "1" : "0", msgStep, mViewBinding.addPic.getPhotos(), null);
    }

    @Override
    protected void subscribeObserver() {
        // Any emission is treated as success: the caller gets RESULT_OK and the form closes.
        mViewModel.messageLiveData.observe(this, messageBean -> {
            mViewModel.showToastUI("发布成功");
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
        // The data null check guards the cast below. The chosen principal is also kept so the next
        // picker launch can mark it.
        if (requestCode == 1 && resultCode == 4 && data != null) {
            principal = (AddPrincipalBean) data.getSerializableExtra("selectedPerson");
            if (principal != null) {
                mViewBinding.changePerson.setContent(principal.getReal_name());
            }
        } else if (requestCode == CameraPops.REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Camera or gallery results are handed to the picture grid, which reads the picked
            // images from data.
            mViewBinding.addPic.addResult(data);
        }
    }
}
