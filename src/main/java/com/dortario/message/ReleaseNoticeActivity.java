/*
 * Lets a user write a notice for one group and publish it through PhotoViewModel. preActive hands
 * the group from the intent to the view model and shows its name. It then adapts the shared
 * release layout: the measures, person, date and file rows are hidden and the action button
 * becomes 发布. publish checks the text and passes it, the checkbox choice and the picked photos to
 * publishNotice. When messageLiveData emits, the screen reports success and finishes with
 * RESULT_OK, while returned pictures reach addPic through onActivityResult.
 */
package com.dortario.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortario.common.GroupDiscussionInfo;
import com.torlanex.jgj.corporate.databinding.ActivityMessageReleasequaandsafeBinding;
import com.torlanex.library.base.constance.ARouterConstance;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.Constance;
import com.torlanex.library.core.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Publishes a notice to a project or team (group/pub-notice, msg_type "notice") with its text and
 * pictures. Opened with the group under "group_info", directly or through
 * ARouterConstance.RELEASE_NOTICE.
 */
@AndroidEntryPoint
@Route(path = ARouterConstance.RELEASE_NOTICE)
public class ReleaseNoticeActivity extends BaseActivity<ActivityMessageReleasequaandsafeBinding, PhotoViewModel> {

    /**
     * Started for a result with Constance.REQUEST, so the caller learns through RESULT_OK that a
     * notice was published.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo info, int mfId) {
        Intent intent = new Intent(context, ReleaseNoticeActivity.class);
        intent.putExtra("group_info", info);
        intent.putExtra("int_parameter", mfId);
        context.startActivityForResult(intent, Constance.REQUEST);
    }

    @Override
    protected void preActive() {
        // The group goes to the view model first; the lines below read its name back from there.
        mViewModel.initGroupIdClassType((GroupDiscussionInfo) getIntent().getSerializableExtra("group_info"));
        setTitle("发布通知");
        mViewBinding.choiceProject.setTitle("所在项目");
        mViewBinding.choiceProject.setContent(mViewModel.getGroupName());
        mViewBinding.voiceLayout.setTitle("通知内容");
        mViewBinding.changeMeasures.setVisibility(View.GONE);
        mViewBinding.changePerson.setVisibility(View.GONE);
        mViewBinding.changeDate.setVisibility(View.GONE);
        mViewBinding.uploadFileView.setVisibility(View.GONE);
        mViewBinding.tvToact.setText("发布");
        mViewBinding.tvToact.setOnClickListener(v -> publish());
    }

    private void publish() {
        // Trimmed, so a text of only spaces counts as empty and nothing is published.
        String text = mViewBinding.voiceLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            mViewModel.showToastUI("请输入通知内容");
            return;
        }
        // The check box state travels as the string "1" when checked and "0" otherwise.
        mViewModel.publishNotice("notice", mViewModel.getGroupId(), mViewModel.getClassType(), null, text,
                mViewBinding.check.isChecked() ? "1" : "0", mViewBinding.addPic.getPhotos(), null);
    }

    @Override
    protected void subscribeObserver() {
        // Any value posted here is taken as success; the posted bean itself is not read.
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
        // Only a successful result of the picture request is added to addPic; other results are
        // ignored.
        if (requestCode == CameraPops.REQUEST_IMAGE && resultCode == RESULT_OK) {
            mViewBinding.addPic.addResult(data);
        }
    }
}
