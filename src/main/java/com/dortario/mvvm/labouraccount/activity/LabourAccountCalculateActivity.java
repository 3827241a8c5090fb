/*
 * Shows totals for the projects picked on the list screen. start serialises a bean holding the
 * chosen projects, and dataObserve reads it back, shows its group name and asks the view model for
 * the selection using the global class type and group id. The accountSelectedLiveData observer
 * sums the expected, paid and unpaid amounts of the returned projects. It then fills the header
 * and the list and switches between the list and the empty view.
 */
package com.dortario.mvvm.labouraccount.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.labouraccount.adapter.LabourAccountAdapter;
import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.mvvm.labouraccount.viewmodel.LabourAccountViewModel;
import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityLabourAccountCaculateBinding;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 劳务台账-已选项目合计
 */
@Route(path = "/mvvm/labour/activity/labour_account_calculate_activity")
public class LabourAccountCalculateActivity extends BaseActivity<ActivityLabourAccountCaculateBinding, LabourAccountViewModel> {
    private LabourAccountAdapter adapter;
    /**
     * Filled only by the selection observer, which appends to it without clearing.
     */
    private List<LabourAccountBean> list = new ArrayList<>();

    public static void start(LabourAccountBean bean) {
        ARouter.getInstance().build("/mvvm/labour/activity/labour_account_calculate_activity")
                .withSerializable("BEAN", bean)
                .navigation();
    }

    @Override
    protected void preActive() {
        int line = DensityUtils.dp2px(this, 10);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvContent.addItemDecoration(new SimpleSpaceDecoration(line, line));
        // There is no select listener or edit mode here; tapping an item only jumps to the project
        // account screen.
        adapter = new LabourAccountAdapter(list)
                .setJumpListener(ProjectAccountActivity::start);
        mViewBinding.rvContent.setAdapter(adapter);
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("劳务台账");
        // Hidden because this screen has no selection mode to toggle.
        findViewById(com.torlanex.workerimpl.R.id.right_title).setVisibility(View.INVISIBLE);
        mViewBinding.emptyView.defaultDesc.setText("暂无劳务支付数据~");
        // Blank until the selection arrives and the observer writes the count.
        mViewBinding.tvProjectCount.setText("");
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.accountSelectedLiveData.observe(this, bean -> {
            double estimatePayAmount = 0;
            double payAmount = 0;
            double notPayAmount = 0;
            // Amounts arrive as strings and are parsed to doubles; for example, estimates "100.5"
            // and "200" sum to 300.5 before Utils.m2 formats the result.
            for (LabourAccountBean labourAccountBean : bean.getGroup_list()) {
                // If an item's total amount fails to parse, that item adds nothing; if a later
                // field fails, the amounts parsed before it stay in the sums and the rest of that
                // item is skipped.
                try {
                    double totalAmount = Double.parseDouble(labourAccountBean.getTotal_amount());
                    estimatePayAmount += Double.parseDouble(labourAccountBean.getEstimate_pay_amount());
                    payAmount += Double.parseDouble(labourAccountBean.getPay_amount());
                    notPayAmount += Double.parseDouble(labourAccountBean.getNot_pay_amount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Items are added before the empty check, so an empty group_list leaves zero totals
            // and shows the empty view.
            list.addAll(bean.getGroup_list());
            mViewBinding.tvExpected.setText(Utils.m2(estimatePayAmount));
            mViewBinding.tvPaid.setText(Utils.m2(payAmount));
            mViewBinding.tvToPay.setText(Utils.m2(notPayAmount));
            mViewBinding.tvProjectCount.setText("(以下" + bean.getGroup_list().size() + "个项目)");
            mViewBinding.tvProjectTotal.setText("已选择以下" + bean.getGroup_list().size() + "个项目");
            if (list.isEmpty()) {
                mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
                mViewBinding.rvContent.setVisibility(View.GONE);
                return;
            }
            mViewBinding.emptyView.defaultLayout.setVisibility(View.GONE);
            mViewBinding.rvContent.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void dataObserve() {
        // Relies on the bean extra that start always supplies.
        LabourAccountBean intentBean = (LabourAccountBean) getIntent().getSerializableExtra("BEAN");
        mViewBinding.tvCompanyName.setText(intentBean.getGroup_name());
        // The class type and group id come from GlobalVariable, not from the bean's own fields.
        mViewModel.getSelectLabourAccountList(GlobalVariable.getClassType(),
                GlobalVariable.getGroupId(), intentBean);
    }
}
