/*
 * Base screen for invoice lists with a side-drawer filter, keeping the chosen status, type,
 * project, unit and time range in fields. Opening the drawer copies these fields into the filter
 * view. Confirming copies the view's selection back, calls the subclass's onClickConfirmFiltrate
 * and closes the drawer. Closing the drawer refreshes the filter button's indicator via
 * isHasFilter. getFiltrateParam turns the fields into request parameters, where -1 or empty means
 * the field is left out. The unit picker pages its list through initLoadListener and the
 * unitListLiveData observer, which share unitPage, unitKey and listUnitAll.
 */
package com.dortario.mvvm.invoice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.mvvm.invoice.widget.InvoiceFiltrateOptionMoreView;
import com.dortario.mvvm.invoice.widget.InvoiceManagementFiltrateView;
import com.dortario.util.Utils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.http.ParamHashMap;

import java.util.ArrayList;
import java.util.List;

public abstract class InvoiceManagementFiltrateBase<VB extends ViewBinding, VM extends InvoiceModuleViewModel> extends BaseActivity<VB, VM> {

    public static void startBase(Bundle bundle){
        ARouter.getInstance()
                .build("/mvvm/invoice/invoice_management")
                .with(bundle)
                .navigation();
    }

    /**
     * -1 means no status filter; the same holds for type below.
     */
    protected int status = -1;
    protected int type = -1;
    private String startTime = null;
    private String startTimeShow = null;
    private String endTime = null;
    private String endTimeShow = null;

    protected FiltrateCommonOptionView.CommonOptionBean selectPro;
    protected FiltrateCommonOptionView.CommonOptionBean selectUnit;

    private int unitPage = 1;
    private String unitKey = "";
    private List<FiltrateCommonOptionView.CommonOptionBean> listUnitAll = new ArrayList<>();

    @Override
    protected void preActive() {
        initIntentData();
        initDrawerLayout();
        initListener();
        showFilter();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.unitListLiveData.observe(this, listCommonOptionBean->{
            // Page 1 means a fresh load or a new search, so earlier pages are dropped before the
            // new results are appended.
            if (unitPage == 1) {
                listUnitAll.clear();
            }
            listUnitAll.addAll(listCommonOptionBean);

            bindFiltrateView().setUnitList(listUnitAll);
            bindFiltrateView().refreshUnitData();

            if (bindFiltrateView().getUnitView() != null) {
                //20为接口的pagesize
                bindFiltrateView().getUnitView().closeRefresh(listCommonOptionBean.size()>= 20 ? false:true);
            }
        });
    }

    /**
     * 获取意图传的值
     */
    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initListener() {
        setOnClick(bindFilter());
    }

