/*
 * Shows the labor credit record screen. The title comes from the "STRING" intent extra and falls
 * back to a default when it is empty. dataObserve requests the record tags for the current class
 * type and group and loads the help explainer text. The observer then adds one
 * LaborCreditRecordLayout per record, followed by a spacer.
 */
package com.dortario.mvvm.laborrecord.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.laborrecord.bean.LaborCreditRecordResult;
import com.dortario.mvvm.laborrecord.viewmodel.LaborCreditRecordViewModel;
import com.dortario.mvvm.laborrecord.widget.LaborCreditRecordLayout;
import com.dortario.util.HelpCenterUtil;
import com.torlanex.jgj.corporate.databinding.ActivityLaborCreditRecordBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.core.base.BaseActivity;

import java.util.List;

public class LaborCreditRecordActivity extends BaseActivity<ActivityLaborCreditRecordBinding, LaborCreditRecordViewModel> {
    private NavigationRightTitleBinding bindingNavigation;
    @Override
    protected void preActive() {
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.laborCreditRecordLD.observe(this, laborCreditRecordResult -> {
            //加载布局
            showData(laborCreditRecordResult);
        });
    }

    @Override
    protected void dataObserve() {
        getLaborCreditRecordTag();

        // The explainer text is loaded alongside the first request, after the observer is
        // subscribed.
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.LABOR_CREDIT_RECORD);
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        String title = getIntent().getStringExtra("STRING");
        bindingNavigation.title.setText(TextUtils.isEmpty(title) ? "企业劳务库" :title);
    }

    private void showData(LaborCreditRecordResult result){
        List<LaborCreditRecordResult.LaborCreditRecordBean> list = result.getList();
        // A null list adds nothing, not even the spacer. Rows are appended to llTag without
        // removing earlier ones.
        if (list == null)return;
        for (int i = 0; i < list.size(); i++) {
            // The row index is passed to each layout together with its bean.
            mViewBinding.llTag.addView(new LaborCreditRecordLayout(this,list.get(i),i));
        }
        //添加底部的View
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this,40));
        View view = new View(this);
        view.setLayoutParams(params);
        mViewBinding.llTag.addView(view);
    }

    private void getLaborCreditRecordTag(){
        // The group id falls back to 0 when no global group id is set, since this request takes a
        // primitive int.
        int group_id = 0;
        if (!TextUtils.isEmpty(GlobalVariable.getGroupId())) {
            group_id = Integer.parseInt(GlobalVariable.getGroupId());
        }
        mViewModel.getLaborCreditRecordTag(GlobalVariable.getClassType(), group_id);
    }
}
