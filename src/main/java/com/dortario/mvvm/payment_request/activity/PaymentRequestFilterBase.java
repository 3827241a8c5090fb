/*
 * Abstract base activity that runs a side-drawer filter for payment-request screens. It keeps the
 * confirmed project, unit and date range, copies them into the filter view each time the drawer
 * opens, reads them back on confirm, and turns them into request parameters. `preActive` loads
 * intent data into the view model, wires up the drawer and the click handler, then paints the
 * filter button. `subscribeObserver` feeds the project list and the paged unit list into the
 * filter view. `dataObserve` starts the first loads. The unit paging fields are shared by the load
 * listener, which moves the page forward, and the observer, which merges each result. Subclasses
 * supply the drawer, the filter view, the trigger view and the confirm action.
 */
package com.dortario.mvvm.payment_request.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.mvvm.account.widget.FiltrateOptionMoreView;
import com.dortario.mvvm.payment_request.viewmodel.PaymentRequestViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选组合类
 */
public abstract class PaymentRequestFilterBase<VB extends ViewBinding, VM extends PaymentRequestViewModel> extends BaseActivity<VB, VM> {
    /**
     * Dates are sent to the server only when non-empty; the `...Show` variants are display strings
     * handed back to the filter view.
     */
    private String startTime = null;//开始时间
    private String startTimeShow = null;//开始时间
    private String endTime = null;//结束时间
    private String endTimeShow = null;//结束时间
    protected CommonOptionBean selectPro; //选中的项目
    protected CommonOptionBean selectUnit; //选中的单位

    /**
     * 单位分页
     */
    private int unitPage = 1;
    /**
     * Current unit search key; it is sent with every unit page request and reset on reload or when
     * the project panel opens.
     */
    private String unitKey = "";
    /**
     * Accumulated unit options across pages; it is rebuilt from page 1 and appended on later
     * pages.
     */
    private List<CommonOptionBean> unitList = new ArrayList<>();

