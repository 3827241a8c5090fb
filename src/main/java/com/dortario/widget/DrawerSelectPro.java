/*
 * Hosts an end-edge drawer panel that lists selectable options in one of three modes. setGroupList
 * sets mode 1, setLaborGroupList mode 2 and setUnitList mode 3; each records the mode in
 * lookingType and rebinds one shared ProjectManageAdapter through initAdapter. inflateView must be
 * called first, because it stores the DrawerLayout and creates the binding that every other method
 * uses. In modes 1 and 2, typed text filters the held list locally. In mode 3, text changes are
 * debounced into a page-1 load request, load-more asks for later pages, and results come back
 * through another setUnitList call; tapping an item reports it to the mode's listener and closes
 * the drawer.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.personmanage.adapter.ProjectManageAdapter;
import com.dortario.util.DensityUtils;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.talbenor.library_base.R;
import com.torlanex.jgj.corporate.databinding.DrawerSelectProBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawerSelectPro extends RelativeLayout implements View.OnClickListener {
    private DrawerLayout drawerLayout;
    private DrawerSelectProBinding mViewBinding;
    private EmptyViewBinding mEmptyViewBinding;
    /**
     * Source list for local filtering in mode 1; filterData reads it when lookingType is 1.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> groupList;
    /**
     * Source list for local filtering in mode 2; filterData reads it for any lookingType other
     * than 1.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> laborGroupList;
    private ProjectManageAdapter projectManageAdapter;
    private OnDrawerOperationListener onDrawerOperationListener;
    private OnDrawerOperationUnitListener onDrawerOperationUnitListener;
    private OnBtnClickListener onBtnClickListener;
    /**
     * Latest query handed to filterData; queued filter tasks compare their own query against it
     * and drop out once a newer one has arrived.
     */
    private String matchString;
    /**
     * Last trimmed search text in mode 3, used both to skip unchanged input and as the query for
     * page-1 reloads.
     */
    private String lastInputText = "";
    /**
     * 1 is the project list, 2 the labor group list, 3 the remotely paged unit list; it stays 0
     * until one of the set methods runs.
     */
    private int lookingType;
    private List<FiltrateCommonOptionView.CommonOptionBean> unitList;
    /**
     * Reset to 1 by the debounced search and pre-incremented by each load-more, so a search
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    private int unitPage = 1;
    /**
     * Posted with a delay on the search view; it restarts paging from page 1 using lastInputText.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            unitPage = 1;
            if (onDrawerOperationUnitListener != null) {
                onDrawerOperationUnitListener.load(unitPage, lastInputText);
            }
        }
    };

    public DrawerSelectPro(Context context) {
        super(context);
    }


    public DrawerSelectPro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EmptyViewBinding is bound to the same inflated root, so the empty-state views belong to this
     * layout; the add button starts hidden and only mode 3 shows it.
     */
    public void inflateView(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mViewBinding = DrawerSelectProBinding.inflate(inflater, this, true);
        mEmptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        // The listener sits on the button's inner flBottom view, which is why onClick matches the
        // fl_bottom id and not the button itself.
        mViewBinding.btnAdd.getBinding().flBottom.setOnClickListener(this);
        mViewBinding.btnAdd.setVisibility(View.GONE);
        initRecycler();
        initSearchEdit();
        setViewOnClick();

    }

    private void initSearchEdit() {
        // Caps the search text at 20 characters.
        mViewBinding.layoutInput.getClearEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        mViewBinding.layoutInput.clearEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_cccccc));
        mViewBinding.layoutInput.setSearchMarginLeft(DensityUtils.dp2px(getContext(), 4));
        mViewBinding.layoutInput.setSearchImg(com.torlanex.jgj.jianpan.R.drawable.statistics_search);
        mViewBinding.layoutInput.getClearEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mode 3 skips local filtering; its search runs through afterTextChanged instead.
                if (lookingType == 3) {
                    return;
                }
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (lookingType == 3) {
                    if (onDrawerOperationUnitListener
                            != null) {
                        // Trimming means edits that only add or remove surrounding spaces do not
                        // count as a new query; for example, typing a space after "abc" still
                        // gives "abc", and the next check returns early without scheduling a load.
                        String inputText = editable.toString().trim();
                        if (TextUtils.equals(lastInputText, inputText)) {
                            return;
                        }
                        lastInputText = inputText;
                        // debounce: only the last input within 300ms triggers a load
                        mViewBinding.layoutInput.removeCallbacks(runnable);
                        mViewBinding.layoutInput.postDelayed(runnable, 300);
                    }
                }
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewBinding.recylerview.setLayoutManager(layoutManager);
    }

    /**
     * Mode 1: an item tap reports selectGroup and then closes the drawer, which also happens when
     * no listener is set.
     */
    public void setGroupList(String groupId, List<FiltrateCommonOptionView.CommonOptionBean> groupList) {
        this.groupList = groupList;
        lookingType = 1;
        setBtnVisible(lookingType);
        initAdapter(groupId, groupList);
        projectManageAdapter.setSelectGroupId(groupId);
        projectManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onDrawerOperationListener != null) {
                FiltrateCommonOptionView.CommonOptionBean optionBean = projectManageAdapter.getItem(position);
                onDrawerOperationListener.selectGroup(optionBean);

            }
            closeDrawerLayout();
        });
    }

    /**
     * Mode 2 works like mode 1 but stores into laborGroupList and reports selectLaborGroup.
     */
    public void setLaborGroupList(String groupId, List<FiltrateCommonOptionView.CommonOptionBean> groupList) {
        this.laborGroupList = groupList;
        lookingType = 2;
        setBtnVisible(lookingType);
        initAdapter(groupId, groupList);
        projectManageAdapter.setSelectGroupId(groupId);
        projectManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onDrawerOperationListener != null) {
                FiltrateCommonOptionView.CommonOptionBean optionBean = projectManageAdapter.getItem(position);
                onDrawerOperationListener.selectLaborGroup(optionBean);

            }
            closeDrawerLayout();
        });
    }

    /**
     * Called with each result from a mode-3 load; initAdapter replaces the shown data with the
     * given list, so it must hold every row meant to be visible.
     */
    public void setUnitList(String selectGroupId, List<FiltrateCommonOptionView.CommonOptionBean> unitList, boolean noMoreData) {
        lookingType = 3;
        this.unitList = unitList;
        setBtnVisible(lookingType);
        initAdapter(selectGroupId, unitList);
        projectManageAdapter.setSelectGroupId(selectGroupId);
        // Must come after initAdapter, which ends by clearing the filter value; this restores the
        // highlight for the current search text.
        projectManageAdapter.setFilterValue(lastInputText);
        projectManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onDrawerOperationUnitListener != null) {
                    FiltrateCommonOptionView.CommonOptionBean optionBean = projectManageAdapter.getItem(position);
                    onDrawerOperationUnitListener.select(optionBean);
                }
                closeDrawerLayout();
            }
        });
        // Ends any running refresh or load-more animation; load-more is switched back on here
        // because initAdapter turned it off, and noMoreData true stops further page requests.
        mViewBinding.smartRefresh.setNoMoreData(noMoreData);
        mViewBinding.smartRefresh.finishRefresh();
        mViewBinding.smartRefresh.finishLoadMore();
        mViewBinding.smartRefresh.setEnableLoadMore(true);
    }

    /**
     * Disables refresh and load-more and removes the load-more listener first, so modes 1 and 2
     * never page and only mode 3 adds paging back.
     */
    private void initAdapter(String selectGroupId, List<FiltrateCommonOptionView.CommonOptionBean> groupList) {
        mViewBinding.smartRefresh.setEnableLoadMore(false);
        mViewBinding.smartRefresh.setEnableRefresh(false);
        mViewBinding.smartRefresh.setOnLoadMoreListener(null);
        switch (lookingType) {
            //项目
            case 1: {
                mViewBinding.layoutInput.setHint(com.torlanex.jgj.jianpan.R.string.input_pro);
                mViewBinding.txtFilterTitle.setText(com.torlanex.jgj.jianpan.R.string.add_pro_expenditure_hint1);
                mEmptyViewBinding.defaultDesc.setText(com.torlanex.jgj.jianpan.R.string.no_pro_def);
            }
            break;
            //劳务班组
            case 2: {
                mViewBinding.layoutInput.setHint("请输入劳务班组名称");
                mViewBinding.txtFilterTitle.setText("选择劳务班组");
                mEmptyViewBinding.defaultDesc.setText("暂无劳务班组数据");
            }
            break;
            //收款单位
            case 3: {
                mViewBinding.layoutInput.setHint("请输入单位名称");
                mViewBinding.txtFilterTitle.setText("选择收款单位");
                mEmptyViewBinding.defaultDesc.setText("暂无数据~");
                // Pre-increments unitPage before asking for the next page with the search box's
                // current text; with no listener it finishes loading at once so the footer does
                // not stay in its loading state.
                mViewBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                    if (onDrawerOperationUnitListener != null) {
                        onDrawerOperationUnitListener.load(++unitPage, mViewBinding.layoutInput.getEditTextValue());
                    } else {
                        mViewBinding.smartRefresh.finishLoadMore();
                    }
                });
            }
            break;
        }
        // The adapter is created once, on the first call, and later calls only swap its data; a
        // null list is treated as empty in both branches.
        if (projectManageAdapter == null) {
            projectManageAdapter = new ProjectManageAdapter(groupList == null ? new ArrayList<>() : groupList);
            mViewBinding.recylerview.setAdapter(projectManageAdapter);
            LUtils.e("------subscribeObserver----dataObserve---" + 44444 + "---");
        } else {
            LUtils.e("------subscribeObserver----dataObserve---" + 5555 + "---");

            projectManageAdapter.setNewData(groupList == null ? new ArrayList<>() : groupList);
        }

        // The empty-state view shows for a null or empty list.
        mEmptyViewBinding.defaultLayout.setVisibility(groupList == null || groupList.isEmpty() ? View.VISIBLE : View.GONE);
        projectManageAdapter.setType(lookingType);
        projectManageAdapter.setSelectGroupId(selectGroupId);
        // This line reads drawerLayout, so inflateView must have run. While the drawer is open in
        // mode 3 (a search reload or a further page), the search box stays visible and keeps its
        // text even when no results come back. In every other case the box and its divider are
        // hidden for an empty list and the text is cleared.
        if (lookingType == 3 && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mViewBinding.layoutInput.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layoutInput.setVisibility(groupList == null || groupList.isEmpty() ? View.GONE : View.VISIBLE);
            mViewBinding.view5.setVisibility(groupList == null || groupList.isEmpty() ? View.GONE : View.VISIBLE);
            mViewBinding.layoutInput.setEditTextValue("");
        }
        projectManageAdapter.setFilterValue(null);
    }

    /**
     * The add button is shown only in mode 3.
     */
    private void setBtnVisible(int lookingType) {
        mViewBinding.btnAdd.setVisibility(lookingType == 3 ? View.VISIBLE : View.GONE);
    }


    private void setViewOnClick() {
        setOnClick(mViewBinding.imgFilterBackTop, mViewBinding.btnAdd);
    }

    /**
     * Registers this view as the click handler for each given view.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The back image closes the drawer; fl_bottom, the add button's inner view, forwards the
        // tap to onBtnClickListener.
        if (view.getId() == com.torlanex.jgj.jianpan.R.id.img_filter_back_top) {
            closeDrawerLayout();
        } else if (view.getId() == com.torlanex.jgj.jianpan.R.id.fl_bottom) {
            if (onBtnClickListener != null) {
                onBtnClickListener.onClick();
            }
        }
    }

    /**
     * description 过滤搜索
     * 类型 1项目  其他 劳务班组
     */
    private void filterData(String matchString) {
        // Returns when no set method has created the adapter yet.
        if (projectManageAdapter == null) {
            return;
        }
        // Recording the newest query before queuing lets each task see whether it has been
        // superseded.
        this.matchString = matchString;
        // The task hops from the pool thread back to the UI thread and checks for staleness on
        // both sides. The cast requires this view to sit in an Activity context.
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (!matchString.equals(this.matchString)) {
                return;
            }
            ((Activity) getContext()).runOnUiThread(() -> {
                if (!matchString.equals(this.matchString)) {
                    return;
                }
                ((Activity) getContext()).runOnUiThread(() -> {
                    // Only modes 1 and 2 reach this point, because onTextChanged returns early in
                    // mode 3.
                    List<FiltrateCommonOptionView.CommonOptionBean> selectList = lookingType == 1 ? groupList : laborGroupList;
                    ArrayList<FiltrateCommonOptionView.CommonOptionBean> targetList = (ArrayList<FiltrateCommonOptionView.CommonOptionBean>) SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, selectList, matchString);
                    projectManageAdapter.setFilterValue(matchString);
                    // When nothing matches, the adapter gets an empty list and the empty-state
                    // view is shown; otherwise the matches replace the data.
                    if (targetList == null || targetList.isEmpty()) {
                        mEmptyViewBinding.defaultLayout.setVisibility(View.VISIBLE);
                        projectManageAdapter.setNewData(new ArrayList<FiltrateCommonOptionView.CommonOptionBean>());
                    } else {
                        projectManageAdapter.setNewData(targetList);
                        mEmptyViewBinding.defaultLayout.setVisibility(View.GONE);

                    }
                });
            });
        });

    }

    /**
     * Also cancels any pending debounced search, so closing the drawer does not trigger a load
     * afterwards.
     */
    private void closeDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
        if (mViewBinding != null) {
            mViewBinding.layoutInput.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending debounced load once the view leaves the window.
        if (mViewBinding != null) {
            mViewBinding.layoutInput.removeCallbacks(runnable);
        }
    }

    public void setOnDrawerOperationListener(OnDrawerOperationListener onDrawerOperationListener) {
        this.onDrawerOperationListener = onDrawerOperationListener;
    }

    public void setOnDrawerOperationUnitListener(OnDrawerOperationUnitListener onDrawerOperationUnitListener) {
        this.onDrawerOperationUnitListener = onDrawerOperationUnitListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /**
     * Receives item taps in mode 1 (selectGroup) and mode 2 (selectLaborGroup).
     */
    public interface OnDrawerOperationListener {
        void selectGroup(FiltrateCommonOptionView.CommonOptionBean bean);

        void selectLaborGroup(FiltrateCommonOptionView.CommonOptionBean bean);
    }

    /**
     * Used only in mode 3: select reports a tapped unit, and load(page, text) asks the host for a
     * page of results, which it answers with setUnitList.
     */
    public interface OnDrawerOperationUnitListener {
        void select(FiltrateCommonOptionView.CommonOptionBean bean);

        void load(int page, String text);
    }

    /**
     * Called when the mode-3 add button is tapped.
     */
    public interface OnBtnClickListener {
        void onClick();
    }
}
