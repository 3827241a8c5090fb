/*
 * Builds a full-screen popup that lists a company's projects with search, status and type filters,
 * paging and a star toggle. The extension function wraps a ProjectPopupWindowView in a PopupWindow
 * and attaches the caller's lifecycle and ViewModel store owners to it; the view binds the shared
 * HomeProjectViewModel only when attached to a window, so those owners must be set before the
 * popup is shown. User actions write filter state into the ViewModel and call refresh or loadMode,
 * and the view renders the observed results into the adapter and refresh layout. Picking a project
 * reports its group id and class type through itemClick and dismisses the popup.
 */
package com.jz.workspace.ui.project.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.torlanex.scaffold.getDrawableCompat
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.workspaceimpl.R
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.keel.ui.BasicUiHelper
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleMarkTwoBottomSheetDialog
import com.torlanex.workspaceimpl.databinding.WorkspaceViewProjectPopupWindowBinding
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.global.AppGlobal
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.dialog.ProjectTypeBottomSheetDialog
import com.jz.workspace.ui.project.adapter.HomeProjectAdapter
import com.jz.workspace.ui.project.bean.ProjectBean
import com.jz.workspace.ui.project.bean.TabBean
import com.jz.workspace.ui.project.viewmodel.HomeProjectViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample

/**
 * Returns a configured popup without showing it, so the caller decides where and when to show it.
 * It fills the parent in both directions and is focusable and outside-touchable.
 */
fun FragmentActivity.showProjectPopupWindow(lifecycleOwner:LifecycleOwner,viewModelStoreOwner:ViewModelStoreOwner,groupId:String,classType:String,companyId:String,anchor:View,itemClick:((String,String)->Unit)):PopupWindow {
    val popupWindow = PopupWindow(this)
    popupWindow.setBackgroundDrawable(this.getDrawableCompat(R.drawable.workspace_bg_fill_transparent));
    popupWindow.isFocusable = true
    popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
    popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
    popupWindow.isOutsideTouchable = true
    var projectPopupWindowView = ProjectPopupWindowView(this)
    // On a fresh view the viewModel is still null, so any non-empty companyId counts as changed.
    // The bundle is stored for initViewModel to apply on attach, and the ViewModel calls are
    // skipped.
    projectPopupWindowView.setBaseInfo(groupId,classType,companyId)
    projectPopupWindowView.popupWindow = popupWindow
    projectPopupWindowView.itemClick = itemClick
    popupWindow.contentView = projectPopupWindowView
   // Keeps the activity window from resizing or panning when the search keyboard opens.
   window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    // initViewModel looks these owners up through the view tree. Without them no ViewModel is
    // bound, isInit stays true, and the list never loads.
    ViewTreeLifecycleOwner.set(projectPopupWindowView, lifecycleOwner)
    ViewTreeViewModelStoreOwner.set(projectPopupWindowView, viewModelStoreOwner)
    return popupWindow
}

/**
 * Limits the popup to the space below the anchor: root height minus the anchor's on-screen top
 * minus the anchor's height. For example, 2000 - 300 - 100 gives 1600. context must be an
 * Activity, or the cast throws.
 */
fun PopupWindow.setRealHeight(context: Context, anchor: View) {
    val loc = IntArray(2)
    anchor.getLocationOnScreen(loc)
    val decorView: View? = (context as Activity).window?.decorView
    // Prefers the decor view's first child and falls back to the screen height when the decor view
    // is missing or is not a ViewGroup.
    val rootView = if (decorView is ViewGroup) {
        decorView.getChildAt(0)
    } else {
        null
    }
    val screenH = if (rootView != null){
        rootView.height
    } else {
        getScreenHeight(context)
    }
    height = (screenH - loc[1] - anchor.height)
}

/**
 * 首页项目的弹窗view
 */
