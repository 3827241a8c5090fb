/*
 * Company variant of the home work fragment that takes its head and notice views from the company
 * binding. For this class isCompany is true, so the base runs only its company branches. The
 * lifecycle overrides only call the base.
 */
package com.dortario.fragment.home;

import com.dortario.fragment.home.viewmodel.HomeWorkFunctionChildViewModel;
import com.dortario.fragment.home.weight.HeadViewLayout;
import com.dortario.fragment.home.weight.NoticeView;
import com.torlanex.jgj.corporate.databinding.FragmentHomeWorkFunctionCompanyBinding;

@Deprecated
public class HomeWorkCompanyFragment extends HomeWorkBase<FragmentHomeWorkFunctionCompanyBinding, HomeWorkFunctionChildViewModel> {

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
        // Returns null when there is no binding, because destroy calls this after the view is torn
        // down.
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
}
