/*
 * A paging layer over a pull-to-refresh layout. Callers fetch a page and hand the result to
 * loadDataFinish, which fills the attached BaseQuickAdapter, ends the refresh or load-more
 * spinner, toggles an optional empty view and moves pageNum. A null result goes to
 * loadDataNetError, which only ends the spinner. Every listener setter wraps the caller's listener
 * so that a refresh sets pageNum back to 1 before the caller runs, while load-more leaves it
 * alone. setBaseQuickAdapter must be called before results arrive, or loadDataFinish only shows a
 * notice and returns.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * smartRefreshLayout刷新库的封装
 * 对该刷新库的刷新和加载更多事件进行更新
 * 封装分页请求的page，介于刷新和加载事件给出添加emptymview
 * 主要方法：
 *
 * @see #setBaseQuickAdapter(BaseQuickAdapter)
 * @see #setEmptyView(View)
 * @see #loadDataFinish(List)
 * @see #loadDataFinish(List, boolean)
 */
public class SmartRefreshLayoutExpand extends ScaffoldSmartRefreshLayoutWrap {
    /**
     * Page to request next. Refresh listeners reset it to 1, and loadDataFinish moves it.
     */
    private int pageNum = 1; //默认起始页为1
    private BaseQuickAdapter baseQuickAdapter;

    //直接加载空数据view,省去EmptyView
    private View emptyView;

    public SmartRefreshLayoutExpand(Context context) {
        super(context);
    }

    public SmartRefreshLayoutExpand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <O> void loadDataFinish(List<O> data) {
        loadDataFinish(data, true);
    }

    public <O> void loadDataFinish(List<O> data, boolean showEmptyView) {
        //数据还未拉取下来
        if (data == null) {
            loadDataNetError();
            return;
        }

        //请先设置适配器
        if (baseQuickAdapter == null) {
            CommonMethod.makeNoticeLong("请设置Adapter", false);
            return;
        }

        //若当前所处页为首页，清空页面并更新
        if (pageNum == 1) {
            // On the first page the list is replaced, so rows from before a refresh disappear.
            // Later pages append, and the add is skipped when the list is empty.
            baseQuickAdapter.replaceData(data);
            finishRefresh();
        } else {
            finishLoadMore();
            if (data.size() > 0) {
                baseQuickAdapter.addData(data);
            }
        }

        //本地控制空数据的view,去除emptyViwe
        if (emptyView != null && showEmptyView) {
            // Shown only when the first page is empty; a short later page hides it.
            int visibility = pageNum == 1 && data.isEmpty() ? View.VISIBLE : View.GONE;
            emptyView.setVisibility(visibility);//首页且没有数据时显示emptyview
            VdsAgent.onSetViewVisibility(emptyView, visibility);
        }

        //记得更新下一页的page数
        if (data.size() >= 20) {
            pageNum++;
            setNoMoreData(false);
        } else {
            if (pageNum > 1 && data.size() == 0) {
                pageNum--;
            }
            setNoMoreData(true);
        }

    }

    public void loadDataNetError() {
        if (pageNum == 1) {
            //第一页网络错误仅刷新，注意emptyview的处理
            finishRefresh();
        } else {
            // A failed load-more keeps pageNum, the page it asked for, so pulling up again asks
            // that page once more, while a failed first page only stops the refresh.
            //第二页以后是加载更多，这时候保持与保持在未进行请求网络前一致
            finishLoadMore();
        }
    }

    /**
     * 复写刷新和加载，刷新时重置为起始页
     */
    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(final OnRefreshLoadMoreListener listener) {
        return super.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onLoadMore(refreshLayout);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listener != null) {
                    // The reset happens only when a listener was passed, and before that listener
                    // runs, so its request sees page 1.
                    pageNum = 1; //重置为起始页
                    listener.onRefresh(refreshLayout);
                }
            }
        });
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return super.setOnRefreshListener(refreshLayout -> {
            if (listener != null) {
                pageNum = 1; //重置为起始页
                listener.onRefresh(refreshLayout);
            }
        });
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Load-more does not touch pageNum, so the value left by the last loadDataFinish stands.
        return super.setOnLoadMoreListener(refreshLayout -> {
            if (listener != null) {
                listener.onLoadMore(refreshLayout);
            }
        });
    }

    public <T, K extends BaseViewHolder> void setBaseQuickAdapter(BaseQuickAdapter<T, K> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Returns 1 right after a refresh, and otherwise the value loadDataFinish last left.
     */
    public int getPageNum() {
        return pageNum;
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }
}
