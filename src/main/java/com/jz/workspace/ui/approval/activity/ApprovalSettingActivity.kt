/*
 * Shows a searchable list of approval modules for one group. The screen is opened through an
 * ARouter route whose bundle carries the group fields plus an entry flag. preActive reads that
 * flag into the view model, sets the title and tips, and copies each search-box change into the
 * view model's searchKey. subscribeObserver passes moduleList into callBackList, samples searchKey
 * to update the adapter and refresh, and reloads when a process-setting event arrives on DataBus.
 * Tapping a row opens ApprovalProcessSetActivity for that row's moduleType.
 */
package com.jz.workspace.ui.approval.activity

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityApprovalModuleSettingBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.BaseListRefreshActivity
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.approval.adapter.ApprovalSettingAdapter
import com.jz.workspace.ui.approval.bean.ApprovalModuleBean
import com.jz.workspace.ui.approval.viewmodel.ApprovalSettingViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample

class ApprovalSettingActivity :
    BaseListRefreshActivity<ApprovalSettingViewModel, ApprovalModuleBean>() {

    companion object {
        /**
         * start writes under this key and preActive reads under it, so both sides must use the
         * same constant.
         */
        private const val ENTRY = "entry"

        /**
         * 启动入口
         *
         * @param groupId String
         * @param groupName String  组名
         * @param classType String
         * @param companyId String?
         * @param entry Int 进入方式 0 - 项目，1 - 通用
         */
        @JvmStatic
        fun start(
            groupId: String,
            classType: String,
            groupName: String,
            companyId: String?,
            entry: Int
        ) {
            // The entry int is added to the same bundle that createBundle fills with the group
            // fields. preActive reads it back with a default of 0, so a missing flag shows project
            // mode.
            ARouter.getInstance()
                .build("/workspace_impl/approval_module_setting")
                .with(WorkSpaceGroupIdBean.createBundle(groupId, groupName, classType, companyId).apply { putInt(ENTRY, entry) })
                .navigation()
        }
    }

    // Inflates the layout and sets it as the content view on first access
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityApprovalModuleSettingBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * This stays null until bindMultipleStatusView runs. noDataText uses a safe call, so it does
     * nothing before then.
     */
    private var tvNoData: TextView? = null

    internal val moduleListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // A row click builds the process-setting request from createBundleInner() and the clicked
        // item's moduleType. Whatever startAction returns is handed to the view model's
        // addDisposable.
        ApprovalSettingAdapter({ _, item ->
            mViewModel.addDisposable(
                ApprovalProcessSetActivity.startAction(
                    this,
                    createBundleInner(),
                    item.moduleType
                )
            )
        })
    }

    override fun createViewModel(): ApprovalSettingViewModel =
        ViewModelProvider(this).get(ApprovalSettingViewModel::class.java)

    override fun bindRefreshLayout(): RefreshLayout {
        return viewBinding.refreshLayout
    }

    override fun bindRecyclerView(): RecyclerView {
        return viewBinding.rvModule
    }

    override fun bindAdapter(): BaseAppAdapter<ApprovalModuleBean, *> {
        return moduleListAdapter
    }

    override fun bindMultipleStatusView(): ScaffoldMultipleStatusView {
        return viewBinding.statusView.apply {
            // As a side effect, this captures the empty view's top text so noDataText can later
            // change its wording.
            tvNoData = emptyView.findViewById(R.id.tv_top)
        }

    }

    override fun preActive() {
        super.preActive()
        // Any value other than 1 means project mode. Entry 0 gives the title "项目审批设置" and shows
        // the tips, while entry 1 gives "通用审批设置" and hides them.
        mViewModel.entry = intent.getIntExtra(Companion.ENTRY, 0)
        viewBinding.run {
            titleLayout.run {
                setOnNavbarLeftClickListener {
                    finish()
                }
                setNavbarTitleText(if (mViewModel.entry == 1) "通用审批设置" else "项目审批设置")
            }
            tvApprovalSettingTips.isVisible = mViewModel.entry != 1
            etSearch.apply {
                setBgColor(R.color.scaffold_f7f8f9)
                setHintColor(ContextCompat.getColor(context, R.color.scaffold_color_cccccc))
                setHint("功能名称")
                setListener { }
            }.addTextChangedListener(object : JgjTextWatcher() {
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A null sequence writes null, which the downstream filter drops. Clearing the
                    // box writes an empty string, which still passes the filter and triggers a
                    // refresh.
                    mViewModel.searchKey.value = charSequence?.toString()
                }
            })
            // This adds a 1dp divider with a 12dp margin, converted using the auto-size display
            // metrics. At density 3, that comes to 3 px thick and 36 px of margin.
            rvModule.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@ApprovalSettingActivity)
                    .color(this@ApprovalSettingActivity.getColorCompat(R.color.scaffold_color_f5f5f5))
                    .size(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            1f,
                            getResourcesForAutoSize().displayMetrics
                        ).toInt()
                    )
                    .margin(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            getResourcesForAutoSize().displayMetrics
                        ).toInt()
                    )
                    .build()
            )
        }
    }

    override fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.torlanex.scaffold.R.color.basic_color_default_status_bar)
            .statusBarDarkFont(true)
            .navigationBarColor(com.torlanex.scaffold.R.color.basic_color_default_status_bar)
            .navigationBarDarkIcon(true)
    }

    override fun subscribeObserver() {
        // Every event on this path reloads the list, so it reflects process settings that were
        // changed on the next screen.
        DataBus.instance().with("/workspace_impl/approval/set_process").observeIn(this) {
            mViewModel.loadData()
        }
        WorkspacePermissionUtils.initPermissionRead(
            this,
            mViewModel.groupId,
            mViewModel.classType,
            "approval-setting_enter",
            false
        )
        mViewModel.run {
            moduleList.observe(this@ApprovalSettingActivity) {
                callBackList(it)
            }
            lifecycleScope.launchWhenResumed {
                // sample(500) emits only the newest value from each 500 ms window, so typing "a",
                // "ab", "abc" within one window gives a single refresh with "abc". flowOn moves
                // only the upstream to IO, while this block runs on the lifecycle scope's
                // dispatcher. collectLatest cancels an unfinished block when a newer key arrives.
                // Collection is held while the activity is not resumed.
                searchKey.filter { it != null }.sample(500).flowOn(Dispatchers.IO).collectLatest {
                    moduleListAdapter.searchKey = it
                    refresh()
                }
            }
        }
    }

    override fun dataObserve() {
        // This starts the first load. Later loads come from search changes and DataBus events.
        mViewModel.refresh()
    }

    override fun changeEmptyView() {
        // The message is set before super so the empty view appears with the wording for the
        // current search state.
        noDataText()
        super.changeEmptyView()
    }

    private fun noDataText() {
        // A null or empty key shows the generic no-data string. Any other key shows the
        // no-matching-results message.
        tvNoData?.text = if (mViewModel?.searchKey?.value.isNullOrEmpty()) {
            getString(com.torlanex.workspaceimpl.R.string.scaffold_not_data)
        } else {
            "没有搜索到相关的匹配数据"
        }
    }
}
