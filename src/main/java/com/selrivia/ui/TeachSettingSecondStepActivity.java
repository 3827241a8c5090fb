/*
 * Runs the second step of a teaching setup, where the company side and the project side each get a
 * signature and a training date before the step is submitted. interactive() reads the pro_id and
 * education_id extras and observes the view model's sign status. showStatus() fills both sides
 * from that status. Clicks open the date pickers or the signing page, or call step2(), which
 * checks the input and submits it. Picker callbacks and onActivityResult write into the shared
 * date fields, eduSignBean and sign_type. The step2 observer picks the activity result code and
 * finishes.
 */
package com.selrivia.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityTeachSettingSecondStepBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.bean.BaseNetBean;
import com.torlanex.library.base.LiveBus;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.selrivia.bean.EduSignBean;
import com.selrivia.viewmodel.TeachSettingSecondStepViewModel;

import java.util.List;

/**
 * Each side (company "com", project "pro") has its own picker, its own year/month/day ints and its
 * own sign path in eduSignBean. A year of 0 means no date has been chosen for that side.
 */
public class TeachSettingSecondStepActivity extends BaseActivityOfViewModel<TeachSettingSecondStepViewModel, ActivityTeachSettingSecondStepBinding> {
    private DatePickerPopWindow comDatePicker;
    private DatePickerPopWindow proDatePicker;
    private String pro_id, education_id;
    private int comYear, comMonth, comDay;
    private int proYear, proMonth, proDay;
    /**
     * Holds the latest sign status. After a side is seen as signed, its sign path is overwritten
     * with "1", so later strNonNull checks treat that side as signed.
     */
    private EduSignBean eduSignBean;
    /*****
     * 1企业
     * 2项目
     *****/
    private int sign_type;
    /**
     * Set by the complete (false) or again (true) button just before submitting, and read by the
     * step2 observer to pick the result code.
     */
    private boolean again;

    @Override
    protected void interactive() {
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.teach_second_title, R.string.space);
        setOnClick(mViewBinding.comTimeLayout, mViewBinding.proTimeLayout,
                mViewBinding.comSignLayout, mViewBinding.proSignLayout,
                mViewBinding.complete, mViewBinding.again);

        Intent intent = getIntent();
        pro_id = intent.getStringExtra("pro_id");
        education_id = intent.getStringExtra("education_id");
        //获取培训生成状态
        mViewModel.signStatus(pro_id, education_id).observe(this, new Observer<EduSignBean>() {
            @Override
            public void onChanged(EduSignBean eduSignBean) {
                showStatus(eduSignBean);
            }
        });

