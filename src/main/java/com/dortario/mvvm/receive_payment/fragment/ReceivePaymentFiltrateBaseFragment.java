/*
 * Holds the filter selection shared by the receive-payment list screens and turns it into request
 * parameters. preActive reads position from the arguments to pick collection_class, locks the
 * drawer so it opens only through openDrawerLayout from the filter button, and hooks the filter
 * view's confirm and back actions. Confirm copies the view's selection into the protected fields,
 * calls onClickConfirmFiltrate and closes the drawer; opening the drawer pushes the fields back
 * into the view, and closing it updates the filter button. getFiltrateParam reads the same fields
 * whenever a subclass builds a request, with -1, null or empty meaning no filter.
 */
package com.dortario.mvvm.receive_payment.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.library.core.http.ParamHashMap;

import java.util.List;

public abstract class ReceivePaymentFiltrateBaseFragment<VB extends ViewBinding, VM extends ReceivePaymentViewModel> extends BaseLazyFragment<VB, VM> {

    /**
     * Null means nothing selected; of unitSelect only the first entry is sent as unit_id.
     */
    protected List<FiltrateCommonOptionView.CommonOptionBean> proSelect;
    protected List<FiltrateCommonOptionView.CommonOptionBean> unitSelect;

    /**
     * 合同状态
     */
    protected int status = -1;
    /**
     * 收款类型
     */
    protected int typeId = -1;

    /**
     * Day strings in the form yyyy-MM-dd, as getFiltrateParam appends a time and parses with
     * yyyy-MM-dd HH:mm:ss; the Show variants are only handed back to the filter view.
     */
    protected String startTime = null;
    protected String startTimeShow = null;

    protected String endTime = null;
    protected String endTimeShow = null;

    /**
     * Stays "1" unless arguments are present and position is 1.
     */
    protected String collection_class = "1";

