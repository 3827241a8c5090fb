/*
 * Shows a paged list of cost entries for the class type and group id passed in the launch intent,
 * with company-wide totals in a header, and lets the user switch into a selection mode to pick
 * entries and send them to the calculation screen. preActive wires the list, adapter, title-bar
 * toggle, confirm button and refresh/load-more handlers. dataObserve requests page 1. Each
 * response reaches the costLiveData observer as a (page, bean) pair: page 1 replaces the list and
 * fills the header, while later pages append. setUI then redraws from the shared list and the edit
 * flag.
 */
package com.dortario.mvvm.costanalyst.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.costanalyst.adapter.CostAnalystAdapter;
import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.mvvm.costanalyst.viewmodel.CostAnalystViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.torlanex.jgj.corporate.databinding.ActivityCostAnalystBinding;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mvvm/cost/activity/cost_analyst_activity")
public class CompanyCostAnalystActivity extends BaseActivity<ActivityCostAnalystBinding, CostAnalystViewModel> {


    private TextView tvRight;
    /**
     * Handed to the adapter at construction and only cleared or appended afterwards, never
     * reassigned, so the adapter keeps seeing the current entries after notifyDataSetChanged.
     */
    private final List<CostAnalystBean> list = new ArrayList<>();
    private CostAnalystAdapter adapter;
    /**
     * True while the screen is in selection mode; flipped by the right title button and pushed to
     * the adapter in setUI.
     */
    private boolean edit = false;
    /**
     * Number of the last page received, 0 before the first response; load-more asks for page + 1.
     */
    private int page = 0;

    /**
     * The most recent response, replaced on every page; calculateAndJump reads the group name from
     * it.
     */
    private CostAnalystBean bean;

    /**
     * The class type goes under "BEAN" and the group id under "BEAN1"; getClassType and getGroupId
     * read them back under the same keys.
     */
    public static void start(String class_type, String group_id) {
        ARouter.getInstance().build("/mvvm/cost/activity/cost_analyst_activity")
                .withString("BEAN", class_type)
                .withString("BEAN1", group_id)
                .navigation();
    }

    @Override
    protected void preActive() {
        int space = DensityUtils.dp2px(this, 10);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvContent.addItemDecoration(new SimpleSpaceDecoration(
                0, space, space));
        // The select listener puts the selection count on the confirm button: three checked
        // entries show "确定(3)", and an empty selection shows plain "确定".
        adapter = new CostAnalystAdapter(list)
                .setJumpListener(ProjectCostAnalystActivity::start)
                .setSelectListener(list -> mViewBinding.tvConfirm.setText("确定" + (list.isEmpty() ? "" : "(" + list.size() + ")")));
        mViewBinding.rvContent.setAdapter(adapter);
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("成本分析");
        tvRight = findViewById(com.torlanex.workerimpl.R.id.right_title);
        // Every check flag is cleared on each toggle, so entering or leaving selection mode never
        // keeps an old selection; setUI then passes the new mode to the adapter.
        tvRight.setOnClickListener(v -> {
            edit = !edit;
            for (CostAnalystBean bean : list) {
                bean.setCheck(false);
            }
            setUI();
        });
        mViewBinding.tvConfirm.setOnClickListener(view -> {
            // Confirm does nothing but show a notice until at least one entry is checked.
            if (adapter.getCheckedList().isEmpty()) {
                CommonMethod.makeNoticeShort("请选择项目", false);
                return;
            }
            calculateAndJump();
        });
        mViewBinding.emptyView.defaultDesc.setText("暂无数据~");
        // A short page turns load-more off, so refresh turns it back on before reloading page 1,
        // which clears the list in the observer.
        mViewBinding.srl.setOnRefreshListener(refreshLayout -> {
            mViewBinding.srl.setEnableLoadMore(true);
            mViewModel.getCompanyCostList(getClassType(), getGroupId(), 1);
        });
        mViewBinding.srl.setOnLoadMoreListener(refreshLayout -> mViewModel.getCompanyCostList(getClassType(), getGroupId(), page + 1));
        mViewBinding.srl.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * An empty list hides the right title and the refresh layout and shows the empty view.
     * Otherwise it resets the confirm label to plain "确定" (dropping any count) and shows the
     * bottom bar only in selection mode.
     */
    private void setUI() {
        if (list.isEmpty()) {
            tvRight.setVisibility(View.INVISIBLE);
            mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.srl.setVisibility(View.GONE);
        } else {
            adapter.setEdit(edit);
            tvRight.setVisibility(View.VISIBLE);
            mViewBinding.emptyView.defaultLayout.setVisibility(View.GONE);
            mViewBinding.srl.setVisibility(View.VISIBLE);
            mViewBinding.tvConfirm.setText("确定");
            if (edit) {
                tvRight.setText("取消");
                mViewBinding.llBottom.setVisibility(View.VISIBLE);
            } else {
                tvRight.setText("选择");
                mViewBinding.llBottom.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new bean from the group name of the last response, the checked entries and the
     * intent's class type and group id, and sends it serialized to the calculation screen.
     */
    private void calculateAndJump() {
        CostAnalystBean bean = new CostAnalystBean();
        bean.setGroup_name(this.bean.getGroup_name());
        bean.setGroup_list(adapter.getCheckedList());
        bean.setClass_type(getClassType());
        bean.setGroup_id(getGroupId());
        CostAnalystCalculateActivity.start(bean);
    }

    @Override
    protected void subscribeObserver() {
        // The observer cannot tell whether a refresh or a load-more triggered the request, so it
        // ends both indicators.
        mViewModel.costLiveData.observe(this, pair -> {
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
            this.bean = pair.second;
            // Only page 1 fills the header and clears the list. The heading reads "总合同金额：" when
            // the group id is empty, otherwise for example "总合同金额(以下20个项目)：", counting only this
            // first page's entries.
            if (pair.first == 1) {
                mViewBinding.tvCompanyName.setText(bean.getGroup_name());
                mViewBinding.tvTotalAmount.setText(bean.getTotal_amount());
                mViewBinding.tvExpected.setText(bean.getBudget_amount());
                mViewBinding.tvPaid.setText(bean.getExpend_amount());
                mViewBinding.tvToPay.setText(bean.getSurplus_amount());
                mViewBinding.tvProjectCount.setText("总合同金额" + (bean.getGroup_id().isEmpty() ? "：" : "(以下" + bean.getGroup_list().size() + "个项目)：") );
                list.clear();
            }
            list.addAll(bean.getGroup_list());
            page = pair.first;
            // A page with fewer than 20 entries counts as the last one. For pages of 20, 20 and 7
            // entries, load-more is turned off after the third.
            if (bean.getGroup_list().size() < 20) {
                mViewBinding.srl.setEnableLoadMore(false);
            }
            setUI();
        });
        // On failure the indicators stop and the list and header stay as they were.
        mViewModel.listExceptionLiveData.observe(this, bean -> {
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getCompanyCostList(getClassType(), getGroupId(), 1);
    }

    private String getClassType() {
        return getIntent().getStringExtra("BEAN");
    }

    private String getGroupId() {
        return getIntent().getStringExtra("BEAN1");
    }
}
