/*
 * Shows the user's own published recruitment projects as a list that can be refreshed and paged,
 * and routes taps on each row to editing, the detail page, the full-job action or the stick-on-top
 * flow. onCreate sets up the views, then registers the observers, then asks for the first load.
 * The adapter is built on the view model's listData, so the activity never copies rows. It only
 * tells the adapter to redraw when listLiveData or changeItem emits. Each navigation callback and
 * the refresh gesture call getData again, and the load-more gesture calls loadData.
 */
package com.torlanex.workerimpl.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.common.navigation
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.dto.resp.SelfJobListData
import com.torlanex.workerimpl.databinding.WorkerActivityMyRecruitmentListBinding
import com.torlanex.workerimpl.ui.adapter.MyPublishRecruitmentListAdapter
import com.torlanex.workerimpl.viewmodel.MyPublishRecruitmentViewModel
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools

class MyPublishRecruitmentListActivity : ArchActivity<MyPublishRecruitmentViewModel>() {
    /**
     * Inflated on first access, which happens in setContentView during onCreate.
     */
    private val mViewBinding: WorkerActivityMyRecruitmentListBinding by lazy {
        WorkerActivityMyRecruitmentListBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): MyPublishRecruitmentViewModel {
        return ViewModelProvider(this)[MyPublishRecruitmentViewModel::class.java]
    }

    /**
     * Set in initView, which runs before initSubscribe registers the observers that use it.
     */
    private var adapter: MyPublishRecruitmentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initView()
        // The observers are registered before initData starts the first load, so they are already
        // in place for its results.
        initSubscribe()
        initData()
    }

    private fun initView() {
        mViewBinding.titleLayout.setOnNavbarLeftClickListener {
            finish()
        }
        // The adapter and the view model share the same listData instance, so rows only appear
        // once the adapter is notified.
        adapter = MyPublishRecruitmentListAdapter(mViewModel.listData)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.addItemDecoration(
            SimpleSpaceDecoration(
                getDp(12),
                0,
                getDp(12)
            )
        )
        //item 点击事件
        RecyclerViewListenTools.attach(
            mViewBinding.recyclerView,
            intArrayOf(R.id.tv_edit, R.id.tv_full, R.id.tv_want_sticky)
        ) { _, position, view ->
            val item = mViewModel.listData.getOrNull(position) ?: return@attach false
            if (item.pid == null) {
                return@attach false
            }
            val pId = item.pid ?: return@attach false

            // Only tv_edit, tv_full and tv_want_sticky get their own branches. A tap on any other
            // part of the row opens the detail page.
            when (view.id) {
                R.id.tv_edit -> {
                    //编辑项目
                    ARouter.getInstance().build("/work/perfect_job_new")
                        .withString("id", pId.toString()).navigation(this) { _ ->
                            //我的招聘列表
                            mViewModel.getData()
                        }
                }

                R.id.tv_full -> {
                    //取消开工
                    mViewModel.fullJob(item, position)
                }

                R.id.tv_want_sticky -> {
                    //置顶
                    flipStickOnTopStatus(item, position)
                }

                else -> {
                    //查看招聘信息详情
                    ARouter.getInstance().build("/worker/recruitment-detail")
                        .withLong(
                            "recruitment_id",
                            pId
                        ).navigation(this) { _ ->
                            mViewModel.getData()
                        }
                }

            }
            return@attach true
        }
        mViewBinding.smartRefresh.setOnRefreshListener {
            mViewModel.getData()
        }
        // A pull to refresh calls getData, while load-more calls loadData.
        mViewBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.loadData()
        }
    }

    private fun initSubscribe() {
        mViewModel.changeItem.observe(this) {
            adapter?.notifyItemChanged(it)
        }
        // A true value marks that no more data is left. Both indicators are finished, whichever
        // gesture started the load.
        mViewModel.loadMore.observe(this) {
            mViewBinding.smartRefresh.setNoMoreData(it)
            mViewBinding.smartRefresh.finishLoadMore()
            mViewBinding.smartRefresh.finishRefresh()
        }
        // Redraws the whole list. A null or empty result swaps the list for the empty-state view.
        mViewModel.listLiveData.observe(this) {
            adapter?.notifyDataSetChanged()
            if (it.isNullOrEmpty()) {
                mViewBinding.scrollViewEmpty.visibility = View.VISIBLE
                mViewBinding.recyclerView.visibility = View.GONE
            } else {
                mViewBinding.scrollViewEmpty.visibility = View.GONE
                mViewBinding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun initData() {
        mViewModel.getData()
    }


    /**处理置顶/ 取消置顶逻辑*/
    private fun flipStickOnTopStatus(item: SelfJobListData.Project, position: Int) {
        // A null operate_stick_status does nothing.
        val status = item.operate_stick_status ?: return

        // For example, status 4 opens the stick page the same way as 0, status 2 asks for
        // confirmation, and status 3 calls resume at once. Any other value does nothing.
        when (status) {
            0, 4 -> launchStickPage(item)
            1, 2 -> showCancelDialog(item)
            3 -> mViewModel.resumeRecruitmentSticky(item)
        }

    }

    /**前往置顶页*/
    private fun launchStickPage(item: SelfJobListData.Project) {
        // With a null pid there is no navigation. Otherwise the pid is sent as a string together
        // with type 1 and the item's city code and name.
        item.pid ?: return
        ARouter.getInstance().build("/sticky/page")
            .withInt("type", 1)
            .withString("pid", item.pid.toString())
            .withString("city_code", item.city_code)
            .withString("city_name", item.city_short_name)
            .navigation(this)
    }

    /**显示取消置顶*/
    private fun showCancelDialog(item: SelfJobListData.Project) {
        // Only the end button (确定) calls pauseRecruitmentSticky. The start button or any other
        // click only closes the dialog.
        TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(this)
        }.setContentGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setContentText("取消置顶不会退还开工豆\n确定取消置顶吗？")
            .setBottomStartBtText("取消").setBottomEndBtText("确定").setTitleText("提示")
            .setTitleStartIcon(R.drawable.scaffold_ic_hint_warning_fill_24dp)
            .setOnDialogViewClickListener { popup: TaggedPopup, view: View ->
                (popup as? TextContentDoubleContainedButtonDialog)?.let {
                    if (view.id == it.doubleContainedButtonBinding.btBottomEnd.id) {
                        // 关闭置顶
                        mViewModel.pauseRecruitmentSticky(item)
                    }
                }
                // Runs on every click, whether or not the popup casts to this dialog type.
                popup.dismissPopup()
            }.build().show()
    }
}
