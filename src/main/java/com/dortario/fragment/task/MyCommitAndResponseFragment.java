/*
 * Shows a paged, pull-to-refresh list of a group's tasks, filtered by the task type passed in the
 * arguments, with a marker when the group is closed. onActivityCreated reads the arguments and
 * wires two listeners: a scroll listener that requests the next page at the bottom of the list,
 * and a refresh listener that restarts from page 1. getData posts the current pageNum. Its
 * callback replaces the list on page 1 and appends on later pages, toggles the empty layout and
 * the footer, and rolls pageNum back when a load fails. pageNum, isMoreData and isLoadingMore are
 * shared by these paths, and autoRefresh, also triggered by result code 71, clears the list and
 * reloads it.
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
import com.dortario.adapter.TaskAdapter;
import com.dortario.common.Task;
import com.dortario.common.TaskDetail;
import com.dortario.common.resolve.CommonJson;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SingsHttpUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.widget.SetColor;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

public class MyCommitAndResponseFragment extends Fragment {
	protected SwipeRefreshLayout mSwipeLayout;
	private ListView listView;
	private View defaultLayout;

	private TaskAdapter adapter;
	private View loadMoreView;
	/**
	 * Index of the last visible row, set by onScroll. It can equal adapter.getCount() only while
	 * the footer is attached after the rows: with 20 rows the footer sits at position 20, so a
	 * last visible index of 20 matches a count of 20.
	 */
	private int lastItem;
	private String groupId;
	private boolean isClosed;
	private String taskStatus;

	/**
	 * Only written in this class by autoRefresh (to false) and through the accessors below.
	 */
	private boolean isRefurshData = true;

	/**
	 * One-based page to request; advanced by load-more and stepped back when that load fails.
	 */
	private int pageNum = 1;
	private boolean isMoreData = true;
	/**
	 * Blocks a second load-more until the current request's callback clears it.
	 */
	private boolean isLoadingMore;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.task_listview, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getArguments() is not null-checked, so the fragment must be created with an arguments
		// bundle.
		groupId = getArguments().getString("group_id");
		isClosed = getArguments().getBoolean("isClosed");
		taskStatus = getArguments().getString("taskStatus");
		defaultLayout = getView().findViewById(com.torlanex.signimpl.R.id.defaultLayout);
		mSwipeLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
		listView = (ListView) getView().findViewById(com.torlanex.workerimpl.R.id.listView);
		// The cast requires the host activity to be a BaseActivity.
		loadMoreView = ((BaseActivity) getActivity()).loadMoreDataView();

		final View closedIcon = getView().findViewById(R.id.closedIcon);
		int closedVisibility = isClosed ? View.VISIBLE : View.GONE;
		closedIcon.setVisibility(closedVisibility);
		VdsAgent.onSetViewVisibility(closedIcon, closedVisibility);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads more only when scrolling stops with the footer in view, more data
				// expected, an adapter present and no load already running.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isMoreData && adapter != null && (lastItem == adapter.getCount())
						&& !isLoadingMore) {
					isLoadingMore = true;
					loadMoreView.setVisibility(View.VISIBLE);
					VdsAgent.onSetViewVisibility(loadMoreView, View.VISIBLE);
					// Advanced before the request so getData sends the new page; the callbacks
					// undo this on error.
					pageNum += 1;
					getData();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				lastItem = firstVisibleItem + visibleItemCount - 1;
			}
		});
		mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The current rows stay visible until the page-1 response replaces them.
				pageNum = 1;
				getData();
			}
		});
		new SetColor(mSwipeLayout);
	}

	public void autoRefresh() {
		// Posted so it runs on the UI thread after layout; it empties the list first, shows the
		// spinner and starts the page-1 load itself.
		mSwipeLayout.post(new Runnable() {

			@Override
			public void run() {
				if (adapter != null && adapter.getCount() != 0) {
					adapter.setList(null);
					adapter.notifyDataSetChanged();
				}
				isRefurshData = false;
				mSwipeLayout.setRefreshing(true);
				pageNum = 1;
				getData();
			}
		});
	}

	/**
	 * 获取任务列表
	 */
	public void getData() {
		// 获取展开接口参数
		RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
		params.addBodyParameter("group_id", groupId);
		params.addBodyParameter("class_type", "team");
		params.addBodyParameter("task_type", taskStatus);
		// Captures the requested page so the callback can compare it with pageNum when the
		// response arrives.
		final int page = pageNum;
		params.addBodyParameter("pg", pageNum + "");
		params.addBodyParameter("pagesize", "20");

		SingsHttpUtils.getHttp().send(HttpRequest.HttpMethod.POST, "https://api.taskservice.example/v2/task/taskList", params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// A load-more response for a page that is no longer current is left unused.
				if (page != 1 && page != pageNum) {
					return;
				}
				try {
					CommonJson<Task> dataJson = CommonJson.fromJson(responseInfo.result, Task.class);
					// A nonzero state is handled as success; zero shows the server's error
					// message.
					if (dataJson.getState() != 0) {
						if (dataJson.getValues().getTask_list().size() > 0) {
							List<TaskDetail> tds = dataJson.getValues().getTask_list();
							if (adapter == null) {
								adapter = new TaskAdapter(getActivity(), tds, isClosed, groupId);
								listView.setAdapter(adapter);
							} else {
								if (pageNum == 1) {
									adapter.updateList(tds);
								} else {
									adapter.addList(tds);
								}
							}
							if (pageNum == 1) {
								defaultLayout.setVisibility(View.GONE);
								VdsAgent.onSetViewVisibility(defaultLayout, View.GONE);
							}
							// Pages hold 20 rows, so a full page means more may follow: 20 rows
							// gives true, 13 gives false.
							isMoreData = tds.size() >= 20;
						} else {
							if (pageNum == 1) {
								if (adapter != null)
									adapter.updateList(null);
								defaultLayout.setVisibility(View.VISIBLE);
								VdsAgent.onSetViewVisibility(defaultLayout, View.VISIBLE);
							}
							isMoreData = false;
						}
					} else {
						// Steps back so the next scroll to the bottom retries the same page.
						if (page > 1) {
							pageNum -= 1;
						}
						DataUtil.showErrOrMsg(getActivity(), dataJson.getErrno(), dataJson.getErrmsg());
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (page > 1) {
						pageNum -= 1;
					}
					if (getActivity() != null) {
						CommonMethod.makeNoticeShort(getActivity(), getString(com.torlanex.workerimpl.R.string.service_err), false);
					}
				}
				isLoadingMore = false;
				if (pageNum == 1)
					mSwipeLayout.setRefreshing(false);
				// The footer is attached only while more data is expected, which lets lastItem
				// reach the row count and trigger the next load.
				if (!isMoreData) {
					if (listView.getFooterViewsCount() > 0)
						listView.removeFooterView(loadMoreView);
				} else {
					if (listView.getFooterViewsCount() < 1)
						listView.addFooterView(loadMoreView);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				if (getActivity() != null) {
					CommonMethod.makeNoticeShort(getActivity(), new StringBuffer().append(getString(com.torlanex.workerimpl.R.string.conn_fail)).toString(),
							false);
				}
				isLoadingMore = false;
				if (pageNum == 1)
					mSwipeLayout.setRefreshing(false);
				else {
					// Undoes the advance from the scroll listener and hides the footer while
					// leaving it attached, so a later scroll can retry.
					pageNum -= 1;
					loadMoreView.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
				}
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
			// 刷新
			autoRefresh();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// These lifecycle overrides also report each event to the VdsAgent tracker after the
		// superclass call.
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
