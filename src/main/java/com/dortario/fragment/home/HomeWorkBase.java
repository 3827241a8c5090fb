/*
 * Base for the home work fragments, which caches each piece of home data and pushes it into the
 * head and notice views only while a view exists. Each up* setter, setSpecialModel and the Integer
 * notifyDataSetChangedRedKey first store their argument in a field. They then return early unless
 * the fragment is added and its binding is non-null. dataObserve replays all ten cached values, so
 * data delivered before the view was built still appears. Subclasses supply the head and notice
 * views and optional hooks, and isCompany chooses company or project behaviour by class.
 */
package com.dortario.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionNoticeInfo;
import com.dortario.common.home.FunctionProGeneralSituation;
import com.dortario.common.home.FunctionPublicityInfo;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.constance.GlobalVariable;
import com.dortario.event.AppWorkEventUtils;
import com.dortario.fragment.home.bean.TopListFunctionBean;
import com.dortario.fragment.home.viewmodel.HomeWorkFunctionChildViewModel;
import com.dortario.fragment.home.weight.HeadViewLayout;
import com.dortario.fragment.home.weight.NoticeView;
import com.dortario.functionmodule.ModuleType;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.torlanex.library.core.base.BaseFragment;

import java.util.List;

@Deprecated
public abstract class HomeWorkBase<VB extends ViewBinding, VM extends HomeWorkFunctionChildViewModel> extends BaseFragment<VB, VM> {

    private GroupDiscussionInfo data;
    private List<TopListFunctionBean> topList;
    private List<String> bannerList;
    private FunctionSpecialModel specialModel;
    private FunctionNoticeInfo notice;
    private FunctionPublicityInfo publicity;
    private FunctionProGeneralSituation proData;
    private Integer waitRedCount;
    private Integer publicitySwitch;//公开 情况
    private Integer proGeneralSwitch;

