/*
 * Shows the receive-payment history for one collection record's contract. The screen has a header
 * with the total and collected amounts, project, contract, partner and progress, and a paged list
 * of history entries below it. preActive reads the serialized detail from the intent, builds the
 * header and adapter, fills the header and wires pull-to-refresh and load-more to loadHistoryList.
 * loadHistoryList sets the view model's page and requests the list by contract id. Observers
 * replace or append mList depending on whether page 1 came back, and redraw the header when a new
 * detail arrives. Event-bus messages reload the detail and list, or close the screen when this
 * record was deleted.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.receive_payment.adapter.ReceivePaymentHistoryInfoAdapter;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.receive_payment.bean.CollectHistoryListBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.util.Utils;
import com.talbenor.library_base.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentDetailHistoryShowBinding;
import com.torlanex.jgj.corporate.databinding.ItemReceivePaymentDetailHistoryHeaderBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.jz.common.bean.BaseEventBusBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

/**
 * Description：详情下的历史收款记录详情
 */
@AndroidEntryPoint
public class ReceivePaymentDetailHistoryActivity extends BaseActivity<ActivityReceivePaymentDetailHistoryShowBinding, ReceivePaymentViewModel> {

    /**
     * Detail currently shown. It starts as the intent extra and is replaced by each non-null
     * detail from the view model; while it is null the header shows zeros and the list is
     * requested with an empty contract id.
     */
    private CollectDetailBean data;
    /**
     * Header binding created in initRecyclerView and attached as the adapter header; initViewData
     * writes into it, so initRecyclerView must run first.
     */
    private ItemReceivePaymentDetailHistoryHeaderBinding head;
    /**
     * Captured once from the intent bean and not updated when the detail reloads; it stays null if
     * the intent carried no bean.
     */
    private String collectionId;
    /**
     * Same list instance handed to the adapter, so it is only cleared and appended in place, never
     * reassigned.
     */
    private final List<CollectHistoryListBean> mList = new ArrayList<>();
    private ReceivePaymentHistoryInfoAdapter adapter;

