/*
 * Shows one pre-shift education session of a project: its course, start time, selected people,
 * study and exam progress, and whether signing is still pending. The detail is requested through
 * the view model with the project and education ids from the intent, and fillData draws it each
 * time the observed value changes. A null value closes the screen. Clicks open the sign, group
 * learning, course and paper pages with request code 5, and onActivityResult either requests the
 * detail again or passes certain result codes back to the caller.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityCheckCourseBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.StringConverter;
import com.selrivia.bean.PreEduBean;
import com.selrivia.viewmodel.CheckCourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看班前教育课程
 */
public class CheckCourseActivity extends BaseActivityOfViewModel<CheckCourseViewModel, ActivityCheckCourseBinding> {
    private String pro_id, education_id, course_id;

    @Override
    protected void interactive() {
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.check_course_title, R.string.space);
        pro_id = getIntent().getStringExtra("pro_id");
        education_id = getIntent().getStringExtra("education_id");
        // Selected names start collapsed to one ellipsized line, and the click handler toggles
        // between this state and full height.
        mViewBinding.selectedPersons.setMaxLines(1);
        mViewBinding.selectedPersons.setEllipsize(TextUtils.TruncateAt.END);
        mViewModel.getDetail(pro_id, education_id).observe(this, new Observer<PreEduBean.PreEduList>() {
            @Override
            public void onChanged(PreEduBean.PreEduList preEduList) {
                if (preEduList == null) {
                    finish();
                } else {
                    fillData(preEduList);
                }
            }
        });
        setOnClick(mViewBinding.goSign, mViewBinding.selectedPersons, mViewBinding.completeStudy,
                mViewBinding.unfinishedStudy, mViewBinding.checkCourse, mViewBinding.checkPaper);
    }

    private void fillData(PreEduBean.PreEduList data) {
        course_id = data.getCourse_id();
        mViewBinding.courseName.setText(AppTextUtils.setTextNonNull(data.getCourse_title()));
        // The paper entry and exam marker appear only when is_exam is 1, and any other value hides
        // them.
        int examVisibility = data.getIs_exam() == 1 ? View.VISIBLE : View.GONE;
        mViewBinding.haveQuestion.setVisibility(examVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.haveQuestion, examVisibility);
        mViewBinding.checkPaper.setVisibility(examVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.checkPaper, examVisibility);
        mViewBinding.time.setText(String.format("开始培训时间：%s", DateUtil.convertToYMD(data.getCreate_time())));

        // The selected people's real names are collected in list order and joined by a
        // StringConverter built with the "、" separator.
        List<PreEduBean.PreEduList.UserList> choiceUserList = data.getChoice_user_list();
        List<String> list = new ArrayList<>();
        for (PreEduBean.PreEduList.UserList userList : choiceUserList) {
            list.add(userList.getReal_name());
        }
        mViewBinding.selectedPersons.setText(new StringConverter("、").convertToDatabaseValue(list));

        int n1 = data.getUn_complete_study_num();//未完成 人数
        int n2 = data.getUn_complete_exam_num();//未完成考试人数
        int is_exam = data.getIs_exam();//1有考试
        // A zero count replaces the number with an all-done message. For example, n1 = 0 shows
        // 已全部完成学习 while n1 = 3 shows 未完成学习人数：3人. The exam line, its arrow and its divider appear
        // only when the course has an exam.
        String s1 = n1 == 0 ? "已全部完成学习" : "未完成学习人数：" + n1 + "人";
        String s2 = n2 == 0 ? "已全部完成考试" : "未完成考试人数：" + n2 + "人";
        mViewBinding.completeStudy.setText(s1);
        mViewBinding.unfinishedStudy.setText(s2);
        mViewBinding.unfinishedStudy.setVisibility(is_exam == 1 ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.unfinishedStudy, is_exam == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.expandArrow3.setVisibility(is_exam == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.vl.setVisibility(is_exam == 1 ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.vl, is_exam == 1 ? View.VISIBLE : View.GONE);

        int is_company_sign = data.getIs_company_sign();
        int is_project_sign = data.getIs_project_sign();
        // The bottom sign bar stays visible while either the company or the project sign flag is
        // 0, so company 1 with project 0 keeps it shown. Only two non-zero flags hide it.
        int bottomVisibility = is_company_sign == 0 || is_project_sign == 0 ? View.VISIBLE : View.GONE;
        mViewBinding.bottom.setVisibility(bottomVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.bottom, bottomVisibility);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.go_sign) {
            ARouter.getInstance().build("/teach/secondstep").withString(
                    "pro_id", pro_id).withString("education_id", education_id).navigation(this, 5);
        } else if (id == R.id.selected_persons) {
            // The current max lines decides the toggle. A value of 1 expands to unlimited lines
            // with no ellipsis and an up arrow, and anything else collapses back to one ellipsized
            // line with a down arrow.
            int maxLines = mViewBinding.selectedPersons.getMaxLines();
            mViewBinding.selectedPersons.setMaxLines(maxLines == 1 ? Integer.MAX_VALUE : 1);
            mViewBinding.selectedPersons.setEllipsize(maxLines == 1 ? null : TextUtils.TruncateAt.END);
            mViewBinding.expandArrow.setImageResource(
                    maxLines == 1 ? R.drawable.common_arrow_up_black : R.drawable.common_arrow_down_black);
        } else if (id == R.id.complete_study || id == R.id.unfinished_study) {
            ARouter.getInstance().build("/teach/group_learn").withString(
                    "pro_id", pro_id).withString("education_id", education_id).navigation(this, 5);
        } else if (id == R.id.check_course) {
            // course_id is set in fillData, so it is null until the first detail has arrived.
            ARouter.getInstance().build("/teach/course_detail").withString("course_id",
                    course_id).withString("education_id", education_id).withBoolean(
                    "BOOLEAN", true).withString("pro_id", pro_id).navigation(this, 5);
        } else if (id == R.id.check_paper) {
            ARouter.getInstance().build("/teach/test_detail").withString(
                    "education_id", education_id).withString("pro_id",
                    pro_id).navigation(this, 5);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 294 requests the detail again with the same ids. Codes 200 and 281 are set
        // as this screen's own result before finishing, so they reach the screen that opened it.
        if (resultCode == 294) {
            mViewModel.getDetail(pro_id, education_id);
        } else if (resultCode == 200) {
            setResult(200);
            finish();
        } else if (resultCode == 281) {
            setResult(281);
            finish();
        }
    }
}