    /**
     * 侧滑打开和关闭，展示不同view
     */
    private void initDrawerLayout() {
        // Locked closed so an edge swipe does not open it; it is opened from the filter button in
        // onClick.
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindFiltrateView().setDrawerLayout(bindDrawerLayout());
        bindFiltrateView().setOnClickListener(new InvoiceManagementFiltrateView.OnClickListener() {
            @Override
            public void onClickBack() {
                bindDrawerLayout().closeDrawers();
            }

            @Override
            public void onClickReset() {
            }

            @Override
            public void onClickConfirm() {
                InvoiceManagementFiltrateView.SelectedData selectedData = bindFiltrateView().getSelectedData();
                // When nothing is selected, status is reset only if the status section is shown,
                // otherwise the previous value is kept; type and project follow the same rule.
                if (selectedData.getStatusData() != null) {
                        status = selectedData.getStatusData().getStatus();
                } else if (bindFiltrateView().isShowStatus()){
                        status = -1;
                }

                if (selectedData.getTypeData() != null) {
                        type = selectedData.getTypeData().getStatus();
                } else if (bindFiltrateView().isShowType()) {
                        type = -1;
                }

                if (selectedData.getProjectData() != null) {
                        selectPro = selectedData.getProjectData();
                } else if (bindFiltrateView().isShowProject()) {
                        selectPro = null;
                }

                // Unlike the fields above, the unit is always cleared when none is selected.
                if (selectedData.getUnitData() != null) {
                        selectUnit = selectedData.getUnitData();
                } else {
                    selectUnit = null;
                }

                    // Times are always overwritten, so an empty selection clears the time filter.
                    startTime = selectedData.getStartTime();
                    endTime = selectedData.getEndTime();
                    startTimeShow = selectedData.getStartTimeShow();
                    endTimeShow = selectedData.getEndTimeShow();

                // The fields must be updated before this call, since the subclass builds its
                // request from them.
                onClickConfirmFiltrate();
                bindDrawerLayout().closeDrawers();
            }
        });
        bindDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerOpened(View view) {
                onFiltrateViewOpened();
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

                onFiltrateViewClosed();
            }
        });

        bindFiltrateView().setOpenCLoseSecondListener(new InvoiceManagementFiltrateView.OnOpenCLoseSecondListener() {
            @Override
            public InvoiceFiltrateOptionMoreView.CommonOptionLoadListener onDrawerOpenedSecond(InvoiceFiltrateOptionMoreView view) {
                return initLoadListener(view.getTagStr());
            }

            @Override
            public void onDrawerClosedSecond(InvoiceFiltrateOptionMoreView view) {
            }
        });
    }

    //根据tag，初始化加载相应数据
    protected InvoiceFiltrateOptionMoreView.CommonOptionLoadListener initLoadListener(String tagStr) {
        // The project picker gets no load listener; opening it only resets the unit paging state,
        // so the next unit search starts from page 1 with no key.
        if ("PROJECT".equals(tagStr)) {
            unitPage = 1;
            unitKey = "";
            return null;
        }

        return new InvoiceFiltrateOptionMoreView.CommonOptionLoadListener() {
            @Override
            public void onLoad(boolean refresh, String tagStr) {
                if ("UNIT".equals(tagStr)) {
                    if (refresh) {
                        unitPage = 1;
                    } else {
                        // Load-more moves to the next page; the observer then appends rather than
                        // replaces because unitPage is no longer 1.
                        unitPage++;
                    }
                    FiltrateCommonOptionView.CommonOptionBean selectUnit = bindFiltrateView().getSelectedData().getUnitData();
                    // Filters units by the pro_id of the unit currently selected in the filter
                    // view, if any.
                    mViewModel.loadUnitList(unitPage, unitKey, null, selectUnit == null ? null:selectUnit.getPro_id());
                }
            }

            @Override
            public boolean onChangeKey(String keyStr, String tagStr) {
                // Returns false only when the old and new keys are both empty; an unchanged
                // non-empty key still reports a change for the unit list.
                if (TextUtils.equals(unitKey, keyStr) && TextUtils.isEmpty(keyStr)) {
                    return false;
                }
                // The key is stored for any tag, but only "UNIT" asks the caller to reload.
                unitKey = keyStr;
                if ("UNIT".equals(tagStr)) {
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * 筛选按钮
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == bindFilter()) {
            //打开筛选界面
            bindFiltrateView().openDrawerLayout();
        }
    }

    protected ParamHashMap getFiltrateParam() {
        ParamHashMap map = new ParamHashMap();
        map.put("class_type",mViewModel.getClassType());
        map.put("group_id", mViewModel.getGroupId());
        // 0 is sent as a real status value here, while isHasFilter treats 0 like -1 and shows no
        // active filter.
        if (status != -1) {
            map.put("operate_type", status);
        }
        if (type != -1) {
            map.put("invoice_type", type);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        }
        //我的企业
        if (mViewModel.isCompany()) {
            // For the company view, team_group_id comes from the selected project, falling back to
            // the view model's team group id.
            if (!TextUtils.isEmpty(getGroupId())) {
                map.put("team_group_id", getGroupId());
            } else if (!TextUtils.isEmpty(mViewModel.getTeamGroupId())){
                map.put("team_group_id", mViewModel.getTeamGroupId());
            }
        }

        if (selectUnit != null) {
            map.put("unit_id", selectUnit.getCooper_id());
        }
        return map;
    }

    protected String getGroupId() {
        return selectPro != null ? selectPro.getGroup_id() :"";
    }

    /**
     * 设置筛选显示隐藏
     * */
    public void showFilter() {
        View titleRight = bindFilter();
        // bindFilter must return a TextView, because the cast here would otherwise throw.
        Utils.setFilterView(isHasFilter(), (TextView)titleRight);
    }

    public boolean isHasFilter() {
        boolean isHasFilter = false;
        if (status != -1 && status != 0) {//状态
            isHasFilter = true;
        }
        if (type != -1 && type != 0) {//类型
            isHasFilter = true;
        }
        if (selectPro != null) {//项目
            isHasFilter = true;
        }
        if (selectUnit != null) {//单位
            isHasFilter = true;
        }
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {//时间
            isHasFilter = true;
        }
        return isHasFilter;
    }

    protected void onFiltrateViewOpened() {
        // The second argument is true when the value is 0 or -1, the values isHasFilter also
        // treats as unfiltered.
        bindFiltrateView().setStatus(status, status == 0 || status == -1);
        bindFiltrateView().setType(type, type == 0 || type == -1);
        bindFiltrateView().setProject(selectPro);
        bindFiltrateView().setUnit(selectUnit);
        bindFiltrateView().setTime(startTime, endTime);
        bindFiltrateView().setTimeShow(startTimeShow, endTimeShow);
        bindFiltrateView().showFiltrate();
        bindFiltrateView().closeSecond();
    }

    protected void onFiltrateViewClosed() {
        // The indicator is refreshed on every close, including a close through Back, which leaves
        // the fields unchanged.
        bindFiltrateView().closeSecond();
        showFilter();
    }

    protected abstract DrawerLayout bindDrawerLayout();
    protected abstract View bindFilter();
    protected abstract InvoiceManagementFiltrateView bindFiltrateView();
    protected abstract void onClickConfirmFiltrate();
}
