/*
 * Lists each worker's study and exam progress for one course, whose title and exam flag come from
 * the PreEduList set through setEduInfo. Every row labels study and exam as done or pending,
 * colours each label by completion, and hides the exam lines when the course has no exam.
 */
package com.selrivia.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library_teach.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.AppTextUtils;
import com.selrivia.bean.PreEduBean;
import com.selrivia.bean.WorkLearnBean;

public class WorkLearnAdapter extends BaseQuickAdapter<WorkLearnBean.StatusList, BaseViewHolder> {

    private final int color_eb4e = Color.parseColor("#EB4E4E");
    private final int color_41a4 = Color.parseColor("#41A448");
    /**
     * Must be set with setEduInfo before rows are bound; convert reads it without a null check and
     * applies it to every row.
     */
    private PreEduBean.PreEduList eduList;

    public WorkLearnAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEduInfo(PreEduBean.PreEduList eduList) {
        this.eduList = eduList;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkLearnBean.StatusList item) {
        // Only the value 1 counts as complete; 0 or any other value gives the pending text and
        // color_eb4e. Example: study 1 and exam 0 show 已完成 for study and 未考试 for exam.
        int isCompeleteStudy = item.getIs_compelte_study();
        int isCompeleteExam = item.getIs_compelte_exam();

        helper.setText(R.id.worker_name, AppTextUtils.setTextNonNull(item.getReal_name()))
                .setText(R.id.course_name, "《" + AppTextUtils.setTextNonNull(eduList.getCourse_title()) + "》学习")
                .setText(R.id.learn_status, isCompeleteStudy == 1 ? "已完成" : "未完成")

                .setText(R.id.course_test_name, "《" + AppTextUtils.setTextNonNull(eduList.getCourse_title()) + "》考试")
                .setText(R.id.test_status, isCompeleteExam == 1 ? "已完成" : "未考试")

                .setTextColor(R.id.learn_status, isCompeleteStudy == 1 ? color_41a4 : color_eb4e)
                .setTextColor(R.id.test_status, isCompeleteExam == 1 ? color_41a4 : color_eb4e);

        View courseTestView = helper.getView(R.id.course_test_name);
        // Both exam views follow the course's is_exam rather than the worker's own data, so with
        // is_exam 0 every row hides them even though test_status text is still set.
        int courseTestVisibility = eduList.getIs_exam() == 1 ? View.VISIBLE : View.GONE;
        courseTestView.setVisibility(courseTestVisibility);
        VdsAgent.onSetViewVisibility(courseTestView, courseTestVisibility);

        View testStatusView = helper.getView(R.id.test_status);
        int testStatusVisibility = eduList.getIs_exam() == 1 ? View.VISIBLE : View.GONE;
        testStatusView.setVisibility(testStatusVisibility);
        VdsAgent.onSetViewVisibility(testStatusView, testStatusVisibility);
    }
}