    /**
     * A type of company gives the company fragment; any other value, null included, gives the
     * project fragment, and the empty Bundle is set as its arguments.
     */
    public static HomeWorkBase createFragment(String type) {
        HomeWorkBase fragment;
        if ("company".equals(type)) {
            fragment = new HomeWorkCompanyFragment();
        } else {
            fragment = new HomeWorkProjectFragment();
        }
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public HomeWorkBase() {
    }

    @Override
    public void initFragmentData() {
        super.initFragmentData();
    }

    // Re-applies the cached data to the views.
    @Override
    protected void dataObserve() {
        // upStatusData runs first, so initChild runs before the head view receives its lists.
        upStatusData(this.data);
        upTopListData(this.topList);
        upBannerListData(this.bannerList);
        setSpecialModel(this.specialModel);
        upNoticeData(this.notice);
        upPublicityData(this.publicity);
        upProDataData(this.proData);
        notifyDataSetChangedRedKey(this.waitRedCount);
        upCompanyPublicity(this.publicitySwitch);
        upProGeneral(this.proGeneralSwitch);
    }

    public void upStatusData(GroupDiscussionInfo data){
        this.data = data;
        if(!isAdded() || !checkView()) return;
        initChild();
    }

    public void bindFragmentTop(HomeWorkFunctionFragment fragment){

    }

    protected void initChild(){
    }


    public void upTopListData(List<TopListFunctionBean> topList){
        this.topList = topList;
        if(!isAdded() || !checkView()) return;
        bindHeadTopView().setSettingListData(this.topList);
    }

    public void upBannerListData(List<String> bannerList){
        this.bannerList = bannerList;
        if(!isAdded() || !checkView()) return;
        bindHeadTopView().setBannerListData(HomeWorkBase.this,this.bannerList);
    }

    public void setSpecialModel(FunctionSpecialModel specialModel) {
        this.specialModel = specialModel;
        if(!isAdded() || !checkView()) return;
        bindHeadTopView().setSpecialModel(this.specialModel);
    }

    private boolean checkView(){
        // A null binding means the view is not built or has been torn down; every view update
        // checks this together with isAdded.
        return mViewBinding != null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroy();
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void preActive() {
    }

    /**
     * Unlike the Integer overload, this one caches nothing, so a red-dot change sent while there
     * is no view is dropped instead of replayed.
     */
    public void notifyDataSetChangedRedKey(String key, boolean isVisible) {
        if(!isAdded() || !checkView()) return;
        bindHeadTopView().notifyDataSetChangedRedKey(key, isVisible);
    }

    public void notifyDataSetChangedRedKey(Integer waitRedCount) {
        this.waitRedCount = waitRedCount;
        if(!isAdded() || !checkView()) return;
        bindHeadTopView().setShowAgency(this.waitRedCount);
    }

    public void upNoticeData(FunctionNoticeInfo notice){
        this.notice = notice;
        if(!isAdded() || !checkView()) return;
        // A missing notice or empty text hides the notice view and returns before a click listener
        // is set.
        if(notice == null || TextUtils.isEmpty(notice.getMsg_text())){
            bindNoticeView().setVisibility(View.GONE);
            return;
        }
        bindNoticeView().setVisibility(View.VISIBLE);
        bindNoticeView().setNoticeText(notice.getMsg_text());
        // On click the listener reads the current group, not the one present when it was set, and
        // stops if the payment check fails; the tracking label differs between company and
        // project.
        bindNoticeView().setOnClickListener(v -> {
            if(FastClickUtil.isSafeFastDoubleClick(v)){
                GroupDiscussionInfo data = GlobalVariable.getCurrentInfo();
                if (!CompanyAuthInfoUtil.checkPaymentStatus(getActivity(),
                        data.getCompany_auth_info())) {
                    return;
                }
                ActionStartUtils.actionStartFunctionModule(getActivity(), data, ModuleType.NOTICE, 1);
                if (GlobalVariable.isCompany())
                    AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "通知", 11);
                else
                    AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-通知", 11);
            }
        });
    }

    protected abstract HeadViewLayout bindHeadTopView();

    protected abstract NoticeView bindNoticeView();

    public void upPublicityData(FunctionPublicityInfo publicity){
        this.publicity = publicity;
        if(!isAdded() || !checkView()) return;
        // Title and content are joined with no separator and null parts skipped, so title A with
        // content null gives A; when both are missing, a fixed placeholder is chosen by isCompany.
        String str = "";
        str += (this.publicity != null && this.publicity.getTitle() != null ? this.publicity.getTitle() : "");
        str += (this.publicity != null && this.publicity.getContent() != null ? this.publicity.getContent() : "");
        if(!TextUtils.isEmpty(str)){
            bindHeadTopView().setInfo(str);
        } else if(isCompany()){
            bindHeadTopView().setInfo("这里是企业宣传信息");
        }else{
            bindHeadTopView().setInfo("这里是项目基础信息");
        }
    }

    public void upProDataData(FunctionProGeneralSituation proData){
        this.proData = proData;
        if(!isAdded() || !checkView()) return;
        // Only project fragments reach the hook, and its body in this class is empty.
        if(!isCompany()){
            upProDataDataChild(this.proData);
        }
    }

    protected void upProDataDataChild(FunctionProGeneralSituation proData){

    }

    public void upCompanyPublicity(Integer publicitySwitch){
        this.publicitySwitch = publicitySwitch;
        if(!isAdded() || !checkView()) return;
        // The banner follows publicitySwitch for company fragments and proGeneralSwitch for
        // project fragments, so each fragment type ignores the other switch.
        if (isCompany()) {
            bindHeadTopView().setBannerVisible(publicitySwitch);
        }
    }

    public void upProGeneral(Integer proGeneralSwitch){
        this.proGeneralSwitch = proGeneralSwitch;
        if(!isAdded() || !checkView()) return;
        if(!isCompany()){
            bindHeadTopView().setBannerVisible(proGeneralSwitch);
            upProSchedule(proGeneralSwitch);
        }
    }

    protected void upProSchedule(Integer proGeneralSwitch){

    }

    /**
     * publicitySwitch and proGeneralSwitch stay set, so a rebuilt view gets them back through
     * dataObserve.
     */
    public void destroy(){
        data = null;
        topList = null;
        bannerList = null;
        specialModel = null;
        notice = null;
        publicity = null;
        proData = null;
        waitRedCount = null;
        // Subclasses return null here once the binding is gone, so the head view is destroyed only
        // if it still exists.
        if(bindHeadTopView() != null){
            bindHeadTopView().destroy();
        }
    }

    protected boolean isCompany() {
        // Decided by the fragment class alone, not by the current group's class_type.
        return this instanceof HomeWorkCompanyFragment;
    }
}
