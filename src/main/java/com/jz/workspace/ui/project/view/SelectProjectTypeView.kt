/*
 * A FrameLayout that shows a searchable, paged list of project types, lets the user pick at most
 * one, and lets users with edit rights add new types through a dialog. The constructor inflates
 * the layout and wires listeners, but the ProjectTypeViewModel is bound only on first attach,
 * because the view tree owners exist only then. Data comes back in several ways. The typeList
 * LiveData feeds loadFinish. Flows for search key, save error, add success and edit rights are
 * collected while the host is resumed. DataBus modify events patch or remove rows in place. Call
 * setBaseInfo before the view is attached, since its bundle is read once during that first attach.
 */
package com.jz.workspace.ui.project.view

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.keel.ui.BasicUiHelper
import com.torlanex.scaffold.setOnItemClickListener
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceSelectProjectTypeViewBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.global.AppGlobal
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.dialog.EditSwitchDialog
import com.jz.workspace.ui.project.activity.ProjectTypeActivity
import com.jz.workspace.ui.project.adapter.ProjectInfoAdapter
import com.jz.workspace.ui.project.bean.ProjectTypeBean
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample

class SelectProjectTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private lateinit var binding: WorkspaceSelectProjectTypeViewBinding
    private lateinit var uiHelper: BasicUiHelper
    private var viewModel: ProjectTypeViewModel? = null
    /**
     * Guards initViewModel so that a second attach does not bind the view model or register
     * observers again.
     */
    private var isInit = true

    //列表适配器
    private val typeAdapter: ProjectInfoAdapter<ProjectTypeBean> by lazy(LazyThreadSafetyMode.NONE) {
        ProjectInfoAdapter<ProjectTypeBean>(false, false)
    }
    /**
     * One dialog instance is shared: saveType builds its content, and the error and success flows
     * update or dismiss it.
     */
    private val editDialog: EditSwitchDialog by lazy { EditSwitchDialog(context) }
    private var bundle: Bundle? = null

    var onFinish: (() -> Unit)? = null
    var onSelected: ((ProjectTypeBean?) -> Unit)? = null

    /**
     * Kept across reloads; loadFinish re-marks rows whose id matches it, so the selection survives
     * a refresh or search.
     */
    var selectedType: ProjectTypeBean? = null

    init {
        binding = WorkspaceSelectProjectTypeViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        initView(context)
    }

    /**
     * Only takes effect if called before the first attach, because initGroupIdClassType receives
     * this bundle a single time.
     */
    fun setBaseInfo(groupId: String, classType: String) {
        bundle = WorkSpaceGroupIdBean.createBundle(groupId, classType)
    }

    /**
     * The navbar right menu (edit page) and the add button are shown or hidden together, driven by
     * the allowEdit flow.
     */
    private fun showEdit(show: Boolean) {
        val stateLayout =
            binding.titleLayout.findViewById<FrameLayout>(com.torlanex.scaffold.R.id.fl_navbar_right_menu)
        stateLayout?.isVisible = show
        binding.btnAdd.isVisible = show
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViewModel()
    }

    /**
     * Runs because initViewModel adds this view as a lifecycle observer. The observeForever and
     * DataBus observers are not bound to any lifecycle, so they must be removed here or they keep
     * receiving updates and hold the view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        uiHelper.onDestroy()
        viewModel?.typeList?.removeObserver(typeListObserver)
        DataBus.instance().with("modify_project_type_success").removeObserverIn(modifyObserver)
    }

    /**
     * Writes only when there is text, so an empty or null key is left as it is and no extra search
     * refresh is triggered.
     */
    fun clearSearchKey() {
        if ((viewModel?.searchKey?.value?.length ?: 0) > 0) {
            viewModel?.searchKey?.value = ""
        }
    }

    private fun initView(context: Context) {
        // The host context must be a ComponentActivity; any other context type makes this cast
        // throw.
        val activity = context as ComponentActivity
        uiHelper = BasicUiHelper(activity, activity)
        //标题栏
        binding.run {
            titleLayout.run {
                setOnNavbarLeftClickListener {
                    onFinish?.invoke()
                }
                setOnNavbarRightClickListener {
                    // Null until the view model is bound on attach.
                    val bundle = viewModel?.groupIdBean?.createBundleInner()
                    //跳转编辑页面
                    ProjectTypeActivity.start(bundle, true)
                }
            }
        }
        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel?.loadMode()
            }
        })
        //搜索框
        binding.etSearch.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
                // Every keystroke is written; the 500 ms sampling in initViewModel throttles how
                // often a search refresh actually runs.
                viewModel?.searchKey?.value = charSequence?.toString()
            }
        })
        binding.rvType.run {
            layoutManager = LinearLayoutManager(context)
            adapter = typeAdapter
            //列表分割线
            this.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(context.getColorCompat(R.color.scaffold_color_f5f5f5))
                    .size(1.dp)
                    .margin(12.dp)
                    .build()
            )
            // Single-select toggle. With row 2 selected, tapping row 5 clears row 2, selects row 5
            // and reports it. Tapping the selected row again deselects it and reports null. Either
            // way onFinish follows, so any tap closes the picker.
            setOnItemClickListener { _, position ->
                if (typeAdapter.data.isEmpty()) {
                    return@setOnItemClickListener
                }
                val data = typeAdapter.data[position]
                if (!data.isSelected) {
                    // The labelled run stops after the first selected row is cleared, since the
                    // toggle logic keeps at most one row selected.
                    run breaking@{
                        typeAdapter.data.forEachIndexed { index, projectTypeBean ->
                            if (projectTypeBean.isSelected) {
                                projectTypeBean.isSelected = false
                                typeAdapter.notifyItemChanged(index)
                                return@breaking
                            }
                        }
                    }
                    data.isSelected = true
                    selectedType = data
                    typeAdapter.notifyItemChanged(position)
                } else {
                    data.isSelected = false
                    selectedType = null
                    typeAdapter.notifyItemChanged(position)
                }
                onSelected?.invoke(selectedType)
                onFinish?.invoke()
            }
        }
        //提交
        binding.btnAdd.singleClick {
            //添加项目类型
            saveType()
        }
    }

    /**
     * Handles an edited type from the DataBus. Status 1 renames the matching row in place. Any
     * other status removes it, reports null first if it was the current selection, and shows the
     * empty view when the list becomes empty. If no row has that id, the whole list is reloaded
     * instead.
     */
    private val modifyObserver: Observer<ProjectTypeBean> = Observer<ProjectTypeBean> {
        var modify = false
        run breaking@{
            typeAdapter.data.forEachIndexed { index, projectTypeBean ->
                if (projectTypeBean.id == it.id) {

                    modify = true
                    if (it.status == 1) {
                        projectTypeBean.type_name = it.type_name
                        typeAdapter.notifyItemChanged(index)
                    } else {
                        if (selectedType != null && it.id == selectedType!!.id) {
                            onSelected?.invoke(null)
                            selectedType = null
                        }
                        typeAdapter.removeAt(index)
                        if (typeAdapter.data.isEmpty()) {
                            typeAdapter.setEmptyView(
                                context,
                                R.layout.scaffold_empty_no_data
                            )
                        }
                    }
                    return@breaking
                }
            }
        }
        if (!modify) {
            viewModel?.refresh()
        }
    }

    private fun initViewModel() {
        if (isInit) {
            // Lookups succeed only once attached, which is why this runs from onAttachedToWindow
            // and not from the constructor.
            findViewTreeViewModelStoreOwner()?.let {
                viewModel = ViewModelProvider(
                    it,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(AppGlobal.instance.application)
                )[ProjectTypeViewModel::class.java]
            }
            viewModel?.let {
                uiHelper.subscribeBasicData(it)
                it.status = 1
                findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                    lifecycleOwner.lifecycle.addObserver(this@SelectProjectTypeView)
                    // Registered without a lifecycle, so onDestroy removes it explicitly.
                    it.typeList.observeForever(typeListObserver)

                    lifecycleOwner.lifecycleScope.launchWhenResumed {
                        // Null keys are dropped, and sample(500) passes on at most the latest key
                        // per 500 ms window. The adapter gets the key before refresh so it can use
                        // it for the new rows. flowOn affects only the upstream operators;
                        // collection stays on the lifecycleScope dispatcher.
                        it.searchKey.filter { it != null }.sample(500)
                            .flowOn(Dispatchers.IO).collectLatest { key ->
                                typeAdapter.searchKey = key
                                //搜索结果
                                it.refresh()
                            }
                    }
                    lifecycleOwner.lifecycleScope.launchWhenResumed {
                        // After the error is shown, the value is reset to null, which the filter
                        // skips, so the flow is ready for the next error.
                        it.saveTypeError.filter { !it.isNullOrEmpty() }.collect { error ->
                            editDialog.setErrorText(error)
                            it.saveTypeError.value = null
                        }
                    }
                    lifecycleOwner.lifecycleScope.launchWhenResumed {
                        // A successful add reloads the list, closes the dialog and resets the
                        // value to null so the same flow can signal the next add.
                        it.addTypeSuccess.filter { it != null }.collect { _ ->
                            //刷新列表
                            it.refresh()
                            //关闭弹窗
                            editDialog.dismissPopup()
                            it.addTypeSuccess.value = null
                        }
                    }
                    lifecycleOwner.lifecycleScope.launchWhenResumed {
                        it.allowEdit.collect { allowEdit ->
                            showEdit(allowEdit)
                        }
                    }

                    DataBus.instance().with("modify_project_type_success").observeForeverIn(
                        modifyObserver
                    )
                }
                // The first load is started here; later loads come from pull-to-refresh,
                // load-more, search and modify events.
                it.initGroupIdClassType(bundle)
                it.refresh()
                isInit = false
            }
        }
    }

    private val typeListObserver = Observer<List<ProjectTypeBean>> { list ->
        loadFinish(list)
    }

    /**
     * The refresh and load-more indicators are stopped before the null check, so a null result
     * still ends both spinners.
     */
    fun loadFinish(typeList: List<ProjectTypeBean>?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        typeList ?: return
        if (typeList.isEmpty()) {
            // An empty first page clears the adapter, while an empty later page leaves the loaded
            // rows. Both mark that no more data exists.
            if (viewModel?.page == viewModel?.getDefaultPage()) {
                typeAdapter.addNewDataList(emptyList<ProjectTypeBean>())
            }
            binding.refreshLayout.setNoMoreData(true)
        } else {
            if (selectedType != null) {
                typeList.forEach {
                    it.isSelected = it.id == selectedType!!.id
                }
            }
            // A full page has 20 rows. A page of 20 leaves load-more enabled, while a page of 13
            // marks the end.
            binding.refreshLayout.setNoMoreData(typeList.size < 20)
            // The first page replaces the adapter contents; later pages are appended.
            if (viewModel?.page == viewModel?.getDefaultPage()) {
                typeAdapter.addNewDataList(typeList)
            } else {
                typeAdapter.addData(typeList)
            }
        }
        // The empty view text depends on whether a search key is set, telling "no data" apart from
        // "no search match".
        if (typeAdapter.data.isEmpty()) {
            val bindingEmpty = ScaffoldEmptyNoDataBinding.inflate(LayoutInflater.from(context))
            bindingEmpty.tvTop.text = if (viewModel?.searchKey?.value.isNullOrEmpty()) {
                context.getString(R.string.scaffold_not_data)
            } else {
                "没有搜索到相关的匹配数据"
            }
            typeAdapter.setEmptyView(bindingEmpty.root)
        }
    }

    /**
     * Opens the add dialog on the shared editDialog. The switch state, starting as enabled, lives
     * in an AtomicBoolean, and the text watcher copies the input, which is capped at 10
     * characters. The dialog stays open after confirm; it closes through the addTypeSuccess flow
     * or shows an error through saveTypeError.
     */
    private fun saveType() {
        var supportAttendAb = AtomicBoolean(true)
        var input: CharSequence? = null
        EditSwitchDialog.Builder { editDialog }.setSwitchCheck(supportAttendAb.get())
            .setSwitchTitle(
                "启用" to "禁用"
            ).setOnCheckListener { supportAttendAb.set(it) }
            .setHint("请输入项目类型名称")
            .setContent(input).addTextWatcher(object : TextWatcherForPopup {
                override fun onTextChanged(
                    popup: TaggedPopup,
                    view: TextView,
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    input = s
                }
            }).setInputFilter(arrayOf(InputFilter.LengthFilter(10)))
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定").setTitleText("新增项目类型")
            .setOnDialogViewClickListener { dialog, view ->
                when (view.id) {
                    R.id.ib_close, R.id.bt_bottom_start -> dialog.dismissPopup()
                    R.id.bt_bottom_end -> {
                        // Blank input such as three spaces trims to empty and shows the
                        // required-field error without calling addType.
                        if (input.isNullOrEmpty() || input.toString().trim().isEmpty()) {
                            editDialog.setErrorText("项目类型必填")
                        } else {
                            //添加项目类型，启用为 1，禁用为 2
                            viewModel?.addType(
                                input.toString().trim(),
                                if (supportAttendAb.get()) 1 else 2
                            )
                        }
                    }
                }
            }.build().show()
    }
}
