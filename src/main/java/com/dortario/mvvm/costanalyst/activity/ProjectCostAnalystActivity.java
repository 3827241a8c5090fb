/*
 * Shows one group's costs as a paged two-level expandable list and lets the user open either a
 * cost detail screen or an expenditure screen prefilled for an entry. The bean passed to start
 * travels as the "BEAN" extra, and every request reads its class type and group id back from the
 * intent. Page 1 is requested by dataObserve and by pull-to-refresh, and load-more asks for page +
 * 1. The observer refills the header and clears the shared list on page 1, appends on other pages,
 * records the page and turns load-more off after a short page; setUI then picks the empty view or
 * the list.
 */
package com.dortario.mvvm.costanalyst.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.ExpenditureOption;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.costanalyst.adapter.ProjectCostAnalystAdapter;
import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.mvvm.costanalyst.viewmodel.CostAnalystViewModel;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureNewActivity;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.HelpCenterUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityProjectCostAnalystBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectCostAnalystActivity extends BaseActivity<ActivityProjectCostAnalystBinding, CostAnalystViewModel> {


    /**
     * Holds the latest response bean, replaced on every emission, and not the launch bean. Click
     * handlers copy its group id, name and class type, which is safe only because rows exist only
     * after a response has arrived.
     */
    private CostAnalystBean bean;
    /**
     * The adapter holds this same instance, so it is mutated in place (clear/addAll) and never
     * reassigned; notifyDataSetChanged in setUI relies on that.
     */
    private List<CostAnalystBean> list = new ArrayList<>();
    /**
     * Starts at 0 and becomes the page number of the last successful response, which load-more
     * uses as its base.
     */
    private int page = 0;//从1开始获取
    private ProjectCostAnalystAdapter adapter;


    /**
     * The bean travels as a Serializable under "BEAN", the key getClassType and getGroupId read
     * back.
     */
    public static void start(CostAnalystBean bean) {
        ARouter.getInstance().build("/mvvm/cost/activity/project_cost_analyst_activity")
                .withSerializable("BEAN", bean)
                .navigation();
    }


    @Override
    protected void preActive() {
        adapter = new ProjectCostAnalystAdapter(list);
        // A group whose id is "0" opens the expenditure screen with no sub-child and returns true,
        // so it does not expand; any other group returns false and the list toggles its expansion.
        mViewBinding.elvCostDetail.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            VdsAgent.lambdaOnGroupClick(parent, v, groupPosition, id);
            if (TextUtils.equals(list.get(groupPosition).getId(), "0")) {
                setNotAssociated(list.get(groupPosition), null);
                return true;
            }


            return false;
        });

        mViewBinding.elvCostDetail.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            VdsAgent.lambdaOnChildClick(parent, v, groupPosition, childPosition, id);
            // A child with id "0" goes to the expenditure screen with both group and child; any
            // other child is opened in the detail screen.
            if (TextUtils.equals(list.get(groupPosition).getChild().get(childPosition).getId(), "0")) {
                setNotAssociated(list.get(groupPosition), list.get(groupPosition).getChild().get(childPosition));
            } else {
                // This mutates the child object stored in list, stamping it with the current group
                // id and class type before it is passed on.
                CostAnalystBean bean = list.get(groupPosition).getChild().get(childPosition);
                bean.setGroup_id(this.bean.getGroup_id());
                bean.setClass_type(this.bean.getClass_type());
                CostAnalystDetailActivity.start(bean);
            }
            LUtils.e("click");
            // Returning true marks every child click as handled.
            return true;
        });

        mViewBinding.elvCostDetail.setAdapter(adapter);
        mViewBinding.elvCostDetail.setGroupIndicator(null);
        mViewBinding.elvCostDetail.setDivider(null);
        mViewBinding.elvCostDetail.setChildDivider(null);

        ((TextView) findViewById(R.id.title)).setText("成本分析");
        View right = findViewById(com.torlanex.workerimpl.R.id.right_title);
        // INVISIBLE rather than GONE keeps the view's layout space in the title bar.
        right.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(right, View.INVISIBLE);
        mViewBinding.emptyView.defaultDesc.setText("暂无数据~");

        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.COST_ANALYSIS, null);

        mViewBinding.srl.setOnRefreshListener(refreshLayout -> {
            // Load-more may have been switched off by a short page, so refresh turns it back on
            // before reloading page 1.
            mViewBinding.srl.setEnableLoadMore(true);
            mViewModel.getProjectCostList(getClassType(), getGroupId(), 1);
        });
        // For example, after page 2 has loaded this requests page 3; page only advances when a
        // response arrives.
        mViewBinding.srl.setOnLoadMoreListener(refreshLayout -> mViewModel.getProjectCostList(getClassType(), getGroupId(), page + 1));

        mViewBinding.srl.setEnableLoadMoreWhenContentNotFull(false);


    }


    /**
     * Builds an ExpenditureOption whose selected group comes from the response bean and whose sub
     * item is the clicked group, plus an optional sub-child, then opens the expenditure screen
     * with a group bundle whose class type is fixed to "team".
     */
    private void setNotAssociated(CostAnalystBean groupBean, CostAnalystBean subChildBean) {
        ExpenditureOption option = new ExpenditureOption();
        FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
        optionBean.setGroup_name(this.bean.getGroup_name());
        optionBean.setGroup_id(this.bean.getGroup_id());
        optionBean.setClass_type(this.bean.getClass_type());
        option.setSelectGroup(optionBean);
        ItemOfProjectDto itemOfProjectDto = new ItemOfProjectDto();
        itemOfProjectDto.name = groupBean.getName();
        // Id "0" maps to -1, and any other id is parsed as an int, so "15" gives 15 and a
        // non-numeric id throws NumberFormatException.
        itemOfProjectDto.id = TextUtils.equals(groupBean.getId(), "0") ? -1 : Integer.parseInt(groupBean.getId());
        option.setSubItem(itemOfProjectDto);
        if (subChildBean != null) {
            ItemOfProjectDto itemOfProjectDto1 = new ItemOfProjectDto();
            itemOfProjectDto1.name = subChildBean.getName();
            // The sub-child always gets id -1, whatever its own id is.
            itemOfProjectDto1.id = -1;
            option.setSubChildItem(itemOfProjectDto1);
        }
        GroupIdBean groupDetailPage = new GroupIdBean();
        groupDetailPage.setGroupId(this.bean.getGroup_id());
        groupDetailPage.setGroupName(this.bean.getGroup_name());
        groupDetailPage.setClassType("team");
        // In company mode the company id is the global group id; otherwise it is the company the
        // user belongs to.
        if (GlobalVariable.isCompany()) {
            groupDetailPage.setCompanyId(GlobalVariable.getGroupId());
        } else {
            groupDetailPage.setCompanyId(GlobalVariable.getBelongCompanyId());

        }

        ProExpenditureNewActivity.startAction(
                this, groupDetailPage.createBundleInner(), option);


    }


    /**
     * An empty list shows the empty view and hides the refresh layout; the adapter is notified
     * only in the non-empty branch.
     */
    private void setUI() {
        if (list.isEmpty()) {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.emptyView.defaultLayout, View.VISIBLE);
            mViewBinding.srl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.srl, View.GONE);
        } else {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.emptyView.defaultLayout, View.GONE);
            mViewBinding.srl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.srl, View.VISIBLE);

            adapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void subscribeObserver() {
        // data.first is the page number that was requested and data.second the response bean for
        // that page.
        mViewModel.projectCostLiveData.observe(this, data -> {
            // Both indicators are finished, because the same observer serves refresh and
            // load-more.
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
            bean = data.second;
            // Only page 1 refreshes the header amounts and clears the list, so later pages append
            // below earlier ones.
            if (data.first == 1) {
                mViewBinding.tvCompanyName.setRealText(bean.getGroup_name());
                BubblePopupWindowKt.attachFullInfo(mViewBinding.tvCompanyName);
                mViewBinding.tvTotalAmount.setText(bean.getTotal_amount());
                mViewBinding.tvExpected.setText(bean.getBudget_amount());
                mViewBinding.tvPaid.setText(bean.getExpend_amount());
                mViewBinding.tvToPay.setText(bean.getSurplus_amount());
                mViewBinding.tvProjectCount.setText("项目合同金额：");


                list.clear();

            }
            list.addAll(bean.getGroup_list());

            page = data.first;

            // A page of fewer than 20 items is taken as the last one; for example, 12 items
            // disables load-more until the next refresh turns it back on.
            if (bean.getGroup_list().size() < 20) {
                mViewBinding.srl.setEnableLoadMore(false);
            }

            setUI();

        });
        // On error, only the indicators stop; list, page and load-more state stay as they were.
        mViewModel.listExceptionLiveData.observe(this, code -> {
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
        });

    }

    @Override
    protected void dataObserve() {

        mViewModel.getProjectCostList(getClassType(), getGroupId(), 1);
    }

    /**
     * Reads the launch bean again from the intent on each call; this requires start (or an
     * equivalent route) to have supplied the "BEAN" extra.
     */
    private String getClassType() {
        CostAnalystBean bean = (CostAnalystBean) getIntent().getSerializableExtra("BEAN");
        return bean.getClass_type();
    }

    private String getGroupId() {
        CostAnalystBean bean = (CostAnalystBean) getIntent().getSerializableExtra("BEAN");
        return bean.getGroup_id();

    }

}