@SuppressLint("ViewConstructor")
class ProjectPopupWindowView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Set by showProjectPopupWindow. It is dismissed on a row tap, nav back or add-project, and
     * cleared in onDestroy.
     */
    var popupWindow: PopupWindow? = null
    private val binding: WorkspaceViewProjectPopupWindowBinding
    private lateinit var uiHelper: BasicUiHelper
    /**
     * Group id and class type built in setBaseInfo, then handed to initGroupIdClassType once the
     * ViewModel exists.
     */
    private var bundle: Bundle? = null

    /**
     * Ensures the ViewModel binding, observers and first auto refresh happen only once, on the
     * first attach that finds a ViewModelStoreOwner.
     */
    private var isInit = true
    var itemClick: ((groupId: String, classType: String) -> Unit)? = null
    /**
     * Non-null once the type dialog has been opened. refreshData and the projectTypeList observer
     * only feed type data while it is set.
     */
    private var selectTypeDialog: ProjectTypeBottomSheetDialog? = null
    /**
     * The first callback handles a row tap and the second the star toggle. Both skip rows missing
     * group_id or class_type, but a tap dismisses the popup regardless.
     */
    private val projectAdapter by lazy {
        HomeProjectAdapter(null, { projectBean ->
            if (null != projectBean.group_id && null != projectBean.class_type) {
                itemClick?.invoke(projectBean.group_id!!, projectBean.class_type!!)
            }
            popupWindow?.dismiss()
        }, { projectBean ->
            if (null != projectBean.group_id && null != projectBean.class_type) {
                // The outcome returns through collectSuccess, whose observer reloads the list when
                // it is true.
                viewModel?.setGroupStar(projectBean.group_id!!, projectBean.class_type!!)
            }
        })
    }

    init {
        setBackgroundResource(R.color.scaffold_text_high_light)
        binding =
            WorkspaceViewProjectPopupWindowBinding.inflate(LayoutInflater.from(context), this)
        initView(context)
    }

    /**
     * Safe to call again on a reused view. It redraws rows only if some are loaded, and reloads
     * everything only when a non-empty companyId differs from the ViewModel's groupId.
     */
    fun setBaseInfo(groupId: String?, classType: String, companyId: String) {
        if (projectAdapter.groupId != groupId) {
            projectAdapter.groupId = groupId
            if (projectAdapter.data.isNotEmpty()) {
                projectAdapter.notifyDataSetChanged()
            }
        }

        //当前选中的公司变化了，那就刷新数据
        if (!TextUtils.isEmpty(companyId)) {
            if (companyId != viewModel?.groupId) {
                // Order matters: the new ids are applied before changeCompany clears the lists and
                // refresh requests page 1, so the request targets the new company.
                bundle = WorkSpaceGroupIdBean.createBundle(companyId, classType)

                viewModel?.initGroupIdClassType(bundle)
                viewModel?.changeCompany()
                viewModel?.refresh()
                // Requests a token for the new company. The stream is subscribed without
                // callbacks, and the result is not kept.
                CommonCallServiceRepository.getJgbTokenForGo(companyId, classType).subscribe()
            }
        }
    }

    private var viewModel: HomeProjectViewModel? = null

    /**
     * Attach is the first point where view-tree owners are reachable, so the ViewModel is bound
     * here and the add button is re-evaluated against it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViewModel()
        showProjectAddStatus()
    }

    override fun onDetachedFromWindow() {
        // Tears down the helper created in initView each time the view leaves the window.
        uiHelper.onDestroy()

        super.onDetachedFromWindow()
    }

    /**
     * Runs when the observed lifecycle owner is destroyed and drops the popup and dialog
     * references.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        popupWindow = null
        selectTypeDialog = null
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Always reloads the list. It reloads the type list only if the type dialog has been
        // opened.
        viewModel?.refresh()

        if (null != selectTypeDialog) {
            viewModel?.refreshType()
        }
    }

    fun clearSearchText() {
        // Clears the search box only when it holds text. The spinners are stopped either way.
        if (0 < binding.etSearch.editText?.text?.length ?: 0) {
            binding.etSearch.cancelEditText()
        }
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    fun showProjectAddStatus() {
        //是否展示添加项目按钮
        binding.tvAddProject.isVisible = viewModel?.getShowAddProjectPermission() ?: false
    }

    /**
     * 初始化view
     */
    private fun initView(context: Context) {
        // context must be a FragmentActivity, or the cast throws.
        uiHelper = BasicUiHelper(context as FragmentActivity, context)

        binding.navTitle.setOnNavbarLeftClickListener {
            popupWindow?.dismiss()
        }

        //是否展示添加项目按钮
        showProjectAddStatus()
        //添加项目
        binding.tvAddProject.singleClick {
            // Does nothing until the ViewModel is bound.
            val viewModel = viewModel ?: return@singleClick
            //打开项目基本信息编辑页，isEditEnter 标识是否是编辑进入的
            ARouter.getInstance().build("/mvvm/project/edit_project_basic_info")
                .withString("group_id", viewModel.groupId)
                .withString("class_type", viewModel.classType)
                .withBoolean("isEditEnter", false)
                .withBoolean("isRemain", false)
                .navigation()
            popupWindow?.dismiss()
        }

        //选择项目状态
        binding.tvProStatus.singleClick {
            selectStatus()
        }

        //筛选
        binding.tvProType.singleClick {
            selectType()
        }

        // Each keystroke writes searchKey. The sampled collector in initViewModel turns a burst of
        // typing into at most one refresh per 500 ms.
        binding.etSearch.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                viewModel?.searchKey?.value = charSequence?.toString()
            }
        })

        // Pull-down reloads page 1 and pull-up requests the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel?.loadMode()
            }

        })

        binding.rvProject.run {
            layoutManager = LinearLayoutManager(context)
            adapter = projectAdapter

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // Gives only the last row a 10dp bottom gap. loadProjectFinish redraws the old
                    // last row after appending so that row loses the gap.
                    if (parent.getChildLayoutPosition(view) == projectAdapter.itemCount - 1) {
                        outRect.bottom = DisplayUtils.dp2px(this@run.context, 10)
                    }
                }
            })
        }
    }

    /**
     * 初始化viewModel
     */
    private fun initViewModel() {
        if (isInit) {
            // Null when no store owner was set on the view tree. In that case isInit stays true
            // and a later attach retries.
            val viewModelStoreOwner = findViewTreeViewModelStoreOwner()
            if (null != viewModelStoreOwner) {
                // Taken from the caller's store, so the ViewModel and its filter state outlive
                // each popup and are shared with anything else that uses that store.
                viewModel = ViewModelProvider(
                    viewModelStoreOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(AppGlobal.instance.application)
                )[HomeProjectViewModel::class.java]

                uiHelper.subscribeBasicData(viewModel!!)
                // A non-null copy that the coroutine and observers capture.
                val currentViewModel = viewModel!!

                findViewTreeLifecycleOwner()?.let { lifecycle ->
                    lifecycle.lifecycle.addObserver(this)
                    // Collection pauses whenever the owner drops below resumed. sample passes the
                    // newest value at most once per 500 ms, and the null filter drops the initial
                    // state. Typing "abc" inside one window therefore triggers a single refresh,
                    // while clearing to an empty string still triggers one.
                    lifecycle.lifecycleScope.launchWhenResumed {
                        currentViewModel.searchKey.sample(500L).filter { it != null }
                            .flowOn(Dispatchers.IO).collectLatest {
                                currentViewModel.refresh()
                            }
                    }
                    // Removes every observer this owner holds on these streams, including any left
                    // by an earlier popup on the shared ViewModel, so each result is handled once.
                    currentViewModel.projectList.removeObservers(lifecycle)
                    currentViewModel.collectSuccess.removeObservers(lifecycle)
                    currentViewModel.tabList.removeObservers(lifecycle)
                    currentViewModel.projectTypeList.removeObservers(lifecycle)

                    currentViewModel.projectList.observe(lifecycle) { list ->
                        loadProjectFinish(list)
                    }

                    // A successful star toggle reloads from page 1. A false value does nothing.
                    currentViewModel.collectSuccess.observe(lifecycle) {
                        if (it) {
                            viewModel?.refresh()
                        }
                    }

                    currentViewModel.tabList.observe(lifecycle) { list ->
                        initProjectStatus(list)
                    }

                    // Type pages reach the dialog only after it has been opened. The flag marks
                    // whether the delivered page is the first.
                    currentViewModel.projectTypeList.observe(lifecycle) { list ->
                        selectTypeDialog?.loadFinish(
                            list, viewModel?.typePage == 1
                        )
                    }
                }

                // autoRefresh fires the onRefresh listener, which loads page 1, so the ids from
                // setBaseInfo must be applied first. bundle is null if setBaseInfo never received
                // a non-empty companyId.
                currentViewModel.initGroupIdClassType(bundle)
                binding.refreshLayout.autoRefresh()
                isInit = false
            }
        }
    }

    /**
     * 加载数据完成
     */
    private fun loadProjectFinish(projectList: List<ProjectBean>?) {
        // Stops both spinners even when the result is null.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (null == projectList) {
            return
        }

        // Captured before the update, so itemCount - 1 is the previous last row.
        val itemCount = projectAdapter.itemCount

        if (projectList.isNotEmpty()) {
            // Page size is 20, matching the request. A full page of 20 keeps load-more enabled,
            // while 7 rows marks the last page.
            binding.refreshLayout.setNoMoreData(projectList.size < 20)

            // Page 1 replaces the rows and later pages append to them.
            if (viewModel?.page == 1) {
                projectAdapter.addNewDataList(projectList)
            } else {
                projectAdapter.addData(projectList)
            }
        } else {
            // An empty page 1 clears old rows. An empty later page keeps them and only ends
            // paging.
            if (viewModel?.page == 1) {
                projectAdapter.addNewDataList(emptyList())
            }

            binding.refreshLayout.setNoMoreData(true)
        }

        if (projectAdapter.data.isEmpty()) {
            projectAdapter.setEmptyView(context, R.layout.scaffold_empty_no_data)
        }

        // Redrawing the old last row re-runs the item decoration, so its 10dp gap disappears once
        // newer rows follow it.
        if (itemCount > 0) {
            projectAdapter.notifyItemChanged(itemCount - 1)
        }
    }

    private fun initProjectStatus(tabList: List<TabBean>?) {
        // Tabs set the label only while no status is chosen (-1). Once the user picks a status,
        // the label from selectStatus stays. The first tab is shown with its value in full-width
        // parentheses.
        if (viewModel?.groupTag == -1) {
            if (tabList.isNullOrEmpty()) {
                binding.tvProStatus.text = "全部项目状态"
            } else {
                binding.tvProStatus.text = "${tabList.first().name}（${tabList.first().value}）"
            }
        }
    }

    private fun selectStatus() {
        // Opens only after the ViewModel is bound and tab data has arrived.
        val thisContext = context ?: return
        viewModel ?: return
        val tabList = viewModel?.tabList?.value ?: return
        ListCloseableTitleMarkTwoBottomSheetDialog.Builder<TabBean, ListCloseableTitleMarkTwoBottomSheetDialog<TabBean>>({
            ListCloseableTitleMarkTwoBottomSheetDialog(thisContext)
        }).setList(tabList).setOnItemName {
            tabList[it].name ?: ""
        }.setOnClickItem { _, tabBean ->
            if (viewModel?.groupTag == tabBean.type) {
                return@setOnClickItem
            }
            binding.tvProStatus.text = "${tabBean.name}（${tabBean.value}）"
            viewModel?.groupTag = tabBean.type
            viewModel?.refresh()
        }.setOnSelectedItem {
            // Marks the row whose type equals the current groupTag.
            tabList[it].type == viewModel?.groupTag
        }.setDialogHeight(((thisContext as Activity).getScreenHeight() * 0.5f).toInt()).setTitleText("选择项目状态")
            .setCancelable(true).setCancelableOnTouchOutside(true)
            .build()
            .show()
    }

    private fun selectType() {
        ProjectTypeBottomSheetDialog.Builder({
            // Storing the dialog here is what lets the projectTypeList observer and refreshData
            // reach it.
            selectTypeDialog = ProjectTypeBottomSheetDialog(context)

            return@Builder selectTypeDialog!!
        }).setOnRefresh {
            viewModel?.refreshType()
        }.setOnLordMore {
            viewModel?.loadModeType()
        }.setOnConfirm { list, isCheckAll ->
            binding.tvProType.isSelected = isCheckAll
            // The chosen type ids filter every later list request, starting with this page-1
            // reload.
            viewModel?.groupTypeIds = list
            viewModel?.refresh()
        }.setSelectedIds(viewModel?.groupTypeIds).setTitleText("筛选").setCancelable(true)
            .setCancelableOnTouchOutside(true)
            .build()
            .show()
    }

}
