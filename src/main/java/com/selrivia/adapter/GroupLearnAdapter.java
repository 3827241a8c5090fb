/*
 * Binds one work-group row: group name, study and exam completion lines, an optional group-leader
 * line, and an exam line shown only for groups with an exam.
 */
package com.selrivia.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library_teach.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.Utils;
import com.selrivia.bean.GroupLearnBean;

public class GroupLearnAdapter extends BaseQuickAdapter<GroupLearnBean, BaseViewHolder> {
    public GroupLearnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLearnBean item) {
        String laborName = item.getGroup_leader_name();
        int learnNum = item.getUn_complete_study_num();
        int testNum = item.getUn_complete_exam_num();
        // Gray is used for the label prefix of unfinished counts; green for the fully completed
        // messages.
        int defColor = Color.parseColor("#666666");
        int completeColor = Color.parseColor("#41A448");
        // With zero unfinished workers the whole message is passed as the colored part and uses
        // green; otherwise only the label before the count is passed, e.g. learnNum 3 gives
        // "未完成学习工人：3人" with the gray part being "未完成学习工人：".
        SpannableStringBuilder learnCount = learnNum == 0 ? Utils.setSelectedFontChangeColor("已全部完成学习", "已全部完成学习", completeColor) :
                Utils.setSelectedFontChangeColor("未完成学习工人：" + learnNum + "人", "未完成学习工人：", defColor);
        SpannableStringBuilder testCount = testNum == 0 ? Utils.setSelectedFontChangeColor("已全部完成考试", "已全部完成考试", completeColor) :
                Utils.setSelectedFontChangeColor("未完成考试工人：" + testNum + "人", "未完成考试工人：", defColor);
        helper.setText(R.id.group_name, AppTextUtils.setTextNonNull(item.getGroup_name()))
                .setText(R.id.learn_status, learnCount)
                .setText(R.id.test_status, testCount);
        // Both branches set visibility because rows are recycled and would otherwise keep the
        // previous group's leader line.
        if (!TextUtils.isEmpty(laborName)) {
            helper.setVisible(R.id.group_labor, true)
                    .setText(R.id.group_labor, "班组长：" + laborName);
        } else {
            View laborView = helper.getView(R.id.group_labor);
            laborView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(laborView, View.GONE);
        }
        View testView = helper.getView(R.id.test_status);
        // Only is_exam == 1 shows the exam line; any other value hides it.
        int testVisibility = item.getIs_exam() == 1 ? View.VISIBLE : View.GONE;
        testView.setVisibility(testVisibility);
        VdsAgent.onSetViewVisibility(testView, testVisibility);
    }

}
