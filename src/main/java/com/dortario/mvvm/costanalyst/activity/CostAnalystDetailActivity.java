/*
 * Shows the breakdown of one cost item. dataObserve takes the bean sent by start and requests its
 * detail by class type, group id and id. The costDetailLiveData observer writes the item's name
 * into the header and shows its entries in a new CostAnalystDetailAdapter.
 */
package com.dortario.mvvm.costanalyst.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.costanalyst.adapter.CostAnalystDetailAdapter;
import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.mvvm.costanalyst.viewmodel.CostAnalystViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityCostAnalystDetailBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

@Route(path = "/mvvm/cost/activity/cost_analyst_detail_activity")
public class CostAnalystDetailActivity extends BaseActivity<ActivityCostAnalystDetailBinding, CostAnalystViewModel> {
    public static void start(CostAnalystBean bean) {
        ARouter.getInstance().build("/mvvm/cost/activity/cost_analyst_detail_activity")
                .withSerializable("BEAN", bean)
                .navigation();
    }

    @Override
    protected void preActive() {
        // Only the layout manager is set here; the adapter is attached once detail data arrives.
        mViewBinding.rvPaidDetail.setLayoutManager(new LinearLayoutManager(this));
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("费用项分析");
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.costDetailLiveData.observe(this, bean -> {
            mViewBinding.tvItemName.setText("子项名称：" + bean.getName());
            // Each emission attaches a new adapter, replacing whatever the list showed before.
            mViewBinding.rvPaidDetail.setAdapter(new CostAnalystDetailAdapter(bean.getList()));
        });
    }

    @Override
    protected void dataObserve() {
        CostAnalystBean bean = (CostAnalystBean) getIntent().getSerializableExtra("BEAN");
        // The detail is looked up by the bean's class type, group id and id; its other fields are
        // not used here.
        mViewModel.getProjectCostDetail(bean.getClass_type(), bean.getGroup_id(), bean.getId());
    }
}