    /**
     * Routes to this screen, carrying the bundle's extras plus the detail under "BEAN", which
     * initIntent reads back.
     */
    public static void startAction(Context context, CollectDetailBean data, Bundle bundle) {
        ARouter.getInstance().build("/mvvm/receive_payment/record_detail_history")
                .with(bundle)
                .withSerializable("BEAN", data)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        // Order matters: data must be read before the header is filled, and the header binding
        // must exist before initViewData uses it.
        initIntent();
        initView();
        initRecyclerView();
        initViewData();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.listHistoryData.observe(this, new Observer<List<CollectHistoryListBean>>() {
            @Override
            public void onChanged(List<CollectHistoryListBean> handleJsonBeans) {
                // Page 1 means a refresh, so the list is replaced; later pages append. The last
                // argument marks "no more data": a batch under 20 counts as the final page, e.g.
                // 12 items stops load-more while exactly 20 allows another request.
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();
                    if (handleJsonBeans.isEmpty()) {
                        mViewBinding.smartRefresh.finishRefresh(0, true, true);
                    } else {
                        mViewBinding.smartRefresh.finishRefresh(0, true, handleJsonBeans.size() < 20);
                        mList.addAll(handleJsonBeans);
                    }
                } else {
                    if (handleJsonBeans.isEmpty()) {
                        mViewBinding.smartRefresh.finishLoadMore(0, true, true);
                    } else {
                        mViewBinding.smartRefresh.finishLoadMore(0, true, handleJsonBeans.size() < 20);
                        mList.addAll(handleJsonBeans);
                    }
                }
                // A full notify is used because the list may have been cleared as well as
                // extended.
                adapter.notifyDataSetChanged();
            }
        });
        mViewModel.detailBeanData.observe(this, new Observer<CollectDetailBean>() {
            @Override
            public void onChanged(CollectDetailBean collectDetailBean) {
                if (collectDetailBean == null) {
                    return;
                }
                // Keeps the newest detail and redraws the header, then writes it back into the
                // intent so later reads of "BEAN" from the same intent see the refreshed detail.
                data = collectDetailBean;
                initViewData();
                try {
                    getIntent().putExtra("BEAN", ReceivePaymentDetailHistoryActivity.this.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // On an edit message matching the fixed text, reloads history page 1 and re-fetches the
        // detail by the current detail's collection id.
        LiveEventBus.get("receive_payment_info_change").observe(this, o -> {
            if (TextUtils.equals(o.toString(), "修改")) {
                dataObserve();
                if (data != null) {
                    mViewModel.loadDetailHttp(data.getCollection_id());
                }
            }
        });
        // A deletion message whose group id equals this record's collection id closes the screen;
        // any other BaseEventBusBean reloads the list and, when a detail is held, the detail.
        // Payloads of other types are ignored.
        LiveEventBus.get("receive_payment_info_change_history").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof BaseEventBusBean) {
                    BaseEventBusBean bus = (BaseEventBusBean) o;
                    if ("删除".equals(bus.getType())) {
                        if (collectionId.equals(bus.getGroupId())) {
                            finish();
                            return;
                        }
                    }
                    dataObserve();
                    if (data != null) {
                        mViewModel.loadDetailHttp(collectionId);
                    }
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        // First load always starts at page 1 with the view model's loading flag on.
        loadHistoryList(true, true);
    }

    /**
     * isFirst resets the page to 1, otherwise the page is incremented before the request.
     * isLoading is true only for the initial and event-driven loads; the pull gestures pass false
     * because the refresh layout shows its own indicator.
     */
    private void loadHistoryList(boolean isFirst, boolean isLoading) {
        if (isFirst) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        mViewModel.loadHistoryListHttp(data == null ? "" : data.getContract_id(), isLoading);
    }

    private void initIntent() {
        data = (CollectDetailBean) getIntent().getSerializableExtra("BEAN");
        if (data != null) {
            collectionId = data.getCollection_id();
        }
        // Lets the view model read its group and class settings from the intent; getGroupIdBean
        // later builds the bundle passed when an entry is opened.
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initView() {
        // The title bar is part of the root layout, so it is bound from the same root view.
        NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText("历史收款信息");
    }

    private void initViewData() {
        //从上层传到的数据
        if (data != null) {
            // Both amounts are divided by 100 before formatting, e.g. a total of 150000 is
            // formatted from 1500.
            head.tvMoneyAll.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(data.getCv_price(), "100")));
            head.tvMoneyCurrent.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(data.getIs_done_price(), "100")));

            head.tvProName.setText(data.getGroup_name());
            // An empty contract name shows a placeholder text instead of a blank field.
            head.tvContractName.setText(TextUtils.isEmpty(data.getContract_name()) ? "未关联合同" : data.getContract_name());
            head.tvUnitName.setText(data.getCooper_name());

            //收款进度
            int progress = ReceivePaymentViewModel.calculatePercentage491(data.getCv_price(), data.getIs_done_price());
            // Percentage and ratio text both come from view model helpers fed the total and
            // collected amounts.
            String ratioHtml = ReceivePaymentViewModel.calculateProgressTxtText(data.getCv_price(), data.getIs_done_price());

            head.progressBar.setProgress(progress);
            // Label in grey and ratio in red are built as HTML and parsed into styled text.
            head.tvProgress.setText(Html.fromHtml(Utils.getHtmlColor666666("收款进度：") + Utils.getHtml("#EB4E4E", ratioHtml)));
        } else {
            // Without a detail, every header field is reset to zero or empty so no stale values
            // remain.
            head.tvProgress.setText(Html.fromHtml(Utils.getHtmlColor666666("收款进度：") + Utils.getHtml("#EB4E4E", "0%")));
            head.progressBar.setProgress(0);
            head.tvUnitName.setText("");
            head.tvContractName.setText("");
            head.tvProName.setText("");
            head.tvMoneyCurrent.setText("0.00");
            head.tvMoneyAll.setText("0.00");
        }
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mViewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated with the RecyclerView as parent only for layout params; it is not attached here
        // but added as the adapter header below.
        head = ItemReceivePaymentDetailHistoryHeaderBinding.inflate(LayoutInflater.from(this), mViewBinding.recyclerView, false);
        View view = new View(this);
        // Footer is a 0.5dp grey divider line under the last entry.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 0.5f)));
        view.setBackgroundResource(R.color.color_cccccc);

        mList.clear();
        adapter = new ReceivePaymentHistoryInfoAdapter(mList);
        // Opens the detail screen for the tapped entry's col_id with the group bundle; taps are
        // ignored while no detail is held.
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            if (data == null) {
                return;
            }
            ReceivePaymentDetailActivity.startAction(this, mList.get(position).getCol_id(), true, mViewModel.getGroupIdBean().createBundleInner());
        });

        adapter.addHeaderView(head.getRoot());
        adapter.addFooterView(view);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        // Pull-down reloads page 1 and pull-up requests the next page, both without the view
        // model's loading flag.
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadHistoryList(false, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadHistoryList(true, false);
            }
        });
    }
}
