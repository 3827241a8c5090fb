/*
 * Shows the user's collected labour records (list_type 1) from the collect-record endpoint as a
 * paged list with pull-down refresh, pull-up paging, per-row uncollect and a clear-all header.
 * autoRefresh resets to page 1 and calls getMyCollectionRecord, which hands each page to
 * setAdapter or shows a network prompt on failure. setAdapter keeps the adapter, the empty view
 * and the header in step, adding the header only while rows exist. Removing one record runs from
 * the row tap through showCancelDialog and cancelCollection to a local row removal. Clearing all
 * goes through clearCollection and a full reload.
 */
package com.dortario.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.activity.BaseActivity;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.MyLayourServiceAdapter;
import com.dortario.work.bean.MyLayourServiceBean;
import com.dortario.work.dialog.DeleteFindJobDialog;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * @description: 我的-收藏过的劳务
 */
public class MyLabourServiceFragment extends BaseFragment {
    /**
     * Empty-state container, also registered as the list's empty view; tv_default inside it holds
     * either the empty-collection text or the network prompt.
     */
    private LinearLayout layout_default;
    private SwipeRefreshLayout mSwipeLayout;
    private PageListView pageListView;
    private TextView tv_default, tv_title;
    private double uid;
    private MyLayourServiceAdapter adapter;
    private View headView;
    /**
     * Confirmation text that showCancelDialog shows before a single record is uncollected.
     */
    private String dialogContent = "确定取消收藏该劳务吗？";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_my_layour_service, container, false);
        layout_default = contentView.findViewById(R.id.layout_default);
        tv_default = contentView.findViewById(com.torlanex.workerimpl.R.id.tv_default);
        mSwipeLayout =  contentView.findViewById(R.id.swipeLayout);
        pageListView =  contentView.findViewById(R.id.listview);
        return contentView;
    }

    @Override
    public void initFragmentData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before autoRefresh, because the load reads its page number from
        // pageListView and reports back through the callbacks registered there.
        initView();
        autoRefresh();
    }

    private void initView() {
        // The cast requires the host activity to be a BaseActivity, which supplies the footer used
        // for pull-up paging.
        pageListView.setPullUpToRefreshView(((BaseActivity) getActivity()).loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.openlBottomTips();
        // Both directions call the same loader and ignore pageNum; the current page is read from
        // pageListView inside getMyCollectionRecord.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                getMyCollectionRecord();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                getMyCollectionRecord();
            }
        });
    }

    private void initHeadView() {
        // Inflated without a parent for use as a list header; its title is set in code to the
        // collected-labour wording.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_contact_recruit_record, null);
        LinearLayout ll_clear = headView.findViewById(R.id.ll_clear);
        tv_title = headView.findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setText("以下是你收藏的劳务");
        ll_clear.setOnClickListener(view -> {
            // Clear-all confirmation calls clearCollection, which sends no object_id and reloads
            // the list on success.
            DeleteFindJobDialog deleteFindJobDialog = new DeleteFindJobDialog(getActivity(), 6, () -> clearCollection());
            deleteFindJobDialog.show();
        });
        pageListView.addHeaderView(headView);
    }

    private void getMyCollectionRecord() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        // pg is the list view's current page (1 after autoRefresh), with 20 rows per page;
        // list_type 1 matches the value both collect operations send.
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize","20");
        params.addBodyParameter("list_type", "1");
        CommonHttpRequest.commonRequest(getActivity(), "https://api.example/worker/collect-record", MyLayourServiceBean.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        MyLayourServiceBean serviceBean = (MyLayourServiceBean) result;
                        // A null result leaves the list untouched.
                        if (serviceBean != null) {
                            setAdapter(serviceBean.getList());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // && binds tighter than ||, so this reads as (first page and no adapter
                        // yet) or (adapter present but empty). Only then does the network prompt
                        // replace the list; rows already shown stay visible.
                        if ((pageListView.getPageNum() == 1 && adapter == null) || adapter != null && adapter.getCount() == 0) {
                            if (pageListView.getHeaderViewsCount() != 0) {
                                pageListView.removeHeaderView(headView);
                            }
                            layout_default.setVisibility(View.VISIBLE);
                            // Unlike the empty-collection case, this path also forces tv_default
                            // visible.
                            tv_default.setVisibility(View.VISIBLE);
                            tv_default.setText("当前网络不稳定，请稍后再试");
                        }
                        pageListView.loadDataNetError();
                    }
                });
    }

    private void setAdapter(List<MyLayourServiceBean.ListBean> list) {
        PageListView view = pageListView;
        // The first result creates the adapter and registers the empty view and row listener once.
        // Later results replace the rows on page 1 or append them on other pages; for example, 20
        // rows then 5 on page 2 give 25.
        if (adapter == null) {
            adapter = new MyLayourServiceAdapter(getActivity(), list);
            view.setEmptyView(layout_default);
            view.setAdapter(adapter);
            // Row taps go through showCancelDialog, so no request is sent until the user confirms.
            adapter.setCancelCollectionListener((object_id, role_type, position) -> showCancelDialog(object_id, role_type, position));
        } else if (view.getPageNum() == 1) {
            adapter.updateList(list);
        } else {
            adapter.addList(list);
        }
        // Decided on the adapter's whole list, not this page: an empty later page after earlier
        // rows keeps the header and hides the empty state.
        if (adapter.getList().size() == 0) {
            if (pageListView.getHeaderViewsCount() != 0) {
                pageListView.removeHeaderView(headView);
            }
            layout_default.setVisibility(View.VISIBLE);
            tv_default.setText(getString(R.string.my_collection_labour_service_empty));
        } else {
            // The header count check stops the header from being added twice across refreshes and
            // pages.
            if (pageListView.getHeaderViewsCount() == 0) {
                initHeadView();
            }
            layout_default.setVisibility(View.GONE);
        }
        // Receives this page's list, not the accumulated one.
        view.loadDataFinish(list);
    }

    private void cancelCollection(int object_id, int role_type, int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        // status 0 together with object_id and role_type targets one record; clearCollection sends
        // status -1 to the same endpoint without them.
        params.addBodyParameter("object_id", String.valueOf(object_id));
        params.addBodyParameter("role_type", String.valueOf(role_type));
        params.addBodyParameter("list_type", "1");
        params.addBodyParameter("status", "0");
        CommonHttpRequest.commonRequest(getActivity(), "https://api.example/user/operate-collect-record", Object.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Removes the row locally at the position captured when the dialog opened,
                        // skipping this when the list is already empty; no reload follows.
                        if (adapter.getList() != null && adapter.getList().size() > 0) {
                            adapter.getList().remove(position);
                            adapter.notifyDataSetChanged();
                            // Uncollecting the last row shows the same empty state as setAdapter.
                            if (adapter.getList().size() == 0) {
                                if (pageListView.getHeaderViewsCount() != 0) {
                                    pageListView.removeHeaderView(headView);
                                }
                                layout_default.setVisibility(View.VISIBLE);
                                tv_default.setText(getString(R.string.my_collection_labour_service_empty));
                            }
                        }
                    }

                    // Failures are ignored and the row stays in the list.
                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    private void showCancelDialog(int object_id, int role_type, int position) {
        // The title is passed as null. Only the right button triggers cancelCollection; the left
        // one does nothing here.
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(getActivity(), null,
                dialogContent, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                cancelCollection(object_id, role_type, position);
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dialog.setRightBtnText("确定");
        dialog.setLeftBtnText("取消");
        dialog.show();
    }

    private void clearCollection() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("list_type", "1");
        params.addBodyParameter("status", "-1");

        CommonHttpRequest.commonRequest(getActivity(), "https://api.example/user/operate-collect-record", Object.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Reloads from page 1, so setAdapter replaces the rows with whatever the
                        // server returns and shows the empty state if that is nothing.
                        autoRefresh();
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    public void autoRefresh() {
        // Runs on the swipe layout's message queue rather than immediately. Setting page 1 before
        // the request makes setAdapter take the replace branch.
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                pageListView.setPageNum(1);
                mSwipeLayout.setRefreshing(true);
                getMyCollectionRecord();
            }
        });
    }
}
