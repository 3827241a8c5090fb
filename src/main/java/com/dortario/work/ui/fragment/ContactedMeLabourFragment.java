/*
 * Shows a paged list of labour contacts who have contacted the user, loaded from a remote
 * endpoint, with pull-down refresh, pull-up paging, removal of single entries, clear-all, and
 * empty or network-error placeholders. onActivityCreated wires the list in initView and then calls
 * autoRefresh, which resets the page to 1 and calls getFindJobRecord; each successful response
 * goes to setAdapter, which creates or fills the adapter and shows either the header row or the
 * placeholder. The adapter, the header view and the page number held by pageListView are shared by
 * every callback. Removal requests go through deleteData and clearData, whose success handlers
 * either edit the adapter's list in place or start a fresh first-page load.
 */
package com.dortario.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.activity.BaseActivity;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.ContactLabourAdapter;
import com.dortario.work.adapter.ContactRecordRecruitAdapter;
import com.dortario.work.bean.ContactRecordRecruitBean;
import com.dortario.work.dialog.DeleteFindJobDialog;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 联系过我的劳务
 */
public class ContactedMeLabourFragment extends BaseFragment {


    /**
     * Placeholder layout shown when there is nothing to list or the first load fails; tv_default
     * holds its message and tv_jump its link back.
     */
    private LinearLayout layout_default;
    private TextView tv_jump;
    private TextView tv_default;
    private SwipeRefreshLayout mSwipeLayout;
    private PageListView pageListView;

