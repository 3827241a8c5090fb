/*
 * Runs the shared filter drawer for expenditure and payment list screens; subclasses supply the
 * filter label, the drawer layout and the drawer content through the bind methods. preActive reads
 * the scope string and any saved ExpenditureOption from the intent, then sets up the drawer.
 * subscribeObserver pushes each list the view model loads into the drawer. The drawer calls back
 * through OnDrawerOperationListener, both to ask for lists and to hand back the chosen filter.
 * filterResult stores that filter, restyles the label and passes it to onClickConfirmFiltrate, and
 * getFiltrateParam turns the scope, the view-model ids and the stored filter into request
 * parameters.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.ExpenditureOption;
import com.dortario.common.UserInfo;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.util.DensityUtils;
import com.dortario.widget.DrawerLayoutExpenditure;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.useri.R;

import org.jetbrains.annotations.NotNull;

public abstract class ProExpenditureBaseActivity<VB extends ViewBinding, VM extends PaymentManagerViewModel>
        extends BaseActivity<VB, VM>
        implements View.OnClickListener, DrawerLayoutExpenditure.OnDrawerOperationListener {
    /**
     * The current filter, where null means no filter; it seeds the drawer when the drawer opens
     * and is read by getFiltrateParam.
     */
    protected ExpenditureOption options;
    /**
     * initIntentData replaces this default with the intent extra, and getStringExtra returns null
     * when the extra is missing.
     */
    protected String collection_class = "companyWithTeam";

    /**
     * Intent data is read first so that options and the view model's group and class type are set
     * before the drawer is built; subclasses call super before their own setup.
     */
    protected void preActive() {
        initIntentData();
        initDrawerLayout();
    }

    @Override
    protected void subscribeObserver() {
        // Each LiveData result goes into the matching section of the drawer as soon as it arrives.
        mViewModel.getProLiveData().observe(this, proBeanMulti -> bindFiltrateView()
                .setGroupList(proBeanMulti, false));
        mViewModel.getOperaterLiveData().observe(this, workerBeanMulti -> bindFiltrateView()
                .setOperaterList(workerBeanMulti, false));
        mViewModel.getSubItemLiveData().observe(this, incomeExpenditureTypeNames -> bindFiltrateView()
                .setSubItemList(incomeExpenditureTypeNames, false));
        mViewModel.getSubChildItemLiveData().observe(this, incomeExpenditureTypeNames -> bindFiltrateView()
                .setSubChildItemList(incomeExpenditureTypeNames, false));
        mViewModel.getFeeLiveData().observe(this, incomeExpenditureTypeNames -> bindFiltrateView()
                .setFeeList(incomeExpenditureTypeNames, false));
        mViewModel.getUnitLiveData().observe(this, proBeanMulti -> bindFiltrateView()
                .setUnitList(proBeanMulti, false));
        // A change to sub-item data elsewhere clears both the sub-item list and the child-item
        // list in the drawer by passing null.
        LiveEventBus.get("sub_child_info_change").observe(this, o -> {
            bindFiltrateView().setSubItemList(null);
            bindFiltrateView().setSubChildItemList(null);
        });
        // A unit-list change event clears the drawer's unit list in the same way.
        mViewModel.unitChangeLiveData.observe(this, new Observer<OnUnitListChangeEvent>() {
            @Override
            public void onChanged(OnUnitListChangeEvent onUnitListChangeEvent) {
                bindFiltrateView().setUnitList(null);
            }
        });
    }

    /**
     * The status choices come straight from the view model rather than through LiveData, and the
     * filter label's click listener is attached here.
     */
    protected void dataObserve() {
        bindFiltrateView().setStatusList(mViewModel.loadContractListData());
        initListener();

        if ("companyWithOutTeam".equals(collection_class)) {
            //企业级别 不展示班组筛选和操作人筛选
            bindFiltrateView().hideGroupName();
            bindFiltrateView().hideSelectOperater();

        }
    }

    /**
     * initGroupIdClassType reads the group id and class type from the intent, and later requests
     * use them as fallbacks. The label is highlighted when a saved filter was passed in.
     */
    private void initIntentData() {
        collection_class = getIntent().getStringExtra("KEY_COLLECTION_CLASS");
        options = (ExpenditureOption) getIntent().getSerializableExtra("BEAN");

        mViewModel.initGroupIdClassType(getIntent());

        showFilter(options != null);
    }

    private void initListener() {
        setOnClick(bindFilter());
    }

    /**
     * With the lock mode set, only openDrawer in onFiltrateViewOpened opens the drawer; a swipe
     * cannot.
     */
    private void initDrawerLayout() {
        //禁止手势滑出抽屉
        bindDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //增加拖动状态的监听
        bindDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer view consumes taps itself, so touches inside the open drawer
                // do not fall through to the content behind it.
                drawerView.setEnabled(true);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing the drawer also closes any multi-select page still open inside it.
                bindFiltrateView().closeMultiPage();
            }
        });
        bindFiltrateView().inflateView(bindDrawerLayout());
        bindFiltrateView().setOnDrawerOperationListener(this);
    }

    /**
     * An active filter gets the primary colour and the red icon; otherwise the label uses
     * color_333333 and the white icon. The icon is tinted with the same colour and placed on the
     * left with 3dp padding.
     */
    private void setFilterView(boolean isFilter, @NotNull TextView tvFilter) {
        tvFilter.setTextColor(ContextCompat.getColor(getApplicationContext(),
                isFilter ? R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));

        Drawable rightDrawable = getResources().getDrawable(isFilter ? com.torlanex.jgj.jianpan.R.drawable.red_evaluate_filter : com.torlanex.jgj.jianpan.R.drawable.white_evaluate_filter);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set to
        // the intrinsic size first, or the icon would not show.
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
        rightDrawable.setTint(ContextCompat.getColor(this, isFilter
                ? R.color.scaffold_primary
                : com.torlanex.workerimpl.R.color.color_333333));
        tvFilter.setCompoundDrawablePadding(DensityUtils.dp2px(getApplicationContext(), 3));
        tvFilter.setCompoundDrawables(rightDrawable, null, null, null);
    }

    /**
     * The label is styled only when bindFilter returns a TextView; other views are left unchanged.
     */
    public void showFilter(boolean isFilter) {
        View filterView = bindFilter();
        if (filterView instanceof TextView) {
            setFilterView(isFilter, (TextView) filterView);
        }
    }

    /**
     * The drawer is given the current selection before it opens from the end side, so it shows
     * what is already applied.
     */
    public void onFiltrateViewOpened(ExpenditureOption options) {
        bindFiltrateView().setDefault(options);

        bindDrawerLayout().openDrawer(GravityCompat.END);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == com.torlanex.jgj.jianpan.R.id.tv_filter) {
            onFiltrateViewOpened(options);
        }
    }

    /**
     * @param isResetSelectProjectTeam 是否不恢复默认的项目和班组
     */
    public void onFilterViewReset(boolean isResetSelectProjectTeam) {
        // This resets the drawer and un-highlights the label, but it leaves the options field as
        // it is.
        bindFiltrateView().resetFilter(isResetSelectProjectTeam);
        showFilter(false);
    }

    @Override
    public void getUnitList(int classType, String groupId) {
        mViewModel.loadUnit(groupId, classType);
    }

    @Override
    public void getGroupList() {
        mViewModel.loadProject(true);
    }

    @Override
    public void getOperatorList(String project_id, String classType) {
        // An empty project_id or classType from the drawer falls back to the view model's own
        // group id or class type.
        mViewModel.requestOperator(TextUtils.isEmpty(project_id) ? mViewModel.getGroupId() : project_id,
                TextUtils.isEmpty(classType) ? mViewModel.getClassType() : classType);
    }

    @Override
    public void getFeeList() {
        mViewModel.requestFee(mViewModel.getClassType(),
                mViewModel.getGroupId());
    }

    @Override
    public void getSubItem() {
        mViewModel.requestSubItem(mViewModel.getClassType(),
                mViewModel.getGroupId());
    }

    @Override
    public void getChildSubItem() {
        // Child sub-items are requested for whichever sub-item is selected in the drawer at the
        // moment of the call.
        mViewModel.requestSubChildItem(mViewModel.getClassType(),
                mViewModel.getGroupId(),
                bindFiltrateView().getSelectSubItemProId());
    }

    @Override
    public void filterResult(ExpenditureOption options) {
        // Gson leaves out null fields by default, so an option with nothing set serializes to
        // "{}". Such an option is treated as null, and the label is un-highlighted.
        if (options == null || "{}".equals(new Gson().toJson(options))) {
            options = null;
            showFilter(false);
        } else {
            showFilter(true);
        }
        // The value is stored after that normalisation, so getFiltrateParam sees null rather than
        // an empty option.
        this.options = options;
        onClickConfirmFiltrate(options);
    }


    /**
     * @param context
     * @param path
     * @param bundle   用于跳转的班组信息 若为空则表示公司账号跳到公司下
     * @param options  当前选中的筛选条件
     * @param scopeSce 当前角色认为是公司维度还是班组维度列表接口用
     */
    public static void startBase(Context context, String path, Bundle bundle, @Nullable
            ExpenditureOption options, String scopeSce) {
        // The extra keys match those read in initIntentData; the group bundle is added first.
        ARouter.getInstance().build(path)
                .with(bundle)
                .withString("KEY_COLLECTION_CLASS", scopeSce)
                .withSerializable("BEAN", options)
                .navigation(context);
    }

    protected abstract View bindFilter();

    protected abstract DrawerLayout bindDrawerLayout();

    protected abstract DrawerLayoutExpenditure bindFiltrateView();

    protected abstract void onClickConfirmFiltrate(ExpenditureOption options);

    /**
     * Any filter field that options does not set is sent as an empty string rather than left out.
     */
    protected ParamHashMap getFiltrateParam() {
        ParamHashMap params = new ParamHashMap();
        params.add("dataScopeScene", collection_class);
        params.add("class_type", mViewModel.getClassType());
        params.add("group_id", mViewModel.getGroupId());
        params.add("company_id", mViewModel.getCompanyId());
        if (!mViewModel.isCompany()) {
            params.put("company_id", mViewModel.getCompanyId());
            params.add("team_group_id", mViewModel.getGroupId());

        }
        String operatorData = "";
        if (options != null && options.getOperater() != null) {
            // The uids of the selected operators are joined with commas. For example, if uid 5 is
            // selected, uid 7 is not and uid 9 is, the result is "5,9"; with none selected it is
            // "".
            StringBuilder operatorDataBuilder = new StringBuilder();
            int index = 0;
            for (UserInfo user : options.getOperater()) {
                if (user.isSelect()) {
                    operatorDataBuilder.append(operatorDataBuilder.length() == 0 ? user.getUid() : "," + user.getUid());
                }
                index++;
            }
            operatorData = operatorDataBuilder.toString();
        }
        params.add("operator", operatorData);

        //班组
        params.add("team_group_id", options != null && options.getSelectGroup() != null ? options.getSelectGroup().getGroup_id() : "");

        params.add("team_class_type", options != null && options.getSelectGroup() != null ? options.getSelectGroup().getClass_type() : "");
        //项目
        params.add("unit_id", options != null && options.getSelectUnit() != null ? options.getSelectUnit().getPro_id() : "");
        //开始结束时间
        params.add("start_time", options != null
                && !TextUtils.isEmpty(options.getStartTime()) ?
                options.getStartTime() : "");
        params.add("end_time", options != null
                && !TextUtils.isEmpty(options.getEndTime()) ?
                options.getEndTime() : "");
        // The numeric ids are turned into strings by appending them to "".
        params.add("type_id", options != null
                && options.getSubItem() != null ? options.getSubItem().id + "" : "");
        params.add("child_type_id", options != null
                && options.getSubChildItem() != null ? options.getSubChildItem().id + "" : "");

        //费用类型
        params.add("cost_type_id", options != null
                && options.getFee() != null ? options.getFee().typeId : "");
        // has_contract takes the status chosen from the list that dataObserve loaded.
        params.add("has_contract", options != null
                && options.getStatusData() != null ? options.getStatusData().getStatus() : "");
        return params;
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back only closes it and does not leave the screen.
        if (bindDrawerLayout().isDrawerOpen(GravityCompat.END)) {
            bindDrawerLayout().closeDrawer(GravityCompat.END);
            return;
        }
        super.onBackPressed();
    }

}
