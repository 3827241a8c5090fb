package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.listener.PullRefreshCallBack;

import java.util.List;

/**
 * A paged ListView: pull-down (through a SwipeRefreshLayout) reloads page 1, scrolling to the end
 * loads the next page while a footer shows. Callers hand each loaded page to loadDataFinish, which
 * decides from its size whether more pages follow.
 */
public class PageListView extends ListView {

    /**
     * Rows of a full page.
     */
    private int pageSize = 20;

    private int pageNum = 1;
    private int totalItemCount;
    private boolean isMoreData = false;
    private boolean isLoadingMore = false;
    private boolean footerAdded = false;
    private boolean showBottomTips = false;
    private SwipeRefreshLayout swipeLayout;
    private View loadMoreView;
    private PullRefreshCallBack pullRefreshCallBack;
    private ScrollListener scrollListener;
    private OnScrollStateListener onScrollStateListener;
    private DataChangedListener dataChangedListener;
    /**
     * Scroll distance from the top, in pixels, as far as it can be told from the visible rows.
     */
    private int scrollY;

    /**
     * Called on every scroll with the distance scrolled from the top and the visible rows.
     */
    public interface ScrollListener {
        void onScroll(int scrollY, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    /**
     * Called when the scroll state changes (AbsListView.OnScrollListener.SCROLL_STATE_*).
     */
    public interface OnScrollStateListener {
        void onScroll(int scrollState);
    }

    /**
     * Called after the adapter's data changed.
     */
    public interface DataChangedListener {
        void onChanged();
    }

    public PageListView(Context context) {
        this(context, null);
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public PageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    private void initScrollListener() {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollStateListener != null) {
                    onScrollStateListener.onScroll(scrollState);
                }
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && isMoreData && !isLoadingMore
                        && getLastVisiblePosition() >= totalItemCount - 1) {
                    loadNextPage();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                PageListView.this.totalItemCount = totalItemCount;
                if (swipeLayout != null) {
                    boolean atTop = getChildCount() == 0 || (firstVisibleItem == 0 && getChildAt(0).getTop() >= 0);
                    swipeLayout.setEnabled(atTop);
                }
                View first = getChildAt(0);
                scrollY = first == null ? 0 : firstVisibleItem * first.getHeight() - first.getTop();
                if (scrollListener != null) {
                    scrollListener.onScroll(scrollY, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    private void loadNextPage() {
        isLoadingMore = true;
        pageNum++;
        setFootVisibility(View.VISIBLE);
        if (pullRefreshCallBack != null) {
            pullRefreshCallBack.callBackPullUpToRefresh(pageNum);
        }
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        if (dataChangedListener != null) {
            dataChangedListener.onChanged();
        }
    }

    /**
     * Shows the refresh spinner and loads page 1.
     */
    public void autoRefresh() {
        initPageNum();
        if (swipeLayout != null) {
            swipeLayout.post(() -> {
                swipeLayout.setRefreshing(true);
                if (pullRefreshCallBack != null) {
                    pullRefreshCallBack.callBackPullDownToRefresh(pageNum);
                }
            });
        } else if (pullRefreshCallBack != null) {
            pullRefreshCallBack.callBackPullDownToRefresh(pageNum);
        }
    }

    /**
     * A pull-down on swipeLayout reloads page 1.
     */
    public void setPullDownToRefreshView(SwipeRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
        swipeLayout.setOnRefreshListener(() -> {
            initPageNum();
            if (pullRefreshCallBack != null) {
                pullRefreshCallBack.callBackPullDownToRefresh(pageNum);
            }
        });
    }

    /**
     * The footer shown while the next page loads.
     */
    public void setPullUpToRefreshView(View loadMoreView) {
        this.loadMoreView = loadMoreView;
        setFootVisibility(View.GONE);
    }

    /**
     * Keeps the footer in place at the end of the last page (as an end-of-list hint).
     */
    public void openlBottomTips() {
        showBottomTips = true;
    }

    public void setPullRefreshCallBack(PullRefreshCallBack pullRefreshCallBack) {
        this.pullRefreshCallBack = pullRefreshCallBack;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnScrollStateListener(OnScrollStateListener onScrollStateListener) {
        this.onScrollStateListener = onScrollStateListener;
    }

    public void setDataChangedListener(DataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPAGE_SIZE(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Starts again at page 1.
     */
    public void initPageNum() {
        pageNum = 1;
    }

    public void setMoreData(boolean moreData) {
        isMoreData = moreData;
    }

    /**
     * A page was loaded: a full page means more may follow.
     */
    public void loadDataFinish(List list) {
        finishLoading(list != null && list.size() >= pageSize);
    }

    /**
     * A page was loaded: any rows at all mean more may follow.
     */
    public void loadDataFinishForNewLogic(List list) {
        finishLoading(list != null && !list.isEmpty());
    }

    /**
     * A page of at most ten rows was loaded: ten rows mean more may follow.
     */
    public void loadDataFinish10ForNewLogic(List list) {
        finishLoading(list != null && list.size() >= 10);
    }

    private void finishLoading(boolean moreData) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        isLoadingMore = false;
        isMoreData = moreData;
        if (loadMoreView != null && !footerAdded) {
            footerAdded = true;
            addFooterView(loadMoreView);
        }
        setFootVisibility(!moreData && showBottomTips && pageNum > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Loading failed: a later page is asked for again next time.
     */
    public void loadDataNetError() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (isLoadingMore && pageNum > 1) {
            pageNum--;
        }
        isLoadingMore = false;
        setFootVisibility(View.GONE);
    }

    private void setFootVisibility(int visibility) {
        if (loadMoreView != null) {
            loadMoreView.setVisibility(visibility);
        }
    }
}
