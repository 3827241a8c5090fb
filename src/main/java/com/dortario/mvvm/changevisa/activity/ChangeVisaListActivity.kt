/*
 * Shows a paged list of change-visa records for one group, with added and reduced amount totals, a
 * keyword search box and a filter drawer. preActive wires the views, and dataObserve starts the
 * first load. loadData sets the ViewModel's page and requests either a keyword-only query or one
 * built from the drawer's selectedData. The LiveData observer in subscribeObserver fills mList,
 * ends the refresh or load-more, and picks the empty or content state. Search typing, filter
 * confirm, explain-text reset and add/delete EventBus events (the last handled in onResume) all
 * reload through autoRefresh.
 */
package com.dortario.mvvm.changevisa.activity

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.constance.GlobalVariable
import com.dortario.mvvm.changevisa.adapter.ChangeVisaListAdapter
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel
import com.dortario.mvvm.changevisa.widget.ChangeVisaFiltrateView
import com.dortario.util.CommonMethod
import com.dortario.util.HelpCenterUtil
import com.dortario.util.KeyBoardUtils
import com.dortario.widget.MultipleStatusView
import com.dortario.widget.SmartRefreshLayoutWrap
import com.torlanex.jgj.corporate.databinding.ActivityChangeVisaListBinding
import com.torlanex.jgj.jianpan.R
import com.torlanex.library.core.base.BaseActivity
import com.torlanex.scaffold.popup.popuowindow.attachFullInfo
import com.torlanex.scaffold.singleClick
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.common.bean.BaseEventBusBean
import com.jz.common.extension.setLayerPaint
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import me.rosuh.filepicker.utils.dp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ChangeVisaListActivity : BaseActivity<ActivityChangeVisaListBinding, ChangeVisaViewModel>(),
    View.OnClickListener {

    /**
     * Built lazily on first use; the same instance is attached in initRecyclerView and fed the
     * full mList by the observer.
     */
    private val adapter by lazy {
        ChangeVisaListAdapter()
    }

    /**
     * 是否是搜索数据
     */
    private var isSearch = false

    /**
     * 关键字
     */
    private var keyWord: String? = null

    /**
     * 是否从添加、删除返回后需要刷新数据
     */
    private var isNeedRefresh = false

    /**
     * 列表数据
     */
    private val mList = mutableListOf<ChangeVisaBean>()

    /**
     * The amount labels and the list use mViewModel.currentPage, which loadData sets before each
     * request. On page 1, a missing total is shown as zero. On later pages, a missing total keeps
     * the earlier text. A page with fewer than 20 items marks no more data: a first page of 12
     * passes true and stops load-more, while 20 items keeps it open.
     */
    override fun subscribeObserver() {
        mViewModel.changeVisaLiveData.observe(this) {
            // statistics may be null; the safe call then takes the zero-or-keep branch below.
            if (it.statistics?.addAmount != null) {
                mViewBinding.tvPlusAmount.text = "+${it.statistics.addAmount}"
            } else if (mViewModel.currentPage == 1) {
                mViewBinding.tvPlusAmount.text = "+0.00"
            }

            if (it.statistics?.reduceAmount != null) {
                mViewBinding.tvMinusAmount.text = "-${it.statistics.reduceAmount}"
            } else if (mViewModel.currentPage == 1) {
                mViewBinding.tvMinusAmount.text = "-0.00"
            }
            // A first page replaces the accumulated list; later pages append to it.
            if (mViewModel.currentPage == 1) {
                mList.clear()
                if (it.list.isNullOrEmpty()) {
                    bindRefreshLayout().finishRefresh(0, true, true)
                } else {
                    bindRefreshLayout().finishRefresh(
                        0, true, it.list.size < 20
                    )
                    mList.addAll(it.list)
                }
            } else {
                if (it.list.isNullOrEmpty()) {
                    bindRefreshLayout().finishLoadMore(0, true, true)
                } else {
                    bindRefreshLayout().finishLoadMore(
                        0, true, it.list.size < 20
                    )
                    mList.addAll(it.list)
                }
            }

            // If the first page is empty while a filter or search is active, content is shown so
            // the adapter's plain empty layout appears. Otherwise the status view's empty state is
            // shown, with its create button.
            val hasFiltrate: Boolean = hasFilter || isSearch
            if (mViewModel.currentPage == 1 && mList.isEmpty()) {
                if (hasFiltrate) {
                    bindMultipleStatusView().showContent()
                    adapter.addNewDataList(mList)
                } else {
                    bindMultipleStatusView().showEmpty()
                }
            } else {
                bindMultipleStatusView().showContent()
                adapter.addNewDataList(mList)
            }
        }

    }

    /**
     * Registers for EventBus before the views are set up. initData copies the intent extras into
     * the ViewModel; the adapter, search box, refresh listener and drawer are wired afterwards.
     */
    override fun preActive() {
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initRecyclerView()
        initSearchEdit()
        initSmartRefreshLayout()
        initDrawerLayout()
    }

    /**
     * The first load resets to page 1 and shows the blocking loading indicator.
     */
    override fun dataObserve() {
        loadData(refresh = true, showLoad = true)
    }

    /**
     * Load-more increments the page before the request, so the observer sees the page it asked
     * for. Refresh always goes back to page 1.
     */
    private fun loadData(refresh: Boolean = true, showLoad: Boolean = true) {
        if (refresh) {
            mViewModel.currentPage = 1
        } else {
            mViewModel.currentPage += 1
        }
        // Search mode sends only the keyword and ignores every drawer selection; the filter banner
        // is not updated here.
        if (isSearch) {
            mViewModel.loadChangeVisaList(
                null, null, null, null, keyWord, null, null, showLoad
            )
        } else {
            val data = mViewBinding.filtrateView.selectedData
            val groupId = data.projectData?.group_id
            val status = data.statusData?.status
            // 0 means not selected, so the parameter is sent as null.
            val changeType = if (data.changeType == 0) null else data.changeType
            val visaInfoType = if (data.visaInfoType == 0) null else data.visaInfoType
            val startTime = data.startTime
            val endTime = data.endTime
            mViewModel.loadChangeVisaList(
                groupId, status, changeType, visaInfoType, keyWord, startTime, endTime, showLoad
            )
            // The banner and filter-button style are rebuilt on every filtered load, including
            // load-more.
            showFiltrateText()
        }
    }

    private fun initView() {
        mViewBinding.apply {
            navTitle.setOnNavbarLeftClickListener {
                finish()
            }
            // Opens the add screen with the ViewModel's group bundle; the empty-state button below
            // does the same.
            btnAdd.singleClick {
                AddChangeVisaActivity.startAction(this@ChangeVisaListActivity,
                    mViewModel.groupIdBean.createBundleInner())
            }
            tvFilter.setOnClickListener(this@ChangeVisaListActivity)
            tvGroupName.setLayerPaint(0.5f)
            tvGroupName.realText = mViewModel.groupName
            tvGroupName.attachFullInfo()
        }

        // 初始化空视图
        bindMultipleStatusView().emptyView.findViewById<Button>(com.jz.common.R.id.defaultBtn).apply {
            text = getString(R.string.create_change_visa)
            singleClick {
                AddChangeVisaActivity.startAction(this@ChangeVisaListActivity,
                    mViewModel.groupIdBean.createBundleInner())
            }
        }
        // Starts with the unfiltered button style before any data is loaded.
        showFilter(false)
    }

    private fun initData() {
        val groupId = intent.getStringExtra("group_id")
        val classType = intent.getStringExtra("class_type")
        mViewModel.classType = classType
        mViewModel.groupId = groupId
        // The explain banner's callback clears all drawer selections, restores the plain button
        // style and reloads from the top.
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.CHANGEVISA) {
            mViewBinding.filtrateView.resetFiltrate()
            showFilter(false)
            autoRefresh()
        }
    }

    private fun initRecyclerView() {
        bindRecyclerView().apply {
            adapter = this@ChangeVisaListActivity.adapter
            layoutManager = LinearLayoutManager(this@ChangeVisaListActivity)
            // Adds 1dp of spacing between rows.
            addItemDecoration(SimpleSpaceDecoration(1.dp))
        }.let {
            // 初始化空视图
            adapter.setEmptyView(this, R.layout.empty_no_data)
            // Null items are ignored; otherwise the detail screen opens with the group bundle and
            // the item id.
            adapter.setOnItemClickListener { _, _, item ->
                if (item == null) {
                    return@setOnItemClickListener
                }
                ChangeVisaDetailActivity.startAction(this,
                    mViewModel.groupIdBean.createBundleInner(), item.id)
            }
        }
    }

    private fun initDrawerLayout() {
        mViewBinding.apply {
            // Locked closed, so the drawer cannot be swiped open; it opens only from tv_filter or
            // the filter banner's click.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            filtrateView.setCompany(GlobalVariable.isCompany())
            filtrateView.setOnClickListener(object : ChangeVisaFiltrateView.OnClickListener {
                override fun onClickConfirm() {
                    val data = filtrateView.selectedData
                    if (data != null) {
                        // A date range must be complete. Returning early keeps the drawer open
                        // with the notice, and no reload is made.
                        if (!data.startTime.isNullOrEmpty() && data.endTime.isNullOrEmpty()) {
                            CommonMethod.makeNoticeLong(
                                this@ChangeVisaListActivity, "请选择结束日期", false
                            )
                            return
                        }
                        if (data.startTime.isNullOrEmpty() && !data.endTime.isNullOrEmpty()) {
                            CommonMethod.makeNoticeLong(
                                this@ChangeVisaListActivity, "请选择开始日期", false
                            )
                            return
                        }
                    }
                    // The reload reaches loadData through onRefresh, which reads the updated
                    // selectedData.
                    autoRefresh()
                    drawerLayout.closeDrawers()
                }

                override fun onClickBack() {
                    drawerLayout.closeDrawers()
                }

                override fun onClickReset() {
                }
            })
        }
    }

    private fun initSmartRefreshLayout() {
        mViewBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // showLoad is false here because the pull header already shows progress.
                    loadData(refresh = true, showLoad = false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(refresh = false, showLoad = false)
                }

            })
        }
    }

    private fun initSearchEdit() {
        mViewBinding.inputLayout.apply {
            clearEditText.hint = "请输入变更签证名称查找"
            setBgColor(com.torlanex.workerimpl.R.color.white)
            // Limits the keyword to 20 characters.
            clearEditText.filters = arrayOf(InputFilter.LengthFilter(20))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Debounce: each edit cancels the pending search and schedules it again, so typing
                // three letters quickly runs one search 200ms after the last letter.
                override fun afterTextChanged(s: Editable?) {
                    mViewBinding.inputLayout.removeCallbacks(runnableSearch)
                    mViewBinding.inputLayout.postDelayed(runnableSearch, 200)
                }

            })
        }
    }

    /**
     * Clearing the text turns search mode off, so the next load uses the drawer filters again.
     */
    private val runnableSearch = Runnable {
        keyWord = mViewBinding.inputLayout.editTextValue
        isSearch = !keyWord.isNullOrEmpty()
        autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Add or delete events only set a flag, and the reload runs once the screen is visible
        // again.
        if (isNeedRefresh) {
            autoRefresh()
            isNeedRefresh = false
        }
    }

    /**
     * Scrolls to the top first; refreshLayout.autoRefresh then fires onRefresh, which calls
     * loadData(refresh = true, showLoad = false).
     */
    private fun autoRefresh() {
        mViewBinding.recyclerView.scrollToPosition(0)
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * 设置顶部筛选条件提示
     */
    private fun showFiltrateText() {
        // Joins project, date range and add/reduce choice with "，", then links the status with
        // "的". For example, a project and changeType 2 with no status give "<project>，追减的变更签证".
        val data = mViewBinding.filtrateView.selectedData
        val builder = StringBuilder()
        //项目名称
        if (data.projectData != null && !TextUtils.isEmpty(data.projectData.pro_name)) {
            builder.append(data.projectData.pro_name)
        }

        // 时间段
        if (!TextUtils.isEmpty(data.startTimeShow) && !TextUtils.isEmpty(data.endTimeShow)) {
            if (builder.toString().isNotEmpty()) {
                builder.append("，")
            }
            builder.append(data.startTimeShow)
            builder.append("~")
            builder.append(data.endTimeShow)
        }

        // 追加追减
        if (data.changeType != 0) {
            if (builder.toString().isNotEmpty()) {
                builder.append("，")
            }
            // Any changeType other than 0 or 1 is shown as a reduction.
            builder.append(if (data.changeType == 1) "追加" else "追减")
        }

        if (data.statusData != null) {
            if (builder.toString().isNotEmpty()) {
                builder.append("的")
            }
            builder.append(data.statusData.text)
        } else if (builder.toString().isNotEmpty()) {
            builder.append("的变更签证")
        }
        // An empty builder means no text filter, so the default explain text returns.
        if (!TextUtils.isEmpty(builder.toString())) {
            mViewBinding.explainTextLayout.showFiltrateText(builder.toString(), "") {
                mViewBinding.drawerLayout.openDrawer(GravityCompat.END)
            }
        } else {
            mViewBinding.explainTextLayout.showExplainText()
        }
        // The button highlight uses isHasFilter, which also counts visaInfoType even though the
        // banner text leaves it out.
        showFilter(isHasFilter())
    }

    /**
     * Read by the observer to pick the empty state; it is updated only through showFilter.
     */
    private var hasFilter = false

    /**
     * 设置筛选字
     * @param hasFilter Boolean
     */
    fun showFilter(hasFilter: Boolean) {
        this.hasFilter = hasFilter
        val drawable: Drawable? = ContextCompat.getDrawable(
            this@ChangeVisaListActivity,
            if (hasFilter) com.torlanex.jgj.jianpan.R.drawable.red_evaluate_filter else R.drawable.white_evaluate_filter
        )
        // Bounds must be set before setCompoundDrawables, which draws the drawable at its current
        // bounds.
        drawable?.setBounds(
            0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
        )
        if (drawable != null) {
            // The icon is tinted the same colour as the label so both switch together.
            drawable.setTint(
                ContextCompat.getColor(
                    this@ChangeVisaListActivity,
                    if (hasFilter) com.torlanex.useri.R.color.scaffold_primary else com.torlanex.workerimpl.R.color.color_333333
                )
            )
        }
        mViewBinding.tvFilter.setCompoundDrawables(drawable, null, null, null)
        mViewBinding.tvFilter.setText(com.torlanex.jgj.jianpan.R.string.labor_filter)


        mViewBinding.tvFilter.setTextColor(
            ContextCompat.getColor(
                this@ChangeVisaListActivity,
                if (hasFilter) com.torlanex.useri.R.color.scaffold_primary else com.torlanex.workerimpl.R.color.color_333333
            )
        )
    }

    /**
     * True when any drawer selection is set: the project, a full date range, changeType,
     * visaInfoType or status.
     */
    private fun isHasFilter(): Boolean {
        var hasFilter = false
        // 查询参数
        val data = mViewBinding.filtrateView.selectedData
        // A date range alone counts only when both display values are non-empty.
        hasFilter = if (data.projectData != null && !TextUtils.isEmpty(data.projectData.pro_name)) {
            true
        } else !data.startTimeShow.isNullOrEmpty() && !data.endTimeShow.isNullOrEmpty()
        if (data.changeType != 0) {
            hasFilter = true
        }
        if (data.visaInfoType != 0) {
            hasFilter = true
        }
        if (data.statusData != null) {
            hasFilter = true
        }
        return hasFilter
    }

    override fun onClick(v: View) {
        // Hides the keyboard on every click handled here, before the drawer opens.
        KeyBoardUtils.closeKeyboard(mViewBinding.inputLayout.clearEditText, this)
        if (v.id == R.id.tv_filter) {
            mViewBinding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealEventBus(eventBus: BaseEventBusBean) {
        // Only these two event types mark the list for reload; other events are ignored.
        if ("add_change_visa_success" == eventBus.type || "delete_change_visa_success" == eventBus.type) {
            isNeedRefresh = true
        }
    }


    private fun bindRecyclerView(): RecyclerView {
        return mViewBinding.recyclerView
    }


    private fun bindRefreshLayout(): SmartRefreshLayoutWrap {
        return mViewBinding.refreshLayout
    }


    private fun bindMultipleStatusView(): MultipleStatusView {
        return mViewBinding.multipleView
    }

    override fun onDestroy() {
        // Removes any pending debounced search before teardown, so it cannot run against the
        // binding after it is cleared.
        mViewBinding.inputLayout.removeCallbacks(runnableSearch)
        super.onDestroy()
        mViewBinding = null
        // Unregisters last, matching the registration in preActive.
        EventBus.getDefault().unregister(this)
    }

}
