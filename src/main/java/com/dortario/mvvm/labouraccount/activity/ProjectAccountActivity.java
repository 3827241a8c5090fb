/*
 * Shows a paged list of account entries for one group, taken from the serializable "BEAN" intent
 * extra, with header totals above the list. preActive sets up the RecyclerView, titles and
 * refresh/load-more listeners, and each listener asks the view model's getProjectAccountList for a
 * page using the bean's class type and group id. subscribeObserver takes each (page, bean) pair
 * from projectAccountLiveData: page 1 replaces the header and the rows, and later pages append
 * rows. dataObserve loads page 1, and a "payment_record_info_change" bus event repeats that load.
 * The activity and its adapter share one list, so changing it and then notifying the adapter
 * updates the rows.
 */
package com.dortario.mvvm.labouraccount.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.labouraccount.adapter.LabourAccountAdapter;
import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.mvvm.labouraccount.viewmodel.LabourAccountViewModel;
import com.dortario.util.DensityUtils;
import com.dortario.util.HelpCenterUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityProjectAccountBinding;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

@AndroidEntryPoint
public class ProjectAccountActivity extends BaseActivity<ActivityProjectAccountBinding, LabourAccountViewModel> {

    /**
     * The adapter stores this same list reference, so rows come only from changes made here
     * followed by setUI.
     */
    private List<LabourAccountBean> list = new ArrayList<>();
    /**
     * Number of the last page received, taken from pair.first; it starts at 0 and load-more asks
     * for page + 1.
     */
    private int page = 0;
    private LabourAccountAdapter adapter;

    /**
     * Opens this screen through its ARouter path with the bean under "BEAN"; getClassType and
     * getGroupId later read that extra and call methods on it, so a bean must be passed.
     */
    public static void start(LabourAccountBean bean) {
        ARouter.getInstance().build("/mvvm/labour/activity/project_account_activity").withSerializable("BEAN", bean).navigation();
    }

    @Override
    protected void preActive() {
        int size = DensityUtils.dp2px(this, 10.0F);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvContent.addItemDecoration(new SimpleSpaceDecoration(size, size));
        // Tapping a row while the adapter is not in edit mode opens the detail screen for that
        // row's bean.
        adapter = new LabourAccountAdapter(list).setJumpListener(LabourAccountDetailActivity::start);
        mViewBinding.rvContent.setAdapter(adapter);

        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("劳务台账");
        View rightTitle = findViewById(com.torlanex.workerimpl.R.id.right_title);
        rightTitle.setVisibility(View.INVISIBLE);
        mViewBinding.emptyView.defaultDesc.setText("暂无劳务支付数据~");
        // Company accounts hide the explain layout, and all other users get it set up with the
        // labour-account help key.
        if (GlobalVariable.isCompany()) {
            mViewBinding.explainTextLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.LABOUR_ACCOUNT, null);
        }
        mViewBinding.srl.setOnRefreshListener(view -> {
            // A short page earlier may have turned load-more off, so a pull-to-refresh turns it
            // back on before asking for page 1.
            mViewBinding.srl.setEnableLoadMore(true);
            mViewModel.getProjectAccountList(getClassType(), getGroupId(), 1);
        });
        // For example, after page 2 has loaded, the next load-more asks for page 3; page only
        // moves forward once a result arrives.
        mViewBinding.srl.setOnLoadMoreListener(view -> mViewModel.getProjectAccountList(getClassType(), getGroupId(), page + 1));
        // Stops load-more from firing when the rows do not fill the screen.
        mViewBinding.srl.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * Shows the empty view when the list has no items and the RecyclerView otherwise; the adapter
     * is notified only in the non-empty case.
     */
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
        mViewModel.projectAccountLiveData.observe(this, pair -> {
            // Both indicators are stopped on every result, whichever gesture started the request.
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
            LabourAccountBean dataBean = pair.second;
            // Page 1 is a full reload, so the header totals are refreshed and old rows are removed
            // before the new ones are added.
            if (pair.first == 1) {
                mViewBinding.tvCompanyName.setRealText(dataBean.getGroup_name());
                BubblePopupWindowKt.attachFullInfo(mViewBinding.tvCompanyName);
                mViewBinding.tvExpected.setText(dataBean.getEstimate_pay_amount());
                mViewBinding.tvPaid.setText(dataBean.getPay_amount());
                mViewBinding.tvToPay.setText(dataBean.getNot_pay_amount());
                list.clear();
            }
            list.addAll(dataBean.getGroup_list());
            page = pair.first;
            // Pages hold up to 20 items, so a shorter page is taken as the last; for example, 13
            // items turns load-more off until the next refresh.
            if (dataBean.getGroup_list().size() < 20) {
                mViewBinding.srl.setEnableLoadMore(false);
            }
            setUI();
        });
        // On failure only the indicators stop; the list and page stay unchanged.
        mViewModel.listExceptionLiveData.observe(this, e -> {
            mViewBinding.srl.finishRefresh();
            mViewBinding.srl.finishLoadMore();
        });
        LiveEventBus.get("payment_record_info_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                dataObserve();
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getProjectAccountList(getClassType(), getGroupId(), 1);
    }

    /**
     * Reads the bean from the intent again on each call instead of caching it.
     */
    private String getClassType() {
        return ((LabourAccountBean) getIntent().getSerializableExtra("BEAN")).getClass_type();
    }

    private String getGroupId() {
        return ((LabourAccountBean) getIntent().getSerializableExtra("BEAN")).getGroup_id();
    }

}
