/*
 * Shows a course's exercises one question at a time. interactive() reads the pro_id, education_id
 * and course_id extras and observes getData. A null result closes the screen; otherwise the
 * question list is stored and showTestData draws the page. The previous and next buttons move
 * questionPage by one and redraw. At the first and last question, showTestData hides the button
 * that would leave the list, which keeps the page in range.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityTestDetailBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.custom.DrawableTextView;
import com.torlanex.library.base.utils.AppTextUtils;
import com.selrivia.adapter.TestDetailAdapter;
import com.selrivia.bean.ExercisesBean;
import com.selrivia.bean.QuestionsBean;
import com.selrivia.viewmodel.TestDetailViewModel;

import java.lang.reflect.Type;
import java.util.List;

public class TestDetailActivity extends BaseActivityOfViewModel<TestDetailViewModel, ActivityTestDetailBinding> {
    private List<ExercisesBean> list;
    private TestDetailAdapter testDetailAdapter;
    /**
     * One-based position in list; showTestData reads list.get(questionPage - 1).
     */
    private int questionPage = 1;
    private String pro_id, education_id, course_id;

    @Override
    protected void interactive() {
        Intent intent = getIntent();
        pro_id = intent.getStringExtra("pro_id");
        education_id = intent.getStringExtra("education_id");
        course_id = intent.getStringExtra("course_id");
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.ckkt, R.string.space);
        setOnClick(mViewBinding.preTest, mViewBinding.nextTest);

        //获取课程详情
        mViewModel.getData(pro_id, education_id, course_id)
                .observe(this, new Observer<ExercisesBean>() {
                    @Override
                    public void onChanged(ExercisesBean examBean) {
                        if (examBean == null) {
                            finish();
                            return;
                        }
                        list = examBean.getList();
                        showTestData();
                    }
                });
    }

    //展示考题
    private void showTestData() {
        // With no questions, the bottom bar, adapter and title stay untouched.
        if (list == null || list.isEmpty()) return;
        ConstraintLayout bottom = mViewBinding.bottom;
        bottom.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bottom, View.VISIBLE);
        // The adapter is attached once; later pages only replace its data.
        if (testDetailAdapter == null) {
            testDetailAdapter = new TestDetailAdapter(R.layout.test_detail_item);
            mViewBinding.recyclerView.setAdapter(testDetailAdapter);
        }
        ExercisesBean exercisesBean = list.get(questionPage - 1);
        mViewBinding.testType.setText(R.string.choose_ex);
        mViewBinding.testName.setText(String.format("%s、%s", questionPage,
                AppTextUtils.setTextNonNull(exercisesBean.getQuestions_title())));
        // The choices come from a JSON string on the question, not from separate fields.
        List<QuestionsBean> choiceData = convertData(exercisesBean);
        testDetailAdapter.replaceData(choiceData);
        mViewBinding.answer.setText(String.format("答案：%s",
                AppTextUtils.setTextNonNull(exercisesBean.getAnswer())));
        DrawableTextView nextTest = mViewBinding.nextTest;
        // For example, with 3 questions and questionPage 3, next is hidden, previous shows and the
        // title reads (3/3).
        int nextVisibility = questionPage < list.size() ? View.VISIBLE : View.GONE;
        nextTest.setVisibility(nextVisibility);
        VdsAgent.onSetViewVisibility(nextTest, nextVisibility);
        DrawableTextView preTest = mViewBinding.preTest;
        int preVisibility = questionPage == 1 ? View.GONE : View.VISIBLE;
        preTest.setVisibility(preVisibility);
        VdsAgent.onSetViewVisibility(preTest, preVisibility);
        String text = "查看考题（" + questionPage + "/" + list.size() + "）";
        setTextTitle(text);
    }

    //解析考题数据
    private List<QuestionsBean> convertData(ExercisesBean exercisesBean) {
        String questions_choice = exercisesBean.getQuestions_choice();
        Type type = new TypeToken<List<QuestionsBean>>() {
        }.getType();
        return new Gson().fromJson(questions_choice, type);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.pre_test) {
            // There is no bounds check here; the page stays in range only because showTestData
            // hides the button at each end.
            --questionPage;
            showTestData();
        } else if (v.getId() == R.id.next_test) {
            ++questionPage;
            showTestData();
        }
    }
}
