/*
 * Builds a project picker panel: a horizontal tab strip filters a paged, searchable vertical
 * project list with pull-to-refresh and load-more. Every list request goes through
 * getCompanyGroupList485 with the current page, the search box text and the selected tab. Results
 * come back through the observed companyGroupListData into changeList, which replaces the list on
 * page 1 and appends on later pages. The constructors build views and listeners, but requests only
 * happen once upData has supplied a view model, and destroy detaches it again. The fields page,
 * oldSearch, mList and mListTab are shared by all these callbacks.
 */
package com.dortario.fragment.home.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.home.adapter.ProjectSelectListAdapter;
import com.dortario.fragment.home.adapter.ProjectSelectTabAdapter;
import com.dortario.fragment.home.bean.ProjectBean;
import com.dortario.fragment.home.bean.TabListBean;
import com.dortario.fragment.home.viewmodel.HomeWorkFunctionViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.ScreenUtils;
import com.torlanex.jgj.corporate.databinding.HomeFunctionProjectListPopwindowBinding;
import com.torlanex.workerimpl.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ProjectPopWindow extends LinearLayout implements SelectPopWindowBase {

    /**
     * Inflated into this layout by setPopView; the constructors call that first, so every other
     * method can assume it is set.
     */
    HomeFunctionProjectListPopwindowBinding binding;
    private ProjectSelectTabAdapter tabAdapter;
    private ProjectSelectListAdapter selectListAdapter;
    /**
     * Receives project taps and reopen results; while null, taps on list items do nothing.
     */
    private OperatingListener onOperatingListener;
    @SuppressLint("NotifyDataSetChanged")
    private Observer<List<ProjectBean>> listObserver = list -> {
        changeList(list);
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        selectListAdapter.notifyDataSetChanged();
    };
    @SuppressLint("NotifyDataSetChanged")
    private Observer<List<TabListBean>> listTagObserver = list -> {
        this.mListTab.clear();
        if (list != null) {
            this.mListTab.addAll(list);
        }
        tabAdapter.notifyDataSetChanged();
    };
    private HomeWorkFunctionViewModel viewModel;
    /**
     * Both lists back their adapters directly, so they are only ever cleared and refilled, never
     * reassigned.
     */
    private List<TabListBean> mListTab = new ArrayList<>();
    private List<ProjectBean> mList = new ArrayList<>();
    /**
     * Debounced search step. A non-empty query hides the tab strip, which makes getSelectTab
     * return -1, so searching is not limited by a tab. It returns early when the text equals the
     * last query actually sent.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String value = binding.searchLayout.getEditTextValue();
            binding.recyclerViewH.setVisibility(TextUtils.isEmpty(value) ? VISIBLE : GONE);
            if (TextUtils.equals(oldSearch, value)) {
                return;
            }
            if (viewModel != null) {
                // A new query always starts from the first page, so changeList will discard the
                // old results.
                page = 1;
                viewModel.getCompanyGroupList485(page,
                        binding.searchLayout.getEditTextValue(),
                        getSelectTab());
                // Recorded only after a request was sent; if the view model was missing, the same
                // text is tried again on the next run.
                oldSearch = value;
            }

        }
    };
    /**
     * One-based page of the current query; load-more increments it, and every other request resets
     * it to 1.
     */
    int page = 1;
    private String oldSearch = "";

    @Override
    public void setOnOperatingListener(OperatingListener onOperatingListener) {
        this.onOperatingListener = onOperatingListener;
    }

    /**
     * Each constructor must run setPopView before setPopViewListener, because the listeners are
     * attached to views from the binding.
     */
    public ProjectPopWindow(Context context) {
        super(context);
        setPopView();
        setPopViewListener();
    }

    public ProjectPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPopView();
        setPopViewListener();
    }

    public ProjectPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPopView();
        setPopViewListener();
    }

    private void setPopViewListener() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with the same search text and tab as the pages already
                // shown.
                page++;
                if (viewModel != null) {
                    viewModel.getCompanyGroupList485(page,
                            binding.searchLayout.getEditTextValue(),
                            getSelectTab());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (viewModel != null) {
                    viewModel.getCompanyGroupList485(page,
                            binding.searchLayout.getEditTextValue(),
                            getSelectTab());
                }
            }
        });
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restarts a 200 ms timer on every edit, so typing several characters quickly
                // triggers only one request after the user pauses.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 200);
            }
        });
    }

    /**
     * Returns the panel to its initial state: clears the remembered query, empties the search box,
     * shows the tab strip and stops both indicators. The request is posted to run on a later pass
     * of the message loop. Its last argument is true only while companyGroupListData still holds
     * no value.
     */
    @Override
    public void loadLazyData() {
        oldSearch = "";
        binding.searchLayout.setEditTextValue("");
        binding.recyclerViewH.setVisibility(VISIBLE);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.post(() -> {
            page = 1;
            if (viewModel != null) {
                viewModel.getCompanyGroupList485(page,
                        binding.searchLayout.getEditTextValue(), getSelectTab(), viewModel.companyGroupListData.getValue() == null);
            }
        });
    }

    /**
     * Binds the view model. Each observer is removed before it is observed again, so calling this
     * twice does not register a second copy. LiveData would throw if the same observer were
     * registered with a different owner.
     */
    @Override
    public void upData(HomeWorkFunctionViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        // The create listener is read only here, so setOnClickCreateListener must be called before
        // upData for it to reach the button.
        binding.llCreateItem.setOnClickListener(onClickCreateListener);
        binding.searchLayout.setHint("请输入项目名称查找");
        viewModel.companyGroupListData.removeObserver(listObserver);
        viewModel.companyGroupListData.observe(lifecycleOwner, listObserver);
        viewModel.companyGroupListTagData.removeObserver(listTagObserver);
        viewModel.companyGroupListTagData.observe(lifecycleOwner, listTagObserver);
        loadLazyData();
        viewModel.localTabData();
    }


    /**
     * Caps the list at 42% of the screen height when isCurrent is true, otherwise 46%. On a 2000
     * px screen that is 840 or 920 px. The empty view gets the same height, so the panel keeps its
     * size when there are no results.
     */
    public void resize(boolean isCurrent) {
        double h = isCurrent ? 0.42 : 0.46;
        int height = (int) (h * (double) ScreenUtils.getScreenHeight(getContext()));
        binding.recyclerViewV.setMaxHeight(height);
        View emptyLayout = binding.multipleView.getEmptyView();
        if (emptyLayout != null) {
            ViewGroup.LayoutParams layoutParams = emptyLayout.getLayoutParams();
            layoutParams.height = height;
            emptyLayout.setLayoutParams(layoutParams);
        }
    }

    View.OnClickListener onClickCreateListener;

    /**
     * Uses the 46% size and sets up the shared empty view with a "no data" message and a hidden
     * button.
     */
    private void setPopView() {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        binding = HomeFunctionProjectListPopwindowBinding.inflate(LayoutInflater.from(getContext()), this);
        resize(false);
        View emptyLayout = binding.multipleView.getEmptyView();
        if (emptyLayout != null) {
            emptyLayout.findViewById(com.torlanex.signimpl.R.id.defaultLayout).setVisibility(VISIBLE);
            TextView defaultDesc = emptyLayout.findViewById(com.torlanex.jgj.jianpan.R.id.defaultDesc);
            View defaultBtn = emptyLayout.findViewById(com.jz.common.R.id.defaultBtn);
            // INVISIBLE rather than GONE keeps the button's space in the empty layout.
            defaultBtn.setVisibility(INVISIBLE);
            defaultDesc.setText("暂无数据");
        }
        initRecycler();
    }


    private void initRecycler() {
        binding.recyclerViewH.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewH.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildLayoutPosition(view);
                if (adapterPosition != 0) {
                    outRect.left = DensityUtils.dp2px(getContext(), 28);
                } else {
                    outRect.left = 0;
                }
            }
        });
        binding.recyclerViewV.setLayoutManager(new LinearLayoutManager(getContext()));
        mListTab.clear();
        // Starts with no tab selected (-1); getSelectTab also reports -1 while the strip is
        // hidden.
        tabAdapter = new ProjectSelectTabAdapter(mListTab, -1);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat clicks on the same position are ignored, as is any click before a
                // view model is bound.
                if (viewModel == null || !FastClickUtil.isSafeFastDoubleClick(String.valueOf(position))) {
                    return;
                }
                int lastSelectType = tabAdapter.getSelectTab();
                TabListBean tabListBean = (TabListBean) tabAdapter.getData().get(position);
                if (lastSelectType == tabListBean.getType()) {
                    // 选择同一个不进行刷新
                    return;
                }
                // Clears the old tab's projects at once so they are not shown while the new tab
                // loads.
                mList.clear();
                selectListAdapter.notifyDataSetChanged();
                tabAdapter.setSelectTab(tabListBean.getType());
                page = 1;
                viewModel.getCompanyGroupList485(page,
                        binding.searchLayout.getEditTextValue(),
                        getSelectTab(),
                        true);
            }
        });
        binding.recyclerViewH.setAdapter(tabAdapter);
        selectListAdapter = new ProjectSelectListAdapter(mList);
        // Registers the tapped project through setIndexList unless the tap is a fast repeat. The
        // listener is still told, whenever it is set, whether the project is the current group.
        selectListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onOperatingListener == null) {
                        return;
                    }
                    ProjectBean projectBean = (ProjectBean) selectListAdapter.getData().get(position);
                    if (viewModel != null && FastClickUtil.isSafeFastDoubleClick(view)) {
                        viewModel.setIndexList(projectBean.getClass_type(),
                                projectBean.getGroup_id(),
                                GlobalVariable.getBelongCompanyId(),
                                GlobalVariable.getBelongCompanyName());
                    }
                    onOperatingListener.onClick(view,
                            TextUtils.equals(projectBean.getGroup_id(),
                                    GlobalVariable.getGroupId()));
                }
        );
        selectListAdapter.setCollectLickListener(new ProjectSelectListAdapter.CollectLickListener() {
            @Override
            public void onCollect(int position) {
                if (viewModel == null || !FastClickUtil.isSafeFastDoubleClick(String.valueOf(position))) {
                    return;
                }
                // setCompanyGroupStar returns a one-off LiveData; a true result reloads page 1 so
                // the list reflects the new state.
                MutableLiveData<Boolean> liveData = viewModel.setCompanyGroupStar(mList.get(position).getClass_type(),
                        mList.get(position).getGroup_id());
                liveData.observeForever(new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Removed on the first value so this observer handles exactly one result
                        // and is not kept alive afterwards.
                        liveData.removeObserver(this);
                        if (aBoolean != null && aBoolean && viewModel != null) {
                            page = 1;
                            viewModel.getCompanyGroupList485(page, binding.searchLayout.getEditTextValue(), getSelectTab());
                        }
                    }
                });
            }

            @Override
            public void onReOpen(int position) {
                if (viewModel == null || !FastClickUtil.isSafeFastDoubleClick(String.valueOf(position))) {
                    return;
                }
                // Read before the asynchronous call, so a later reload of mList cannot change
                // which group the callback reopens.
                String classType = mList.get(position).getClass_type();
                String groupId = mList.get(position).getGroup_id();
                MutableLiveData<Boolean> liveData = viewModel.reOpen(classType, groupId);
                liveData.observeForever(new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        liveData.removeObserver(this);
                        if (aBoolean != null && aBoolean) {
                            // On success, updates the group messages, registers the group, shows a
                            // success notice and notifies the listener with no view and false.
                            GroupMessageUtil.reOpen(groupId, classType);
                            if (viewModel != null) {
                                viewModel.setIndexList(classType, groupId,
                                        GlobalVariable.getBelongCompanyId(), GlobalVariable.getBelongCompanyName());
                            }
                            CommonMethod.makeNoticeLong(getContext().getApplicationContext(), getContext().getString(com.torlanex.jgj.jianpan.R.string.open_success), true);
                            if (onOperatingListener != null) {
                                onOperatingListener.onClick(null, false);
                            }
                        }
                    }
                });
            }
        });
        binding.recyclerViewV.setAdapter(selectListAdapter);
    }

    /**
     * On page 1 the list is replaced, otherwise appended. A page with fewer than 20 items is
     * treated as the last one; for example, 12 results on page 3 turn off load-more. A null or
     * empty page also turns it off. The empty view shows only when the accumulated list is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void changeList(List<ProjectBean> list) {
        if (page == 1) {
            mList.clear();
        }
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            binding.smartRefresh.setNoMoreData(list.size() < 20);
        } else {
            binding.smartRefresh.setNoMoreData(true);
        }
        if (mList.isEmpty()) {
            binding.multipleView.showEmpty();
        } else {
            binding.multipleView.showContent();
        }
    }

    @Override
    public void setOnClickCreateListener(View.OnClickListener onClickListener) {
        this.onClickCreateListener = onClickListener;
    }

    /**
     * Detaches both observers and cancels any pending search. Clearing viewModel turns the click
     * handlers and refresh callbacks, and star or reopen results arriving later, into no-ops.
     */
    @Override
    public void destroy() {
        if (viewModel != null) {
            viewModel.companyGroupListData.removeObserver(listObserver);
            viewModel.companyGroupListTagData.removeObserver(listTagObserver);
        }
        binding.searchLayout.removeCallbacks(runnableSearch);
        viewModel = null;
    }

    /**
     * Returns -1 when the adapter does not exist yet or the tab strip is hidden during a search;
     * otherwise the selected tab type.
     */
    public int getSelectTab() {
        return tabAdapter != null && binding.recyclerViewH.getVisibility() != GONE ? tabAdapter.getSelectTab() : -1;
    }
}
