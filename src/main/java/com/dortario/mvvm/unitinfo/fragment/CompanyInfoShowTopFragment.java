/*
 * Shows a unit's name and tag type as a header. getInstance stores a DetailInfoBean in the
 * arguments bundle, and preActive reads it back through initIntent before initViewData fills the
 * two text views. That order matters because initViewData reads the data field that initIntent
 * sets.
 */
package com.dortario.mvvm.unitinfo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.viewmodel.CompanyInformationViewModel;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.corporate.databinding.FragmentCompanyInfoShowTopBinding;
import com.torlanex.library.core.base.BaseFragment;

public class CompanyInfoShowTopFragment extends BaseFragment<FragmentCompanyInfoShowTopBinding, CompanyInformationViewModel> {

    private static final String KEY_EDIT = "EDIT";
    private DetailInfoBean data;

    public static CompanyInfoShowTopFragment getInstance(DetailInfoBean data) {
        CompanyInfoShowTopFragment fragment = new CompanyInfoShowTopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_EDIT, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void preActive() {

        initIntent();
        initViewData();
    }


    private void initViewData() {

        if (data != null) {
            // A null name or tag type shows as empty text rather than the string "null", and the
            // visibility check below relies on that.
            mViewBinding.tvTitleTop.setText(data.getUnit_name() == null ? "" : String.valueOf(data.getUnit_name()));
            mViewBinding.tvTypeTop.setText(data.getTag_type_name() == null ? "" : String.valueOf(data.getTag_type_name()));
        } else {
            mViewBinding.tvTitleTop.setText("");
            mViewBinding.tvTypeTop.setText("");
        }
        mViewBinding.tvTitleTop.setLayerPaint(AppTextUtils.getTextPaint6F(mViewBinding.tvTitleTop));

        // Visibility follows the text actually set, so null data, a null tag type or an empty one
        // all hide the type view.
        if (!TextUtils.isEmpty(mViewBinding.tvTypeTop.getText().toString())) {
            mViewBinding.tvTypeTop.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvTypeTop.setVisibility(View.GONE);
        }
    }

    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = (DetailInfoBean) arguments.getSerializable(KEY_EDIT);
        }
    }

    @Override
    protected void dataObserve() {

    }
}
