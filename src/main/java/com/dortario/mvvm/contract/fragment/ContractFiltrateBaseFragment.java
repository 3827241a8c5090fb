/*
 * Keeps the current contract-list filter (projects, partner units, contract types and a date
 * range) and turns it into request parameters, while subclasses supply the drawer, the filter
 * panel, the trigger view and the reload step. Tapping the trigger opens the drawer. Opening it
 * pushes the stored selection into the panel. Confirming copies the panel's selection back into
 * the fields, calls onClickConfirmFiltrate and closes the drawer. Closing restyles the trigger
 * through showFilter, and getFiltrateParam reads the same fields, so a reload started on confirm
 * already sees the new filter.
 */
package com.dortario.mvvm.contract.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.contract.viewmodel.ContractViewModel;
import com.dortario.mvvm.contract.weight.ContractFiltrateView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseLazyFragment;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.basic.tools.DisplayUtils;

import java.util.List;

public abstract class ContractFiltrateBaseFragment<VB extends ViewBinding, VM extends ContractViewModel>
        extends BaseLazyFragment<VB, VM>
        implements View.OnClickListener {

    protected int position;
    /**
     * The raw start and end times are what go into the request; the Show variants are only handed
     * back to the panel for display.
     */
    protected String startTime = null;
    protected String startTimeShow = null;
    protected String endTime = null;
    protected String endTimeShow = null;
    /**
     * Sent as is_relation_project; stays "1" unless preActive finds arguments whose position is
     * not 0.
     */
    protected String relationPro = "1";

    /**
     * In each of these lists, null means no filter for that category, and getFiltrateParam reads
     * only the first element.
     */
    protected List<FiltrateCommonOptionView.CommonOptionBean> proSelect;//已选中的项目
    protected List<FiltrateCommonOptionView.CommonOptionBean> unitSelect;//已选择的合作单位
    protected List<FiltrateCommonOptionView.CommonOptionBean> typeSelect;//已选择的合同类型

    /**
     * Kept in a field so the same instance can be removed before a new one is added and again in
     * onDestroy.
     */
    private DrawerLayout.DrawerListener drawerListener;

    @Override
    protected void preActive() {
        // Without arguments, position stays 0, relationPro keeps "1" and the view model's group id
        // and class type are not initialised here.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            relationPro = position == 0 ? "1" : "0";
            mViewModel.initGroupIdClassType(getArguments());
        }
        initDrawerLayout();
        initListener();
        showFilter();
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {
        // Re-registers the trigger click and restyles it from the current selection fields.
        initListener();
        showFilter();
    }

    private void initListener() {
        setOnClick(bindFilter());
    }

    private void initDrawerLayout() {
        // LOCK_MODE_LOCKED_CLOSED stops swipe gestures from opening the drawer, so it only opens
        // through openDrawerLayout.
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindFiltrateView().setOnClickListener(new ContractFiltrateView.OnClickListener() {
            @Override
            public void onClickReset() {

            }

            @Override
            public void onClickBack() {
                bindDrawerLayout().closeDrawers();
            }

            @Override
            public void onClickConfirm() {
                // For each category, a non-null panel value replaces the stored one, and null
                // clears it only when the panel shows that category, so a hidden category keeps
                // its earlier selection.
                ContractFiltrateView.SelectedData data = bindFiltrateView().getSelectedData();
                //设置项目数据
                if (data.getProjectData() != null) {
                    proSelect = data.getProjectData();
                } else if (bindFiltrateView().isShowProject()) {
                    proSelect = null;
                }
                //设置合作单位数据
                if (data.getUnitDataPage() != null) {
                    unitSelect = data.getUnitDataPage();
                } else if (bindFiltrateView().isShowUnit()) {
                    unitSelect = null;
                }
                //设置合同数据
                if (data.getContractData() != null) {
                    typeSelect = data.getContractData();
                } else if (bindFiltrateView().isShowType()) {
                    typeSelect = null;
                }
                //设置日期数据
                startTime = data.getStartTime();
                endTime = data.getEndTime();
                startTimeShow = data.getStartTimeShow();
                endTimeShow = data.getEndTimeShow();
                // The fields are set before this call so that a reload using getFiltrateParam
                // picks up the confirmed values.
                onClickConfirmFiltrate();
                bindDrawerLayout().closeDrawers();
            }
        });
        // Dropping the previous listener stops open and close callbacks from firing twice if this
        // setup runs again.
        if (drawerListener != null) {
            bindDrawerLayout().removeDrawerListener(drawerListener);
        }
        drawerListener = new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The panel is refilled from the stored fields on every open, so edits that were
                // never confirmed are discarded.
                onFiltrateViewOpened();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                onFiltrateViewClosed();
            }
        };
        bindDrawerLayout().addDrawerListener(drawerListener);
    }

    @Override
    public void onDestroy() {
        DrawerLayout drawer = bindDrawerLayout();
        // A subclass may return null for the drawer, hence the check before removing the listener.
        if (drawer != null && drawerListener != null) {
            drawer.removeDrawerListener(drawerListener);
        }
        drawerListener = null;
        super.onDestroy();
    }

    /**
     * When filtered, the icon and text use the scaffold_primary color, otherwise color_333333.
     * Bounds are set to 16×18 dp because setCompoundDrawables draws a drawable only within bounds
     * that are already set.
     */
    private void setFilterView(boolean isFilter, TextView textView) {
        if (textView == null) return;
        Drawable drawable;
        if (isFilter) {
            drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.red_evaluate_filter);
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(textView.getContext(), com.torlanex.useri.R.color.scaffold_primary));
            }
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.torlanex.useri.R.color.scaffold_primary));
        } else {
            drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.white_evaluate_filter);
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(textView.getContext(), com.torlanex.workerimpl.R.color.color_333333));
            }
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.torlanex.workerimpl.R.color.color_333333));
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, DisplayUtils.dp2px(textView.getContext(), 16), DisplayUtils.dp2px(textView.getContext(), 18));
        }
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setText(R.string.labor_filter);
        textView.setCompoundDrawablePadding(DisplayUtils.dp2px(textView.getContext(), 4));
    }

    public void showFilter() {
        View view = bindFilter();
        // Only a TextView trigger is restyled; other view types are left unchanged.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            setFilterView(isHasFilter(), textView);
        }
    }

    /**
     * True if any selection list is non-null or either date is non-empty; for example, only an
     * endTime of "2" already counts as filtered.
     */
    public boolean isHasFilter() {
        boolean isHasFilter = proSelect != null;
        isHasFilter = unitSelect != null || isHasFilter;
        isHasFilter = typeSelect != null || isHasFilter;
        isHasFilter = !TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime) || isHasFilter;
        return isHasFilter;
    }

    public void onFiltrateViewOpened() {
        bindFiltrateView().setProSelectList(proSelect);
        bindFiltrateView().setUnitSelectList(unitSelect);
        bindFiltrateView().setTypeSelectList(typeSelect);
        bindFiltrateView().setTime(startTime, endTime);
        bindFiltrateView().setTimeShow(startTimeShow, endTimeShow);
        bindFiltrateView().showFiltrate();
        bindFiltrateView().closeSecond();
    }

    protected void onFiltrateViewClosed() {
        bindFiltrateView().closeSecond();
        showFilter();
    }

    @Override
    public void onClick(View v) {
        // The analytics hook runs before the base click handling.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v == bindFilter()) {
            openDrawerLayout();
        }
    }

    /**
     * class_type, group_id and is_relation_project are always present, and dates are added only
     * when non-empty. team_group_id is added only for a company view model that has a project
     * selection. For example, with position 1 and one contract type whose group_id is 5, the map
     * holds is_relation_project "0" and contract_type 5.
     */
    protected ParamHashMap getFiltrateParam() {
        ParamHashMap map = new ParamHashMap();
        map.put("class_type", mViewModel.getClassType());
        map.put("group_id", mViewModel.getGroupId());
        map.put("is_relation_project", relationPro);
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        }
        if (mViewModel.isCompany()) {
            if (proSelect != null) {
                map.put("team_group_id", proSelect.get(0).getGroup_id());
            }
        }
        if (typeSelect != null) {
            map.put("contract_type", typeSelect.get(0).getGroup_id());
        }
        if (unitSelect != null) {
            map.put("unit_id", unitSelect.get(0).getCooper_id());
        }
        return map;
    }

    protected abstract DrawerLayout bindDrawerLayout();

    protected abstract ContractFiltrateView bindFiltrateView();

    protected abstract View bindFilter();

    protected abstract void openDrawerLayout();

    /**
     * Called after the selection fields are updated and before the drawer closes.
     */
    protected abstract void onClickConfirmFiltrate();
}
