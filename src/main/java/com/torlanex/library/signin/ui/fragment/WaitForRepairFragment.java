/*
 * Shows a paged list of replenish-sign applications for one project, queried by project id with
 * status 0. Tapping a row opens the approval screen for a result. onActivityCreated reads the
 * group bean from the intent under "group_info", finds the list views, wires both pull directions
 * to one fetch and starts the first load. Each fetch passes the project id, status and current
 * page straight to SignHttpUtil, and setListViewData replaces or appends rows based on that page.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.adapter.SignRepirAlreadyAdapter;
import com.torlanex.library.signin.databinding.FragmentListBinding;
import com.torlanex.library.signin.util.SignHttpUtil;

import java.util.List;

public class WaitForRepairFragment extends Fragment implements AdapterView.OnItemClickListener {


    private FragmentListBinding viewBinding;
    /**
     * Public field; it stays null until the first successful response creates the adapter.
     */
    public SignRepirAlreadyAdapter signRepirAlreadyAdapter;
    private PageListView listView;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Status value sent with every fetch.
     */
    private int sign_status = 0;
    /**
     * Supplies the project id for each request and is passed on to the approval screen.
     */
    private SignBaseBean group_info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentListBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getIntentData();
        // initView must run before initListView, which uses listView and swipeLayout and ends by
        // triggering the first load.
        initView();
        initListView();
    }

    public void getIntentData() {
        group_info = (SignBaseBean) getActivity().getIntent().getSerializableExtra("group_info");
    }

    public void initView() {
        listView = getView().findViewById(R.id.listView);
        swipeLayout = getView().findViewById(R.id.swipeLayout);
        ((TextView) getView().findViewById(com.torlanex.library.signin.client.R.id.tv_default_cotent)).setText("暂无补签申请哦～");
    }

    protected void initListView() {
        listView.setOnItemClickListener(this);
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
        // The first load starts only after the pull callbacks are set.
        autoRefresh();
    }

    public void autoRefresh() {
        // Guards calls that arrive before initView has found the list.
        if (listView != null) {
            listView.autoRefresh();
        }
    }

    public View loadMoreDataView() {
        // Hidden footer that PageListView shows during load-more.
        View loadMoreView = getLayoutInflater().inflate(com.talbenor.library_base.R.layout.foot_loading_dialog, null);
        loadMoreView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
        return loadMoreView;
    }

    /**
     * 获取补签申请审批数据
     */
    public void getReplenishSignList() {
        // The page number is read from the list at call time, so the same call serves a pull-down
        // reload (page 1) and a load-more (the next page).
        SignHttpUtil.initialize().getReplenishSignList(getActivity(), group_info.getPro_id(), sign_status, listView.getPageNum(), new HttpRequestListener() {
            @Override
            public void httpSuccess(Object obj) {
                // The cast assumes SignHttpUtil delivers a SignProListBean for this call.
                SignProListBean bean = (SignProListBean) obj;
                setListViewData(bean.getList());
                LUtils.e("getReplenishSignList:", bean.getList());
            }

            @Override
            public void httpFail() {
                // Only the spinner is stopped on failure; the rows already shown stay as they are.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The first response creates the adapter in mode 0. After that, page 1 replaces the rows and
     * any other page appends, so page 2 goes below page 1. The placeholder is shown only when the
     * adapter's total count is 0.
     */
    public void setListViewData(List<SignProListBean> list) {
        int pageNum = listView.getPageNum();
        if (signRepirAlreadyAdapter == null) {
            signRepirAlreadyAdapter = new SignRepirAlreadyAdapter(getActivity(), list, 0);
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

        // Hands this page's rows to PageListView to close its loading state.
        listView.loadDataFinish(list);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Started for result with request code 5 from the host activity; the group is passed under
        // "BEAN", with BOOLEAN set to true.
        ARouter.getInstance()
                .build("/signin_client/approval_sign")
                .withInt("id", signRepirAlreadyAdapter.getItem(position).getId())
                .withBoolean("BOOLEAN", true)
                .withSerializable("BEAN", group_info)
                .navigation(getActivity(), 5);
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