        // Only a null emission counts as finished here; any non-null list is ignored. With again
        // set, the result is 100 when the "show" extra is non-empty and 200 otherwise. With again
        // cleared, the result is 281, replaced by 294 if either stored sign path is non-empty.
        mViewModel.step2.observe(this, new Observer<List<BaseNetBean>>() {
            @Override
            public void onChanged(List<BaseNetBean> baseNetBeans) {
                if (baseNetBeans == null) {
                    String show = getIntent().getStringExtra("show");
                    if (again) {//新增
                        if (!TextUtils.isEmpty(show)) {
                            CommonMethod.makeNoticeShort(getApplicationContext(), "课程创建成功，请继续创建新课程", true);
                            setResult(100);
                        } else {
                            setResult(200);
                        }
                    } else {//完成
                        if (!TextUtils.isEmpty(show)) {
                            CommonMethod.makeNoticeShort(getApplicationContext(), "课程创建成功", true);
                            setResult(281);
                        } else {
                            setResult(281);
                        }
                        if (eduSignBean != null) {
                            if (!TextUtils.isEmpty(eduSignBean.getProject_sign_path()) ||
                                    !TextUtils.isEmpty(eduSignBean.getCompany_sign_path())) {
                                // For example, after the company side was signed its path was set
                                // to "1", so a complete click ends with 294 rather than 281.
                                setResult(294);
                            }
                        }
                    }
                    finish();
                }
            }
        });
    }

    /**
     * A null bean changes nothing. Otherwise each side shows the signature image and hides its
     * hint when signed, or the reverse when unsigned, and fills its date when the status carries
     * one.
     */
    private void showStatus(EduSignBean bean) {
        if (bean != null) {
            eduSignBean = bean;
            String companySign = bean.getCompany_sign_path();
            String comTime = bean.getCompany_train_time();
            String proSign = bean.getProject_sign_path();
            String proTime = bean.getProject_train_time();
            if (AppTextUtils.strNonNull(companySign)) {
                mViewBinding.comPicSign.setVisibility(View.VISIBLE);
                mViewBinding.comHintText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.comHintText, View.GONE);
                Glide.with(this).load("https://cdn.example/" + companySign).into(mViewBinding.comPicSign);
                eduSignBean.setCompany_sign_path("1");
                LiveBus.get().sendEvent("refresh_com", "");
            } else {
                mViewBinding.comPicSign.setVisibility(View.GONE);
                mViewBinding.comHintText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.comHintText, View.VISIBLE);
            }
            if (!TextUtils.isEmpty(comTime)) {
                // Expects three hyphen-separated integers, parsed as year, month and day; a part
                // that is not a number throws NumberFormatException. The parsed ints feed
                // onClick's date strings, so a server date counts as chosen.
                String[] splitTime = comTime.split("-");
                comYear = Integer.parseInt(splitTime[0]);
                comMonth = Integer.parseInt(splitTime[1]);
                comDay = Integer.parseInt(splitTime[2]);
                mViewBinding.trainTime.setText(String.format("%d年%d月%s日", comYear, comMonth, DateUtil.getStringDay(comDay)));
            }

            if (AppTextUtils.strNonNull(proSign)) {
                mViewBinding.proPicSign.setVisibility(View.VISIBLE);
                mViewBinding.proHintText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.proHintText, View.GONE);
                Glide.with(this).load("https://cdn.example/" + proSign).into(mViewBinding.proPicSign);
                eduSignBean.setProject_sign_path("1");
                LiveBus.get().sendEvent("refresh_pro", "");
            } else {
                mViewBinding.proPicSign.setVisibility(View.GONE);
                mViewBinding.proHintText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.proHintText, View.VISIBLE);
            }
            if (!TextUtils.isEmpty(proTime)) {
                String[] splitTime = proTime.split("-");
                proYear = Integer.parseInt(splitTime[0]);
                proMonth = Integer.parseInt(splitTime[1]);
                proDay = Integer.parseInt(splitTime[2]);
                mViewBinding.proTrainTime.setText(String.format("%d年%d月%s日", proYear, proMonth, DateUtil.getStringDay(proDay)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Built on every click from the current ints: the year followed by DateUtil.getStringDay
        // of month and day, with no separator. It stays null while the year is 0, which step2
        // treats as no date.
        String comTrainTime = comYear == 0 ? null : comYear + DateUtil.getStringDay(comMonth) + DateUtil.getStringDay(comDay);
        String proTrainTime = proYear == 0 ? null : proYear + DateUtil.getStringDay(proMonth) + DateUtil.getStringDay(proDay);
        if (v.getId() == R.id.com_time_layout) {
            selectComTimePopWindow();
        } else if (v.getId() == R.id.pro_time_layout) {
            selectProTimePopWindow();
        } else if (v.getId() == R.id.com_sign_layout) {//企业
            // A signed side only shows a notice and returns, so it can't be signed twice.
            if (eduSignBean != null && AppTextUtils.strNonNull(eduSignBean.getCompany_sign_path())) {
                CommonMethod.makeNoticeShort(this, getString(R.string.sign_com), false);
                return;
            }
            // Stored so onActivityResult knows which side the returned signature belongs to; it is
            // also sent in the signing page's query.
            sign_type = 1;
            // Request code 5 is passed, but onActivityResult branches only on the result code.
            ARouter.getInstance().build("/webactivity/x5")
                    .withString("url", "https://h5.example/sign?plat=manage&pro_id=" + pro_id +
                            "&education_id=" + education_id + "&sign_type=" + sign_type)
                    .navigation(this, 5);
        } else if (v.getId() == R.id.pro_sign_layout) {//项目
            if (eduSignBean != null && AppTextUtils.strNonNull(eduSignBean.getProject_sign_path())) {
                CommonMethod.makeNoticeShort(this, getString(R.string.sign_pro), false);
                return;
            }
            sign_type = 2;
            ARouter.getInstance().build("/webactivity/x5")
                    .withString("url", "https://h5.example/sign?plat=manage&pro_id=" + pro_id +
                            "&education_id=" + education_id + "&sign_type=" + sign_type)
                    .navigation(this, 5);
        } else if (v.getId() == R.id.complete) {
            again = false;
            step2(comTrainTime, proTrainTime);
        } else if (v.getId() == R.id.again) {
            again = true;
            step2(comTrainTime, proTrainTime);
        }

    }

    /**
     * A date is required only for a side whose sign path is non-empty. An unsigned side's date may
     * be null and is passed through as is. For example, with only the project side signed and no
     * project date, the notice shows and nothing is submitted.
     */
    private void step2(String comTrainTime, String proTrainTime) {
        //已签字的部分必须选择培训时间
        if (TextUtils.isEmpty(comTrainTime) && eduSignBean != null &&
                AppTextUtils.strNonNull(eduSignBean.getCompany_sign_path())) {
            CommonMethod.makeNoticeShort(this, "请选择培训时间", false);
        } else if (TextUtils.isEmpty(proTrainTime) && eduSignBean != null &&
                AppTextUtils.strNonNull(eduSignBean.getProject_sign_path())) {
            CommonMethod.makeNoticeShort(this, "请选择培训时间", false);
        } else {
            mViewModel.step2(pro_id, education_id, comTrainTime, proTrainTime);
        }
    }

    /**
     * Builds a two-button dialog. The left button opens the same signing page for the current
     * sign_type; the right one shares the signing invitation. The right button reads eduSignBean,
     * so it needs a loaded status.
     */
    private void signatureMethod() {
        CommentDialog isPassDialog = new CommentDialog.Builder(this)
                .setCloseable(true)
                .setTipsVisibility(false)
                .setCancelOutSide(false)
                .setContentGravity(Gravity.CENTER)
                .setContentText(getString(R.string.sign_method))
                .setSingleButton(false)
                .setRightButtonTextColor(R.color.scaffold_primary)
                .setLeftText("前往签字")
                .setRightText("邀请他人签字")
                .build();
        isPassDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                ARouter.getInstance().build("/webactivity/x5")
                        .withString("url", "https://h5.example/sign?plat=manage&pro_id=" + pro_id +
                                "&education_id=" + education_id + "&sign_type=" + sign_type)
                        .navigation(TeachSettingSecondStepActivity.this, 5);
            }

            @Override
            public void onRightButtonClick(View view) {
                AppsUtils.shareSign(TeachSettingSecondStepActivity.this, eduSignBean.getPro_name(),
                        pro_id, education_id, sign_type);
            }
        });
        isPassDialog.show();
        VdsAgent.showDialog((Dialog) isPassDialog);
    }

    //培训时间
    private void selectComTimePopWindow() {
        // The picker is built once and then reused; on reuse, showSelectedDate runs before show.
        if (comDatePicker == null) {
            comDatePicker = new DatePickerPopWindow(this, false, false, false,
                    new DatePickerPopWindow.OnSelectDateListener() {
                        @Override
                        public void onSelectDate(String year, int iYear, String month, int iMonth,
                                                 String day, int iDay, String time) {
                            // The ints drive the date sent on submit, while the label uses the
                            // picker's own strings.
                            comYear = iYear;
                            comMonth = iMonth;
                            comDay = iDay;
                            String date = year + "年" + month + "月" + day + "日";
                            mViewBinding.trainTime.setText(date);
                        }
                    });
        } else {
            comDatePicker.showSelectedDate();
        }
        comDatePicker.show();
    }

    private void selectProTimePopWindow() {
        if (proDatePicker == null) {
            proDatePicker = new DatePickerPopWindow(this, false, false, false,
                    new DatePickerPopWindow.OnSelectDateListener() {
                        @Override
                        public void onSelectDate(String year, int iYear, String month, int iMonth,
                                                 String day, int iDay, String time) {
                            // Mirrors the company picker but writes the project fields and label.
                            proYear = iYear;
                            proMonth = iMonth;
                            proDay = iDay;
                            String date = year + "年" + month + "月" + day + "日";
                            mViewBinding.proTrainTime.setText(date);
                        }
                    });
        } else {
            proDatePicker.showSelectedDate();
        }
        proDatePicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 293 with a non-empty sendSignPic asks for the status again. It then marks the
        // side given by sign_type as signed in eduSignBean and sends the matching refresh event.
        // RESULT_OK only asks for the status again.
        if (resultCode == 293) {
            if (data != null) {
                String signPic = data.getStringExtra("sendSignPic");
                if (!TextUtils.isEmpty(signPic)) {
                    mViewModel.signStatus(pro_id, education_id);
                    if (sign_type == 1) {
                        if (eduSignBean != null) {
                            eduSignBean.setCompany_sign_path("1");
                        }
                        LiveBus.get().sendEvent("refresh_com", "");
                    } else {
                        if (eduSignBean != null) {
                            eduSignBean.setProject_sign_path("1");
                        }
                        LiveBus.get().sendEvent("refresh_pro", "");
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            mViewModel.signStatus(pro_id, education_id);
        }
    }

    @Override
    public void onFinish(View view) {
        // Back handling runs first so result 281 is already set before the base finish logic.
        onBackPressed();
        super.onFinish(view);
    }

    @Override
    public void onBackPressed() {
        String show = getIntent().getStringExtra("show");
        // Sets the result before super.onBackPressed, which finishes the activity; without the
        // "show" extra no result is set.
        if (!TextUtils.isEmpty(show)) {
            setResult(281);
        }
        super.onBackPressed();
    }
}
