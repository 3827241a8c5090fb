/*
 * Shows one group's pending tasks (task_status 0) as a paged list of 20 rows per page, loaded by
 * POST into a TaskAdapter. autoRefresh and pull-to-refresh both reset to page 1, and scrolling to
 * the footer asks for the next page. getData is the only loader, and every response goes through
 * one callback that fills the adapter, passes the counts to the host activity, and adds or removes
 * the load-more footer. pageNum, isMoreData and isLoadingMore are shared between the scroll
 * listener and that callback. The host must be both a BaseActivity and an AllTaskNewActivity, and
 * the arguments must carry "group_id" and "isClosed".
 */
package com.dortario.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.activity.BaseActivity;
import com.dortario.activity.task.AllTaskNewActivity;
import com.dortario.adapter.TaskAdapter;
import com.dortario.common.Task;
import com.dortario.common.TaskDetail;
import com.dortario.common.resolve.CommonJson;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SingsHttpUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.widget.SetColor;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

public class PendingFragment extends Fragment {

    /**
     * Page of the latest request, starting at 1; it goes up before a load-more and back down when
     * that load fails.
     */
    private int pageNum = 1;
    /**
     * True while the last page came back full (20 rows), so another page may exist.
     */
    private boolean isMoreData = true;
    private boolean isClosed;
    private String groupId;

