/*
 * Binds one pre-job education record: creation date, course title, the joined names of chosen
 * workers, unfinished study and exam counts, and a notice about missing company or project
 * signatures with a go-sign button whose clicks reach the adapter's child-click listener.
 */
package com.selrivia.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library_teach.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.StringConverter;
import com.torlanex.library.base.utils.Utils;
import com.selrivia.bean.PreEduBean;

import java.util.ArrayList;
import java.util.List;

public class PreEduAdapter extends BaseQuickAdapter<PreEduBean.PreEduList, BaseViewHolder> {
    /**
     * Joins worker names with "、" into the single string shown after the "已选择工人：" label.
     */
    private final StringConverter stringConverter = new StringConverter("、");
    /**
     * Gray for labels and completed lines; black is used for non-zero unfinished counts.
     */
    private final int color = Color.parseColor("#666666");
    private final int color_000000 = Color.parseColor("#000000");

    public PreEduAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreEduBean.PreEduList item) {
        List<PreEduBean.PreEduList.UserList> userList = item.getChoice_user_list();
        List<String> userName = new ArrayList<>();
        // Names keep the order of the choice list.
        for (PreEduBean.PreEduList.UserList user : userList) {
            userName.add(user.getReal_name());
        }
        int learnNum = item.getUn_complete_study_num();
        int testNum = item.getUn_complete_exam_num();
        SpannableStringBuilder selectPerson = Utils.setSelectedFontChangeColor("已选择工人：" + stringConverter.convertToDatabaseValue(userName), "已选择工人：", color);
        // A zero count gives plain text with no span; otherwise the label prefix is the colored
        // part.
        CharSequence learnCount = learnNum == 0 ? "已全部完成学习" : Utils.setSelectedFontChangeColor("未完成学习工人：" + learnNum + "人", "未完成学习工人：", color);
        CharSequence testCount = testNum == 0 ? "已全部完成考试" : Utils.setSelectedFontChangeColor("未完成考试工人：" + testNum + "人", "未完成考试工人：", color);
        int isCompanySign = item.getIs_company_sign();
        int isProjectSign = item.getIs_project_sign();
        int noSignType;
        // Signature flags map as company 0/project 1 to no_sign_com, 1/0 to no_sign_pro, 0/0 to
        // no_sign, and anything else to the space string.
        if (isCompanySign == 0 && isProjectSign == 1) {
            noSignType = R.string.no_sign_com;
        } else if (isCompanySign == 1 && isProjectSign == 0) {
            noSignType = R.string.no_sign_pro;
        } else if (isCompanySign == 0 && isProjectSign == 0) {
            noSignType = R.string.no_sign;
        } else {
            noSignType = R.string.space;
        }
        helper.setText(R.id.time, DateUtil.convertToYMD(item.getCreate_time()))
                .setText(R.id.course_name, AppTextUtils.setTextNonNull(item.getCourse_title()))
                .setVisible(R.id.have_question, item.getIs_exam() == 1)
                .setText(R.id.select_person, selectPerson)
                .setText(R.id.unfinished_learn, learnCount)
                .setText(R.id.unfinished_test, testCount)
                .setTextColor(R.id.unfinished_learn, learnNum == 0 ? color : color_000000)
                .setTextColor(R.id.unfinished_test, testNum == 0 ? color : color_000000)
                .setText(R.id.no_sign_text, noSignType)
                .addOnClickListener(R.id.go_sign);
        View noSignLayout = helper.getView(R.id.no_sign_layout);
        // The notice shows when either flag is 0; with flags limited to 0 and 1, the space text
        // only lands on rows where the layout is hidden.
        int noSignVisibility = isCompanySign == 0 || isProjectSign == 0 ? View.VISIBLE : View.GONE;
        noSignLayout.setVisibility(noSignVisibility);
        VdsAgent.onSetViewVisibility(noSignLayout, noSignVisibility);
        View unfinishedTest = helper.getView(R.id.unfinished_test);
        // The exam count line is shown only when is_exam == 1, matching the have_question marker
        // set above.
        int testVisibility = item.getIs_exam() == 1 ? View.VISIBLE : View.GONE;
        unfinishedTest.setVisibility(testVisibility);
        VdsAgent.onSetViewVisibility(unfinishedTest, testVisibility);
    }

}
