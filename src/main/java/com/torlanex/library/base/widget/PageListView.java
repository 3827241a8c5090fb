/*
 * Adds paging to a ListView, with the page state held in pageNum, isMoreData and isLoadingMore. A
 * pull-down or autoRefresh resets pageNum to 1. The built-in scroll listener raises pageNum by one
 * when the list comes to rest on its last row and more data is expected. Every request goes out
 * through PullRefreshCallBack, and the caller must answer with loadDataFinish or loadDataNetError.
 * Those two clear the spinner and the loading flag and decide whether paging stays open. Until
 * loadDataFinish receives a full page, isMoreData stays false and no next page is requested.
 */
package com.torlanex.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.listener.PullRefreshCallBack;

import java.util.List;

/**
 * ListView with paging: a SwipeRefreshLayout parent reloads page 1 (setPullDownToRefreshView),
 * and scrolling to the end loads the next page behind a footer view (setPullUpToRefreshView).
 * The caller requests the page the callbacks hand over and reports it with loadDataFinish; a page
 * of PAGE_SIZE items means more may follow.
 */
public class PageListView extends ListView {

    /**
     * A page with at least this many items means another page may exist; fewer items end paging.
     */
    private static final int PAGE_SIZE = 20;

    private int pageNum = 1;
    /**
     * Total item count from the latest onScroll; the idle check compares the last visible position
     * against it.
     */
    private int mTotalItemCount;
    private boolean isMoreData = false;
    private boolean isLoadingMore = false;
    /**
     * Makes sure the footer is added to the list once, however many full pages arrive.
     */
    private boolean footerAdded = false;
    private SwipeRefreshLayout mSwipeLayout;
    private View loadMoreView;
    private AbsListView.OnScrollListener onScrollListener;
    private PullRefreshCallBack pullRefreshCallBack;

    public PageListView(Context context) {
        this(context, null);
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener is installed here, so a listener passed to setPullUpToRefreshView is called
        // from inside it instead of replacing it.
        setCusOnScrollListener();
    }

    public PageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCusOnScrollListener();
    }

    /**
     * Shows the refresh spinner and loads page 1 through callBackPullUpToRefresh.
     */
    public void autoRefresh() {
        // Without a SwipeRefreshLayout, page 1 is requested at once with no spinner, through
        // callBackPullUpToRefresh rather than the pull-down callback.
        if (mSwipeLayout == null) {
            initPageNum();
            if (pullRefreshCallBack != null) {
                pullRefreshCallBack.callBackPullUpToRefresh(pageNum);
            }
            return;
        }
        // Posted to the layout's queue, so the reset, the spinner and the request run later on the
        // main thread, not within this call.
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                initPageNum();
                mSwipeLayout.setRefreshing(true);
                if (pullRefreshCallBack != null) {
                    pullRefreshCallBack.callBackPullUpToRefresh(pageNum);
                }
            }
        });
    }

    /**
     * 下拉刷新: a pull-down restarts from page 1.
     */
    public void setPullDownToRefreshView(SwipeRefreshLayout swipeLayout) {
        this.mSwipeLayout = swipeLayout;
        // Only sets the spinner colour; the object is not kept.
        new SetColor(swipeLayout);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initPageNum();
                if (pullRefreshCallBack != null) {
                    pullRefreshCallBack.callBackPullDownToRefresh(pageNum);
                }
            }
        });
    }

    /**
     * 上拉加载更多: the footer shown while the next page loads.
     */
    public void setPullUpToRefreshView(View loadMoreView) {
        setPullUpToRefreshView(loadMoreView, null);
    }

    public void setPullUpToRefreshView(View loadMoreView, OnScrollListener onScrollListener) {
        this.loadMoreView = loadMoreView;
        this.onScrollListener = onScrollListener;
        if (loadMoreView != null) {
            // The footer starts hidden and is attached to the list only when a full page arrives
            // (addFootView).
            setFootVisibility(View.GONE);
        }
    }

    private void setCusOnScrollListener() {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
                // The next page loads only when scrolling stops, more data is expected, no page is
                // in flight, a footer view exists and the row at mTotalItemCount - 1 is visible;
                // that row is the footer once it has been added.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && isMoreData && !isLoadingMore
                        && loadMoreView != null && getLastVisiblePosition() == mTotalItemCount - 1) {
                    loadNextPage();
                }
                // Pull-down is possible only while the first row is at the top.
                if (mSwipeLayout != null) {
                    // The list counts as at the top when it has no rows or when the first row
                    // starts at or below the top edge; only then can the swipe layout start a
                    // pull-down.
                    boolean atTop = getChildCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0);
                    mSwipeLayout.setEnabled(atTop);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                mTotalItemCount = totalItemCount;
            }
        });
    }

    private void loadNextPage() {
        // isLoadingMore blocks further requests until loadDataFinish or loadDataNetError clears
        // it. pageNum is raised before the call, so the callback receives the new page.
        isLoadingMore = true;
        pageNum++;
        setFootVisibility(View.VISIBLE);
        if (pullRefreshCallBack != null) {
            pullRefreshCallBack.callBackPullUpToRefresh(pageNum);
        }
    }

    public void setPullRefreshCallBack(PullRefreshCallBack pullRefreshCallBack) {
        this.pullRefreshCallBack = pullRefreshCallBack;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 初始化页码为1
     */
    public void initPageNum() {
        pageNum = 1;
    }

    public boolean isMoreData() {
        return isMoreData;
    }

    public void setMoreData(boolean moreData) {
        isMoreData = moreData;
    }

    /**
     * 数据加载完毕: ends the spinner and the footer; a full page (PAGE_SIZE items) keeps
     * loading more possible.
     *
     * @param list 当前页数数据
     */
    public void loadDataFinish(List list) {
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        isLoadingMore = false;
        // Example: 20 items keep paging open; 19 items, an empty list or null close it and hide
        // the footer.
        isMoreData = list != null && list.size() >= PAGE_SIZE;
        if (isMoreData) {
            // Attaches the footer on the first full page, then hides it until the next page load
            // shows it.
            addFootView();
        } else {
            setFootVisibility(View.GONE);
        }
    }

    /**
     * 数据加载 网络失败: a later page is rolled back so that it is asked for again.
     */
    public void loadDataNetError() {
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        // Only a failed next-page load is undone. Page 3 falls back to 2, so the next scroll asks
        // for 3 again; a failed refresh stays on page 1.
        if (isLoadingMore && pageNum > 1) {
            pageNum--;
        }
        isLoadingMore = false;
        setFootVisibility(View.GONE);
    }

    private void addFootView() {
        if (loadMoreView == null) {
            return;
        }
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(loadMoreView);
        }
        setFootVisibility(View.GONE);
    }

    private void setFootVisibility(int visibility) {
        if (loadMoreView != null) {
            loadMoreView.setVisibility(visibility);
            // Reports the visibility change to the GrowingIO agent as well.
            VdsAgent.onSetViewVisibility(loadMoreView, visibility);
        }
    }
}
