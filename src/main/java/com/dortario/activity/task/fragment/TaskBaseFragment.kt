/*
 * Loads a task list in pages of 20 and shows it with pull-to-refresh and load-more, while
 * subclasses supply the views it draws into. loadData sets the view model's current page before
 * each request. The list observer reads that same page to decide whether the results replace or
 * extend the accumulated list. Confirming a filter, a task_info_change event and pull-to-refresh
 * all restart from page 1. When the attached activity is a TaskListNewActivity, a dialog opened
 * before the first load is closed when list data arrives.
 */
package com.dortario.activity.task.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dortario.activity.task.TaskDetailActivity
import com.dortario.activity.task.TaskListNewActivity
import com.dortario.activity.task.adapter.TaskListAdapter
import com.dortario.activity.task.viewmodel.TaskViewModel
import com.dortario.common.TaskBean
import com.dortario.functionmodule.widget.FloatWindowAnimUtilsScrollState
import com.dortario.widget.MultipleStatusView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.rosuh.filepicker.utils.dp
import com.jz.common.R as CommonR
import com.torlanex.jgj.jianpan.R

/**
 * 任务列表基类
 *
 */
abstract class TaskBaseFragment<VB : ViewBinding> : TaskFiltrateBaseFragment<VB, TaskViewModel>(){
    /**
     * 是否绑定微信状态
     */
    protected var wxBindStatus = 0
    /**
     * Holds every page loaded since the last page-1 result, and is cleared only when a page-1
     * result arrives.
     */
    private val mList = ArrayList<TaskBean>()
    private val adapter: TaskListAdapter by lazy {
        TaskListAdapter()
    }
    private var keyword = ""

    protected abstract fun bindingBindWXView(): View

    /**
     * 获取依赖的Activity
     */
    protected abstract fun getAttachActivity(): FragmentActivity

    /**
     * 具体的下拉刷新绑定
     */
    protected abstract fun bindSmartRefreshLayout(): SmartRefreshLayout

    protected abstract fun bindRecyclerView(): RecyclerView

    protected open fun bindMultipleStatusView(): MultipleStatusView? = null

    override fun preActive() {
        super.preActive()
        initRecycler()
        initEmptyView()
        initSmartRefresh()
    }

    private fun initEmptyView() {
        (bindMultipleStatusView()?.emptyView)?.findViewById<TextView>(CommonR.id.tv_top)?.text = getString(R.string.not_data)
        (bindMultipleStatusView()?.emptyView)?.findViewById<View>(CommonR.id.defaultBtn)?.visibility = View.GONE
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        //列表数据
        mViewModel.listLiveData.observe(this) {
            if (getAttachActivity() is TaskListNewActivity){
                (getAttachActivity() as TaskListNewActivity).closeDialog()
            }
            // loadData sets currentPage before it sends the request, so page 1 here means a
            // refresh result that replaces the list.
            if (mViewModel.currentPage == 1) {
                mList.clear()
                if (it?.isNotEmpty() == true) {
                    // A page shorter than the requested 20 marks the end of the data: 20 items
                    // keep load-more enabled, while 13 items end it.
                    bindSmartRefreshLayout().finishRefresh(0, true, it.size < 20)
                    mList.addAll(it)
                } else {
                    bindSmartRefreshLayout().finishRefresh(0, true, true)
                }
            } else {
                if (it?.isNotEmpty() == true) {
                    bindSmartRefreshLayout().finishLoadMore(0, true, it.size < 20)
                    mList.addAll(it)
                } else {
                    // An empty later page ends loading and leaves the items already shown
                    // unchanged.
                    bindSmartRefreshLayout().finishLoadMore(0, true, true)
                }
            }

            if (mList.isEmpty()){
                bindMultipleStatusView()!!.showEmpty()
            }else{
                bindMultipleStatusView()!!.showContent()
                // The adapter receives the whole accumulated list, not only the newest page.
                adapter.addNewDataList(mList)
            }
        }
        //微信绑定状态
        mViewModel.wxStatusLiveData.observe(this) {
            // Keeps the latest bind status from the view model for subclasses to read.
            wxBindStatus = it.status!!
        }

        // Any task_info_change event reloads from page 1 with the loading indicator shown.
        LiveEventBus.get<Any>("task_info_change").observe(this){
            loadData(true, true)
        }
    }

    override fun dataObserve() {
        super.dataObserve()

        // Opens the dialog that the list observer closes once a list result arrives.
        if (getAttachActivity() is TaskListNewActivity){
            (getAttachActivity() as TaskListNewActivity).createCustomDialog()
        }

        // 刷新一次数据
        mViewModel.currentPage = 1
        loadData(showLoad = true)
        mViewModel.getWeChatStatus()
    }

    private fun initSmartRefresh() {
        bindSmartRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(refresh = true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(refresh = false)
            }
        })
    }

    private fun initRecycler() {
        bindRecyclerView().apply {
            layoutManager = LinearLayoutManager(context)
            // Each item gets 8dp of spacing, and the scroll listener drives the bind view supplied
            // by the subclass.
            addItemDecoration(SimpleSpaceDecoration(8.dp))
            addOnScrollListener(FloatWindowAnimUtilsScrollState(bindingBindWXView(), requireActivity()))
            adapter = this@TaskBaseFragment.adapter
        }
        adapter.setOnItemClickListener {_, v, bean->
            if (bean != null) {
                when (v!!.id) {
                    R.id.iv_avatar -> {
                        // Tapping an avatar sets the filter's submitter to that task's publisher
                        // and applies the filter at once.
                        sideOptions!!.submitPerson = bean.pubUser
                        selectOption(sideOptions, true)
                    }
                    R.id.card_view -> {
                        // Tapping the card opens the task's detail page with the current group
                        // info.
                        TaskDetailActivity.actionStart(requireActivity(), bean.taskId, groupInfo, false)
                    }
                }
            }
        }
    }

    /**
     * Moves the page cursor first: refresh resets it to 1, and otherwise it advances, for example
     * from 2 to 3. The current filter parameters then get this page and a page size of 20, which
     * matches the short-page check in the observer.
     */
    protected open fun loadData(refresh: Boolean = true, showLoad: Boolean = false) {
        if (refresh) mViewModel.currentPage = 1
        else mViewModel.currentPage = mViewModel.currentPage + 1
        val params = getFiltrateParam()
        params["page"] = mViewModel.currentPage
        params["pagesize"] = 20
        mViewModel.loadTaskList(params, showLoad, position)
    }

    override fun onClickConfirmFiltrate() {
        loadData(true, true)
    }
}
