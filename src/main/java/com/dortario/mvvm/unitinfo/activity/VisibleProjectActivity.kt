/*
 * Shows a unit's project list in one of two modes, chosen by the IS_SELECT extra: a plain
 * browsable list with pull-to-refresh and paging, or a multi-select picker that returns the chosen
 * projects to the caller. Intent extras are read first, then the view, list and listeners are
 * built. Project pages arrive through the view model's LiveData and pass through
 * loadProjectFinish, which marks already chosen rows and fills the adapter. Row clicks, the
 * chosen-items dialog and the save button all read and change the shared selectedList, and save
 * sends it back under SELECTED_LIST.
 */
package com.dortario.mvvm.unitinfo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.mvvm.unitinfo.adapter.UnitProjectSelectedDialogAdapter
import com.dortario.mvvm.unitinfo.dialog.UnitProjectSelectedDialog
import com.dortario.mvvm.unitinfo.viewmodel.VisibleProjectViewModel
import com.torlanex.jgj.corporate.databinding.ActivityUnitVisibleProjectBinding
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.setOnItemClickListener
import com.torlanex.scaffold.singleClick
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.R
import com.jz.common.navigation
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.project.bean.ProjectBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

/**
 * 项目可见范围
 */
class VisibleProjectActivity : WorkSpaceBaseActivity<VisibleProjectViewModel>() {
    /**
     * Assigned in getContentView, so it is only usable after the base class has asked for the
     * content view.
     */
    private lateinit var mViewBinding: ActivityUnitVisibleProjectBinding
    /**
     * Created in initRecycler; loadProjectFinish and the click handlers use it, so data must not
     * be delivered before preActive has run.
     */
    lateinit var mAdapter: UnitProjectSelectedDialogAdapter
    /**
     * The user's current picks. An entry with group_id "-1" stands for the "all projects" row and
     * is never kept together with other entries. The current unit's own project is kept out of
     * this list and is only appended on save.
     */
    var selectedList: MutableList<ProjectBean> = ArrayList()

    //是否自选
    var isSelect = false

    //单位id
    var unitId: String? = null

    //本单位id
    var currentGroupId: String? = null

    //本单位项目
    var currentProject: ProjectBean? = null

