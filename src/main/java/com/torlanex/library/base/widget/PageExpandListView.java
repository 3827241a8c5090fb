/*
 * An ExpandableListView that ties paged loading to an optional SwipeRefreshLayout and to footer
 * views. A pull-down or autoRefresh resets the page number to 1 and passes it to the
 * PullRefreshCallBack. Callers report the outcome through loadDataFinish, loadDataNetError or
 * loadOnFailure. These stop the refresh spinner on page 1, or step the page number back on later
 * pages. A scroll listener installed at construction enables the swipe gesture only while the list
 * rests at its very top, and records the total item count. Boolean flags track whether the loading
 * footer and the tips footer are currently attached.
 */
package com.torlanex.library.base.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.listener.PullRefreshCallBack;

import java.util.List;

public class PageExpandListView extends ExpandableListView {

    /**
     * The internal scroll listener is installed here. Any later setOnScrollListener call,
     * including setScrollListener, replaces it, so an extra listener must go through
     * setPullUpToRefreshView to receive onScroll.
     */
    public PageExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCusOnScrollListener();
    }

    /**
     * 公共属性
     */
    private int lastItem; // 当前屏幕能看到的最后一个Item位置
    /**
     * Set by callers through setMoreData and cleared by stopLoadMore; the idle-scroll checks look
     * at it.
     */
    private boolean isMoreData = false; // 是否还有下一页数据
    private AbsListView.OnScrollListener onScrollListener;
    private BaseExpandableListAdapter adapter;

    /**
     * 上拉下拉相关
     */
    private int mTotalItemCount; // 总数
    /**
     * Page 1 means a refresh; the failure handlers decrement it for any page above 1.
     */
    private int pageNum = 1; // 初始化页码
    /**
     * Compared with page sizes in addBottomTipsView to tell a short, final page from a full one.
     */
    private int PAGE_SIZE = 20; // 分页大小
    private SwipeRefreshLayout mSwipeLayout;
    private View loadMoreView; // 添加上拉加载的view
    private PullRefreshCallBack pullRefreshCallBack; // 刷新和数据加载的回调函数

    /**
     * 底部信息
     */
    private View bottomTipsView; // 添加底部提示的view
    /**
     * True only while loadMoreView is attached as a footer, so it is never added twice.
     */
    private boolean addMoreData; // 是否存在加载更多
    /**
     * True only while bottomTipsView is attached as a footer.
     */
    private boolean addBottomTips; // 是否的添加底部提示

    public PageExpandListView(Context context) {
        this(context, null);
    }

    //代码刷新
    public void autoRefresh() {
        // Without a swipe layout there is no spinner, so the callback is not invoked either.
        if (mSwipeLayout == null)
            return;
        // 加载数据
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                // 设置正在刷新
                initPageNum();
                // The page is reset before the spinner shows, so the callback always receives 1
                // here.
                mSwipeLayout.setRefreshing(true);
                if (pullRefreshCallBack != null) {
                    pullRefreshCallBack.callBackPullDownToRefresh(pageNum);
                }
            }
        });
    }

    /***
     * 下拉刷新向导
     */
    public void setPullDownToRefreshView(SwipeRefreshLayout mSwipeLayout) {
        this.mSwipeLayout = mSwipeLayout;
        new SetColor(mSwipeLayout);
        this.mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user pull always restarts paging from the first page.
                setPageNum(1); // 第一页
                if (pullRefreshCallBack != null) {
                    pullRefreshCallBack.callBackPullDownToRefresh(pageNum);
                }
            }
        });
    }

    /***
     * 上拉加载更多监听器
     */
    public void setPullUpToRefreshView(View loadMoreView) {
        setPullUpToRefreshView(loadMoreView, null);
    }

    /***
     * 上拉加载更多监听器
     */
    public void setPullUpToRefreshView(View loadMoreView, OnScrollListener onScrollListener) {
        this.loadMoreView = loadMoreView;
        this.onScrollListener = onScrollListener;
        // A null view is still stored, which clears any earlier load-more view.
        if (loadMoreView == null)
            return;
        // The view starts hidden; addFootView attaches it to the list.
        loadMoreView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
    }

    /***
     * 原生监听器事件
     */
    private void setCusOnScrollListener() {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs only when scrolling stops with more pages pending and the last visible
                // position equals the last item counted in onScroll.
                if (loadMoreView != null && scrollState == OnScrollListener.SCROLL_STATE_IDLE && isMoreData) {
                    if (adapter != null && getLastVisiblePosition() == mTotalItemCount - 1) {
                        if (loadMoreView.getVisibility() != VISIBLE) {
                        }
                    }
                }
                // 下拉刷新处理 | Pull down refresh processing
                if (mSwipeLayout != null) {
                    // Becomes 1 only when row 0 is first and its top edge is exactly 0. Example:
                    // first visible 0 with top -12 gives 0, which disables the swipe so a downward
                    // drag scrolls the list instead. An empty list has no children and also stays
                    // disabled. This updates only on scroll-state changes.
                    int topRowVerticalPosition = 0;
                    if (getChildCount() > 0) {
                        boolean enable = getFirstVisiblePosition() == 0 && getChildAt(0).getTop() == 0;
                        topRowVerticalPosition = enable ? 1 : 0;
                    }
                    mSwipeLayout.setEnabled(topRowVerticalPosition == 0 ? false : true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    // The external listener sees the event before the count is stored.
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // AbsListView counts header and footer rows in totalItemCount, so the comparison
                // at the idle check includes the attached footers.
                mTotalItemCount = totalItemCount;
            }
        });
    }

    /***
     * 设置刷新和数据加载的回调函数
     */
    public void setPullRefreshCallBack(PullRefreshCallBack pullRefreshCallBack) {
        this.pullRefreshCallBack = pullRefreshCallBack;
    }

    /***
     * 设置snListView的适配器
     */
    public void setListViewAdapter(BaseExpandableListAdapter adapter) {
        // setAdapter stores the field again; both paths keep it non-null for the idle checks.
        this.adapter = adapter;
        this.setAdapter(adapter);
    }

    /**
     * This overload is narrower than ExpandableListView's setAdapter and catches
     * BaseExpandableListAdapter arguments so the field stays in sync.
     */
    public void setAdapter(BaseExpandableListAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setMoreData(boolean moreData) {
        isMoreData = moreData;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /***
     * 初始化页码为1
     */
    public void initPageNum() {
        pageNum = 1; // 第一页
    }

    /***
     * 添加FootView显示正在加载条
     */
    public void addFootView() {
        // If the footer is already attached it is only hidden. Otherwise it is attached once,
        // hidden, and flagged.
        if (addMoreData) {
            loadMoreView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
        } else {
            if (loadMoreView != null) {
                addMoreData = true;
                loadMoreView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
                addFooterView(loadMoreView);
            }
        }
    }

    /**
     * 移除底部正在加载view
     */
    public void removeFootView() {
        // Detaches only if addFootView attached it, then resets the flag so it can be added again.
        if (loadMoreView != null && addMoreData) {
            addMoreData = false;
            loadMoreView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
            removeFooterView(loadMoreView);
        }
    }

    /**
     * 隐藏底部正在加载view
     */
    public void hideFootView() {
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
        }
    }

    /**
     * 获取是否存在下一页数据
     */
    public boolean isMoreData() {
        return isMoreData;
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        // Paging ends first. With no footers at all, the view is only hidden. Otherwise it is
        // removed. getFooterViewsCount also counts the tips footer.
        isMoreData = false;
        if (getFooterViewsCount() == 0 && loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE); // 不显示
            VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
            return;
        }
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE); // 不显示
            VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
            removeFooterView(loadMoreView); // 移除底部
            addMoreData = false;
        }
    }

    /**
     * 数据加载完毕
     *
     * @param list 当前页数数据
     */
    public void loadDataFinish(List list) {
        // Only a page-1 refresh has a spinner to stop; later pages leave the swipe state alone.
        if (pageNum == 1) {
            if (mSwipeLayout != null) {
                mSwipeLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 数据加载 网络失败
     */
    public void loadDataNetError() {
        // On page 1 the spinner stops. On a later page the number steps back so the same page is
        // requested again. Example: a failure on page 3 leaves pageNum at 2.
        if (pageNum == 1) {
            if (mSwipeLayout != null) {
                mSwipeLayout.setRefreshing(false);
            }
        } else {
            pageNum--;
            if (loadMoreView != null) {
                loadMoreView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(loadMoreView, View.GONE);
            }
        }
    }

    // remove底部提示view
    private void removeBottomTipsView() {
        // The flag check stops removeFooterView being called for a view that was never added.
        if (addBottomTips && bottomTipsView != null) {
            removeFooterView(bottomTipsView);
            addBottomTips = false;
        }
    }

    /**
     * 添加底部提示view
     *
     * @param list 当前页数数据
     */
    private void addBottomTipsView(List list) {
        // Page 1 shows tips only for 5 to PAGE_SIZE-1 items: 12 of 20 shows them, while 3 or 20
        // removes them. Later pages remove tips on a full page and add them for a short or null
        // list.
        if (bottomTipsView == null)
            return;
        if (pageNum == 1) {
            if (list != null && list.size() >= 5 && list.size() < PAGE_SIZE) {
                if (!addBottomTips) {
                    addFooterView(bottomTipsView);
                    addBottomTips = true;
                }
            } else {
                removeBottomTipsView();
            }
        } else if (pageNum > 1) {
            if (list != null && list.size() >= PAGE_SIZE) {
                removeBottomTipsView();
            } else {
                if (!addBottomTips) {
                    addFooterView(bottomTipsView);
                    addBottomTips = true;
                }
            }
        }
    }

    /**
     * 数据加载 网络失败
     */
    public void loadOnFailure() {
        // Same outcome as loadDataNetError, through the accessors and hideFootView. This local
        // shadows the field.
        int pageNum = getPageNum();
        if (pageNum == 1) {
            if (mSwipeLayout != null) {
                mSwipeLayout.setRefreshing(false);
            }
        } else {
            setPageNum(pageNum - 1);
            hideFootView();
        }
    }

    public void setDataChangedListener(HandleDataListView.DataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    /**
     * 处理HeaderView或者FooterView已经绘制完毕
     */
    @Override
    protected void handleDataChanged() {
        // The base class updates its data state first, then the listener is told.
        super.handleDataChanged();
        if (dataChangedListener != null) {
            dataChangedListener.onSuccess();
        }
    }

    HandleDataListView.DataChangedListener dataChangedListener;


    /***
     * 给Expand设置监听事件
     */
    @Deprecated
    public void setScrollListener(final CustomExpandableListView.CustomScrollListener scrollListener) {
        // This replaces the constructor's listener, so swipe enabling and mTotalItemCount stop
        // updating once it is called.
        setOnScrollListener(new OnScrollListener() {
            private int mCurrentfirstVisibleItem = 0;
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && isMoreData) {
                    if (lastItem == adapter.getGroupCount() + getHeaderViewsCount()) {
                        if (loadMoreView.getVisibility() != VISIBLE) {
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 4 with 6 rows visible gives lastItem 9.
                lastItem = firstVisibleItem + visibleItemCount - 1;
                try {
                    if (scrollListener != null) {
                        mCurrentfirstVisibleItem = firstVisibleItem;
                        View firstView = view.getChildAt(0);
                        if (null != firstView) {
                            // Height and top of the first visible row are cached per adapter
                            // position, so rows that have scrolled away still add to the offset.
                            ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                            if (null == itemRecord) {
                                itemRecord = new ItemRecod();
                            }
                            itemRecord.height = firstView.getHeight();
                            itemRecord.top = firstView.getTop();
                            recordSp.append(firstVisibleItem, itemRecord);
                            // This resolves to the anonymous class's own getScrollY, not
                            // View.getScrollY.
                            int scrollY = getScrollY();
                            scrollListener.onScroll(scrollY, firstVisibleItem, visibleItemCount, totalItemCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Sums the cached heights of all rows above the first visible one, then subtracts that
            // row's top. Example: rows 0 and 1 cached at 100 and 80, row 2 first with top -30,
            // gives 210. Rows never cached count as 0.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }

            // Zero defaults make an uncached position add nothing to the computed offset.
            class ItemRecod {
                int height = 0;
                int top = 0;
            }
        });
    }

    /***
     * 给ListView底部提示
     */
    public void openlBottomTips() {
        // Only inflates, with no parent; attaching as a footer is left to addBottomTipsView.
        bottomTipsView = LayoutInflater.from(getContext()).inflate(R.layout.listview_bottom_tips, null, false);
    }

    /***
     * 给ListView底部提示
     *
     * @param tips
     */
    public void openlBottomTips(String tips) {
        bottomTipsView = LayoutInflater.from(getContext()).inflate(R.layout.listview_bottom_tips, null, false);
        // A null or empty string keeps the layout's default text.
        if (!TextUtils.isEmpty(tips)) {
            TextView txtTips = bottomTipsView.findViewById(R.id.txt_bottom_tips);
            txtTips.setText(tips);
        }
    }

    /***
     * 给ListView底部提示
     *
     * @param tips
     */
    public void openlBottomTips(SpannableStringBuilder tips) {
        bottomTipsView = LayoutInflater.from(getContext()).inflate(R.layout.listview_bottom_tips, null, false);
        // Works as the String overload, but keeps any spans in the text.
        if (!TextUtils.isEmpty(tips)) {
            TextView txtTips = bottomTipsView.findViewById(R.id.txt_bottom_tips);
            txtTips.setText(tips);
        }
    }


    /**
     * Changes the threshold addBottomTipsView uses to judge a page as full.
     */
    public void setPAGE_SIZE(int PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }
}
