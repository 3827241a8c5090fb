/*
 * Shows the user's paged list of contacted labour records from the find-helper-record endpoint,
 * with pull-down refresh, pull-up paging, per-row deletion and a clear-all header. autoRefresh
 * resets the list to page 1 and calls getFindJobRecord. On success that hands the page to
 * setAdapter; on failure it shows a network prompt. setAdapter owns the adapter, the empty view
 * and the header: the header is added only while rows exist and is removed whenever the list
 * becomes empty. Deletions go through deleteOrClearData, which either drops one row locally or,
 * for a clear-all, reloads from page 1.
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
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.ContactLabourAdapter;
import com.dortario.work.bean.ContactRecordRecruitBean;
import com.dortario.work.dialog.DeleteFindJobDialog;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * @description: 我的-联系过的劳务
 */
public class MyContactLabourFragment extends BaseFragment {
    /**
     * Empty-state container. It is registered as the list's empty view and is shown both when
     * there are no records and after a network failure, with tv_default carrying the message.
     */
    private LinearLayout layout_default;
    private TextView tv_jump, tv_default;
    private SwipeRefreshLayout mSwipeLayout;
    private PageListView pageListView;
    private int click_position = -1;
    private int uid;
    private ContactLabourAdapter adapter;
    /**
     * Header holding the clear-all button. It is created by initHeadView when the first non-empty
     * result arrives and removed when the list empties; whether it is attached is checked through
     * getHeaderViewsCount, not through this reference.
     */
    private View headView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_contact_record, container, false);
        layout_default = contentView.findViewById(R.id.layout_default);
        tv_jump = contentView.findViewById(R.id.tv_jump);
        tv_default = contentView.findViewById(com.torlanex.workerimpl.R.id.tv_default);
        mSwipeLayout = contentView.findViewById(R.id.swipeLayout);
        pageListView = contentView.findViewById(R.id.listview);
        return contentView;
    }

    @Override
    public void initFragmentData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before autoRefresh, since the load reads its page number from
        // pageListView and reports back through the callbacks registered there.
        initView();
        autoRefresh();
    }

    private void initView() {
        // The cast requires the host activity to be a BaseActivity, which supplies the footer view
        // used for pull-up paging.
        pageListView.setPullUpToRefreshView(((BaseActivity) getActivity()).loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.openlBottomTips();
        // Both directions call the same loader and ignore the pageNum argument; getFindJobRecord
        // reads the current page from pageListView itself.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                getFindJobRecord();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                getFindJobRecord();
            }
        });

        // The empty-state link hands result code 295 back to the calling activity and closes this
        // screen.
        tv_jump.setOnClickListener(view -> {
            getActivity().setResult(295);
            getActivity().finish();
        });
    }

    private void initHeadView() {
        // Inflated without a parent because the list view attaches it as a header below.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_contact_record, null);
        LinearLayout ll_clear = headView.findViewById(R.id.ll_clear);
        ll_clear.setOnClickListener(view -> {
            // Clear-all confirmation: the callback passes type 2 and position -1, and that -1 is
            // what makes deleteOrClearData reload the list instead of removing a single row.
            DeleteFindJobDialog deleteFindJobDialog = new DeleteFindJobDialog(getActivity(), 4, uid, (type, uid) -> deleteOrClearData(2, uid, -1));
            deleteFindJobDialog.show();
        });
        pageListView.addHeaderView(headView);
    }

    private void getFindJobRecord() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        // pg is whatever page the list view currently holds (1 after autoRefresh); the page size
        // is fixed at 20.
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("os", "A");
        CommonHttpRequest.commonRequest(getActivity(), "https://api.example/worker/find-helper-record", ContactRecordRecruitBean.class,
                CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        ContactRecordRecruitBean bean = (ContactRecordRecruitBean) result;
                        // A null result leaves the list untouched.
                        if (bean != null) {
                            setAdapter(bean.getList());
                        }
                        LUtils.e("info---", result);
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // && binds tighter than ||, so this reads as (first page and no adapter
                        // yet) or (adapter present but empty). Only then is the list replaced by
                        // the network prompt; rows already shown stay visible.
                        if ((pageListView.getPageNum() == 1 && adapter == null) || adapter != null && adapter.getCount() == 0) {
                            if (pageListView.getHeaderViewsCount() != 0) {
                                pageListView.removeHeaderView(headView);
                            }
                            layout_default.setVisibility(View.VISIBLE);
                            tv_jump.setVisibility(View.GONE);
                            tv_default.setText(getString(R.string.not_net_prompt_text));
                        }
                        // Reported to the list view in every failure case, whether or not the
                        // empty state was shown.
                        pageListView.loadDataNetError();
                    }
                });
    }

    private void setAdapter(List<ContactRecordRecruitBean.ListBean> list) {
        PageListView view = pageListView;
        // The first result creates the adapter and registers the empty view and delete listener
        // once. Later results replace the rows on page 1 or append them on other pages; for
        // example, 20 rows on page 1 then 7 on page 2 give 27 rows.
        if (adapter == null) {
            adapter = new ContactLabourAdapter(getActivity(), list);
            view.setEmptyView(layout_default);
            view.setAdapter(adapter);
            adapter.setOnDeleteListener((uid, position) -> {
                // Row delete: after confirmation, deleteOrClearData gets type 1 and the tapped
                // row's position, so only that row is removed locally on success.
                DeleteFindJobDialog deleteFindJobDialog = new DeleteFindJobDialog(getActivity(), 2, uid, (type, user_id) -> deleteOrClearData(1, user_id, position));
                deleteFindJobDialog.show();
            });
        } else if (view.getPageNum() == 1) {
            adapter.updateList(list);
        } else {
            adapter.addList(list);
        }
        // Decided on the adapter's whole list, not this page: an empty page 3 after 40 rows keeps
        // the header and hides the empty state.
        if (adapter.getList().size() == 0) {
            if (pageListView.getHeaderViewsCount() != 0) {
                pageListView.removeHeaderView(headView);
            }
            layout_default.setVisibility(View.VISIBLE);
            tv_default.setText("你还没有联系过劳务");
            tv_jump.setVisibility(View.VISIBLE);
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

    private void deleteOrClearData(int types, int uid, int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("uid", String.valueOf(uid));
        params.addBodyParameter("type", String.valueOf(types));
        CommonHttpRequest.commonRequest(getActivity(), "https://api.example/user/clear-find-helper-record", Object.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // A clear-all (position -1) or an already empty list triggers a fresh load
                        // from page 1. Otherwise the row is removed in place with no reload.
                        if (adapter.getList() == null || adapter.getList().size() <= 0 || position == -1) {
                            autoRefresh();
                        } else {
                            adapter.getList().remove(position);
                            adapter.notifyDataSetChanged();
                            // Deleting the last row switches to the same empty state that
                            // setAdapter shows, including the jump link.
                            if (adapter.getList().size() == 0) {
                                if (pageListView.getHeaderViewsCount() != 0) {
                                    pageListView.removeHeaderView(headView);
                                }
                                layout_default.setVisibility(View.VISIBLE);
                                tv_default.setText("你还没有联系过劳务");
                                tv_jump.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Failures are ignored and the list keeps the row.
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
                getFindJobRecord();
            }
        });
    }
}
