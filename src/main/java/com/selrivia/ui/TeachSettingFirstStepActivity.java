/*
 * Collects a training course, the workers to be trained and, for courses with an exam, a pass
 * threshold, then submits them through the view model as the first setup step. Each picker screen
 * is opened with request code 5, and onActivityResult tells the replies apart only by result code,
 * filling the shared fields courseDetailBean, sourceGroupMember, firstParams and standard. canNext
 * checks those fields in order before calling setFirstStep. When the view model's data yields an
 * education id, the second step is opened, and later result codes reset the form through clear().
 */
package com.selrivia.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityTeachSettingFirstStepBinding;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.StringConverter;
import com.torlanex.library.base.utils.Utils;
import com.selrivia.bean.CourseDetailBean;
import com.selrivia.bean.FirstParam;
import com.selrivia.bean.PreEduBean;
import com.selrivia.bean.TeachSelectCourseBean;
import com.selrivia.bean.TeachSelectWorkerBean;
import com.selrivia.viewmodel.TeachSettingFirstStepViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeachSettingFirstStepActivity extends BaseActivityOfViewModel<TeachSettingFirstStepViewModel, ActivityTeachSettingFirstStepBinding> {

    private String pro_id;
    private String companyId;
    private String group_id;
    /**
     * Zero means no pass threshold has been set; any non-zero value is the number of questions a
     * worker must answer correctly.
     */
    private int standard = 0;
    /**
     * Holds one entry per group, each listing the selected worker uids of that group as strings;
     * it is rebuilt on every worker selection and sent as JSON in canNext.
     */
    private final List<FirstParam> firstParams = new ArrayList<>();
    /**
     * Holds the last worker list returned by the picker, so it can be passed back to that screen
     * when it is opened again.
     */
    private List<TeachSelectWorkerBean.GroupMemberListBean> sourceGroupMember;
    private CourseDetailBean courseDetailBean;

    @Override
    protected void interactive() {
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.teach_first_title, R.string.last_teach);
        setOnClick(mViewBinding.next, mViewBinding.selectCourse, mViewBinding.selectPerson, mViewBinding.setStandard, mViewBinding.checkCourse, mViewBinding.checkPaper);
        pro_id = getIntent().getStringExtra("pro_id");
        group_id = getIntent().getStringExtra("group_id");
        companyId = getIntent().getStringExtra("company_id");

        // Opens the second step only when the posted item has a non-empty education id; a null
        // value or one without an id is ignored.
        mViewModel.data.observe(this, new Observer<PreEduBean.PreEduList>() {
            @Override
            public void onChanged(PreEduBean.PreEduList o) {
                if (o != null && !TextUtils.isEmpty(o.getEducation_id())) {
                    ARouter.getInstance().build("/teach/secondstep")
                            .withString("pro_id", pro_id)
                            .withString("show", "show")
                            .withString("education_id", o.getEducation_id())
                            .navigation(TeachSettingFirstStepActivity.this, 5);
                }
            }
        });
        // Applies the required-field styling to the three label texts, reusing each label's
        // current text.
        Utils.setTextViewMustSelectText(mViewBinding.t1, mViewBinding.t1.getText().toString());
        Utils.setTextViewMustSelectText(mViewBinding.t2, mViewBinding.t2.getText().toString());
        Utils.setTextViewMustSelectText(mViewBinding.t3, mViewBinding.t3.getText().toString());

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int vId = v.getId();
        // The right-hand title button opens the pre-education screen for this project.
        if (vId == R.id.tv_right_title) {
            ARouter.getInstance().build("/teach/pre_edu")
                    .withString("pro_id", pro_id)
                    .navigation(this, 5);
        } else if (vId == R.id.next) {
            canNext();
        } else if (vId == R.id.select_course) {
            ARouter.getInstance().build("/teach/select/course")
                    .withString("pro_id", pro_id)
                    .navigation(this, 5);
        } else if (vId == R.id.select_person) {
            Postcard postcard = ARouter.getInstance().build("/teach/select/worker")
                    .withString("pro_id", pro_id)
                    .withString("company_id", companyId)
                    .withString("group_id", group_id);
            // Passes the earlier selection only when it is non-empty, so the picker starts blank
            // otherwise.
            if (sourceGroupMember != null && !sourceGroupMember.isEmpty())
                postcard.withSerializable("worker_bean", (Serializable) sourceGroupMember);
            postcard.navigation(this, 5);
        } else if (vId == R.id.set_standard) {
            // Converts the picked course detail into the bean type that the standard screen reads.
            TeachSelectCourseBean courseBean = Utils.modelA2B(courseDetailBean, TeachSelectCourseBean.class);
            ARouter.getInstance().build("/teach/set/exam/standard").withSerializable("BEAN", courseBean).navigation(this, 5);
        } else if (vId == R.id.check_course) {
            ARouter.getInstance().build("/teach/course_detail")
                    .withString("course_id", courseDetailBean.getCourse_id())
                    .withBoolean("BOOLEAN", true)
                    .withString("pro_id", pro_id)
                    .navigation(this, 5);
        } else if (vId == R.id.check_paper) {
            ARouter.getInstance().build("/teach/test_detail")
                    .withString("course_id", courseDetailBean.getCourse_id())
                    .withString("pro_id", pro_id)
                    .navigation(this, 5);
        }
    }

    /**
     * Stops at the first missing input with a short notice, checking in order: course, then
     * workers, then a threshold for courses with an exam.
     */
    private void canNext() {
        if (courseDetailBean == null) {
            CommonMethod.makeNoticeShort(this, "请" + getString(R.string.select_curriculum), false);
            return;
        }
        if (sourceGroupMember == null || sourceGroupMember.isEmpty()) {
            CommonMethod.makeNoticeShort(this, "请选择接受教育的工人", false);
            return;
        }
        //否则，有考卷，但没考核标准，不能进行下一步
        if (standard == 0 && courseDetailBean.getIs_exercises() == 1) {
            CommonMethod.makeNoticeShort(this, "请" + getString(R.string.set_stantard), false);
            return;
        }
        // For example, uids 7 and 9 in group 3 plus uid 12 in group 4 produce two entries: group
        // "3" with ["7","9"] and group "4" with ["12"].
        mViewModel.setFirstStep(pro_id, new Gson().toJson(firstParams), courseDetailBean.getCourse_id(), standard);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选中课程
        if (resultCode == 280) {
            if (data != null) {
                courseDetailBean = (CourseDetailBean) data.getSerializableExtra("course_bean");
                if (courseDetailBean != null) {
                    // A new course drops the earlier threshold, because that threshold was counted
                    // against the previous course's questions.
                    standard = 0;
                    mViewBinding.setStandard.setText("");
                    mViewBinding.selectCourse.setText(AppTextUtils.setTextNonNull(courseDetailBean.getCourse_title()));
                    mViewBinding.checkCourse.setVisibility(View.VISIBLE);
                    // Each visibility change is also reported to VdsAgent with the same value.
                    VdsAgent.onSetViewVisibility(mViewBinding.checkCourse, View.VISIBLE);
                    //如果设置了试卷
                    mViewBinding.checkPaper.setVisibility(courseDetailBean.getIs_exercises() == 1 ? View.VISIBLE : View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.checkPaper, courseDetailBean.getIs_exercises() == 1 ? View.VISIBLE : View.GONE);
                    //有考试
                    mViewBinding.setStandardLayout.setVisibility(courseDetailBean.getIs_exercises() == 1 ? View.VISIBLE : View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.setStandardLayout, courseDetailBean.getIs_exercises() == 1 ? View.VISIBLE : View.GONE);
                    mViewBinding.divider3.setVisibility(courseDetailBean.getIs_exercises() == 1 ? View.VISIBLE : View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.divider3, courseDetailBean.getIs_exercises() == 1 ? View.VISIBLE : View.GONE);
                }
            }
        } else if (resultCode == 278) { //选中工人
            if (data != null) {
                // The returned list replaces the whole previous selection instead of being merged
                // into it.
                sourceGroupMember = (List<TeachSelectWorkerBean.GroupMemberListBean>) data.getSerializableExtra("worker_bean");
                if (sourceGroupMember != null) {
                    List<String> name = new ArrayList<>();
                    List<Long> ids = new ArrayList<>();
                    // Clearing here rebuilds the groups from the new list, so workers who were
                    // removed are no longer sent.
                    firstParams.clear();
                    for (TeachSelectWorkerBean.GroupMemberListBean selectedBean : sourceGroupMember) {
                        // Names are de-duplicated by uid. A worker listed under two groups appears
                        // once in the label but is added to both group entries.
                        if (!ids.contains(selectedBean.getUid())) {
                            ids.add(selectedBean.getUid());
                            name.add(selectedBean.getReal_name());
                        }
                        //是否包含此班组
                        FirstParam firstParam = new FirstParam();
                        firstParam.setGroup_id(String.valueOf(selectedBean.getGroup_id()));
                        if (!firstParams.contains(firstParam)) {
                            List<String> dto = new ArrayList<>();
                            dto.add(String.valueOf(selectedBean.getUid()));
                            firstParam.setUids(dto);
                            firstParams.add(firstParam);
                        } else {
                            int index = firstParams.indexOf(firstParam);
                            //当前班组已添加，追加当前工人
                            List<String> dto = firstParams.get(index).getUids();
                            // An existing entry with a null uid list gets a new list that starts
                            // with this worker.
                            if (dto != null) {
                                dto.add(String.valueOf(selectedBean.getUid()));
                            } else {
                                dto = new ArrayList<>();
                                dto.add(String.valueOf(selectedBean.getUid()));
                                firstParams.get(index).setUids(dto);
                            }
                        }
                    }
                    // Shows the chosen workers' names joined by "、", for example "A、B".
                    mViewBinding.selectPerson.setText(new StringConverter("、").convertToDatabaseValue(name));
                }
            }
        } else if (resultCode == 279) {//设置考核标准
            if (data != null) {
                // A reply without exam_num gives 0, which leaves the threshold unset. The label
                // then shows the threshold against the course's total number of exercises, for
                // example 8 of 10.
                standard = data.getIntExtra("exam_num", 0);
                mViewBinding.setStandard.setText(String.format("通过标准：%d题（共%d题）", standard, courseDetailBean.getExercises_number()));
            }
        } else if (resultCode == 281) {
            // Result 281 opens the pre-education list and then empties the form.
            ARouter.getInstance().build("/teach/pre_edu")
                    .withString("pro_id", pro_id)
                    .navigation(this, 5);
            clear();
        } else if (resultCode == 100 || resultCode == 200) {
            clear();
        }
    }

    /**
     * Returns every field and view to the empty state, so a course, workers or threshold from an
     * earlier task cannot be submitted again.
     */
    private void clear() {
        courseDetailBean = null;
        sourceGroupMember = null;
        firstParams.clear();
        standard = 0;
        mViewBinding.selectCourse.setText("");
        mViewBinding.checkCourse.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.checkCourse, View.GONE);
        mViewBinding.checkPaper.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.checkPaper, View.GONE);
        mViewBinding.setStandardLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.setStandardLayout, View.GONE);
        mViewBinding.divider3.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.divider3, View.GONE);
        mViewBinding.selectPerson.setText("");
        mViewBinding.setStandard.setText("");
        mViewBinding.setStandardLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.setStandardLayout, View.GONE);
    }

}
