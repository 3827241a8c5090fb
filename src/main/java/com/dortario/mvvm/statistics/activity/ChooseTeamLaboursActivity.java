/*
 * Loads labour groups from the view model for the group ids passed in by the previous screen and
 * shows them as a selectable list. The user can toggle groups one at a time or all at once. The
 * screen returns the chosen group ids and names as comma-joined strings. preActive reads the
 * intent extras before it builds the views, because the title comes from those extras. The
 * LiveData observer switches between the empty view and the list. Every change to the selection
 * goes through showSelectedData, which recounts the selection, relabels the select-all toggle and
 * turns the confirm button on or off.
 */
package com.dortario.mvvm.statistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.statistics.adapter.ChooseTeamLaboursAdapter;
import com.dortario.mvvm.statistics.bean.CompanyGroupLaboursBean;
import com.dortario.mvvm.statistics.viewmodel.ChooseTeamLabourViewModel;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityTeamLaboursChooseUserBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseActivity;

import java.util.List;

/**
 * 选择班组劳务
 * <p>
 * (无班组，按钮不可点击) 全选-取消全选
 */
public class ChooseTeamLaboursActivity extends BaseActivity<ActivityTeamLaboursChooseUserBinding, ChooseTeamLabourViewModel> {
    /**
     * Passed to setResult instead of RESULT_OK, so the calling screen must compare resultCode
     * against 257 to read the "BEAN" and "BEAN1" extras.
     */
    public static final int RESULT_CODE = 257;

    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding bindingEmptyView;

    private String title;
    private ChooseTeamLaboursAdapter adapter;
    /**
     * Comma-joined group ids from the "BEAN" extra, passed unchanged to loadLaboursList.
     */
    private String group_ids_last;

    /**
     * A compile-time constant passed to the adapter constructor, so every instance builds its
     * adapter with false.
     */
    public static final boolean SHOW_LABOUR_USER = false;

    /**
     * Team id and group id travel in the view model's bundle, teamName as "STRING" (used as the
     * title) and groupIds as "BEAN". Request code 1 is what the caller's onActivityResult will
     * receive.
     */
    public static void startAction(Activity activity, String teamId, String groupId, String groupIds, String teamName) {
        ARouter.getInstance().build("/mvvm/group/choose_labours")
                .with(ChooseTeamLabourViewModel.createBundle(teamId, groupId))
                .withString("STRING", teamName)
                .withString("BEAN", groupIds)
                .navigation(activity, 1);
    }

    @Override
    protected void preActive() {
        // Must come before initView, which reads the title that this call fills in.
        initIntentData();
        initView();
        initRecycler();
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        // Falls back to the choose_role string when the caller passed no team name.
        bindingNavigation.title.setText(TextUtils.isEmpty(title) ? getString(R.string.choose_role) : title);

        // The empty view is bound from the same root as the screen, so changeLayout can swap
        // between the two.
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        bindingEmptyView.defaultBtn.setVisibility(View.GONE);
        bindingEmptyView.defaultDesc.setText("暂无数据");

        // 按钮名
        setBtnText("0", "0");
        // 按钮不可点击
        btnUnClick();

        // 全选、取消全选
        mViewBinding.tvChooseCount.setOnClickListener(view -> {
            // On an empty or missing list the toggle does nothing.
            if (adapter.getData() != null && !adapter.getData().isEmpty()) {
                // The current label decides the direction. If it reads "取消全选" every bean is
                // cleared, otherwise every bean is selected. Example: 2 of 5 selected gives the
                // label "全选", so all five become selected.
                boolean isSelected = !TextUtils.equals(mViewBinding.tvChooseCount.getText().toString(), "取消全选");
                for (CompanyGroupLaboursBean bean : adapter.getData()) {
                    bean.setSelected(isSelected);
                }
                adapter.notifyDataSetChanged();
                // Recomputes the counts so the label flips to "取消全选" after a select-all.
                showSelectedData();
            }
        });
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mViewModel.initIntentData(intent);
        title = intent.getStringExtra("STRING");
        // 上页点击班组id
        group_ids_last = intent.getStringExtra("BEAN");
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);

