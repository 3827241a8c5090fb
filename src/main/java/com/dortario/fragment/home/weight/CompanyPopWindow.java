/*
 * Shows a searchable, paged list of companies fed by the companyListData LiveData of a
 * HomeWorkFunctionViewModel, and lets the user pick one. upData binds the view model and lifecycle
 * owner, re-registers the list observer and calls loadLazyData, which clears the search and
 * requests page 1. Later requests come from pull-to-refresh, load-more and a debounced search
 * runnable, which all share the page counter. Each response reaches changeList through the
 * observer; changeList replaces the list on page 1 and appends on later pages. Tapping an item
 * either reports the current company straight to the OperatingListener or tells the view model to
 * switch to the chosen company or its linked team.
 */
package com.dortario.fragment.home.weight;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.home.adapter.CompanySelectListAdapter;
import com.dortario.fragment.home.bean.CompanyListBean;
import com.dortario.fragment.home.viewmodel.HomeWorkFunctionViewModel;
import com.dortario.util.FastClickUtil;
import com.dortario.util.ScreenUtils;
import com.torlanex.jgj.corporate.databinding.HomeFunctionCompanyListPopwindowBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyPopWindow extends JGJUILinearLayout implements SelectPopWindowBase {
    private CompanySelectListAdapter selectListAdapter;
    /**
     * Backing list handed to CompanySelectListAdapter at construction; changeList mutates it in
     * place and the observer then calls notifyDataSetChanged.
     */
    private List<CompanyListBean> mList = new ArrayList<>();
    HomeFunctionCompanyListPopwindowBinding binding;
    /**
     * One-based page index shared by refresh, load-more, search and changeList. changeList reads
     * it to choose between clearing and appending, so it must be set before the request whose
     * response it will describe.
     */
    int page = 1;
    private HomeWorkFunctionViewModel viewModel;
    private OperatingListener onOperatingListener;
    View.OnClickListener onClickCreateListener;
    /**
     * Last query runnableSearch actually submitted, used to skip repeating a request for unchanged
     * text.
     */
    private String oldSearch = "";

    public CompanyPopWindow(Context context) {
        super(context);
        // Must run before setPopViewListener, which dereferences the binding that setPopView
        // inflates.
        setPopView();
        setPopViewListener();
    }

    public CompanyPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPopView();
        setPopViewListener();
    }

    public CompanyPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPopView();
        setPopViewListener();
    }

    private void setPopViewListener() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the response reaches changeList with page
                // above 1 and is appended rather than replacing the list.
                page++;
                if (viewModel != null) {
                    viewModel.getCompanyList485(page, binding.searchLayout.getEditTextValue());
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (viewModel != null) {
                    viewModel.getCompanyList485(page, binding.searchLayout.getEditTextValue());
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
                // Debounce: search only after typing pauses
                binding.searchLayout.removeCallbacks(runnableSearch);
                // Each keystroke cancels the pending search and restarts the 200 ms timer. For
                // example, typing "a" then "b" within 200 ms leaves a single search for "ab".
                binding.searchLayout.postDelayed(runnableSearch, 200);

            }
        });

    }

    @Override
    public void loadLazyData() {
        // oldSearch is reset along with the text. If clearing the field triggers the watcher, the
        // posted search then sees equal values and returns instead of duplicating the page-1
        // request below.
        oldSearch = "";
        binding.searchLayout.setEditTextValue("");
        binding.searchLayout.setHint("请输入企业名称查找");
        // Ends any refresh or load-more animation left over from a previous showing.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.post(() -> {
            page = 1;
            if (null != viewModel) {
                // The third argument is true only while companyListData has never received a
                // value.
                viewModel.getCompanyList485(page, binding.searchLayout.getEditTextValue(), viewModel.companyListData.getValue() == null);
            }
        });

    }


    @Override
    public void upData(HomeWorkFunctionViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        // Applied only here, so setOnClickCreateListener has to be called before upData.
        binding.llCreateItem.setOnClickListener(onClickCreateListener);
        // Removing first lets upData be called again with a different owner. LiveData rejects an
        // observer that is already attached to another owner.
        viewModel.companyListData.removeObserver(listObserver);
        viewModel.companyListData.observe(owner, listObserver);
        this.loadLazyData();
    }

    public void resize() {
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        // Caps the list at 60% of the screen height; for example, a 2000 px screen gives 1200 px.
        // The empty view gets the same height so the popup keeps its size when there are no
        // results.
        int maxHeight = (int) (screenHeight * 0.6);
        binding.recyclerViewV.setMaxHeight(maxHeight);
        View emptyView = binding.multipleView.getEmptyView();
        if (emptyView != null) {
            ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
            layoutParams.height = maxHeight;
            emptyView.setLayoutParams(layoutParams);
        }
    }

    private void setPopView() {
        setBackgroundResource(R.drawable.workspace_bg_fill_white_bottom_12r);
        setOrientation(VERTICAL);
        binding = HomeFunctionCompanyListPopwindowBinding.inflate(LayoutInflater.from(this.getContext()), this);
        resize();
        View emptyView = binding.multipleView.getEmptyView();
        if (emptyView != null) {
            View defaultLayout = emptyView.findViewById(com.torlanex.signimpl.R.id.defaultLayout);
            defaultLayout.setVisibility(View.VISIBLE);
            TextView defaultDesc = emptyView.findViewById(R.id.defaultDesc);
            View defaultBtn = emptyView.findViewById(com.jz.common.R.id.defaultBtn);
            // INVISIBLE rather than GONE, so the button keeps its space in the empty layout.
            defaultBtn.setVisibility(View.INVISIBLE);
            defaultDesc.setText("暂无数据");
        }
        initRecycler();
    }

    private void initRecycler() {
        binding.recyclerViewV.setLayoutManager(new LinearLayoutManager(getContext()));
        selectListAdapter = new CompanySelectListAdapter(mList);
        selectListAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The tap is ignored when no OperatingListener is set or when FastClickUtil rejects it
            // as a rapid repeat.
            if (onOperatingListener != null && FastClickUtil.isSafeFastDoubleClick(view)) {
                if (viewModel != null) {
                    CompanyListBean data = selectListAdapter.getData().get(position);
                    // The chosen company is the current group or the company it belongs to.
                    // Nothing is switched, and the listener receives true.
                    if (TextUtils.equals(GlobalVariable.getGroupId(), data.getGroup_id()) || TextUtils.equals(GlobalVariable.getBelongCompanyId(), data.getGroup_id())) {
                        onOperatingListener.onClick(view, true);
                        return;
                    }
                    // From a team, picking a company switches to its linked team when one exists
                    boolean isTeamManage = TextUtils.equals(GlobalVariable.getClassType(), "team")
                            && TextUtils.equals(data.getClass_type(), "company");
                    String teamId = HomeWorkFunctionViewModel.getTeamIdForCompanyId(data.getGroup_id());
                    // An empty team id or "0" counts as no linked team. In that case the code
                    // falls through and switches to the company itself.
                    if (isTeamManage && !TextUtils.isEmpty(teamId) && !TextUtils.equals(teamId, "0")) {
                        viewModel.setIndexList("team", teamId, data.getGroup_id(), data.getGroup_name(), data.getLogo(), false);
                        onOperatingListener.onClick(view, true);
                        return;
                    }
                    // Switches to the company using its own id for both id arguments, passing
                    // isTeamManage as the final flag. The listener then receives false.
                    viewModel.setIndexList(data.getClass_type(), data.getGroup_id(), data.getGroup_id(), data.getGroup_name(), data.getLogo(), isTeamManage);
                }
                onOperatingListener.onClick(view, false);
            }
        });
        binding.recyclerViewV.setAdapter(selectListAdapter);
        binding.recyclerViewV.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // Adds an 8 dp gap below the last item only.
                if (position == selectListAdapter.getItemCount() - 1) {
                    outRect.bottom = DisplayUtils.dp2px(getContext(), 8);
                }
            }
        });
    }

    private Observer<List<CompanyListBean>> listObserver = new Observer<List<CompanyListBean>>() {
        @Override
        public void onChanged(List<CompanyListBean> companyListBeans) {
            // changeList runs first so the no-more-data flag is set before the refresh and
            // load-more indicators are finished.
            changeList(companyListBeans);
            binding.smartRefresh.finishRefresh();
            binding.smartRefresh.finishLoadMore();
            selectListAdapter.notifyDataSetChanged();
        }
    };

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String editTextValue = binding.searchLayout.getEditTextValue();
            // Unchanged text is skipped. oldSearch is updated only when a request is made, so text
            // typed before upData is still searched later.
            if (TextUtils.equals(oldSearch, editTextValue)) {
                return;
            }
            if (viewModel != null) {
                page = 1;
                viewModel.getCompanyList485(page, editTextValue);
                oldSearch = editTextValue;
            }
        }
    };

    public void changeList(List<CompanyListBean> companyListBeans) {
        // With a page size of 20, a refresh returning 20 items leaves 20 items and more pages
        // allowed. A page-2 response of 7 items then gives 27 items and marks no more data.
        if (page == 1) {
            mList.clear();
        }
        if (companyListBeans == null || companyListBeans.isEmpty()) {
            // A null or empty response keeps the items already shown and stops further load-more.
            binding.smartRefresh.setNoMoreData(true);
        } else {
            mList.addAll(companyListBeans);
            binding.smartRefresh.setNoMoreData(companyListBeans.size() < 20);
        }
        if (mList.isEmpty()) {
            binding.multipleView.showEmpty();
        } else {
            binding.multipleView.showContent();
        }
    }

    @Override
    public void setOnClickCreateListener(OnClickListener onClickCreateListener) {
        this.onClickCreateListener = onClickCreateListener;
    }

    @Override
    public void destroy() {
        // Detaches the observer and any pending search. The view model is then cleared, so later
        // refresh, load-more or search callbacks make no requests.
        if (viewModel != null) {
            viewModel.companyListData.removeObserver(listObserver);
        }
        binding.searchLayout.removeCallbacks(runnableSearch);
        viewModel = null;
    }

    @Override
    public void setOnOperatingListener(OperatingListener listener) {
        this.onOperatingListener = listener;
    }
}