    private View defaultLayout;
    protected SwipeRefreshLayout mSwipeLayout;
    private ListView listView;
    private TaskAdapter adapter;
    /**
     * Index of the last visible row with the footer left out; it is compared with the adapter
     * count to detect the end of the list.
     */
    private int lastItem;
    private View loadMoreView;
    /**
     * Blocks a second load-more from the scroll listener until the current request answers.
     */
    private boolean isLoadingMore;
    /**
     * Flag that callers read and set through the accessors below; autoRefresh clears it.
     */
    private boolean isRefurshData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_listview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null here; a missing "isClosed" reads as false because of the
        // Bundle default.
        groupId = getArguments().getString("group_id");
        isClosed = getArguments().getBoolean("isClosed");
        defaultLayout = getView().findViewById(com.torlanex.signimpl.R.id.defaultLayout);
        mSwipeLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        listView = (ListView) getView().findViewById(com.torlanex.workerimpl.R.id.listView);
        // The footer view comes from the host, so the host has to be a BaseActivity or this cast
        // throws.
        loadMoreView = ((BaseActivity) getActivity()).loadMoreDataView();
        View closedIcon = getView().findViewById(R.id.closedIcon);
        closedIcon.setVisibility(isClosed ? View.VISIBLE : View.GONE);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Example: the adapter holds 20 rows with the footer attached, first visible
                    // is 12 and 9 views are visible, so lastItem is 12+9-1=20, which equals the
                    // count and loads page 2.
                    if (isMoreData && adapter != null && lastItem == adapter.getCount()
                            && !isLoadingMore) {
                        isLoadingMore = true;
                        loadMoreView.setVisibility(View.VISIBLE);
                        // The page number goes up before getData so that the request asks for the
                        // new page.
                        pageNum++;
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                lastItem = firstVisibleItem + visibleItemCount - 1; // 减1为了去掉footerView算入总数中
            }
        });

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }
        });

        new SetColor(mSwipeLayout);
        // The first load runs here, once the views and listeners exist.
        autoRefresh();
    }

    /**
     * 延迟发送刷新
     */
    public void autoRefresh() {
        // Posting defers the work to the view's message queue, so it runs after onActivityCreated
        // returns and the spinner can show.
        mSwipeLayout.post(new Runnable() {

            @Override
            public void run() {
                // Rows already shown are cleared before the spinner starts, so stale tasks are not
                // visible during the reload.
                if (adapter != null && adapter.getCount() != 0) {
                    adapter.setList(null);
                    adapter.notifyDataSetChanged();
                }
                isRefurshData = false;// 任务刷新过
                mSwipeLayout.setRefreshing(true);
                pageNum = 1;
                getData();
            }
        });
    }

    public void getData() {
        // The callback reports counts through this cast, so the host must be an
        // AllTaskNewActivity.
        final AllTaskNewActivity activity = (AllTaskNewActivity) getActivity();
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", "team");
        params.addBodyParameter("task_status", "0");
        // Captures the page this request was sent for, because pageNum may change before the
        // answer arrives.
        final int page = pageNum;
        params.addBodyParameter("pg", pageNum + "");
        // Page size 20 matches the threshold used for isMoreData below.
        params.addBodyParameter("pagesize", 20 + "");
        SingsHttpUtils.getHttp().send(HttpRequest.HttpMethod.POST,
                "https://api.taskhub.example/v2/task/taskList", params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // A load-more response for a page that is no longer current is left unused.
                        if (page != 1 && page != pageNum) {
                            return;
                        }
                        try {
                            CommonJson<Task> result = CommonJson.fromJson(responseInfo.result, Task.class);
                            // A non-zero state counts as success; a zero state goes to the error
                            // branch with the server's errno and errmsg.
                            if (result.getState() != 0) {
                                List<TaskDetail> list = result.getValues().getTask_list();
                                activity.fillUnDailCount(result.getValues().getUn_deal_count(), result.getValues().getComplete_count());
                                if (list.size() > 0) {
                                    // The first non-empty result creates the adapter. After that,
                                    // page 1 replaces the rows and later pages are appended.
                                    if (adapter == null) {
                                        adapter = new TaskAdapter(getActivity(), list, isClosed, groupId);
                                        listView.setAdapter(adapter);
                                    } else {
                                        if (pageNum == 1) {
                                            adapter.updateList(list);
                                        } else {
                                            adapter.addList(list);
                                        }
                                    }
                                    if (pageNum == 1) {
                                        defaultLayout.setVisibility(View.GONE);
                                    }
                                    // Example: 20 rows may mean more remain, while 13 rows mark
                                    // the last page and stop paging.
                                    isMoreData = (list.size() >= 20);
                                } else {
                                    // An empty first page clears the list and shows defaultLayout;
                                    // an empty later page only stops paging.
                                    if (pageNum == 1) {
                                        if (adapter != null) {
                                            adapter.updateList(null);
                                        }
                                        defaultLayout.setVisibility(View.VISIBLE);
                                    }
                                    isMoreData = false;
                                }
                            } else {
                                // Rolls the page back so the next scroll asks for the same page
                                // again: a failed page 3 returns pageNum to 2, and the next
                                // load-more raises it to 3.
                                if (page > 1) {
                                    pageNum--;
                                }
                                DataUtil.showErrOrMsg(getActivity(), result.getErrno(), result.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (page > 1) {
                                pageNum--;
                            }
                            CommonMethod.makeNoticeShort(getActivity(), getString(com.torlanex.workerimpl.R.string.service_err),
                                    false);
                        }
                        // The spinner is stopped only for page-1 loads, because a load-more does
                        // not start it.
                        if (pageNum == 1) {
                            mSwipeLayout.setRefreshing(false);
                        }
                        // The footer stays attached only while more pages may exist; the count
                        // checks stop it from being added twice or removed when it is absent.
                        if (!isMoreData) {
                            if (listView.getFooterViewsCount() > 0) {
                                listView.removeFooterView(loadMoreView);
                            }
                        } else {
                            if (listView.getFooterViewsCount() < 1) {
                                listView.addFooterView(loadMoreView);
                            }
                        }
                        // Clears the guard so the scroll listener can start the next load-more.
                        isLoadingMore = false;
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(getString(com.torlanex.workerimpl.R.string.conn_fail));
                        CommonMethod.makeNoticeShort(getActivity(), sb.toString(), false);
                        // A failed page 1 only stops the spinner. A failed later page rolls
                        // pageNum back and hides the footer view.
                        if (pageNum == 1) {
                            mSwipeLayout.setRefreshing(false);
                        } else {
                            pageNum--;
                            loadMoreView.setVisibility(View.GONE);
                        }
                        isLoadingMore = false;
                    }
                });
    }

    public boolean isRefurshData() {
        return isRefurshData;
    }

    public void setRefurshData(boolean refurshData) {
        isRefurshData = refurshData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 71 from a started activity reloads the list from page 1.
        if (resultCode == 71) {
            autoRefresh();
        }
    }
}