        adapter = new ChooseTeamLaboursAdapter(SHOW_LABOUR_USER);
        // Adds an 8dp top offset to the first item only, leaving space above the list.
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(ChooseTeamLaboursActivity.this, 8);
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's own adapter field. It returns early when there is no
                // bean at that position.
                CompanyGroupLaboursBean bean = ChooseTeamLaboursActivity.this.adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                bean.setSelected(!bean.isSelected());
                ChooseTeamLaboursActivity.this.adapter.notifyItemChanged(position);
                showSelectedData();
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.userLaboursListLivaData.observe(this, new Observer<List<CompanyGroupLaboursBean>>() {
            @Override
            public void onChanged(List<CompanyGroupLaboursBean> beans) {
                // A null or empty result only shows the empty layout and keeps whatever data the
                // adapter already held.
                if (null == beans || beans.isEmpty()) {
                    changeLayout(false);
                } else {
                    changeLayout(true);
                    // Replaces the adapter data. showSelectedData then reflects any beans that
                    // arrive already selected.
                    adapter.setNewData(beans);
                    showSelectedData();
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        // The results come back through userLaboursListLivaData to the observer set up in
        // subscribeObserver.
        mViewModel.loadLaboursList(group_ids_last);
    }

    /**
     * true shows the list, refresh container and bottom bar and hides the empty view; false does
     * the reverse.
     */
    private void changeLayout(boolean existGroups) {
        if (existGroups) {
            bindingEmptyView.defaultLayout.setVisibility(View.GONE);

            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewBinding.smartRefresh.setVisibility(View.VISIBLE);
            mViewBinding.clBottom.setVisibility(View.VISIBLE);
            mViewBinding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);

            mViewBinding.recyclerView.setVisibility(View.GONE);
            mViewBinding.smartRefresh.setVisibility(View.GONE);
            mViewBinding.clBottom.setVisibility(View.GONE);
            mViewBinding.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Counts selected beans by adding "1" to a string counter that starts at "0". With 3 of 5
     * selected it passes "3" and "5" to setBtnText. Confirm is enabled whenever the list is
     * non-empty, even if nothing is selected.
     */
    private void showSelectedData() {
        List<CompanyGroupLaboursBean> beans = adapter.getData();
        String selectedCount = "0";
        for (CompanyGroupLaboursBean bean : beans) {
            if (bean.isSelected()) {
                selectedCount = MathUtils.add("1", selectedCount);
            }
        }
        String totalCount = String.valueOf(beans.size());

        setBtnText(
                MathUtils.numberFormatter(selectedCount),
                MathUtils.numberFormatter(totalCount));

        int compareResult = MathUtils.compareTo(totalCount, "0");
        if (compareResult > 0) {
            btnClick();
        } else {
            btnUnClick();
        }
    }

    /**
     * Compares the formatted strings. A total of "0" resets the toggle and returns early, before
     * confirm is made visible. Equal counts label the toggle "取消全选" and mark it selected. Any
     * other count labels it "全选".
     */
    private void setBtnText(String selectedCount, String totalCount) {
        if (TextUtils.equals(totalCount, "0")) {
            mViewBinding.tvChooseCount.setText("全选");
            mViewBinding.tvChooseCount.setSelected(false);
            mViewBinding.tvConfirm.setText("确定");
            return;
        } else if (TextUtils.equals(selectedCount, totalCount)) {
            mViewBinding.tvChooseCount.setText("取消全选");
            mViewBinding.tvChooseCount.setSelected(true);
        } else {
            mViewBinding.tvChooseCount.setText("全选");
            mViewBinding.tvChooseCount.setSelected(false);
        }
        mViewBinding.tvConfirm.setText("确定");
        mViewBinding.tvConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Removing the listener as well as disabling the button means no stale click handler can
     * return a result.
     */
    private void btnUnClick() {
        mViewBinding.tvConfirm.setClickable(false);
        mViewBinding.tvConfirm.setEnabled(false);
        mViewBinding.tvConfirm.setOnClickListener(null);
    }

    private void btnClick() {
        mViewBinding.tvConfirm.setClickable(true);
        mViewBinding.tvConfirm.setEnabled(true);
        mViewBinding.tvConfirm.setOnClickListener(v -> {
            // Filters rapid repeated taps so the result is set and finish called only once.
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                // 返回
                String[] strings = getLaboursGroupIds();
                Intent intent = new Intent();
                // Index 0 holds the ids and index 1 the matching names, in the same order.
                intent.putExtra("BEAN", strings[0]);
                intent.putExtra("BEAN1", strings[1]);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
    }

    /**
     * Walks the list in order and appends the id and name of each selected bean, inserting a comma
     * before each one after the first. Example: selected beans (3, "x") and (7, "z") give "3,7"
     * and "x,z". An empty list, or one with nothing selected, gives two empty strings.
     */
    private String[] getLaboursGroupIds() {
        List<CompanyGroupLaboursBean> list = adapter.getData();
        if (null == list || list.isEmpty()) {
            return new String[]{"", ""};
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                if (ids.length() > 0) {
                    ids.append(",");
                    names.append(",");
                }
                String get_group_id = list.get(i).getGroup_id();
                ids.append(get_group_id);
                String get_group_name = list.get(i).getGroup_name();
                names.append(get_group_name);
            }
        }
        return new String[]{ids.toString(), names.toString()};
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }
}
