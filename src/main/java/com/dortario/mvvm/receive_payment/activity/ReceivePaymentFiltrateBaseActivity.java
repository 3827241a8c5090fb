/*
 * Abstract base for receive-payment screens filtered by contract status, collection type,
 * projects, units and a date range. startBase packs these filters into ARouter extras, and
 * preActive reads them back into protected fields, locks the drawer closed and makes the filter
 * button open the filter panel. Opening the drawer pushes the fields into
 * ReceivePaymentFiltrateView; confirming copies its selection back, then calls the subclass's
 * onClickConfirmFiltrate. Subclasses supply the drawer, filter button, panel and confirm handler.
 * getFiltrateParam turns the fields into request parameters, where -1 or an empty value means the
 * filter is left out.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.http.ParamHashMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ReceivePaymentFiltrateBaseActivity<VB extends ViewBinding,VM extends ReceivePaymentViewModel> extends BaseActivity<VB, VM> {

    /**
     * -1 means no status filter. isHasFilter also treats 0 as unfiltered, but getFiltrateParam
     * still sends 0.
     */
    protected int status = -1;
    protected int typeId = -1;
    /**
     * Dates are kept as yyyy-MM-dd for requests; the Show variants hold the same dates formatted
     * for display.
     */
    protected String startTime = null;
    protected String startTimeShow = null;
    protected String endTime = null;
    protected String endTimeShow = null;
    /**
     * Null means no project or unit selection; the lists come from the intent or the filter panel.
     */
    protected List<CommonOptionBean> proSelect;
    protected List<CommonOptionBean> unitSelect;

    /**
     * This default is overwritten in initIntentData by the intent string, which is null when the
     * extra is absent.
     */
    protected String collection_class = "1";


    /**
     * Wraps a single project id and name into a one-element selection, setting both the pro and
     * group fields to the same values. If either is empty, the list still holds one element, a
     * null. No unit list is passed.
     */
    public static void startBase(Context context,
                                 String path,
                                 int status,
                                 int typeId,
                                 String proId,
                                 String proName,
                                 String startTime,
                                 String endTime,
                                 Bundle bundle,
                                 String collection_class) {

        CommonOptionBean proData = null;
        if (!TextUtils.isEmpty(proId) && !TextUtils.isEmpty(proName)) {
            proData = new CommonOptionBean();
            proData.setPro_id(proId);
            proData.setGroup_id(proId);
            proData.setPro_name(proName);
            proData.setGroup_name(proName);
        }
        List<CommonOptionBean> proList = new ArrayList<>();
        proList.add(proData);

        startBase(context, path, status, typeId, proList, null, startTime, endTime, bundle, collection_class);
    }

    public static void startBase(Context context,
                                 String path,
                                 int status,
                                 int typeId,
                                 List<CommonOptionBean> proList,
                                 List<CommonOptionBean> unitList,
                                 String startTime,
                                 String endTime,
                                 Bundle bundle,
                                 String collection_class) {
        // Extra keys must match those read in initIntentData. The lists are cast to Serializable,
        // so the caller's list implementations must be serializable, e.g. ArrayList.
        ARouter.getInstance().build(path)
                .with(bundle)
                .withInt("INT", status)
                .withInt("BEAN1", typeId)
                .withSerializable("BEAN", (Serializable) proList)
                .withSerializable("unit_type", (Serializable) unitList)
                .withString("STRING", startTime)
                .withString("BEAN2", endTime)
                .withString("KEY_COLLECTION_CLASS", collection_class)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        // Intent data is read first so the drawer and the filter indicator in showFilter reflect
        // the incoming filters.
        initIntentData();
        initDrawerLayout();
        initListener();
        showFilter();
    }

    private void initIntentData() {
        collection_class = getIntent().getStringExtra("KEY_COLLECTION_CLASS");
        status = getIntent().getIntExtra("INT", -1);
        typeId = getIntent().getIntExtra("BEAN1", -1);
        proSelect = (List<CommonOptionBean>) getIntent().getSerializableExtra("BEAN");
        unitSelect = (List<CommonOptionBean>) getIntent().getSerializableExtra("unit_type");
        startTime = getIntent().getStringExtra("STRING");
        endTime = getIntent().getStringExtra("BEAN2");

        // Converts the yyyy-MM-dd values into the display format shown in the panel.
        startTimeShow = TimesUtils.getMsgListTime(startTime, "yyyy-MM-dd", "yyyy年MM月dd日");
        endTimeShow = TimesUtils.getMsgListTime(endTime, "yyyy-MM-dd", "yyyy年MM月dd日");

        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initListener() {
        // Routes filter-button taps through the base click handling into onClick below.
        setOnClick(new View[]{bindFilter()});
    }

    /**
     * 初始化侧滑栏
     */
    private void initDrawerLayout() {
        // Locked closed, so the drawer cannot be swiped open and opens only through the filter
        // button.
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindFiltrateView().setDrawerLayout(bindDrawerLayout());
        bindFiltrateView().setOnClickListener(new ReceivePaymentFiltrateView.OnClickListener() {
            @Override
            public void onClickConfirm() {
                ReceivePaymentFiltrateView.SelectedData data = bindFiltrateView().getSelectedData();

                // Each section works the same way: a selection overwrites the field, and no
                // selection clears it only when that section is shown. A hidden section therefore
                // keeps the value from the intent.
                if (data.getStatusData() != null) {
                    status = data.getStatusData().getStatus();
                } else if (bindFiltrateView().isShowStatus()) {
                    status = -1;
                }

                if (data.getTypeData() != null) {
                    typeId = data.getTypeData().getStatus();
                } else if (bindFiltrateView().isShowType()) {
                    typeId = -1;
                }

                if (data.getProjectData() != null) {
                    proSelect = data.getProjectData();
                } else if (bindFiltrateView().isShowProject()) {
                    proSelect = null;
                }
                if (data.getUnitDataPage() != null) {
                    unitSelect = data.getUnitDataPage();
                } else if (bindFiltrateView().isShowUnit()) {
                    unitSelect = null;
                }

                // Dates are always taken from the panel, even when empty.
                startTime = data.getStartTime();
                endTime = data.getEndTime();
                startTimeShow = data.getStartTimeShow();
                endTimeShow = data.getEndTimeShow();

                // The subclass reloads before the drawer closes; closing then triggers
                // onFiltrateViewClosed, which refreshes the filter indicator.
                onClickConfirmFiltrate();

                bindDrawerLayout().closeDrawers();
            }

            @Override
            public void onClickReset() {
            }

            @Override
            public void onClickBack() {
                bindDrawerLayout().closeDrawers();
            }
        });

        // Connects drawer open and close to the overridable hooks below.
        bindDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                onFiltrateViewOpened();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                onFiltrateViewClosed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO SDK before normal handling.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v == bindFilter()) {
            bindFiltrateView().openDrawerLayout();
        }
    }

    protected abstract void onClickConfirmFiltrate();

    protected abstract DrawerLayout bindDrawerLayout();

    protected abstract View bindFilter();

    protected abstract ReceivePaymentFiltrateView bindFiltrateView();

    protected ParamHashMap getFiltrateParam() {
        ParamHashMap map = new ParamHashMap();
        // Status and type are sent only when set, so -1 leaves them out of the request.
        if (status != -1) {
            map.put("is_contract", status);
        }
        if (typeId != -1) {
            map.put("collection_type_id", typeId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            // Dates become epoch seconds: the start uses 00:00:00 and the end 23:59:59, so the
            // whole end day is included.
            long startSecond = TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L;
            map.put("collect_date_start", startSecond);
        }
        if (!TextUtils.isEmpty(endTime)) {
            long endSecond = TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L;
            map.put("collect_date_end", endSecond);
        }
        // Only the first selected unit is sent.
        if (unitSelect != null && !unitSelect.isEmpty()) {
            map.put("unit_id", unitSelect.get(0).getGroup_id());
        }
        map.put("collection_class", collection_class);

        // In company mode the company id comes from the view model's group id and group_id carries
        // the joined project ids; otherwise both come straight from the view model.
        if (mViewModel.isCompany()) {
            map.put("company_id", mViewModel.getGroupId());
            map.put("group_id", getSelectProStr());
        } else {
            map.put("company_id", mViewModel.getCompanyId());
            map.put("group_id", mViewModel.getGroupId());
        }
        return map;
    }

    /**
     * Joins the selected projects' group ids with "|", e.g. ids A, B and C give "A|B|C"; returns
     * an empty string when nothing is selected.
     */
    protected String getSelectProStr() {
        String s = "";
        if (proSelect == null || proSelect.isEmpty()) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < proSelect.size(); i++) {
            if (i != 0) {
                sb.append("|");
            }
            sb.append(proSelect.get(i).getGroup_id());
        }
        return sb.toString();
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

    public void showFilter() {
        View filterView = bindFilter();
        // The indicator style is applied only when the filter control is a TextView.
        if (filterView instanceof TextView) {
            Utils.setFilterView(isHasFilter(), (TextView) filterView);
        }
    }

    /**
     * True when status or type is neither -1 nor 0, when a project or unit list is present (even
     * an empty one), or when either date is set.
     */
    public boolean isHasFilter() {
        boolean isFilter = false;
        if (status != -1 && status != 0) {
            isFilter = true;
        }
        if (typeId != -1 && typeId != 0) {
            isFilter = true;
        }
        if (proSelect != null) {
            isFilter = true;
        }
        if (unitSelect != null) {
            isFilter = true;
        }
        if (!TextUtils.isEmpty(startTime)
                || !TextUtils.isEmpty(endTime)) {
            isFilter = true;
        }
        return isFilter;
    }

    protected void onFiltrateViewOpened() {
        // The second argument is true when status is 0 or -1, i.e. unfiltered.
        bindFiltrateView().setStatus(status, status == 0 || status == -1);
        // When the panel rejects typeId, the field is reset to -1 and the panel set again, so
        // field and panel agree.
        if (!bindFiltrateView().setType(typeId)) {
            typeId = -1;
            bindFiltrateView().setType(typeId);
        }
        bindFiltrateView().setProSelectList(proSelect);
        bindFiltrateView().setUnitSelectList(unitSelect);
        bindFiltrateView().setTime(startTime, endTime);
        bindFiltrateView().setTimeShow(startTimeShow, endTimeShow);

        bindFiltrateView().showFiltrate();
        // Any open second-level panel is closed both on opening and on closing the drawer.
        bindFiltrateView().closeSecond();
    }

    protected void onFiltrateViewClosed() {
        bindFiltrateView().closeSecond();
        showFilter();
    }
}