    /**
     * 页面位置，为1时收款类别为"2"，否则为"1"
     */
    protected int position;

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            // Without arguments position stays 0, collection_class stays "1" and
            // initGroupIdClassType is not called.
            collection_class = position == 1 ? "2" : "1";
            mViewModel.initGroupIdClassType(bundle);
        }

        initDrawerLayout();
        initListener();
        showFilter();
    }

    protected abstract void openDrawerLayout();

    private void initListener() {
        setOnClick(new View[]{bindFilter()});
    }

    private void initDrawerLayout() {
        // Locked closed so a swipe cannot open it; only the filter button does, through onClick
        // and openDrawerLayout.
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindFiltrateView().setDrawerLayout(bindDrawerLayout());
        bindFiltrateView().setOnClickListener(new ReceivePaymentFiltrateView.OnClickListener() {
            @Override
            public void onClickReset() {

            }

            @Override
            public void onClickConfirm() {
                ReceivePaymentFiltrateView.SelectedData selectedData = bindFiltrateView().getSelectedData();
                // A missing selection clears a field only when its section is shown; a hidden
                // section keeps its previous value, so a hidden project picker never clears
                // proSelect.
                if (selectedData.getStatusData() != null) {
                    status = selectedData.getStatusData().getStatus();
                } else {
                    if (bindFiltrateView().isShowStatus()) {
                        status = -1;
                    }
                }
                if (selectedData.getTypeData() != null) {
                    typeId = selectedData.getTypeData().getStatus();
                } else {
                    if (bindFiltrateView().isShowType()) {
                        typeId = -1;
                    }
                }
                if (selectedData.getProjectData() != null) {
                    proSelect = selectedData.getProjectData();
                } else {
                    if (bindFiltrateView().isShowProject()) {
                        proSelect = null;
                    }
                }
                if (selectedData.getUnitDataPage() != null) {
                    unitSelect = selectedData.getUnitDataPage();
                } else {
                    if (bindFiltrateView().isShowUnit()) {
                        unitSelect = null;
                    }
                }
                // Dates are copied unconditionally, so null from the view clears them.
                startTime = selectedData.getStartTime();
                endTime = selectedData.getEndTime();
                startTimeShow = selectedData.getStartTimeShow();
                endTimeShow = selectedData.getEndTimeShow();
                // The subclass reload starts before the drawer closes; the close then triggers
                // onFiltrateViewClosed and the button update.
                onClickConfirmFiltrate();
                bindDrawerLayout().closeDrawers();
            }

            @Override
            public void onClickBack() {
                bindDrawerLayout().closeDrawers();
            }
        });
        bindDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                onFiltrateViewOpened();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                onFiltrateViewClosed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == bindFilter()) {
            openDrawerLayout();
        }
    }

    protected abstract void onClickConfirmFiltrate();

    /**
     * The start day becomes that day at 00:00:00 and the end day at 23:59:59, each divided by
     * 1000, so equal start and end days cover the whole day.
     */
    protected ParamHashMap getFiltrateParam() {
        ParamHashMap map = new ParamHashMap();
        if (status != -1) {
            map.put("is_contract", status);
        }
        if (typeId != -1) {
            map.put("collection_type_id", typeId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("collect_date_start", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("collect_date_end", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
        }
        if (unitSelect != null && !unitSelect.isEmpty()) {
            map.put("unit_id", unitSelect.get(0).getGroup_id());
        }
        map.put("collection_class", collection_class);
        // In the company case the view model's group id is sent as company_id and the selected
        // projects as group_id, an empty string when none; otherwise both ids come straight from
        // the view model.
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
     * 返回能传到服务端的项目id
     */
    protected String getSelectProStr() {
        // Project ids are joined with '|': ids 5 and 9 give "5|9", a single id gives just that id.
        if (proSelect != null && !proSelect.isEmpty()) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < proSelect.size(); i++) {
                if (i != 0) {
                    s.append("|");
                }
                s.append(proSelect.get(i).getGroup_id());
            }
            return s.toString();
        }
        return "";
    }

    /**
     * Only a TextView filter button is updated. Status or type 0 counts as no filter like -1,
     * while a non-null project or unit list counts even when empty.
     */
    public void showFilter() {
        View filter = bindFilter();
        if (!(filter instanceof TextView)) {
            return;
        }
        boolean isShow = false;
        if (status != -1 && status != 0) {
            isShow = true;
        }
        if (typeId != -1 && typeId != 0) {
            isShow = true;
        }
        if (proSelect != null) {
            isShow = true;
        }
        if (unitSelect != null) {
            isShow = true;
        }
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            isShow = true;
        }
        Utils.setFilterView(isShow, (TextView) filter);
    }

    /**
     * Same rules as showFilter, returned without touching the view.
     */
    public boolean isHasFilter() {
        boolean isShow = false;
        if (status != -1 && status != 0) {
            isShow = true;
        }
        if (typeId != -1 && typeId != 0) {
            isShow = true;
        }
        if (proSelect != null) {
            isShow = true;
        }
        if (unitSelect != null) {
            isShow = true;
        }
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            isShow = true;
        }
        return isShow;
    }

    protected void onFiltrateViewOpened() {
        // The second argument is true when no status is chosen, that is 0 or -1.
        bindFiltrateView().setStatus(status, status == 0 || status == -1);
        // When the view cannot select the stored type, typeId falls back to -1 both here and in
        // the view, so that type is no longer sent in later requests.
        if (!bindFiltrateView().setType(typeId)) {
            typeId = -1;
            bindFiltrateView().setType(typeId);
        }
        bindFiltrateView().setProSelectList(proSelect);
        bindFiltrateView().setUnitSelectList(unitSelect);
        bindFiltrateView().setTime(startTime, endTime);
        bindFiltrateView().setTimeShow(startTimeShow, endTimeShow);
        bindFiltrateView().showFiltrate();
        bindFiltrateView().closeSecond();
    }

    protected void onFiltrateViewClosed() {
        // The button is recomputed on every close, so it reflects the fields whether the drawer
        // was confirmed or dismissed.
        bindFiltrateView().closeSecond();
        showFilter();
    }

    protected abstract View bindFilter();

    protected abstract DrawerLayout bindDrawerLayout();

    protected abstract ReceivePaymentFiltrateView bindFiltrateView();
}
