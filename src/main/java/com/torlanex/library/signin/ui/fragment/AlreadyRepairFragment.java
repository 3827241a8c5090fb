/*
 * Lists supplementary sign-in applications for the project in the host activity's group_info,
 * paged through PageListView. After the activity is created, it reads group_info, finds the list
 * and refresh views, connects pull-down and pull-up to the same request and triggers an automatic
 * refresh. Each response creates the adapter, replaces its rows on page 1 or appends them. It then
 * toggles the empty view and updates the activity's left radio button with the count of approvals
 * waiting. Tapping a row opens the approval screen through ARouter.
 */
package com.torlanex.library.signin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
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

/**
 * <p>补签申请列表</p>
 */
public class AlreadyRepairFragment extends Fragment implements AdapterView.OnItemClickListener {

    private PageListView listView;
    private SwipeRefreshLayout swipeLayout;
    private SignRepirAlreadyAdapter signRepirAlreadyAdapter;
    private FragmentListBinding viewBinding;
    private SignBaseBean group_info;
    /**
     * Status filter sent with every list request; nothing here changes it.
     */
    private int sign_status = -2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; views are later found through getView() rather than through
        // the binding.
        viewBinding = FragmentListBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // group_info must be read before the first request, and the views must be found before
        // initListView connects them.
        getIntentData();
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
        // Footer shown while more pages load; it starts hidden.
        listView.setPullUpToRefreshView(loadMoreDataView());
        // Both directions call the same request, which reads the page number from listView rather
        // than from the callback argument.
        listView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pages) {
                getReplenishSignList();
            }

            @Override
            public void callBackPullDownToRefresh(int page) {
                getReplenishSignList();
            }
        });
        autoRefresh();
    }

    public void autoRefresh() {
        if (listView != null) listView.autoRefresh();
    }

    public View loadMoreDataView() {
        View view = getLayoutInflater().inflate(com.talbenor.library_base.R.layout.foot_loading_dialog, null);
        view.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view, View.GONE);
        return view;
    }


    //补签列表
    public void getReplenishSignList() {
        // Requests the page that listView currently reports for group_info's project, so
        // group_info must be non-null by now.
        SignHttpUtil.initialize().getReplenishSignList(getActivity(), group_info.getPro_id(), sign_status, listView.getPageNum(), new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                SignProListBean signProListBean = (SignProListBean) result;
                setListViewData(signProListBean.getList());
                RadioButton radioButton = getActivity().findViewById(R.id.radiobtn_left);
                // Shows the waiting approval count in brackets only when it is positive: 3 gives
                // 待我处理的(3), and 0 gives no suffix.
                radioButton.setText("待我处理的" + (signProListBean.getApproval_num() > 0 ? ("(" + signProListBean.getApproval_num() + ")") : ""));
                LUtils.e("getReplenishSignList:", signProListBean.getList());
            }

            @Override
            public void httpFail() {
                // On failure only the refresh spinner is stopped, and the list keeps its rows.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    //设置适配器
    public void setListViewData(List<SignProListBean> list) {
        // The first response builds the adapter whatever the page; after that, page 1 replaces the
        // rows and later pages are appended.
        int pageNum = listView.getPageNum();
        if (null == signRepirAlreadyAdapter) {
            signRepirAlreadyAdapter = new SignRepirAlreadyAdapter(getActivity(), list, 1);
            listView.setAdapter(signRepirAlreadyAdapter);
        } else {
            if (pageNum == 1) {
                signRepirAlreadyAdapter.updateListView(list);
            } else {
                signRepirAlreadyAdapter.addMoreList(list);
            }
        }
        View emptyView = getView().findViewById(R.id.empty_views);
        // The empty view depends on the adapter's total count, not only on this page.
        int emptyVisibility = signRepirAlreadyAdapter.getCount() > 0 ? View.GONE : View.VISIBLE;
        emptyView.setVisibility(emptyVisibility);
        VdsAgent.onSetViewVisibility(emptyView, emptyVisibility);
        // Lets listView end its refresh or load-more state with this page's list.
        listView.loadDataFinish(list);
    }

    //点击进入审批详情
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Opens the approval detail with the tapped item's id, the BOOLEAN extra set to true and
        // the group bean.
        ARouter.getInstance().build("/signin_client/approval_sign")
                .withInt("id", signRepirAlreadyAdapter.getItem(position).getId())
                .withBoolean("BOOLEAN", true)
                .withSerializable("BEAN", group_info)
                .navigation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the remaining overrides only forward lifecycle and visibility changes to
        // VdsAgent.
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
