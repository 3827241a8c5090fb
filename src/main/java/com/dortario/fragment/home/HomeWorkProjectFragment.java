/*
 * Project variant of the home work fragment, built from the project binding. For this class
 * isCompany is false, so the base calls upProDataDataChild and upProSchedule here and applies
 * proGeneralSwitch to the banner. The lifecycle and hook overrides only call the base.
 */
package com.dortario.fragment.home;

import com.dortario.common.home.FunctionProGeneralSituation;
import com.dortario.fragment.home.viewmodel.HomeWorkFunctionChildViewModel;
import com.dortario.fragment.home.weight.HeadViewLayout;
import com.dortario.fragment.home.weight.NoticeView;
import com.torlanex.jgj.corporate.databinding.FragmentHomeWorkFunctionProjectBinding;

@Deprecated
public class HomeWorkProjectFragment extends HomeWorkBase<FragmentHomeWorkFunctionProjectBinding, HomeWorkFunctionChildViewModel> {

    @Override
    protected void preActive() {
        super.preActive();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
    }

    @Override
    protected HeadViewLayout bindHeadTopView() {
        // Returns null when there is no binding, because destroy calls this after the view is
        // gone.
        return mViewBinding == null ? null : mViewBinding.headView;
    }

    @Override
    protected NoticeView bindNoticeView() {
        // Reads the binding without a null check; the base calls this only after checkView passes.
        return mViewBinding.noticeView;
    }

    @Override
    protected void initChild() {
        super.initChild();
    }

    @Override
    public void upProDataDataChild(FunctionProGeneralSituation proData) {
        super.upProDataDataChild(proData);
    }

    @Override
    protected void upProSchedule(Integer proGeneralSwitch) {
        super.upProSchedule(proGeneralSwitch);
    }

    public void updateStatus(){

    }
}