    //已选项目
    var visiblePro: String = ""
    override fun getContentView(): View {
        mViewBinding = ActivityUnitVisibleProjectBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun createViewModel(): VisibleProjectViewModel {
        return ViewModelProvider(this).get(VisibleProjectViewModel::class.java)
    }

    /**
     * getIntentData must run first because initView and initRecycler branch on isSelect and pass
     * currentGroupId to the adapter.
     */
    override fun preActive() {
        getIntentData()
        initView()
        initRecycler()
        initListener()
    }


    private fun initView() {
        // Select mode shows the bottom bar with the count and save button and switches the refresh
        // layout to pure-scroll mode. The browse mode keeps refresh and load-more and sets the
        // title instead.
        if (isSelect) {
            mViewBinding.llBottom.visibility = View.VISIBLE
            mViewBinding.smartRefresh.setPureScrollMode(true)
        } else {
            mViewBinding.titleLayout.setNavbarTitleText("项目可见范围")
            mViewBinding.smartRefresh.setPureScrollMode(false)
        }
        mViewBinding.titleLayout.setOnNavbarLeftClickListener { finish() }
        mViewBinding.etSearch.apply {
            setBgColor(com.torlanex.useri.R.color.scaffold_ffffffff)
            setHintColor(ContextCompat.getColor(context, R.color.scaffold_color_cccccc))
            setHint(if (isSelect) "请输入项目关键字进行搜索" else "请输入项目名称")
            setListener {

            }
        }
    }

    private fun initRecycler() {
        mAdapter =
            UnitProjectSelectedDialogAdapter(ArrayList(), isSelect, false, currentGroupId)
        mViewBinding.recyclerView.apply {
            // All three sizes are converted from dp to pixels once and captured by the decoration
            // below.
            val margin = DisplayUtils.dp2px(context, 13F)
            val height = DisplayUtils.dp2px(context, 1F)
            val halfHeight = DisplayUtils.dp2px(context, 8F)
            layoutManager = LinearLayoutManager(this@VisibleProjectActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Reserves the gap under each row: 8dp under row 0 in select mode, where that row
                // is the "all projects" entry, 1dp under every other row, and none under the last
                // row.
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val lastPosition = state.itemCount - 1
                    val position = parent.getChildLayoutPosition(view)
                    //自选第一个是全部项目，要区分一下颜色
                    if (isSelect && position == 0) {
                        outRect.bottom = halfHeight
                    } else {
                        outRect.bottom = height
                    }
                    if (lastPosition == position) {
                        outRect.bottom = 0
                    }
                }

                // Paints each row's gap in the light grey colour. Row 0 in select mode with an
                // empty search key gets a full-width band 8dp tall. Every other case gets a 1dp
                // line inset by the 13dp margin on both sides, since the right edge works out to
                // left + width − margin. With a 39px margin and a 1080px row, the line runs from
                // left+39 to left+1041.
                override fun onDrawOver(
                    c: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.onDrawOver(c, parent, state)
                    val childCount = parent.childCount
                    val paint = Paint()
                    paint.isAntiAlias = true
                    paint.color = getColorCompat(R.color.scaffold_f7f8f9)

                    for (i in 0 until childCount) {
                        val childAt = parent.getChildAt(i)
                        val position = parent.getChildLayoutPosition(childAt)
                        val params =
                            childAt.layoutParams as RecyclerView.LayoutParams

                        val top = childAt.bottom + params.bottomMargin
                        // The height here depends on the search key, while getItemOffsets always
                        // reserves 8dp for row 0 in select mode, so during a search row 0 gets a
                        // 1dp line inside an 8dp gap.
                        val bottom = if (isSelect && position == 0) if (mViewModel?.searchKey?.value.isNullOrEmpty()
                            ) halfHeight else height else height
                        val bottomView = bottom + top
                        val startMargin = if (isSelect && position == 0) {
                            if (mViewModel?.searchKey?.value.isNullOrEmpty()) childAt.left else childAt.left + margin
                        } else {
                            childAt.left + margin
                        }
                        val endMargin = if (isSelect && position == 0) {
                            if (mViewModel?.searchKey?.value.isNullOrEmpty()) startMargin + childAt.width else startMargin + childAt.width - margin * 2
                        } else {
                            startMargin + childAt.width - margin * 2
                        }
                        c.drawRect(
                            startMargin.toFloat(),
                            top.toFloat(),
                            endMargin.toFloat(),
                            bottomView.toFloat(),
                            paint
                        )
                    }

                }
            })
            adapter = mAdapter
            // Clicks are only wired in select mode; in browse mode rows are not selectable.
            if (isSelect) {
                setOnItemClickListener { _, position ->
                    if (mAdapter.data.isEmpty()) return@setOnItemClickListener
                    val select = mAdapter.data[position]
                    // The current unit's own project cannot be toggled here; it is added
                    // automatically on save.
                    if (TextUtils.equals(select.group_id, currentGroupId)) return@setOnItemClickListener
                    //所有项目
                    if (TextUtils.equals(select.group_id, "-1")) {
                        if (!select.isSelected) {
                            select.isSelected = true
                            mAdapter.data.forEachIndexed { index, projectBean ->
                                if (!TextUtils.equals(
                                        projectBean.group_id,
                                        "-1"
                                    ) && projectBean.isSelected
                                ) {
                                    projectBean.isSelected = false
                                    mAdapter.notifyItemChanged(index)
                                }
                            }
                            mAdapter.notifyItemChanged(position)
                            selectedList.clear()
                            selectedList.add(select)
                        } else {
                            select.isSelected = false
                            mAdapter.notifyItemChanged(position)
                            selectedList.remove(select)
                        }
                    } else {
                        // An ordinary row toggles. If it becomes checked while the list holds the
                        // "all" entry, the list is cleared first. Afterwards, the "all" row at
                        // index 0 is unchecked and removed whenever it is still checked and the
                        // list is not empty.
                        select.isSelected = !select.isSelected
                        if (select.isSelected) {
                            if (selectedList.isNotEmpty() && selectedList[0].group_id == "-1") {
                                selectedList.clear()
                            }
                            selectedList.add(select)
                        } else {
                            selectedList.remove(select)
                        }
                        // Safe to take the first item because an empty adapter returned early
                        // above.
                        val firstBean = mAdapter.data.first()
                        if (TextUtils.equals(firstBean.group_id, "-1") && firstBean.isSelected && selectedList.isNotEmpty()) {
                            firstBean.isSelected = false
                            mAdapter.notifyItemChanged(0)
                            selectedList.remove(firstBean)
                        }
                        mAdapter.notifyItemChanged(position)
                    }
                    // Refreshes the bottom bar after every toggle, so it appears with the first
                    // pick and hides when the last one is removed.
                    setBottomSelectView()
                }
            }
        }
    }

    /**
     * Holds the text of the last search that actually ran, so the debounced runnable can skip
     * repeats.
     */
    private var oldSearch = ""
    private var searchText: String = ""
    /**
     * Runs only when the text differs from the last search. It hands the text to the adapter as
     * its filter, reloads the first page through the view model, and then records the text as
     * done.
     */
    private val runnableSearch = Runnable {
        if (TextUtils.equals(oldSearch, searchText)) return@Runnable
        mAdapter.filterValue = searchText
        mViewModel?.refresh(isSelect, unitId)
        oldSearch = searchText
    }//检索功能

    private fun initListener() {
        mViewBinding.etSearch.addTextChangedListener(object : JgjTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Updates searchKey on every keystroke, so the divider drawing and the empty-view
                // text react at once, before the debounced reload.
                mViewModel?.searchKey?.value = charSequence?.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                searchText = editable.toString()
                // Removing the pending runnable before posting it again debounces input. For
                // example, typing "ab" quickly schedules one search, 200ms after the "b".
                val runnable = runnableSearch
                mViewBinding.etSearch.removeCallbacks(runnable)
                mViewBinding.etSearch.postDelayed(runnable, 200)
            }
        })
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads from the first page; load-more asks the view model for
                // the next page with the same mode and unit id.
                mViewModel?.refresh(isSelect, unitId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel?.loadMode(isSelect, unitId)
            }
        })
        // Opens the chosen-items dialog on the same selectedList instance. Its delete callback
        // removes the item, unchecks every adapter row equal to it, rebinds the whole list and
        // updates the bottom bar.
        mViewBinding.tvSelectCount.singleClick {
            val dialog = UnitProjectSelectedDialog(
                selectedList, 0,
                object : UnitProjectSelectedDialog.OnClickListener {
                    override fun onClick(list: MutableList<ProjectBean>?) {}
                    override fun delete(info: ProjectBean) {
                        LogPrintUtils.e("tvSelectCount", selectedList)
                        LogPrintUtils.e("tvSelectCount", info)
                        selectedList.remove(info)
                        for (projectBean in mAdapter.data) {
                            if (projectBean == info) {
                                projectBean.isSelected = false
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                        setBottomSelectView()
                    }
                })
            dialog.show(supportFragmentManager, UnitProjectSelectedDialog::class.java.toString())
        }
        // Returns the picks with RESULT_OK. If the current unit's project was found, it is
        // appended unless the only pick is the "all" entry. If nothing was picked, the result is
        // therefore just the unit's own project.
        mViewBinding.btnSave.singleClick {
            val intent = Intent()
            if (currentProject != null) {
                if (!(selectedList.size == 1 && TextUtils.equals(
                        selectedList[0].group_id,
                        "-1"
                    ))
                ) {
                    selectedList.add(currentProject!!)
                }
            }
            intent.putExtra(SELECTED_LIST, selectedList as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish() //结束当前的activity的生命周期
        }
    }

    /**
     * 获取intent传递过来的数据
     */
    private fun getIntentData() {
        // Missing extras fall back to browse mode and an empty preselection string.
        isSelect = intent.getBooleanExtra(IS_SELECT, false)
        currentGroupId = intent.getStringExtra(CURRENT_GROUP_ID)
        unitId = intent.getStringExtra(UNIT_ID)
        visiblePro = intent.getStringExtra(VISIBLE_PRO) ?: ""
    }

    override fun subscribeObserver() {
        // On a list with items A(group "1"), B("2") and C("3"), where visiblePro is "1,3" and the
        // current group is "3", A is preselected and C becomes currentProject. Items with a null
        // group_id are skipped entirely.
        mViewModel.projectList.observe(this) { list ->
            if (!TextUtils.isEmpty(visiblePro)) {
                list.forEach {
                    val groupId = it.group_id ?: return@forEach
                    if (TextUtils.equals(groupId, currentGroupId)) {
                        currentProject = it
                    }
                    // Preselection matches each group_id as a whole token of the passed string.
                    // The current unit's project never enters selectedList; it is held in
                    // currentProject so save can append it.
                    if (visiblePro.split(Regex("[^\\w-]+")).contains(groupId) && !TextUtils.equals(groupId, currentGroupId)) {
                        selectedList.add(it)
                    }
                }
            }
            // Cleared after the first delivery, so later pages, refreshes and searches do not add
            // the same projects to selectedList again.
            visiblePro = ""
            loadProjectFinish(list)
        }
        // Lists published on the view model's selectedList go through the same marking and paging
        // path as project pages.
        mViewModel.selectedList.observe(this) { list ->
            loadProjectFinish(list)
        }
    }

    override fun dataObserve() {
        // Triggers the first page load once observers are attached.
        mViewModel.refresh(isSelect, unitId)
    }

    /**
     * Marks each incoming item that equals an entry in selectedList as checked, so picks survive
     * reloads and searches. Fewer than 20 items ends paging. On page 1 the adapter data is
     * replaced, and later pages are appended. An empty page 1 clears the list. When the adapter
     * ends up empty, the no-data view is shown, with its text changed while a search key is
     * present.
     */
    private fun loadProjectFinish(projectList: List<ProjectBean>) {
        if (selectedList.isNotEmpty()) {
            for (it in projectList) {
                if (selectedList.contains(it)) {
                    it.isSelected = true
                }
            }
        }
        setBottomSelectView()
        mViewBinding.smartRefresh.finishRefresh()
        mViewBinding.smartRefresh.finishLoadMore()
        if (projectList.isNotEmpty()) {
            mViewBinding.smartRefresh.setNoMoreData(projectList.size < 20)
            if (mViewModel?.page == 1) {
                mAdapter.addNewDataList(projectList)
            } else {
                mAdapter.addData(projectList)
            }
        } else {
            if (mViewModel?.page == 1) {
                mAdapter.addNewDataList(emptyList())
            }
            mViewBinding.smartRefresh.setNoMoreData(true)
        }
        if (mAdapter.data.isEmpty()) {
            mAdapter.setEmptyView(this, R.layout.scaffold_empty_no_data)
            if (!TextUtils.isEmpty(mViewModel.searchKey.value)) {
                mAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_top)?.text = "没有匹配的数据"
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the "show more" area, so the bottom bar does
     * not shift when picks come and go.
     */
    internal fun setBottomSelectView() {
        mViewBinding.llSelectShowMore.visibility =
            if (selectedList.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Extra keys shared by both start methods and read back in getIntentData; SELECTED_LIST keys
     * the result list.
     */
    companion object {
        //单位id
        const val UNIT_ID = "UNIT_ID"

        //已选项目
        const val VISIBLE_PRO = "VISIBLE_PRO"

        //自选
        const val IS_SELECT = "IS_SELECT"

        //当前公司项目id
        const val CURRENT_GROUP_ID = "CURRENT_GROUP_ID"

        //返回的已选项目列表
        const val SELECTED_LIST = "SELECTED_LIST"

        /**
         * 跳转
         */
        @JvmStatic
        fun start(
            ctx: Context, groupId: String?, classType: String?,
            id: String?, currentGroupId: String?
        ) {
            // Browse-only entry: IS_SELECT and VISIBLE_PRO are not set, so the screen opens in
            // list mode with no preselection.
            val bundle = WorkSpaceBaseActivity.createBundle(groupId, classType)
            bundle.putString(UNIT_ID, id)
            bundle.putString(CURRENT_GROUP_ID, currentGroupId)
            ARouter.getInstance()
                .build("/mvvm/company_info/visible_project")
                .with(bundle)
                .navigation(ctx)
        }

        /**
         * 跳转
         */
        @JvmStatic
        fun start(
            ctx: Fragment, groupId: String?,
            classType: String?, isSelect: Boolean = false,
            id: String?, visiblePro: String, currentGroupId: String?,
            resultCallback: ActivityResultCallback<ActivityResult>
        ) {
            // Picker entry. visiblePro is the string of already chosen group ids that is matched
            // token by token on the first page. The result from the save button is delivered to
            // resultCallback through the imported navigation extension.
            val bundle = WorkSpaceBaseActivity.createBundle(groupId, classType)
            bundle.putBoolean(IS_SELECT, isSelect)
            bundle.putString(UNIT_ID, id)
            bundle.putString(VISIBLE_PRO, visiblePro)
            bundle.putString(CURRENT_GROUP_ID, currentGroupId)
            ARouter.getInstance()
                .build("/mvvm/company_info/visible_project")
                .with(bundle)
                .navigation(ctx, resultCallback)
        }
    }
}
