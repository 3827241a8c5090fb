/*
 * Shows totals for a set of chosen cost entries. dataObserve reads the bean sent by start, shows
 * its group name and asks the view model for the selection list. The selectListLiveData observer
 * then sums the four amount fields over the returned entries, shows the sums and the count, and
 * appends the entries to a read-only list whose visibility setUI switches against the empty view.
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
import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityCostAnalystCaculateBinding;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mvvm/cost/activity/cost_analyst_calculate_activity")
public class CostAnalystCalculateActivity extends BaseActivity<ActivityCostAnalystCaculateBinding, CostAnalystViewModel> {


    /**
     * Backing list handed to the adapter; it only grows, through addAll in the observer.
     */
    private List<CostAnalystBean> list = new ArrayList<>();
    private CostAnalystAdapter adapter;

    public static void start(CostAnalystBean bean) {
        ARouter.getInstance().build("/mvvm/cost/activity/cost_analyst_calculate_activity")
                .withSerializable("BEAN", bean)
                .navigation();
    }

    @Override
    protected void preActive() {
        int space = DensityUtils.dp2px(this, 10);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvContent.addItemDecoration(new SimpleSpaceDecoration(0, space, space));
        // No select listener is set and edit mode is never turned on, so entries can only be
        // tapped through to the project screen.
        adapter = new CostAnalystAdapter(list).setJumpListener(ProjectCostAnalystActivity::start);
        mViewBinding.rvContent.setAdapter(adapter);
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("成本分析");
        View tvRight = findViewById(com.torlanex.workerimpl.R.id.right_title);
        // The right title is hidden because this screen has no selection mode.
        tvRight.setVisibility(View.INVISIBLE);
        mViewBinding.emptyView.defaultDesc.setText("暂无数据~");
        // The count label stays blank until the first response arrives.
        mViewBinding.tvProjectCount.setText("");
    }

    private void setUI() {
        if (list.isEmpty()) {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.rvContent.setVisibility(View.GONE);
        } else {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.GONE);
            mViewBinding.rvContent.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void subscribeObserver() {
        // All four fields of an entry are parsed in one try block. If the total is "100" and the
        // budget cannot be parsed, 100 is still added to the total, but that entry's budget,
        // expend and surplus are all skipped. The other entries are still summed.
        mViewModel.selectListLiveData.observe(this, bean -> {
            double totalAmount = 0;
            double budget_amount = 0;
            double expend_amount = 0;
            double surplus_amount = 0;
            for (CostAnalystBean item : bean.getGroup_list()) {
                try {
                    totalAmount += Double.parseDouble(item.getTotal_amount());
                    budget_amount += Double.parseDouble(item.getBudget_amount());
                    expend_amount += Double.parseDouble(item.getExpend_amount());
                    surplus_amount += Double.parseDouble(item.getSurplus_amount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each sum is formatted through Utils.m2 before display.
            mViewBinding.tvExpected.setText(Utils.m2(budget_amount));
            mViewBinding.tvTotalAmount.setText(Utils.m2(totalAmount));
            mViewBinding.tvPaid.setText(Utils.m2(expend_amount));
            mViewBinding.tvToPay.setText(Utils.m2(surplus_amount));
            mViewBinding.tvProjectCount.setText("总合同金额(以下" + bean.getGroup_list().size() + "个项目)");
            mViewBinding.tvProjectTotal.setText("已选择以下" + bean.getGroup_list().size() + "个项目");
            // Entries are appended, not replacing what is already shown, before setUI refreshes
            // the view.
            list.addAll(bean.getGroup_list());

            setUI();
        });
    }

    @Override
    protected void dataObserve() {
        // The bean sent by start carries the checked entries, group name, class type and group id;
        // the whole bean is passed on with the request.
        CostAnalystBean bean = (CostAnalystBean) getIntent().getSerializableExtra("BEAN");
        mViewBinding.tvCompanyName.setText(bean.getGroup_name());
        mViewModel.getSelectLabourAccountList(bean.getClass_type(), bean.getGroup_id(), bean);
    }
}
