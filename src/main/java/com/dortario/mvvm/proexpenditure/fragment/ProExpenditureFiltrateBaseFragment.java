/*
 * Supplies the shared filter drawer behaviour for expenditure list screens, leaving the drawer,
 * the filter button, the filter panel and the reaction to a confirmed filter to subclasses.
 * preActive reads the fragment arguments into position and collection_class and attaches the panel
 * to the drawer, subscribeObserver feeds view-model lists into the panel, and dataObserve wires
 * the filter button. A button click opens the drawer preset with the last confirmed options, the
 * panel asks for its lists through the listener methods here, and filterResult stores its answer
 * in options. getFiltrateParam then turns options plus the view-model scope into request
 * parameters.
 */
package com.dortario.mvvm.proexpenditure.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.ExpenditureOption;
import com.dortario.common.UserInfo;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.util.DensityUtils;
import com.dortario.widget.DrawerLayoutExpenditure;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.useri.R;

/**
 * 筛选的实现基类
 * @param <VB>
 * @param <VM>
 */
public abstract class ProExpenditureFiltrateBaseFragment<VB extends ViewBinding, VM extends PaymentManagerViewModel> extends BaseLazyFragment<VB, VM> implements View.OnClickListener, DrawerLayoutExpenditure.OnDrawerOperationListener {
    /**
     * Scope value sent as dataScopeScene; preActive rewrites it from the arguments and the company
     * check.
     */
    protected String collection_class="companyWithTeam";
    protected int position;
    /**
     * Last confirmed filter, or null when none is active; read by getFiltrateParam and used to
     * preset the drawer when it opens.
     */
    protected ExpenditureOption options;
    @Override
    protected void preActive() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            // Example: position 1 gives "companyWithOutTeam" and any other value gives
            // "companyWithTeam"; the non-company check below runs afterwards, so "team" wins over
            // either choice.
            collection_class= position==1?"companyWithOutTeam":"companyWithTeam";
            mViewModel.initGroupIdClassType(bundle);
            if (!mViewModel.isCompany()) {
                collection_class="team";
            }
        }
        // Runs even without arguments, so the drawer and panel are set up in every case.
        initDrawerLayout();
    }
    @Override
    protected void subscribeObserver() {
        mViewModel.getProLiveData().observe(this, groupInfos -> bindFiltrateView().setGroupList(groupInfos,false));
        //操作人
        mViewModel.getOperaterLiveData().observe(this,userInfos -> bindFiltrateView().setOperaterList(userInfos,false));
        //主类型
        mViewModel.getSubItemLiveData().observe(this,categories -> bindFiltrateView().setSubItemList(categories,false));
        //子类型
        mViewModel.getSubChildItemLiveData().observe(this,categories -> bindFiltrateView().setSubChildItemList(categories,false));
        //费用类型
        mViewModel.getFeeLiveData().observe(this,feeItems -> bindFiltrateView().setFeeList(feeItems,false));
        //单位
        mViewModel.getUnitLiveData().observe(this,proUnitEntities -> bindFiltrateView().setUnitList(proUnitEntities,false));
        //合同
        mViewModel.changeVisaContracts.observe(this,contracts -> bindFiltrateView().setContractList(contracts,false));

        // A sub-item change event clears both the main and child type lists in the panel through
        // the single-argument setters.
        LiveEventBus.get("sub_child_info_change").observe(this,o -> {
            bindFiltrateView().setSubItemList(null);
            bindFiltrateView().setSubChildItemList(null);
        });
        // A unit change clears the panel's unit list the same way.
        mViewModel.unitChangeLiveData.observe(this,evnt -> bindFiltrateView().setUnitList(null));
    }

    @Override
    protected void dataObserve() {
        bindFiltrateView().setStatusList(mViewModel.loadContractListData());
        initListener();
        showFilter(false);
    }
    private void initListener() {
        setOnClick(bindFilter());
    }

    /**
     * 初始化一些数据
     */
    private void initDrawerLayout() {
        //筛选菜单添加到宿主布局中
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is locked closed above, so a swipe cannot open it; it opens only through
        // openDrawer in onFiltrateViewOpened.
        bindDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                View anchorView =drawerView;
                anchorView.setEnabled(true);
                anchorView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing the drawer by any route also closes the panel's multi-page view.
                bindFiltrateView().closeMultiPage();
            }
        });
        // The panel is inflated into the host drawer and made to report back to this fragment,
        // which answers its data requests and receives filterResult.
        bindFiltrateView().inflateView(bindDrawerLayout());
        bindFiltrateView().setOnDrawerOperationListener(this);
    }
    /**
     * Shows an active filter with the scaffold_primary colour on both text and icon, otherwise
     * with color_333333 and the white_evaluate_filter icon.
     */
    private void setFilterView(boolean isFilter, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),isFilter ? R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));
        Drawable drawable =getResources().getDrawable(isFilter ? com.torlanex.jgj.jianpan.R.drawable.red_evaluate_filter : com.torlanex.jgj.jianpan.R.drawable.white_evaluate_filter);
        // Bounds must be set because setCompoundDrawables draws at the drawable's own bounds, not
        // its intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setTint(ContextCompat.getColor(textView.getContext(),isFilter ? R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(textView.getContext(), 3f));
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void showFilter(boolean isFilter) {
        View view= bindFilter();
        // Styling applies only when the bound filter control is a TextView; other views are left
        // unchanged.
        if (view instanceof TextView){
            setFilterView(isFilter, (TextView) view);
        }
    }


    public void onFiltrateViewOpened(ExpenditureOption appFiltrateOption) {
        // Preset the panel with the last confirmed options before the drawer slides in from the
        // end side.
        bindFiltrateView().setDefault(appFiltrateOption);
        bindDrawerLayout().openDrawer(Gravity.END);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v == bindFilter()) {
            // The subclass opens its host drawer first, then the panel is preset and the drawer
            // opened.
            openDrawerLayout();
            onFiltrateViewOpened(options);
        }
    }

    /**
     * 重置
     * @param isUnSubChild 是否不自动选择子类型
     */
    public void onFilterViewReset(boolean isUnSubChild) {
        // Only the panel and the button styling are reset; options keeps the last confirmed filter
        // until filterResult runs again.
        bindFiltrateView().resetFilter(isUnSubChild);
        showFilter(false);
    }

    /**
     * 选择单位
     * @param classType
     * @param groupId
     */
    @Override
    public void getUnitList(int classType, String groupId) {
        // The view model takes the group id first and the class type second, the reverse of this
        // callback.
        mViewModel.loadUnit(groupId, classType);
    }

    @Override
    public void getContract(int unitId, String name, String startTime, String endTime) {
        // position is added so the contract request matches the tab this fragment shows.
        mViewModel.loadExpendContractList(unitId, name, startTime, endTime, position);
    }
    /* 项目列表数据
    * */
    @Override
    public void getGroupList() {
        mViewModel.loadProject(true);
    }

    @Override
    public void getOperatorList(String groupId, String type) {
        // An empty group id or type falls back to the view model's own values.
        mViewModel.requestOperator(TextUtils.isEmpty(groupId) ?mViewModel.getGroupId() : groupId, TextUtils.isEmpty(type) ? mViewModel.getClassType() : type);
    }

    /**
     * 费用类型
     */
    @Override
    public void getFeeList() {
        mViewModel.requestFee(mViewModel.getClassType(), mViewModel.getGroupId());
    }

    /**
     * 主类型
     */
    @Override
    public void getSubItem() {
        mViewModel.requestSubItem(mViewModel.getClassType(), mViewModel.getGroupId());
    }

    /**
     * 子类型
     */
    @Override
    public void getChildSubItem() {
        // Child types depend on the main type currently selected in the panel, so getSubItem's
        // selection must exist first.
        mViewModel.requestSubChildItem(mViewModel.getClassType(), mViewModel.getGroupId(), bindFiltrateView().getSelectSubItemProId());
    }
    @Override
    public void filterResult(ExpenditureOption result) {
        // Gson leaves null fields out by default, so "{}" means the option carries no written
        // value; it is treated like no filter and stored as null.
        if (result == null || "{}".equals(new Gson().toJson(result))){
            result=null;
            showFilter(false);
        }else {
            showFilter(true);
        }
        options=result;
        // options is set first so getFiltrateParam, which reads it, sees the confirmed choice when
        // the subclass reacts.
        onClickConfirmFiltrate(result);
    }

    /**
     * Builds the request scope from the view model and adds each filter field from options, using
     * "" when options or that field is missing.
     */
    protected ParamHashMap getFiltrateParam() {
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.add("dataScopeScene", collection_class);
        paramHashMap.add("class_type", mViewModel.getClassType());
        paramHashMap.add("group_id", mViewModel.getGroupId());
        if (!mViewModel.isCompany()) {
            paramHashMap.put("company_id", mViewModel.getCompanyId());
            paramHashMap.put("team_group_id", mViewModel.getGroupId());
        } else {
            paramHashMap.put("company_id", mViewModel.getGroupId());
        }
        String operator_ids = "";
        if (options != null && options.getOperater() != null){
            StringBuilder operaterId=new StringBuilder();
            int i=0;
            for (UserInfo itemDate : options.getOperater()) {
                if (itemDate.isSelect()){
                    // Joins selected operator uids with commas: selected uids 5 and 9 with an
                    // unselected one in between give "5,9"; none selected gives "".
                    operaterId.append(operaterId.length()==0?itemDate.getUid(): ","+itemDate.getUid());
                }
                i++;
            }
            operator_ids=operaterId.toString();
        }
        paramHashMap.add("operator",operator_ids);
        paramHashMap.add("team_group_id",options != null && options.getSelectGroup()!=null ? options.getSelectGroup().getGroup_id(): "");
        paramHashMap.add("team_class_type",options != null && options.getSelectGroup()!=null ? options.getSelectGroup().getClass_type() : "");
        paramHashMap.add("unit_id",options != null && options.getSelectUnit()!=null ? options.getSelectUnit().getPro_id(): "");
        paramHashMap.add("start_time",options != null && !TextUtils.isEmpty(options.getStartTime()) ? options.getStartTime() : "");
        paramHashMap.add("end_time",options != null && !TextUtils.isEmpty(options.getEndTime()) ? options.getEndTime() : "");
        paramHashMap.add("type_id",options != null && options.getSubItem()!=null ? options.getSubItem().id + "" : "");
        paramHashMap.add("child_type_id",options != null && options.getSubChildItem()!=null ? options.getSubChildItem().id + "" : "");
        paramHashMap.add("cost_type_id",options != null && options.getFee()!=null ? options.getFee().typeId : "");
        if (options != null && options.getContract() != null) {
            // contract_id is added only when a contract is chosen, unlike the other fields that
            // default to "".
            paramHashMap.put("contract_id", options.getContract().getId());
        }
        paramHashMap.add("has_contract",options != null && options.getStatusData()!=null ? options.getStatusData().getStatus() : "");
        return paramHashMap;
    }
    /**
     * 主视图 DrawerLayout
     * @return
     */
    protected abstract DrawerLayout bindDrawerLayout();

    /**
     * 绑定筛选按钮
     * @return
     */
    protected abstract View bindFilter();
    /**
     * 绑定页面 DrawerLayoutExpenditure
     * @return
     */
    protected abstract DrawerLayoutExpenditure bindFiltrateView();

    /**
     * Called by filterResult with the confirmed option, or null when the filter is empty.
     */
    protected abstract void onClickConfirmFiltrate(ExpenditureOption result);

    /**
     * Called on a filter-button click, before the panel is preset and the drawer opened.
     */
    protected abstract void openDrawerLayout();
}
