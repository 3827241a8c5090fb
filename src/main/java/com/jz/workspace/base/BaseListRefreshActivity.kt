/*
 * Base list screen that ties a RecyclerView, a pull-to-refresh layout and page status views to a
 * BaseRefreshViewModel. preActive builds the status helper, then the adapter and list, then the
 * listeners that forward pull and load-more to refresh() and loadMode(). Subclasses hand each
 * loaded page to callBackList, which stops the refresh animations, replaces or appends data,
 * decides whether more pages exist, then picks empty or content status.
 */
package com.jz.workspace.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView
import com.jz.workspace.processor.PageStatusListener
import com.jz.workspace.processor.UiPageStatusHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListRefreshActivity<VM : BaseRefreshViewModel, T> : WorkSpaceBaseActivity<VM>() {

    // <editor-fold defaultstate="collapsed" desc="初始化">
    // 通用 UI 状态处理类
    protected var uiPageStatusHelper: UiPageStatusHelper? = null

    override fun preActive() {
        // The cast requires the view model to also implement PageStatusListener, otherwise a
        // ClassCastException is thrown here.
        uiPageStatusHelper = UiPageStatusHelper(mViewModel as PageStatusListener, this, bindMultipleStatusView(), null)
        initRecyclerView()
        refreshLayoutInit()
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="RecyclerView">
    private var adapterInner: BaseAppAdapter<T, *>? = null // 数据适配器

    private fun initRecyclerView() {
        adapterInner = bindAdapter()
        bindRecyclerView()?.apply {
            layoutManager = createLayoutManager()
        }
        // bindRecyclerView is called twice; the adapter goes to whatever view the second call
        // returns, after the layout manager is set.
        bindRecyclerView()?.apply {
            adapter = adapterInner
        }
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    // 绑定 adapter
    protected abstract fun bindAdapter(): BaseAppAdapter<T, *>?

    // 绑定 recyclerView
    protected abstract fun bindRecyclerView(): RecyclerView?

    // 绑定错误提示 UI
    protected open fun bindMultipleStatusView(): ScaffoldMultipleStatusView? {
        return null
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="刷新">
    // 绑定下拉刷新控件
    protected abstract fun bindRefreshLayout(): RefreshLayout?

    // 初始化下拉刷新监听
    private fun refreshLayoutInit() {
        bindRefreshLayout()?.let {
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    (mViewModel as BaseRefreshViewModel).loadMode()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    (mViewModel as BaseRefreshViewModel).refresh()
                }
            })
        }
    }

    // 接口返回数据结果调用
    protected open fun callBackList(list: List<T>?) {
        // 结束刷新
        refreshLayoutFinish()
        // 加载更多
        if (!list.isNullOrEmpty()) {
            // A page shorter than 20 rows is treated as the last: 20 rows keeps load-more on, 19
            // turns it off.
            bindRefreshLayout()?.setNoMoreData(list.size < 20)


            // On the default page (after refresh) the list is replaced; later pages are appended.
            if ((mViewModel as BaseRefreshViewModel).page == (mViewModel as BaseRefreshViewModel).getDefaultPage()) {
                adapterInner?.addNewDataList(list)
            } else {
                adapterInner?.addData(list)
            }
        } else {

            // An empty default page clears the list; an empty later page keeps existing rows and
            // only stops load-more.
            if ((mViewModel as BaseRefreshViewModel).page == (mViewModel as BaseRefreshViewModel).getDefaultPage()) {
                adapterInner?.addNewDataList(list)
            }

            bindRefreshLayout()?.setNoMoreData(true)
        }
        // 空页面
        this.changeEmptyView()
    }

    // 刷新停止
    protected fun refreshLayoutFinish() {
        // 重置刷新加载状态
        bindRefreshLayout()?.apply {
            // 结束刷新
            finishRefresh()
        }

        bindRefreshLayout()?.apply {
            // 结束加载更多
            finishLoadMore()
        }
    }

    // 空页面
    protected open fun changeEmptyView() {
        // Empty status appears only when an adapter exists with a non-null, empty list; any other
        // case shows content.
        if (adapterInner != null && adapterInner!!.data != null && adapterInner!!.data!!.isEmpty()) {
            (mViewModel as PageStatusListener).showPageStatusEmpty()
        } else {
            (mViewModel as BaseRefreshViewModel).showPageStatusContent()
        }
    }

    // 错误页面
    protected open fun changeErrorView() {
        // Same test, but shows error status with code 0; if rows are already shown, a failed load
        // keeps them visible.
        if (adapterInner != null && adapterInner!!.data != null && adapterInner!!.data!!.isEmpty()) {
            (mViewModel as PageStatusListener).showPageStatusError(0)
        } else {
            (mViewModel as BaseRefreshViewModel).showPageStatusContent()
        }
    }

// </editor-fold>
}
