/*
 * A right-side drawer panel that lists labor companies for the user to pick, with a search box
 * that narrows the list and an optional load-more hook. The host must call inflateView with its
 * DrawerLayout first, then pass data through setLaborCompanyList. That call rebuilds or refills
 * the adapter, resets the search text and filter, and installs an item-click handler. The handler
 * reports the chosen company through OnDrawerOperationListener and closes the drawer. Typing in
 * the search field runs filterData, which matches against the stored full list and swaps the
 * adapter contents, switching the empty view between "no data" and "no results" text.
 */
package com.dortario.mvvm.laborteam;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.laborteam.adapter.LaborCompanyAdapter;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.jgj.corporate.databinding.DrawerSelectLaborBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerSelectLabor extends RelativeLayout implements View.OnClickListener {

    /**
     * Both bindings are set only in inflateView and stay null before it runs.
     */
    private DrawerSelectLaborBinding mViewBinding;
    private EmptyViewBinding mEmptyViewBinding;
    private DrawerLayout drawerLayout;
    private OnDrawerOperationListener onDrawerOperationListener;
    /**
     * When this is null, initAdapter uses scroll mode 1 and registers no load-more listener.
     */
    private OnLoadMoreListener listener = null;
    /**
     * True when the host reports no further pages; it is passed straight to setNoMoreData and
     * remembered so initAdapter can reapply it.
     */
    private boolean moreData;
    private LaborCompanyAdapter laborAdapter;
    /**
     * The full, unfiltered list the host last passed in; filterData always searches this, not the
     * adapter's current items.
     */
    private List<UnitListBean> laborCompanyList;
    /**
     * The latest search text, compared inside the background task so an outdated query can be
     * dropped.
     */
    private String matchString;

    public DrawerSelectLabor(Context context) {
        super(context);
    }

    public DrawerSelectLabor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before setLaborCompanyList or onClick, which use mViewBinding without a null check;
     * setNotMoreData checks for null, so it may be called earlier.
     */
    public void inflateView(DrawerLayout drawerLayout) {

        View view = inflate(getContext(), R.layout.drawer_select_labor, this);
        mViewBinding = DrawerSelectLaborBinding.bind(view);
        mEmptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        this.drawerLayout = drawerLayout;
        mViewBinding.bottomLayout.getBinding().flBottom.setOnClickListener(this);
        mViewBinding.imgFilterBackTop.setOnClickListener(this);
        mViewBinding.layoutInput.setHint("请输入劳务公司名称查找");
        mViewBinding.txtFilterTitle.setText("选择所属劳务公司");
        mEmptyViewBinding.defaultDesc.setText("暂无劳务公司数据");
        mViewBinding.fmBottom.setVisibility(VISIBLE);
        initRecycler();
        initSeatchEdit();
    }

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Also ends any pending load-more state, so the host calls this after each page arrives.
     */
    public void setNotMoreData(boolean moreData) {
        this.moreData = moreData;
        if (mViewBinding != null) {
            mViewBinding.smartRefresh.setNoMoreData(moreData);
            mViewBinding.smartRefresh.finishLoadMore();
        }
    }

    /**
     * 刷新数据
     */
    public void notifyDataSetChanged() {
        // Has an effect only once setLaborCompanyList has created the adapter.
        if (laborAdapter != null) {
            laborAdapter.notifyDataSetChanged();
        }
    }

    private void initSeatchEdit() {
        InputFilter[] filterArray = new InputFilter[1];
        // Search text is capped at 20 characters.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(20);
        filterArray[0] = filter;
        mViewBinding.layoutInput.getClearEditText().setFilters(filterArray);
        mViewBinding.layoutInput.getClearEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mViewBinding.recylerview.setLayoutManager(manager);
    }

    /**
     * The list may be null. The click listener is reinstalled on every call and reads from the
     * adapter, so a tap inside filtered results returns the bean shown at that position.
     */
    public void setLaborCompanyList(int selectId, @Nullable List<UnitListBean> laborCompanyList) {
        this.laborCompanyList = laborCompanyList;
        initAdapter(selectId, laborCompanyList);

        laborAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onDrawerOperationListener != null) {
                onDrawerOperationListener.selectLaborCompany(laborAdapter.getItem(position));
            }
            closeDrawerLayout();
        });

    }

    /**
     * The search box is hidden when there is nothing to search.
     */
    private void initAdapter(int selectId, @Nullable List<UnitListBean> list) {
        mViewBinding.layoutInput.setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
        // The adapter is created and attached once; later calls only replace its data.
        if (laborAdapter == null) {
            laborAdapter = new LaborCompanyAdapter(list == null ? new ArrayList<>() : list);
            mViewBinding.recylerview.setAdapter(laborAdapter);
            LUtils.e("------subscribeObserver----dataObserve---44444---");
        } else {
            LUtils.e("------subscribeObserver----dataObserve---5555---");
            laborAdapter.setNewData(list == null ? new ArrayList<>() : list);
        }

        // The listener is read only here, so setListener must be called before setLaborCompanyList
        // for load-more to be registered.
        if (listener == null) {
            mViewBinding.smartRefresh.setPureScrollMode(1);
        } else {
            mViewBinding.smartRefresh.setPureScrollMode(5);
            mViewBinding.smartRefresh.setOnLoadMoreListener(listener);
        }
        setNotMoreData(moreData);
        mEmptyViewBinding.defaultLayout.setVisibility(list == null || list.isEmpty() ? VISIBLE : GONE);
        mEmptyViewBinding.defaultDesc.setText("暂无劳务公司数据");

        // Clearing the input and the adapter's filter means each reload shows the full list with
        // the given id marked as selected.
        laborAdapter.setSelectLaborId(selectId);
        mViewBinding.layoutInput.setEditTextValue("");
        laborAdapter.setFilterValue(null);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.img_filter_back_top) {
            closeDrawerLayout();
        } else if (viewId == R.id.fl_bottom) {
            Log.i("DrawerSelectLabor", "点击了按钮");

            // getContext must be an Activity, because it is cast here and in filterData.
            CompanyInformationAddActivity.start( (Activity) getContext(),2, GlobalVariable.getClassType(), GlobalVariable.getGroupId());

        }
    }

    /**
     * Records s as the newest query and queues a pool task; if "a" then "ab" are typed before the
     * first task starts, that task sees matchString "ab" and returns, so only "ab" is applied.
     * Matching itself runs on the UI thread.
     */
    private void filterData(String s) {
        // Input typed before any list has been set is ignored.
        if (laborAdapter == null) return;
        matchString = s;
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (!s.equals(matchString)) return;
            ((Activity) getContext()).runOnUiThread(() -> {
                List<UnitListBean> match = SearchMatchingUtil.match(UnitListBean.class, laborCompanyList, s);
                laborAdapter.setFilterValue(s);
                if (match != null && !match.isEmpty()) {
                    laborAdapter.setNewData(match);
                    mEmptyViewBinding.defaultLayout.setVisibility(GONE);
                } else {
                    // With no match, the message shows "no data" when the source list itself is
                    // empty and "no results" otherwise.
                    laborAdapter.setNewData(new ArrayList<>());
                    mEmptyViewBinding.defaultLayout.setVisibility(VISIBLE);
                    mEmptyViewBinding.defaultDesc.setText(laborCompanyList == null || laborCompanyList.isEmpty() ? "暂无劳务公司数据" : "未搜索到相关内容");
                }
            });


        });
    }

    /**
     * Does nothing before inflateView has stored a DrawerLayout; the panel is expected on the END
     * side.
     */
    private void closeDrawerLayout() {
        if (drawerLayout != null)
            drawerLayout.closeDrawer(Gravity.END);
    }

    public void setOnDrawerOperationListener(OnDrawerOperationListener onDrawerOperationListener) {
        this.onDrawerOperationListener = onDrawerOperationListener;
    }

    public interface OnDrawerOperationListener {

        void selectLaborCompany(UnitListBean bean);

    }
}
