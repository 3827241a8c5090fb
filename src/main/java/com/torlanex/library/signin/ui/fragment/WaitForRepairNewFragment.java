/*
 * Shows the paged list of replenish-sign records with audit status 1 for one labor group, and
 * opens the approval detail when a row is tapped. After each load it also sends the paging count
 * to the host activity's title, but only when the host is RePairSignNewActivity. Setup reads the
 * group from the intent and bails out if it is missing. It then builds one reusable request and
 * filter bean, wires both pull directions to one fetch, and subscribes to a DataBus key so that
 * outside posts refresh the list. Each fetch writes the current page into the bean and sends it as
 * a JSON body, and setListViewData replaces rows on page 1 and appends them otherwise.
 */
package com.torlanex.library.signin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.adapter.SignRepirAlreadyNewAdapter;
import com.torlanex.library.signin.bean.RepairListBean;
import com.torlanex.library.signin.client.bean.SignReplenishListBean;
import com.torlanex.library.signin.databinding.FragmentListBinding;
import com.torlanex.library.signin.ui.activity.RePairSignNewActivity;
import com.torlanex.library.signin.util.BaseParamsUtils;
import com.torlanex.library.signin.util.SignHttpUtil;
import com.jz.basic.databus.DataBus;
import com.jz.sign.bean.LaborGroupInfo;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public class WaitForRepairNewFragment extends Fragment implements AdapterView.OnItemClickListener {




    private FragmentListBinding viewBinding;
    /**
     * Public field; it stays null until the first successful response creates the adapter.
     */
    public SignRepirAlreadyNewAdapter signRepirAlreadyAdapter;
    private PageListView listView;
    private SwipeRefreshLayout swipeLayout;
    private int sign_status = 1;
    private LaborGroupInfo group_info;
    /**
     * Built once in initParams and reused; only its body changes between fetches.
     */
    private RequestParams params;
    /**
     * Filter bean shared by all fetches; only the page number changes after initParams.
     */
    private SignReplenishListBean replenishBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentListBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getIntentData();
        // Skips setup, because initParams dereferences group_info.
        if (group_info == null) {
            return;
        }
        // initView finds the views, and initParams must precede initListView, whose autoRefresh
        // fetches through params and replenishBean.
        initView();
        initParams();
        initListView();
        subscribeObserver();
    }

    public void getIntentData() {
        group_info = (LaborGroupInfo) getActivity().getIntent().getSerializableExtra("BEAN1");
        // When the extra is missing, only a notice is shown here; the later steps in
        // onActivityCreated are skipped.
        if (group_info == null) {
            CommonMethod.makeNoticeLong(getContext(), "班组信息错误", false);
            return;
        }
        // Logs the group only when it is present.
        LUtils.e("班组信息:", group_info);
    }

    public void initView() {
        listView = getView().findViewById(R.id.listView);
        swipeLayout = getView().findViewById(R.id.swipeLayout);
        ((TextView) getView().findViewById(com.torlanex.library.signin.client.R.id.tv_default_cotent)).setText("暂无数据");
    }

    private void subscribeObserver() {
        // The posted value is ignored; any post under this key reloads the list.
        DataBus.instance().with("SignDetailStatisticsBean").observeIn(this, o -> {
            autoRefresh();
        });
    }

    protected void initListView() {
        listView.setOnItemClickListener(this);
        listView.setPullDownToRefreshView(swipeLayout);
        listView.setPullUpToRefreshView(loadMoreDataView());
        // Both pull directions run the same fetch; the list's page number decides between reload
        // and append.
        listView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int currPage) {
                //上拉刷新
                getReplenishSignList();
            }

            @Override
            public void callBackPullDownToRefresh(int currPage) {
                //下拉刷新
                getReplenishSignList();
            }
        });
        // Starts the first load once the callbacks are registered.
        autoRefresh();
    }

    public void autoRefresh() {
        // Guards outside calls made before initView or after setup was skipped.
        if (listView != null) {
            listView.autoRefresh();
        }
    }

    public View loadMoreDataView() {
        // Load-more footer, hidden until PageListView shows it.
        View loadMoreView = getLayoutInflater().inflate(com.talbenor.library_base.R.layout.foot_loading_dialog, null);
        loadMoreView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
        return loadMoreView;
    }


    private void initParams() {
        params = RequestParamsToken.getExpandRequestNewParams(getContext(), "https://api.example/sign/replenish-sign-list");
        replenishBean = new SignReplenishListBean();
        BaseParamsUtils.setBaseParameters(replenishBean, getContext());
        replenishBean.setClass_type(group_info.getClass_type());
        replenishBean.setGroup_id(group_info.getGroup_id());//班组id
        // Requires a "type" argument; without fragment arguments this line throws.
        replenishBean.setUser_type(getArguments().getString("type"));
        // This fragment uses audit status 1; the already-handled page sends 2 to the same
        // endpoint.
        replenishBean.setAudit_status(1);
        // The content type is set once here, before any fetch, rather than on every call.
        params.setBodyContentType("application/json");
    }


    public void getReplenishSignList() {
        // Page 1 on a pull-down reload, the next page on load-more.
        replenishBean.setPg(listView.getPageNum());
        try {
            // UTF-8 is a standard charset, so the catch is not expected to run; if it did, the
            // previous body would remain.
            params.setRequestBody(new StringBody(new Gson().toJson(replenishBean), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SignHttpUtil.initialize().getReplenishSignNewList(getActivity(), params, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object obj) {
                RepairListBean bean = (RepairListBean) obj;
                setListViewData(bean.getList());
                // Rows are applied before the title is updated. The title text comes from the
                // paging count, not from the number of rows received, and is skipped under any
                // other host activity.
                if (getActivity() instanceof RePairSignNewActivity) {
                    ((RePairSignNewActivity) getActivity()).setWaitTitle(String.valueOf(bean.getPaging().getCount()));
                }
                LUtils.e("getReplenishSignList:", bean.getList());
            }

            @Override
            public void httpFail() {
                // Only the spinner is stopped on failure; the current rows and the title are left
                // unchanged.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The first response creates the adapter in mode 0. Later page-1 responses replace its rows
     * and other pages append: page 1 calls updateListView, page 2 calls addMoreList. The
     * placeholder tracks the adapter's total count, so an empty later page keeps the earlier rows
     * visible.
     */
    public void setListViewData(List<RepairListBean.ListBean> list) {
        int pageNum = listView.getPageNum();
        if (signRepirAlreadyAdapter == null) {
            signRepirAlreadyAdapter = new SignRepirAlreadyNewAdapter(getActivity(), list, 0);
            listView.setAdapter(signRepirAlreadyAdapter);
        } else if (pageNum == 1) {
            signRepirAlreadyAdapter.updateListView(list);
        } else {
            signRepirAlreadyAdapter.addMoreList(list);
        }
        // 设置在没有数据的时候显示listView为空的view
        View emptyView = getView().findViewById(R.id.empty_views);
        int visibility = signRepirAlreadyAdapter.getCount() > 0 ? View.GONE : View.VISIBLE;
        emptyView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(emptyView, visibility);
        // Hands this page's rows to PageListView to end its loading state.
        listView.loadDataFinish(list);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Opens the same approval route as the already-handled page with the group under BEAN1,
        // and also passes enterSource 1.
        ARouter.getInstance()
                .build("/sign_impl/approval_new_sign")
                .withInt("id", signRepirAlreadyAdapter.getItem(position).getId())
                .withBoolean("BOOLEAN", true)
                .withInt("enterSource", 1)
                .withSerializable("BEAN1", group_info)
                .navigation(getContext());
    }

    /**
     * This override and the three below only forward visibility and lifecycle events to VdsAgent
     * after the superclass runs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
