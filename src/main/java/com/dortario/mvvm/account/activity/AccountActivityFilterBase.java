/*
 * Base activity for account screens that have a filter drawer. It keeps the confirmed project,
 * unit and date range, loads them into the filter panel when the drawer opens, stores the panel's
 * choices on confirm, and turns them into request parameters. preActive reads the intent into the
 * view model, sets up the drawer and its listeners, then styles the filter button. Unit options
 * arrive through the view model's unitListLiveData and are paged by unitPage and unitKey, which
 * the load listeners and the observer share. Subclasses supply the views and react in
 * onClickConfirmFiltrate, where getFiltrateParam gives the chosen filters as parameters.
 */
package com.dortario.mvvm.account.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.account.viewmodel.AccountViewModel;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.mvvm.account.widget.FiltrateOptionMoreView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AccountActivityFilterBase<VB extends ViewBinding, VM extends AccountViewModel>
        extends BaseActivity<VB, VM> {

    /**
     * Project chosen on the last confirm; null means no project filter. Its group id feeds
     * getGroupId.
     */
    protected FiltrateCommonOptionView.CommonOptionBean selectPro;

    /**
     * Unit chosen on the last confirm; its cooper id is sent as unit_id.
     */
    protected FiltrateCommonOptionView.CommonOptionBean selectUnit;

    /**
     * Raw start date sent as start_date; the matching Show field holds the display text restored
     * into the panel.
     */
    private String startTime = null;

    private String startTimeShow = null;

    private String endTime = null;

    private String endTimeShow = null;

    /**
     * 1-based page of the unit list; at page 1 the observer replaces the list instead of appending
     * to it.
     */
    private int unitPage = 1;

    /**
     * Search keyword for the unit list; cleared when the project sub-panel opens.
     */
    private String unitKey = "";

    /**
     * Holds every unit page loaded so far, handed whole to the filter view on each update.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> unitList = new ArrayList<>();

    /**
     * Navigates by ARouter path, passing the bundle as the target's extras.
     */
    public static void startBase(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    protected abstract View bindFilter();

    protected abstract CommonFilterView bindFiltrateView();

    protected abstract DrawerLayout bindDrawerLayout();

    protected abstract void onClickConfirmFiltrate();

    /**
     * Intent data must load first because initDrawerLayout reads isCompany and getUnitType from
     * the view model; showFilter runs last so the button reflects the state after setup.
     */
    @Override
    protected void preActive() {
        initIntentData();
        initDrawerLayout();
        initListener();
        showFilter();
    }

    @Override
    protected void subscribeObserver() {
        // For example, page 1 returning 20 units gives a list of 20 and closeRefresh(false), so
        // more can load; page 2 returning 7 gives 27 and closeRefresh(true), since fewer than 20
        // marks the last page.
        mViewModel.unitListLiveData.observe(this, (Observer<List<FiltrateCommonOptionView.CommonOptionBean>>) commonOptionBeans -> {
            if (unitPage == 1) {
                unitList.clear();
            }
            unitList.addAll(commonOptionBeans);
            bindFiltrateView().setUnitList(unitList);
            bindFiltrateView().refreshUnitData();
            if (bindFiltrateView().getUnitView() != null) {
                bindFiltrateView().getUnitView().closeRefresh(commonOptionBeans.size() >= 20 ? false : true);
            }
        });
        // Projects are not paged; each emission replaces the whole list.
        mViewModel.proListData.observe(this, (Observer<List<FiltrateCommonOptionView.CommonOptionBean>>) commonOptionBeans
                -> bindFiltrateView().setProjectList(commonOptionBeans));
    }

    @Override
    protected void dataObserve() {
    }

    private void initIntentData() {
        mViewModel.initIntentData(getIntent());
    }

    private void initListener() {
        setOnClick(bindFilter());
    }

    private void initDrawerLayout() {
        // Locked closed so a swipe cannot open it; onClick opens it through the filter view
        // instead.
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindFiltrateView().initFiltrateContentList(mViewModel.isCompany(), mViewModel.getUnitType());
        bindFiltrateView().setDrawerLayout(bindDrawerLayout());
        bindFiltrateView().setOnClickListener(new CommonFilterView.OnClickListener() {
            @Override
            public void onClickReset() {
            }

            @Override
            public void onClickConfirm() {
                // Copies the panel's choices into this activity's fields.
                CommonFilterView.SelectedData selectedData = bindFiltrateView().getSelectedData();
                if (selectedData.getProjectData() != null) {
                    selectPro = selectedData.getProjectData();
                } else if (bindFiltrateView().isShowProject()) {
                    selectPro = null;
                }
                if (selectedData.getUnitData() != null) {
                    selectUnit = selectedData.getUnitData();
                } else {
                    selectUnit = null;
                }
                // Times are copied as-is, so empty panel times clear the date filter.
                startTime = selectedData.getStartTime();
                endTime = selectedData.getEndTime();
                startTimeShow = selectedData.getStartTimeShow();
                endTimeShow = selectedData.getEndTimeShow();
                // The view model receives the selection before the subclass callback runs, so both
                // see the same values.
                mViewModel.setSelectData(selectedData);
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
            public void onDrawerOpened(@NonNull View drawerView) {
                onFiltrateViewOpened();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                onFiltrateViewClosed();
            }
        });

        // Loads units for the chosen project using the current page and keyword; does nothing
        // while no project is selected.
        bindFiltrateView().setProjectUnitLister(() -> {
            CommonFilterView.SelectedData selectedData = bindFiltrateView().getSelectedData();
            if (selectedData == null
                    || selectedData.getProjectData() == null) {
                return;
            }
            mViewModel.loadUnitList(unitPage,
                    unitKey,
                    String.valueOf(mViewModel.getUnitType()),
                    selectedData.getUnitData() == null ? null : selectedData.getUnitData().getPro_id(),
                    selectedData.getProjectData().getClass_type(),
                    selectedData.getProjectData().getGroup_id());
        });

        bindFiltrateView().setOpenCLoseSecondListener(new CommonFilterView.OnOpenCLoseSecondListener() {
            @Override
            public FiltrateOptionMoreView.CommonOptionLoadListener onDrawerOpenedSecond(@NonNull FiltrateOptionMoreView filtrateOptionMoreView) {
                // The returned listener, or null, serves the sub-panel named by its tag.
                return initLoadListener(filtrateOptionMoreView.getTagStr());
            }

            @Override
            public void onDrawerClosedSecond(@NonNull FiltrateOptionMoreView filtrateOptionMoreView) {
            }
        });
    }

    protected FiltrateOptionMoreView.CommonOptionLoadListener initLoadListener(String tagStr) {


        // Opening the project sub-panel resets unit paging and keyword, so the next unit load
        // starts from page 1 without a key; no loader is supplied for projects.
        if ("PROJECT".equals(tagStr)) {
            unitPage = 1;
            unitKey = "";
            return null;
        }

        return new FiltrateOptionMoreView.CommonOptionLoadListener() {
            @Override
            public void onLoad(boolean isRefresh, String tagStr) {
                // Only the unit panel loads here: refresh restarts at page 1, otherwise the next
                // page is requested. Class type and group id come from the selected project, or
                // from the view model when there is none.
                if ("UNIT".equals(tagStr)) {
                    if (isRefresh) {
                        unitPage = 1;
                    } else {
                        unitPage++;
                    }
                    FiltrateCommonOptionView.CommonOptionBean unitData = bindFiltrateView().getSelectedData().getUnitData();
                    mViewModel.loadUnitList(unitPage,
                            unitKey,
                            String.valueOf(mViewModel.getUnitType()),
                            unitData == null ? null : unitData.getPro_id(),
                            bindFiltrateView().getSelectedData() != null && bindFiltrateView().getSelectedData().getProjectData() != null
                                    ? bindFiltrateView().getSelectedData().getProjectData().getClass_type() : mViewModel.getClassType(),
                            bindFiltrateView().getSelectedData() != null && bindFiltrateView().getSelectedData().getProjectData() != null
                                    ? bindFiltrateView().getSelectedData().getProjectData().getGroup_id() : mViewModel.getGroupId());
                }
            }

            @Override
            public boolean onChangeKey(String key, String tagStr) {

                // Returns false when both the new and stored keys are empty, since nothing
                // changed. Otherwise the key is stored for any tag, but only the unit panel gets
                // true; for example, stored "" and key "ab" on UNIT stores "ab" and returns true.
                if (TextUtils.equals(unitKey, key) && TextUtils.isEmpty(key)) {
                    return false;
                }
                unitKey = key;
                if ("UNIT".equals(tagStr)) {
                    return true;
                }

                return false;
            }
        };
    }

    @Override
    public void onClick(View view) {
        // Reports the click to the analytics agent before normal handling.
        VdsAgent.onClick(this, view);
        super.onClick(view);
        if (view == bindFilter()) {
            bindFiltrateView().openDrawerLayout();
        }
    }

    /**
     * Adds only non-empty values. For example, with a start date set and no project, unit or end
     * date, the map holds just start_date. team_group_id is added only for company accounts with a
     * non-empty group id.
     */
    protected ParamHashMap getFiltrateParam() {
        ParamHashMap paramHashMap = new ParamHashMap();
        if (!TextUtils.isEmpty(startTime)) {
            paramHashMap.put("start_date", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            paramHashMap.put("end_date", endTime);
        }
        if (mViewModel.isCompany() && !TextUtils.isEmpty(getGroupId())) {
            paramHashMap.put("team_group_id", getGroupId());
        }
        if (selectUnit != null) {
            paramHashMap.put("unit_id", selectUnit.getCooper_id());
        }
        return paramHashMap;
    }

    /**
     * Returns an empty string without a project, so getFiltrateParam's emptiness check leaves
     * team_group_id out.
     */
    protected String getGroupId() {
        if (selectPro != null) {
            return selectPro.getGroup_id();
        }
        return "";
    }

    public void showFilter() {
        setFilterView(isHasFilter(), (TextView) bindFilter());
    }

    /**
     * True when a project, a unit, or either date is set.
     */
    public boolean isHasFilter() {
        boolean hasFilter = false;
        if (selectPro != null) {
            hasFilter = true;
        }
        if (selectUnit != null) {
            hasFilter = true;
        }
        if (!(TextUtils.isEmpty(startTime)
                && TextUtils.isEmpty(endTime))) {
            hasFilter = true;
        }
        return hasFilter;
    }

    /**
     * Static so it can style any TextView; a null view is ignored. The icon is a 22dp square,
     * tinted with the primary color when filtering and dark grey otherwise.
     */
    public static void setFilterView(boolean isFilter, TextView textView) {
        if (textView == null) {
            return;
        }
        Drawable drawable;
        int size = DisplayUtils.dp2px(textView.getContext(), 22);
        if (isFilter) {
            drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_filter_select);
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(textView.getContext(), com.torlanex.useri.R.color.scaffold_primary));
            }
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.torlanex.useri.R.color.scaffold_primary));
        } else {
            drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_filter_normal);
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(textView.getContext(), com.torlanex.workerimpl.R.color.color_333333));
            }
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.torlanex.workerimpl.R.color.color_333333));
        }
        if(drawable != null){
            // setCompoundDrawables draws using the drawable's bounds, so they must be set or the
            // icon has no size.
            drawable.setBounds(0, 0, size, size);
        }

        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setText(R.string.labor_filter);
    }

    /**
     * Merges rather than replaces: only non-null or non-empty values overwrite, so empty fields
     * never clear an existing filter, unlike onClickConfirm.
     */
    public void setSelectData(CommonFilterView.SelectedData data) {
        if (data == null) {
            return;
        }
        if (data.getProjectData() != null) {
            selectPro = data.getProjectData();
        }
        if (data.getUnitData() != null) {
            selectUnit = data.getUnitData();
        }
        if (!TextUtils.isEmpty(data.getStartTime())) {
            startTime = data.getStartTime();
        }
        if (!TextUtils.isEmpty(data.getStartTimeShow())) {
            startTimeShow = data.getStartTimeShow();
        }
        if (!TextUtils.isEmpty(data.getEndTime())) {
            endTime = data.getEndTime();
        }
        if (!TextUtils.isEmpty(data.getEndTimeShow())) {
            endTimeShow = data.getEndTimeShow();
        }
    }

    /**
     * Pushes the last confirmed values into the panel before showing it. Without a project, units
     * are preloaded using the view model's class type and group id with a null project id.
     */
    protected void onFiltrateViewOpened() {
        bindFiltrateView().setProject(selectPro);
        bindFiltrateView().setUnit(selectUnit);
        bindFiltrateView().setTime(startTime, endTime);
        bindFiltrateView().setTimeShow(startTimeShow, endTimeShow);
        bindFiltrateView().showFiltrate();
        if (selectPro == null) {
            mViewModel.loadUnitList(unitPage,
                    unitKey,
                    String.valueOf(mViewModel.getUnitType()),
                    selectPro == null ? null : selectPro.getPro_id(),
                    mViewModel.getClassType(),
                    mViewModel.getGroupId());
        }
        // Closes any open sub-panel so the drawer shows its top level.
        bindFiltrateView().closeSecond();

    }

    /**
     * Closes any sub-panel and refreshes the button style for the current filter state.
     */
    protected void onFiltrateViewClosed() {
        bindFiltrateView().closeSecond();
        showFilter();
    }

}