    /**
     * 通过路由跳转页面
     *
     * @param context
     * @param path
     * @param bundle
     */
    public static void startBase(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path)
                .with(bundle)
                .navigation(context);
    }

    /**
     * The order matters: intent data must reach the view model before `initDrawerLayout` reads
     * `isCompany()`, and `showFilter` paints the button from the still-empty selection.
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

        mViewModel.unitListLiveData.observe(this, new Observer<List<CommonOptionBean>>() {
            @Override
            public void onChanged(List<CommonOptionBean> commonOptionBeans) {
                // Page 1 means a refresh or search, so earlier items are dropped; later pages
                // append, because the counter was already moved by `onLoad`.
                if (unitPage == 1) {
                    unitList.clear();
                }
                unitList.addAll(commonOptionBeans);
                bindFiltrateView().setUnitList(unitList);
                bindFiltrateView().refreshUnitData();
                if (bindFiltrateView().getUnitView() != null) {
                    // A page shorter than 20 ends paging; for example, 20 items keep load-more
                    // enabled, while 7 items close it.
                    boolean noMoreData = commonOptionBeans.size() < 20;
                    bindFiltrateView().getUnitView().closeRefresh(noMoreData);
                }
            }
        });

        mViewModel.proListData.observe(this, commonOptionBeans -> bindFiltrateView().setProjectList(commonOptionBeans));
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadProject();
        unitKey = "";
        unitPage = 1;
        // The page and key are reset here so a reload always starts from page 1 with no search
        // term.
        mViewModel.loadUnitList(unitPage, unitKey, "2", selectUnit == null ? null : selectUnit.getPro_id());
    }

    private void initIntentData() {
        mViewModel.initIntentData(getIntent());
    }

    private void initListener() {
        setOnClick(bindFilter());
    }

    /**
     * 筛选弹出view初始化
     */
    private void initDrawerLayout() {
        // Locked closed so a swipe cannot open it; it opens only through `openDrawerLayout` when
        // the filter button is tapped.
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindFiltrateView().paymentRequestStatus(mViewModel.isCompany());
        bindFiltrateView().setDrawerLayout(bindDrawerLayout());
        bindFiltrateView().setOnClickListener(new CommonFilterView.OnClickListener() {
            @Override
            public void onClickReset() {

            }

            @Override
            public void onClickBack() {
                bindDrawerLayout().closeDrawers();
            }

            @Override
            public void onClickConfirm() {
                CommonFilterView.SelectedData data = bindFiltrateView().getSelectedData();
                // The project is cleared only when the project section is shown; otherwise the
                // earlier project survives a confirm with no project data.
                if (data.getProjectData() != null) {
                    selectPro = data.getProjectData();
                } else if (bindFiltrateView().isShowProject()) {
                    selectPro = null;
                }
                // The unit, by contrast, is always replaced, so confirming with no unit clears it.
                if (data.getUnitData() != null) {
                    selectUnit = data.getUnitData();
                }
                else{
                    selectUnit = null;
                }
                startTime = data.getStartTime();
                endTime = data.getEndTime();
                startTimeShow = data.getStartTimeShow();
                endTimeShow = data.getEndTimeShow();

                // The subclass reloads with the new fields before the drawer closes; closing then
                // triggers `onFiltrateViewClosed`, which repaints the button.
                onClickConfirmFiltrate();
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
        bindFiltrateView().setOpenCLoseSecondListener(new CommonFilterView.OnOpenCLoseSecondListener() {
            @Override
            public FiltrateOptionMoreView.CommonOptionLoadListener onDrawerOpenedSecond(@NonNull FiltrateOptionMoreView filtrateView) {
                // The second-level panel's tag decides whether it gets a paging listener.
                return initLoadListener(filtrateView.getTagStr());
            }

            @Override
            public void onDrawerClosedSecond(@NonNull FiltrateOptionMoreView filtrateView) {
            }
        });

    }

    /**
     * 项目筛选时重置单位分页与搜索词，不返回加载监听；其余返回单位加载监听
     *
     * @param tag 筛选类型
     * @return 加载对应类型对象
     */
    protected FiltrateOptionMoreView.CommonOptionLoadListener initLoadListener(String tag) {
        // Opening the project panel resets unit paging and returns null, so that panel gets no
        // load callbacks from here.
        if ("PROJECT".equals(tag)) {
            unitPage = 1;
            unitKey = "";
            return null;
        }
        return new FiltrateOptionMoreView.CommonOptionLoadListener() {
            @Override
            public void onLoad(boolean isLoadRefresh, @NonNull String tag) {
                // Only the unit panel pages; other tags are ignored.
                if ("UNIT".equals(tag)) {
                    if (isLoadRefresh) {
                        unitPage = 1;
                    } else {
                        unitPage++;
                    }
                    // Filters by the project id of the unit currently picked in the view, which
                    // may not be confirmed yet, rather than by `selectUnit`.
                    CommonOptionBean unitData = bindFiltrateView().getSelectedData().getUnitData();
                    mViewModel.loadUnitList(unitPage, unitKey, "2", unitData == null ? null : unitData.getPro_id());
                }

            }

            @Override
            public boolean onChangeKey(@Nullable String key, @NonNull String tag) {
                // This returns false only when an empty key is unchanged. Otherwise the key is
                // stored for every tag, and the result is true only for `UNIT`. For example, ""
                // followed by "" gives false, while "a" followed by "a" gives true for `UNIT`.
                if (TextUtils.equals(unitKey, key)) {
                    if (TextUtils.isEmpty(key)) {
                        return false;
                    }
                }
                unitKey = key;
                return "UNIT".equals(tag);
            }
        };
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // `super.onClick` runs first, so subclass click handling still applies; only the filter
        // view opens the drawer.
        if (v == bindFilter()) {
            bindFiltrateView().openDrawerLayout();
        }
    }

    public ParamHashMap getFiltrateParam() {
        ParamHashMap param = new ParamHashMap();
        // Class type and group id are always sent; every other key is added only when it has a
        // value.
        param.put("class_type", mViewModel.getClassType());
        param.put("group_id", mViewModel.getGroupId());
        if (!TextUtils.isEmpty(startTime)) {
            param.put("start_date", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("end_date", endTime);
        }
        // In company mode, `team_group_id` comes from the selected project's group id and falls
        // back to the view model's team group id when that is empty.
        if (mViewModel.isCompany()) {
            if (!TextUtils.isEmpty(getGroupId())) {
                param.put("team_group_id", getGroupId());
            } else if (!TextUtils.isEmpty(mViewModel.getTeamGroupId())) {
                param.put("team_group_id", mViewModel.getTeamGroupId());
            }
        }
        if (selectUnit != null) {
            // The unit is sent by its `cooper_id`, not by the `pro_id` used for unit list loading.
            param.put("unit_id", selectUnit.getCooper_id());
        }
        return param;
    }

    /**
     * @return 选中项目的组id
     */
    @NonNull
    protected String getGroupId() {
        // This returns "" when no project is chosen, so callers can test it with
        // `TextUtils.isEmpty`.
        return selectPro != null ? selectPro.getGroup_id() : "";
    }

    /**
     * 刷新选择状态（筛选按钮颜色）
     */
    public void showFilter() {
        View view = bindFilter();
        // This cast requires subclasses to return a `TextView` from `bindFilter`.
        setFilterView(isHasFilter(), (TextView) view);
    }

    /**
     * This is true when any of project, unit, start date or end date is set.
     */
    public boolean isHasFilter() {
        boolean isHasFilter = selectPro != null;
        isHasFilter = selectUnit != null || isHasFilter;
        isHasFilter = !TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime) || isHasFilter;
        return isHasFilter;
    }

    /**
     * Static, so other screens can style their own filter button; a null view is ignored.
     */
    public static void setFilterView(boolean isFiltrate, TextView view) {
        if (view == null) {
            return;
        }
        // The icon is set as a 22dp square because `setCompoundDrawables` uses the drawable's
        // bounds as given.
        int dp22 = DisplayUtils.dp2px(view.getContext(), 22);
        Drawable drawable;
        if (isFiltrate) {
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_filter_select);
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(view.getContext(), com.torlanex.useri.R.color.scaffold_primary));
            }
            view.setTextColor(ContextCompat.getColor(view.getContext(), com.torlanex.useri.R.color.scaffold_primary));
        } else {
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_filter_normal);
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(view.getContext(), com.torlanex.workerimpl.R.color.color_333333));
            }
            view.setTextColor(ContextCompat.getColor(view.getContext(), com.torlanex.workerimpl.R.color.color_333333));
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, dp22, dp22);

        }
        view.setCompoundDrawables(drawable, null, null, null);
        view.setText(R.string.labor_filter);
    }

    /**
     * The confirmed values are pushed into the view on every open, so edits left unconfirmed last
     * time are discarded.
     */
    protected void onFiltrateViewOpened() {
        bindFiltrateView().setProject(selectPro);
        bindFiltrateView().setUnit(selectUnit);
        bindFiltrateView().setTime(startTime, endTime);
        bindFiltrateView().setTimeShow(startTimeShow, endTimeShow);
        bindFiltrateView().showFiltrate();
        bindFiltrateView().closeSecond();
    }

    /**
     * The button colour is refreshed on every close, so it reflects the confirmed state whether or
     * not the user confirmed.
     */
    protected void onFiltrateViewClosed() {
        bindFiltrateView().closeSecond();
        showFilter();
    }


    /**
     * This is the drawer that hosts the filter view.
     */
    protected abstract DrawerLayout bindDrawerLayout();

    protected abstract CommonFilterView bindFiltrateView();

    /**
     * This view opens the drawer on click and is restyled by `showFilter`.
     */
    protected abstract View bindFilter();

    /**
     * This is called after the selection fields are updated and before the drawer closes.
     */
    protected abstract void onClickConfirmFiltrate();
}