    /**
     * Stays null until the first successful response; setAdapter and the onFailure handler use
     * that null to tell a first load from a later one.
     */
    private ContactLabourAdapter adapter;
    /**
     * Header row holding the clear-all control; it is added only while the list has items and
     * removed whenever it becomes empty.
     */
    private View headView;
    private int click_position = -1;
    private int uid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_record, container, false);
        layout_default = view.findViewById(R.id.layout_default);
        tv_jump = view.findViewById(R.id.tv_jump);
        // This id is resolved through another module's R class, not this package's R.
        tv_default = view.findViewById(com.torlanex.workerimpl.R.id.tv_default);
        mSwipeLayout = view.findViewById(R.id.swipeLayout);
        pageListView = view.findViewById(R.id.listview);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before autoRefresh so the refresh callbacks and load-more footer exist
        // when the first request completes.
        initView();
        autoRefresh();
    }

    @Override
    public void initFragmentData() {
    }

    private void initView() {

        // Assumes the hosting activity is a BaseActivity, which supplies the load-more footer
        // view.
        pageListView.setPullUpToRefreshView(((BaseActivity) getActivity()).loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.openlBottomTips();
        // Both directions reuse the same request, which reads the page number from pageListView
        // when it is sent, so the list view decides which page is fetched.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {

            @Override
            public void callBackPullUpToRefresh(int pullDownRefreshCount) {
                getFindJobRecord();
            }

            @Override
            public void callBackPullDownToRefresh(int pullUpRefreshCount) {
                getFindJobRecord();
            }
        });

        // Hides this screen and hands a result code back to the caller instead of opening a new
        // screen.
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //带结果码返回上一页
                getActivity().setResult(295);
                getActivity().finish();
            }
        });

    }

    /**
     * Called from setAdapter only when the list has no header, so at most one header is added at a
     * time.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_contact_record, null);
        LinearLayout ll_clear = headView.findViewById(R.id.ll_clear);
        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing passes position -1 to clearData, so its success handler always reloads
                // from page 1 rather than editing the list.
                new DeleteFindJobDialog(getActivity(), 4, uid, new DeleteFindJobDialog.OnDelClearRecruitListener() {
                    @Override
                    public void onDelClearRecruit(int cuuid, int type) {
                        clearData(1, type, -1);
                    }
                }).show();
            }
        });
        pageListView.addHeaderView(headView);
    }

    /**
     * 获取劳务记录
     */
    private void getFindJobRecord() {
        // Sends a page of 20 for the page pageListView currently reports; autoRefresh sets it to 1
        // first.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("os", "A");
        params.addBodyParameter("type", "1");
        CommonHttpRequest.commonRequest(getActivity(), "https://api.labour.example/foreman/helper-for-contact-me", ContactRecordRecruitBean.class, CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object info) {
                ContactRecordRecruitBean bean = (ContactRecordRecruitBean) info;
                // A null bean skips setAdapter, so loadDataFinish is not called for that response.
                if (null != bean) {
                    setAdapter(bean.getList());
                }

                LUtils.e("info---", info);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The error placeholder is shown only when there is nothing to display: a
                // first-page failure before any adapter exists, or an adapter holding no rows. A
                // failure while paging a non-empty list keeps the rows and only reports the error
                // to the list view.
                if ((pageListView.getPageNum() == 1 && adapter == null) || (adapter != null && adapter.getCount() == 0)) {
                    if (pageListView.getHeaderViewsCount() != 0) {
                        pageListView.removeHeaderView(headView);
                    }
                    layout_default.setVisibility(View.VISIBLE);
                    tv_jump.setVisibility(View.GONE);
                    tv_default.setText(getString(R.string.not_net_prompt_text));
                }
                pageListView.loadDataNetError();
            }
        });
    }


    /**
     * Creates the adapter on the first response; later page-1 responses replace its rows and later
     * pages append, so a pull-down refresh discards loaded pages.
     */
    private void setAdapter(List<ContactRecordRecruitBean.ListBean> list) {
        PageListView listView = pageListView;
        if (adapter == null) {
            adapter = new ContactLabourAdapter(getActivity(), list);
            listView.setEmptyView(layout_default);
            listView.setAdapter(adapter);
            // Each row's delete opens a confirmation dialog, and the confirmed position is passed
            // to deleteData so that row can be removed locally.
            adapter.setOnDeleteListener(new ContactRecordRecruitAdapter.OnDeleteListener() {
                @Override
                public void ondelete(int uid, int position) {
                    new DeleteFindJobDialog(getActivity(), 2, uid, new DeleteFindJobDialog.OnDelClearRecruitListener() {
                        @Override
                        public void onDelClearRecruit(int cuuid, int type) {
                            deleteData(1, type, position);
                        }
                    }).show();
                }
            });
        } else {
            if (listView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }

        }
        // Decided from the adapter's whole list, not from this page, so an empty later page does
        // not show the placeholder.
        if (adapter.getList().size() == 0) {
            if (listView.getHeaderViewsCount() != 0) {
                listView.removeHeaderView(headView);
            }
            layout_default.setVisibility(View.VISIBLE);
            tv_default.setText("还没有劳务联系过你");
            tv_jump.setVisibility(View.VISIBLE);
        } else {
            if (listView.getHeaderViewsCount() == 0) {
                initHeadView();
            }
            layout_default.setVisibility(View.GONE);
        }

        // Gives the page's rows back to the list view to end its refresh and loading state.
        listView.loadDataFinish(list);
    }

    /**
     * Sends the id and type, then on success removes the row at position without refetching; the
     * empty placeholder and back link appear when the last row goes.
     */
    private void deleteData(final int type, final int uid, final int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("tuid", String.valueOf(uid));
        params.addBodyParameter("type", String.valueOf(type));

        CommonHttpRequest.commonRequest(getActivity(), "https://api.labour.example/foreman/del-helper-for-contact-me",
                Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object info) {
                        // A position of -1 or an already empty list cannot be edited locally, so
                        // the data is reloaded from page 1 instead.
                        if (adapter.getList() != null && adapter.getList().size() > 0 && position != -1) {
                            adapter.getList().remove(position);
                            adapter.notifyDataSetChanged();
                            if (adapter.getList().size() == 0) {
                                if (pageListView.getHeaderViewsCount() != 0) {
                                    pageListView.removeHeaderView(headView);
                                }
                                layout_default.setVisibility(View.VISIBLE);
                                tv_default.setText("还没有劳务联系过你");
                                tv_jump.setVisibility(View.VISIBLE);
                            }
                        } else {
                            autoRefresh();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * Clears the whole record by type; unlike deleteData it sends no id.
     */
    private void clearData(final int type, final int uid, final int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("type", String.valueOf(type));

        CommonHttpRequest.commonRequest(getActivity(), "https://api.labour.example/foreman/clear-helper-for-contact-me",
                Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object info) {
                        // Called only with position -1, this check always fails, so success always
                        // runs autoRefresh.
                        if (adapter.getList() != null && adapter.getList().size() > 0 && position != -1) {
                            adapter.getList().remove(position);
                            adapter.notifyDataSetChanged();
                            if (adapter.getList().size() == 0) {
                                if (pageListView.getHeaderViewsCount() != 0) {
                                    pageListView.removeHeaderView(headView);
                                }
                                layout_default.setVisibility(View.VISIBLE);
                                tv_default.setText("还没有劳务联系过你");
                            }
                        } else {
                            autoRefresh();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    //自动刷新
    public void autoRefresh() {
        // Posted to the swipe layout's queue so the spinner and request start after the current UI
        // work rather than inside onActivityCreated.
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
