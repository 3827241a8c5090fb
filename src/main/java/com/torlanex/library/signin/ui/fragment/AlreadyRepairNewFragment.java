/*
 * Shows a paged list of replenish-sign records with audit status 2 for one labor group read from
 * the host activity's intent, and opens an approval detail screen when a row is tapped.
 * onActivityCreated reads the group first. It then builds one reusable request and filter bean,
 * wires the PageListView's pull-down and pull-up callbacks to the same fetch, and subscribes to a
 * DataBus key so that posts from elsewhere reload the list. Each fetch writes the list's current
 * page number into the bean and sends the bean as a JSON body. The parsed rows go to
 * setListViewData, which either replaces or appends adapter rows depending on that page number.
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
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.adapter.SignRepirAlreadyNewAdapter;
import com.torlanex.library.signin.bean.RepairListBean;
import com.torlanex.library.signin.client.bean.SignReplenishListBean;
import com.torlanex.library.signin.databinding.FragmentListBinding;
import com.torlanex.library.signin.util.BaseParamsUtils;
import com.torlanex.library.signin.util.SignHttpUtil;
import com.jz.basic.databus.DataBus;
import com.jz.sign.bean.LaborGroupInfo;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public class AlreadyRepairNewFragment extends Fragment implements AdapterView.OnItemClickListener {

    private FragmentListBinding viewBinding;
    private SignRepirAlreadyNewAdapter signRepirAlreadyAdapter;
    private PageListView listView;
    private SwipeRefreshLayout swipeLayout;
    private int sign_status = 2;
    private LaborGroupInfo group_info;
    /**
     * Built once in initParams and reused; each fetch replaces its body, so the JSON sent matches
     * the bean's state at call time.
     */
    private RequestParams params;
    /**
     * Filter bean shared by all fetches: group, class type, user type and audit status are fixed
     * in initParams, and only the page number changes per call.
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
        // Stops before any view or request setup, because initParams dereferences group_info and
        // would throw without it.
        if (group_info == null) {
            return;
        }
        // Order matters: initListView ends with autoRefresh, which fetches through params and
        // replenishBean, so initParams must run first, and initView must precede both because they
        // use listView and swipeLayout.
        initView();
        initParams();
        initListView();
        subscribeObserver();
    }

    public void getIntentData() {
        // Without this extra the later steps in onActivityCreated are skipped; the waiting page
        // shows the notice.
        group_info = (LaborGroupInfo) getActivity().getIntent().getSerializableExtra("BEAN1");
    }

    public void initView() {
        listView = getView().findViewById(R.id.listView);
        swipeLayout = getView().findViewById(R.id.swipeLayout);
        ((TextView) getView().findViewById(com.torlanex.library.signin.client.R.id.tv_default_cotent)).setText("暂无数据");
    }

    private void subscribeObserver() {
        // The posted value is ignored; any post under this key just triggers autoRefresh.
        DataBus.instance().with("SignDetailStatisticsBean").observeIn(this, o -> {
            autoRefresh();
        });
    }

    protected void initListView() {
        listView.setOnItemClickListener(this);
        // Both pull directions call the same fetch; the page number read inside
        // getReplenishSignList is what separates a reload from a next-page load.
        listView.setPullDownToRefreshView(swipeLayout);
        listView.setPullUpToRefreshView(loadMoreDataView());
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
        // Starts the first load only after both pull callbacks are registered.
        autoRefresh();
    }


    public void autoRefresh() {
        // Guards calls made before initView has found the list, or after setup was skipped because
        // group_info was null.
        if (listView != null) {
            listView.autoRefresh();
        }
    }

    public View loadMoreDataView() {
        // Footer that PageListView uses for load-more; it starts hidden, and VdsAgent is told of
        // the visibility change.
        View loadMoreView = getLayoutInflater().inflate(com.talbenor.library_base.R.layout.foot_loading_dialog, null);
        loadMoreView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
        return loadMoreView;
    }

    private void initParams() {
        params = RequestParamsToken.getExpandRequestNewParams(getContext(), "https://api.example/sign/replenish-sign-list");
        replenishBean = new SignReplenishListBean();
        // Fills the shared base fields before the list-specific filters below are set.
        BaseParamsUtils.setBaseParameters(replenishBean, getContext());
        replenishBean.setClass_type(group_info.getClass_type());
        replenishBean.setGroup_id(group_info.getGroup_id());//班组id
        // Requires a "type" argument; if the fragment was created without arguments,
        // getArguments() returns null and this line throws.
        replenishBean.setUser_type(getArguments().getString("type"));
        // This fragment uses audit status 2; the waiting page sends 1 to the same endpoint.
        replenishBean.setAudit_status(2);
    }


    /**
     * 获取补签数据
     */
    public void getReplenishSignList() {
        // Read at call time: page 1 on a pull-down reload and a higher page on load-more, so the
        // same bean serves both.
        replenishBean.setPg(listView.getPageNum());
        try {
            // UTF-8 is a standard charset, so this catch is not expected to run; if it did, the
            // body from the previous call would stay in params.
            params.setRequestBody(new StringBody(new Gson().toJson(replenishBean), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setBodyContentType("application/json");
        SignHttpUtil.initialize().getReplenishSignNewList(getActivity(), params, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object obj) {
                // The cast assumes SignHttpUtil delivers a RepairListBean for this request.
                RepairListBean bean = (RepairListBean) obj;
                setListViewData(bean.getList());
                LUtils.e("getReplenishSignList:", bean.getList());
            }

            @Override
            public void httpFail() {
                // On failure only the pull-down spinner is stopped; the adapter keeps its current
                // rows.
                swipeLayout.setRefreshing(false);
            }
        });
    }


    /**
     * The first response ever creates the adapter in mode 1. Later page-1 responses replace its
     * rows, and other pages append: a pull-down (page 1) calls updateListView, while a load-more
     * on page 3 calls addMoreList. The empty placeholder follows the adapter's total count, not
     * this page's size, so an empty page 3 still leaves the list visible.
     */
    public void setListViewData(List<RepairListBean.ListBean> list) {
        int pageNum = listView.getPageNum();
        if (signRepirAlreadyAdapter == null) {
            signRepirAlreadyAdapter = new SignRepirAlreadyNewAdapter(getActivity(), list, 1);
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
        // Lets PageListView end its refresh or load-more state based on the rows of this page.
        listView.loadDataFinish(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Opens the approval detail for the tapped record, passing its id with BOOLEAN true and
        // the same group under BEAN1.
        ARouter.getInstance()
                .build("/sign_impl/approval_new_sign")
                .withInt("id", signRepirAlreadyAdapter.getItem(position).getId())
                .withBoolean("BOOLEAN", true)
                .withSerializable("BEAN1", group_info)
                .navigation(getContext());
    }

    /**
     * This override and the three below only forward fragment visibility and lifecycle events to
     * VdsAgent after the superclass runs.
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
