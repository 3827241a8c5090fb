/*
 * Shows a searchable, paged list of one of three kinds of unit, chosen by the id (1, 2 or 3) of
 * the UnitTypeBean in the launching Intent, with an end-side drawer that filters by label for
 * kinds 1 and 2. preActive reads the kind, sets the title, hint and empty-view texts, and wires
 * adapters and listeners; subscribeObserver binds the ViewModel's LiveData; dataObserve sends the
 * first requests. Every list request goes through getListData, which reads the current label and
 * keyword each time, so search, filter, refresh and load-more share the label and page fields.
 * Results arrive in listUnitLiveData, where page 1 replaces the rows and later pages append.
 */
package com.dortario.mvvm.unitinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.unitinfo.adapter.UnitLabelTypeAdapter;
import com.dortario.mvvm.unitinfo.adapter.UnitListAdapter;
import com.dortario.mvvm.unitinfo.bean.UnitLabelTypeBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.dortario.mvvm.unitinfo.viewmodel.UnitInfoViewModel;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityUnitListBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.utils.CallPhoneUtil;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UnitListActivity extends BaseActivity<ActivityUnitListBinding, UnitInfoViewModel> {
    /**
     * Kind of unit shown, read from the "BEAN" extra in preActive; its id picks texts, filter
     * visibility and is sent with every request.
     */
    private UnitTypeBean type;
    /**
     * Stays null until a label is picked in the drawer; a label with id -1 stands for all types
     * and is sent to the ViewModel as null.
     */
    private UnitLabelTypeBean label;
    /**
     * Handed to UnitListAdapter at construction; the list observer clears and appends to this same
     * object, then calls notifyDataSetChanged.
     */
    private List<UnitListBean> list = new ArrayList<>();
    private UnitListAdapter listAdapter;
    private EmptyViewBinding emptyViewBinding;
    private UnitLabelTypeAdapter typeAdapter;
    /**
     * Page number last returned by the ViewModel, not the one requested, so load-more always asks
     * for one past the last page received.
     */
    private int page = 1;
    private TextView rightFilter;

    /**
     * The extra keys must match the getters below; the activity reads "BEAN" with
     * getSerializableExtra and casts it to UnitTypeBean.
     */
    public static void start(Context context, UnitTypeBean type, String classType, String groupId) {
        context.startActivity(new Intent(context, UnitListActivity.class)
                .putExtra("BEAN", type)
                .putExtra("class_type", classType)
                .putExtra("group_id", groupId));
    }

    /**
     * Reads the Intent on each call, so it returns the same bean that preActive stores in type.
     */
    public UnitTypeBean getType() {
        return (UnitTypeBean) getIntent().getSerializableExtra("BEAN");
    }

    private String getClassType() {
        return getIntent().getStringExtra("class_type");
    }

    private String getGroupId() {
        return getIntent().getStringExtra("group_id");
    }


    @Override
    protected void preActive() {
        // The Intent must carry "BEAN": type.getId() is called below with no null check.
        type = (UnitTypeBean) getIntent().getSerializableExtra("BEAN");
        // Locked closed so a swipe cannot open the drawer; it opens only from the filter button,
        // then the listener unlocks it so it can be swiped shut and relocks it once closed.
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Binds the empty view from the activity's root layout; its add button is shown for every
        // kind.
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        emptyViewBinding.defaultBtn.setVisibility(View.VISIBLE);
        TextView titleTv = findViewById(R.id.title);
        // An id other than 1, 2 or 3 leaves the title, hint and empty texts as the layout defines
        // them.
        switch (type.getId()) {
            case 1:
                String normalStr = "(建设单位等机构)";
                // The bracketed part is passed separately with a grey colour and 15sp converted to
                // pixels, so it is styled apart from the rest of the title.
                titleTv.setText(Utils.setSelectedFontSizeColor("甲方单位" + normalStr + "信息", normalStr,
                        ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_666666), DisplayUtils.sp2px(this, 15)));
                mViewBinding.etKeyword.getClearEditText().setHint("请输入单位名称查找");
                mViewBinding.tvAddUnit.setText("添加甲方单位信息");
                emptyViewBinding.defaultBtn.setText("添加甲方单位信息");
                emptyViewBinding.defaultDesc.setText("暂无甲方单位信息记录～");
                break;
            case 2:
                String normalStr1 = "(材料,劳务等)";
                titleTv.setText(Utils.setSelectedFontSizeColor("供应商" + normalStr1 + "信息", normalStr1,
                        ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_666666), DisplayUtils.sp2px(this, 15)));
                mViewBinding.etKeyword.getClearEditText().setHint("请输入供应商名称搜索");
                mViewBinding.tvAddUnit.setText("添加供应商信息");
                emptyViewBinding.defaultBtn.setText("添加供应商信息");
                emptyViewBinding.defaultDesc.setText("暂无供应商信息记录～");
                break;
            case 3:
                String normalStr2 = "(本企业内部单位)";
                titleTv.setText(Utils.setSelectedFontSizeColor("我方单位" + normalStr2 + "信息", normalStr2,
                        ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_666666), DisplayUtils.sp2px(this, 15)));
                mViewBinding.etKeyword.getClearEditText().setHint("请输入单位名称搜索");
                mViewBinding.tvAddUnit.setText("添加我方单位信息");
                emptyViewBinding.defaultBtn.setText("添加我方单位信息");
                emptyViewBinding.defaultDesc.setText("暂无我方单位信息记录～");
                break;
        }
        mViewBinding.etKeyword.setBgColor(com.torlanex.workerimpl.R.color.white);
        mViewBinding.etKeyword.setHintColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_cccccc));
        rightFilter = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tv_filter);
        // Only kinds 1 and 2 get a working filter button; for kind 3 the binding's tvFilter is
        // hidden and the click on rightFilter is cleared.
        if(type.getId()==1||type.getId()==2){
            rightFilter.setVisibility(View.VISIBLE);
            rightFilter.setOnClickListener(v -> mViewBinding.drawerLayout.openDrawer(GravityCompat.END));
        }else {
            mViewBinding.tvFilter.setVisibility(View.GONE);
            rightFilter.setOnClickListener(null);
        }


        mViewBinding.ivCloseFilter.setOnClickListener(v -> mViewBinding.drawerLayout.closeDrawer(GravityCompat.END));
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row opens its details with the same kind, class type and group id; tapping the
        // phone dials the row's linkman_telephone.
        listAdapter = new UnitListAdapter(list).setItemListener(unitListBean -> CompanyInformationShowActivity.start(this, type, unitListBean,getClassType(),getGroupId())).setPhoneListener(unitListBean -> CallPhoneUtil.callPhone(this,unitListBean.getLinkman_telephone()));
        mViewBinding.rvList.setAdapter(listAdapter);

        mViewBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this));
        // Picking a label closes the drawer, stores the label, restyles the filter text and
        // reloads from page 1.
        typeAdapter = new UnitLabelTypeAdapter().setItemListener(unitLabelTypeBean -> {
            mViewBinding.drawerLayout.closeDrawer(GravityCompat.END);
            label = unitLabelTypeBean;
            setFilterView(isHasFilter(),mViewBinding.tvFilter);
            getListData(1);
        });
        mViewBinding.rvFilter.setAdapter(typeAdapter);
        emptyViewBinding.defaultBtn.setOnClickListener(v -> {
            CompanyInformationAddActivity.start(this,type,getClassType(),getGroupId());

        });
        mViewBinding.llBottomAdd.setOnClickListener(v -> CompanyInformationAddActivity.start(this,type,getClassType(),getGroupId()));
        mViewBinding.etKeyword.getClearEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, sends a new page-1 request with the
                // current text.
                getListData(1);
            }
        });
        // Load-more stays off while the rows do not fill the screen.
        mViewBinding.srl.setEnableLoadMoreWhenContentNotFull(false);
        mViewBinding.srl.setOnRefreshListener(refreshLayout -> {
            // A short last page turns load-more off, so a pull-to-refresh turns it back on before
            // reloading.
            refreshLayout.setEnableLoadMore(true);
            getListData(1);
        });
        mViewBinding.srl.setOnLoadMoreListener(refreshLayout -> getListData(page + 1));
        // At this point label is still null, so the filter is drawn in its unselected style.
        setFilterView(isHasFilter(),mViewBinding.tvFilter);

    }

    /**
     * True only for a specific label; both null and the "all types" entry (id -1) count as no
     * filter.
     */
    public boolean isHasFilter() {
        return label != null && label.getId() != -1;
    }

    /**
     * A selected filter gets the red icon tinted with the primary colour and primary text;
     * otherwise the white icon and colour 333333 are used.
     */
    private void setFilterView(boolean isShow, TextView mBinder) {
        if (mBinder == null) {
            return;
        }
        Drawable drawable;
        if (isShow) {
            drawable = (ContextCompat.getDrawable(mBinder.getContext(), com.torlanex.jgj.jianpan.R.drawable.red_evaluate_filter));
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(mBinder.getContext(), com.torlanex.useri.R.color.scaffold_primary));
            }
            mBinder.setTextColor(ContextCompat.getColor(mBinder.getContext(), com.torlanex.useri.R.color.scaffold_primary));

        } else {
            drawable = (ContextCompat.getDrawable(mBinder.getContext(), com.torlanex.jgj.jianpan.R.drawable.white_evaluate_filter));
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(mBinder.getContext(), com.torlanex.workerimpl.R.color.color_333333));
            }
            mBinder.setTextColor(ContextCompat.getColor(mBinder.getContext(), com.torlanex.workerimpl.R.color.color_333333));

        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to 16 by
            // 18 dp; without them the icon would not show at that size.
            int dp = DisplayUtils.dp2px(mBinder.getContext(), 16);
            int dp2 = DisplayUtils.dp2px(mBinder.getContext(), 18);
            drawable.setBounds(0, 0, dp, dp2);//设置宽高
        }
        mBinder.setCompoundDrawables(drawable, null, null, null);
        mBinder.setText(com.torlanex.jgj.jianpan.R.string.labor_filter);
        mBinder.setCompoundDrawablePadding(DisplayUtils.dp2px(mBinder.getContext(), 4));

    }

    @Override
    protected void subscribeObserver() {
        // On a failed request only the refresh and load-more spinners stop; the rows already shown
        // stay unchanged.
        mViewModel.unitExceptionLiveData.observe(this, throwable -> {
            mViewBinding.srl.finishLoadMore();
            mViewBinding.srl.finishRefresh();
        });
        // first is the page number, second the rows of that page.
        mViewModel.listUnitLiveData.observe(this, integerListPair -> {
            mViewBinding.srl.finishLoadMore();
            mViewBinding.srl.finishRefresh();
            page = integerListPair.first;
            int rowCount = 20;
            if (page == 1) {
                // Page 1 replaces the rows; later pages append. For example, page 3 with 12 rows
                // adds 12 rows and turns load-more off.
                list.clear();
                mViewBinding.srl.setEnableLoadMore(true);
            }
            // A page shorter than 20 rows is taken as the last one and load-more is switched off.
            // Any reload of page 1 switches it back on.
            if (integerListPair.second.size() < rowCount) {
                mViewBinding.srl.setEnableLoadMore(false);
            }
            list.addAll(integerListPair.second);
            // Reset to the grey background on every result; only the empty, unfiltered, no-keyword
            // case below turns it white.
            mViewBinding.llSearchBg.setBackgroundColor(ContextCompat.getColor(this, com.torlanex.jgj.jianpan.R.color.color_f7f8f9));
            // With no rows the list and the bottom add bar are hidden and the empty view with its
            // add button is shown.
            if (list.isEmpty()) {
                emptyViewBinding.defaultLayout.setVisibility(View.VISIBLE);
                mViewBinding.srl.setVisibility(View.INVISIBLE);
                mViewBinding.llAddUnit.setVisibility(View.GONE);

                // With an empty keyword, the search box and filter are hidden unless a specific
                // label is set; then kinds 1 and 2 keep both so the user can change or clear the
                // filter.
                if (TextUtils.isEmpty(mViewBinding.etKeyword.getClearEditText().getText().toString())) {
                    mViewBinding.etKeyword.setVisibility(View.INVISIBLE);
                    rightFilter.setVisibility(View.GONE);
                    //如果没有筛选过，不展示筛选
                    if (label == null || label.getId() == -1) {
                        rightFilter.setVisibility(View.GONE);
                        mViewBinding.llSearchBg.setBackgroundColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.white));
                    } else {
                        mViewBinding.etKeyword.setVisibility(type.getId() == 1 || type.getId() == 2 ? View.VISIBLE : View.GONE);
                        rightFilter.setVisibility(type.getId() == 1 || type.getId() == 2 ? View.VISIBLE : View.GONE);
                    }
                } else {
                    // A keyword gave no rows, so the search box stays visible for the user to edit
                    // it.
                    mViewBinding.etKeyword.setVisibility(View.VISIBLE);
                    rightFilter.setVisibility(type.getId() == 1 || type.getId() == 2 ? View.VISIBLE : View.GONE);
                }


            } else {
                mViewBinding.etKeyword.setVisibility(View.VISIBLE);
                rightFilter.setVisibility(View.VISIBLE);
                emptyViewBinding.defaultLayout.setVisibility(View.INVISIBLE);
                mViewBinding.srl.setVisibility(View.VISIBLE);
                mViewBinding.llAddUnit.setVisibility(View.VISIBLE);
                rightFilter.setVisibility(type.getId() == 1 || type.getId() == 2 ? View.VISIBLE : View.GONE);
                // The adapter is notified only here, when there are rows to show.
                listAdapter.notifyDataSetChanged();
            }

        });
        mViewModel.listLabelTypeLiveData.observe(this, list -> {

            // A synthetic "全部类型" entry with id -1 is inserted at index 0 of the received list
            // itself.
            UnitLabelTypeBean unitLabelTypeBean = new UnitLabelTypeBean();
            unitLabelTypeBean.setTag_type_name("全部类型");
            unitLabelTypeBean.setId(-1);
            list.add(0, unitLabelTypeBean);
            // Matches by id, so the previous choice stays selected whenever this list holds a tag
            // with the same id as label; otherwise the prepended "all types" entry is selected.
            UnitLabelTypeBean selectLabel = Utils.find(list, labelLocal -> label != null && Objects.equals(label.getId(), labelLocal.getId()));
            // If no tag matches, for example on first load with label null, the "all types" entry
            // is marked selected.
            typeAdapter.setList(list, selectLabel != null ? selectLabel : unitLabelTypeBean);


        });
        // Any add or edit of a unit reloads the list from page 1 with the current label and
        // keyword.
        mViewModel.unitChangeLiveData.observe(this, integer -> getListData(1));
        mViewModel.labelChangeLiveData.observe(this, integer -> {
            // Labels are fetched again after a label change; the observer above keeps the current
            // choice by id.
            mViewModel.getUnitLabelType(getClassType(), getGroupId(), type);
        });

    }


    @Override
    protected void dataObserve() {
        // The first list request goes out for every kind; labels are requested only for kinds 1
        // and 2, the kinds with a filter.
        getListData(1);
        //请求筛选列表
        if(type.getId() == 1||type.getId()==2){
            mViewModel.getUnitLabelType(getClassType(), getGroupId(), type);
        }
    }

    private void getListData(int page) {
        // The page argument shadows the field, which changes only when a result arrives; label id
        // -1 is sent as null and the keyword is read fresh from the box.
        mViewModel.getUnitList(getClassType(), getGroupId(), type, label != null && label.getId() == -1 ? null : label, mViewBinding.etKeyword.getClearEditText().getText().toString(), page);
    }
}
