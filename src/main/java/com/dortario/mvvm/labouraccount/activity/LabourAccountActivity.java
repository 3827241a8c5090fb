/*
 * Shows a paged list of labour account projects for the class type and group id passed in through
 * start, and offers a selection mode for picking projects to total. Data comes from the view
 * model's getCompanyAccountList, whose result carries a page number and a bean: page 1 replaces
 * the header summary and the list, and later pages are appended. The right title button toggles
 * the edit flag, and setUI redraws from the shared list and that flag. The confirm button packs
 * the checked projects into a new bean and opens the calculate screen.
 */
package com.dortario.mvvm.labouraccount.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.labouraccount.adapter.LabourAccountAdapter;
import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.mvvm.labouraccount.viewmodel.LabourAccountViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.HelpCenterUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityLabourAccountBinding;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 劳务台账列表
 */
@Route(path = "/mvvm/labour/activity/labour_account_activity")
public class LabourAccountActivity extends BaseActivity<ActivityLabourAccountBinding, LabourAccountViewModel> {
    /**
     * Backing list handed to the adapter; the observer and the edit toggle change it in place, and
     * setUI then redraws.
     */
    private final List<LabourAccountBean> list = new ArrayList<>();
    private LabourAccountAdapter adapter;
    /**
     * Whether selection mode is on; the right title button toggles it and setUI pushes it to the
     * adapter.
     */
    private boolean edit = false;
    private TextView tvRight;
    /**
     * Bean from the latest response, set before any item can be checked; calculateAndJump reads
     * its group name.
     */
    private LabourAccountBean bean;
    /**
     * Page of the last response; load more requests page + 1, and each response stores its own
     * page number here.
     */
    private int page = 1;

    /**
     * The class type goes under "BEAN" and the group id under "BEAN1"; getClassType and getGroupId
     * read them back.
     */
    public static void start(String classType, String groupId) {
        ARouter.getInstance().build("/mvvm/labour/activity/labour_account_activity")
                .withString("BEAN", classType)
                .withString("BEAN1", groupId)
                .navigation();
    }

    @Override
    protected void preActive() {
        int line = DensityUtils.dp2px(this, 10);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvContent.addItemDecoration(new SimpleSpaceDecoration(line, line));
        adapter = new LabourAccountAdapter(list)
                .setJumpListener(ProjectAccountActivity::start)
                .setSelectListener(checkList -> mViewBinding.tvConfirm.setText("确定" + (checkList.isEmpty() ? "" : "(" + checkList.size() + ")")));
        mViewBinding.rvContent.setAdapter(adapter);
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("劳务台账");
        tvRight = findViewById(com.torlanex.workerimpl.R.id.right_title);
        tvRight.setOnClickListener(v -> {
            edit = !edit;
            // Every check is cleared on each toggle, so entering or leaving selection mode always
            // starts with nothing selected.
            for (LabourAccountBean labourAccountBean : list) {
                labourAccountBean.setCheck(false);
            }
            setUI();
        });
        mViewBinding.tvConfirm.setOnClickListener(v -> {
            // With nothing checked a notice is shown and the screen stays; otherwise the totals
            // screen is opened.
            if (adapter.getCheckedList().isEmpty()) {
                CommonMethod.makeNoticeShort("请选择项目", false);
                return;
            }
            calculateAndJump();
        });
        mViewBinding.emptyView.defaultDesc.setText("暂无劳务支付数据~");
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.LABOUR_ACCOUNT, null);
        mViewBinding.srl.setOnRefreshListener(refreshLayout -> {
            // A short page turns load more off, so a pull-to-refresh turns it back on before it
            // reloads page 1.
            mViewBinding.srl.setEnableLoadMore(true);
            mViewModel.getCompanyAccountList(getClassType(), getGroupId(), 1);
        });
        mViewBinding.srl.setOnLoadMoreListener(refreshLayout -> mViewModel.getCompanyAccountList(getClassType(), getGroupId(), page + 1));
        // Stops load more from firing by itself when the items do not fill the screen.
        mViewBinding.srl.setEnableLoadMoreWhenContentNotFull(false);
    }

    private void setUI() {
        // With no items, the list and the right button are hidden and the empty view is shown; the
        // edit flag is not passed to the adapter in this case.
        if (list.isEmpty()) {
            tvRight.setVisibility(View.INVISIBLE);
            mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.srl.setVisibility(View.GONE);
            return;
        }
        adapter.setEdit(edit);
        tvRight.setVisibility(View.VISIBLE);
        mViewBinding.emptyView.defaultLayout.setVisibility(View.GONE);
        mViewBinding.srl.setVisibility(View.VISIBLE);
        // The label shows the current checked count, which is zero after the toggle clears the
        // checks.
        int checkedCount = adapter.getCheckedList().size();
        mViewBinding.tvConfirm.setText("确定" + (checkedCount == 0 ? "" : "(" + checkedCount + ")"));
        if (edit) {
            tvRight.setText("取消");
            mViewBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("选择");
            mViewBinding.llBottom.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void calculateAndJump() {
        // Builds a fresh bean instead of reusing the response: the group name from the latest
        // response, only the checked projects, and this screen's class type and group id.
        LabourAccountBean bean = new LabourAccountBean();
        bean.setGroup_name(this.bean.getGroup_name());
        bean.setGroup_list(adapter.getCheckedList());
        bean.setClass_type(getClassType());
        bean.setGroup_id(getGroupId());
        LabourAccountCalculateActivity.start(bean);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.labourAccountLiveData.observe(this, result -> {
            // Both spinners are finished because the same observer serves both refresh and load
            // more.
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
            bean = result.second;
            // Page 1 (first load, refresh or bus event) resets the header totals and clears the
            // list; any other page only appends.
            if (result.first == 1) {
                mViewBinding.tvCompanyName.setText(bean.getGroup_name());
                mViewBinding.tvExpected.setText(bean.getEstimate_pay_amount());
                mViewBinding.tvPaid.setText(bean.getPay_amount());
                mViewBinding.tvToPay.setText(bean.getNot_pay_amount());
                mViewBinding.tvProjectCount.setText("(以下" + bean.getGroup_list().size() + "个项目)");
                list.clear();
            }
            list.addAll(bean.getGroup_list());
            page = result.first;
            // a page with fewer than 20 items is the last one
            if (bean.getGroup_list().size() < 20) {
                mViewBinding.srl.setEnableLoadMore(false);
            }
            setUI();
        });
        // On failure only the spinners stop; the list and page stay as they were.
        mViewModel.listExceptionLiveData.observe(this, s -> {
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
        });
        // Any payment record change event reloads page 1, whatever its payload.
        LiveEventBus.get("payment_record_info_change").observe(this, o -> dataObserve());
    }

    @Override
    protected void dataObserve() {
        // Always page 1; it runs on the first load and again from the bus event.
        mViewModel.getCompanyAccountList(getClassType(), getGroupId(), 1);
    }

    private String getClassType() {
        return getIntent().getStringExtra("BEAN");
    }

    private String getGroupId() {
        return getIntent().getStringExtra("BEAN1");
    }

}
