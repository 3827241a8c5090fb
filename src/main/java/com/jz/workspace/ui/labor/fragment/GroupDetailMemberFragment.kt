/*
 * Displays one labor group's workers as a paged, searchable and filterable list, and routes each
 * row's actions to other screens, dialogs or view-model calls. refreshData and the load-more
 * listener both call loadDetailMemberData, and results come back through memberList2Data as a
 * page-and-items pair. Page 1 replaces the adapter contents, while later pages are appended.
 * memberListData feeds the header totals through setData. Adapter callbacks open the enter, quit,
 * detail or real-name flows, and a confirmed delete removes its row when deleteMember reports the
 * uid. Most row actions read groupDetailBean from the host LaborGroupDetailActivity.
 */
package com.jz.workspace.ui.labor.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.attachAdapter
import com.torlanex.scaffold.extension.lazyNone
import com.torlanex.scaffold.extension.toJsonString
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleBottomSheetDialog
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.popup.toast.CardToast
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentGroupDetailMemberBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.common.manager.ActionStartCommon
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.bean.WorkerInformationBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.dialog.WorkLaborGroupPersonShitDialog
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerDetailActivity
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerEnterActivity
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerQuitActivity
import com.jz.workspace.ui.labor.activity.LaborGroupDetailActivity
import com.jz.workspace.ui.labor.adapter.LaborGroupMemberListAdapter
import com.jz.workspace.ui.labor.bean.LaborGroupDetailFilterBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.viewmodel.LaborGroupDetailModel

class GroupDetailMemberFragment : WorkSpaceBaseFragment<LaborGroupDetailModel>() {

    /**
     * Assigned in getContentView. Every later access uses safe calls, so code that runs before
     * inflation does nothing.
     */
    var mViewBinding: WorkspaceFragmentGroupDetailMemberBinding? = null

    /**
     * One adapter instance serves both the RecyclerView and multipleView, which attaches to it to
     * show its empty state.
     */
    val mAdapter by lazyNone { LaborGroupMemberListAdapter() }
    override fun createViewModel(): LaborGroupDetailModel {
        return ViewModelProvider(this).get(LaborGroupDetailModel::class.java)
    }

    override fun getContentView(): View {
        mViewBinding = WorkspaceFragmentGroupDetailMemberBinding.inflate(layoutInflater)
        return mViewBinding!!.root
    }

    override fun subscribeData() {
        super.subscribeData()
        // Seeds selectData with a default filter before any dialog reads or copies it.
        mViewModel.selectData.value = LaborGroupDetailFilterBean()
    }

    /**
     * Reloads page 1 on every resume, for example after returning from the enter, quit or detail
     * activities.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Wires the views and starts the first load, then fetches permissions; the permission result
     * arrives through changePermission.
     */
    override fun preActive() {
        initView()
        refreshData()
        mViewModel.getPermissions()
    }

    private fun initView() {

        mViewBinding?.recyclerView?.adapter = mAdapter
        mViewBinding?.recyclerView?.addItemDecoration(SimpleSpaceDecoration(0, getDp(24), 0, 0))
        mViewBinding?.multipleView?.attachAdapter(mAdapter)
        mViewBinding?.smartRefresh?.apply {
            setOnRefreshListener {
                refreshData()
            }
            // Requests the page after the last one reported by memberList2Data, so after page 2
            // arrives this asks for page 3 with the current keyword.
            setOnLoadMoreListener {
                val key = mViewBinding?.header?.searchLayout?.mSearchKeyWork ?: ""
                mViewModel.loadDetailMemberData(labourId, page + 1, key)
            }
            setEnableLoadMoreWhenContentNotFull(false)
        }

        mViewBinding?.header?.ivSift?.setOnClickListener {
            val context = context ?: return@setOnClickListener
            val dialog = WorkLaborGroupPersonShitDialog(context)
            // The dialog edits a copy of the filter, so closing it without confirming leaves
            // selectData unchanged.
            val bundle = mViewModel.groupIdBean.createBundleInner()
            dialog.initIntentData(bundle)
                .setSelectData(mViewModel.selectData.value?.copy())
                .setSure {
                    // Stores the confirmed filter, then reloads from page 1.
                    mViewModel.selectData.value = it
                    refreshData()
                    dialog.dismiss()
                }
                .loadData()
                .show()
        }

        mViewBinding?.header?.searchLayout?.editText?.textSize = 14f


        mViewBinding?.header?.searchLayout?.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each text change issues a fresh page-1 request using the layout's current keyword.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshData()
            }

        })
        mViewBinding?.multipleView?.setTitleText("没有匹配的工人信息")

        // Dispatches on which: 3 opens enter, 2 opens quit, and 1 asks to confirm deletion; any
        // other value does nothing.
        mAdapter.joinDelete = setJoinDelete@{ which, itemBean ->
            val companyUserBean = CompanyUserBean().also {
                it.name = itemBean.real_name
                it.phone = itemBean.phone
                it.id = itemBean.uid
            }
            // An empty name is used when the group has no leader.
            val leaderName = (activity as? LaborGroupDetailActivity)?.groupDetailBean?.leader?.name
                ?: ""
            // Without a LaborGroupDetailActivity host that has groupDetailBean, none of the
            // actions runs.
            val listBean = (activity as? LaborGroupDetailActivity)?.groupDetailBean?.let {
                LaborGroupListShitChildBean(
                    it.name,
                    leaderName,
                    it.id,
                    false,
                    it.project_working_team_id
                )
            } ?: return@setJoinDelete
            when (which) {
                3 -> {
                    val bundle = mViewModel.groupIdBean.createBundleInner()
                    CompanyLaborWorkerEnterActivity.start(bundle, companyUserBean, listBean)
                }
                2 -> {
                    val bundle = mViewModel.groupIdBean.createBundleInner()
                    CompanyLaborWorkerQuitActivity.start(bundle, companyUserBean, listBean)
                }
                1 -> {
                    //删除
                    val context = context ?: return@setJoinDelete
                    val dialog =
                        TextContentDoubleContainedButtonDialog.Builder { TextContentDoubleContainedButtonDialog(context) }
                            .setContentText("删除工人后，将无法在劳务库中找到该工人，且该工人无法被指派进场做工，已进场的工人无法进行考勤，是否确认删除？")
                            .setContentGravity(Gravity.CENTER)
                            .setBottomStartBtText("取消")
                            .setBottomEndBtText("确定")
                            .setTitleStartIcon(R.drawable.scaffold_ic_hint_warning_fill_24dp)
                            .setTitleText("提示")
                            .setOnDialogViewClickListener { dialog, view ->
                                if (view.id == R.id.bt_bottom_end) {
                                    // The result comes back through the deleteMember observer,
                                    // which removes the row.
                                    mViewModel.deleteWorker(itemBean.uid)
                                }
                                dialog.dismissPopup()
                            }
                            .build() as TextContentDoubleContainedButtonDialog
                    dialog.show()
                }
            }
        }

        // Options are matched by their label text, so renaming an entry in the list means changing
        // the comparisons below as well.
        mAdapter.realClick = setRealClick@{
            val context = mViewBinding?.root?.context ?: return@setRealClick
            val list = arrayListOf("邀请实名", "帮他实名")
            val build = ListCloseableTitleBottomSheetDialog.Builder<String, ListCloseableTitleBottomSheetDialog<String>> { ListCloseableTitleBottomSheetDialog(context) }
                .setList(list)
                .setOnItemName { positionView, item -> item }
                .setOnClickItem { position, item ->
                    if (item == "帮他实名") {
                        val url = mViewModel.getWorkerIdentitiesUrl(it)
                        // When the view model yields no URL, no web page is opened.
                        if (url.isEmpty()) return@setOnClickItem
                        activity?.let { activity -> ActionStartCommon.startWebH5(url, activity) }
                    } else if (item == "邀请实名") {
                        // Success is reported by the invite observer's toast.
                        mViewModel.inviteRealName(it.uid)
                    }
                }
                .build()
            build.show()


        }

        // The adapter bean is turned into LaborListBean through a JSON round trip, so only fields
        // whose JSON names match are carried over.
        mAdapter.itemClick = setItemClick@{ view, bean ->


            val laborGroupDetailBean =
                (activity as? LaborGroupDetailActivity)?.groupDetailBean ?: return@setItemClick
            val bundle = mViewModel.groupIdBean.createBundleInner()
            val listBean =
                Gson().fromJson<LaborListBean>(
                    bean.toJsonString(),
                    object : TypeToken<LaborListBean>() {}.type)
            val groupShitParam = LaborGroupListShitChildBean().also {
                it.id = laborGroupDetailBean.id
                it.name = laborGroupDetailBean.name
                it.team_leader = laborGroupDetailBean.leader?.name ?: ""
                it.project_working_team_id = laborGroupDetailBean.project_working_team_id
            }
            CompanyLaborWorkerDetailActivity.start(bundle, listBean, groupShitParam)


        }
    }

    /**
     * Holds the last page number delivered; only the memberList2Data observer updates it.
     */
    private var page = 1


    /**
     * Read once from the argument set by newInstance, falling back to 0 when it is absent.
     */
    private val labourId by lazyNone {
        arguments?.getInt("int_parameter") ?: 0
    }

    /**
     * Always requests page 1, so the adapter's data is replaced rather than appended.
     */
    fun refreshData() {
        val labourId = labourId
        val key = mViewBinding?.header?.searchLayout?.mSearchKeyWork ?: ""
        mViewModel.loadDetailMemberData(labourId, 1, key)
    }

    override fun subscribeObserver() {
        // first is the page number and second is that page's items.
        mViewModel.memberList2Data.observe(this) {
            val integer: Int = it.first
            val it = it.second
            val teamLeaderId = (activity as? LaborGroupDetailActivity)?.groupDetailBean?.leader?.id
            // The leader id is handed to the adapter only when the host activity provides one.
            if (teamLeaderId != null) {
                mAdapter.laborGroupId = teamLeaderId
            }
            page = integer

            if (integer == 1) {
                mAdapter.addNewDataList(it)
            } else {
                mAdapter.addData(it)
            }
            // Both are called because the response may answer either a refresh or a load-more.
            mViewBinding?.smartRefresh?.finishRefresh()
            mViewBinding?.smartRefresh?.finishLoadMore()

        }

        mViewModel.memberListData.observe(this) {
            setData(it)
        }
        // On failure only the indicators stop, and the rows already shown are kept.
        mViewModel.throwable.observe(this) {
            mViewBinding?.smartRefresh?.finishRefresh()
            mViewBinding?.smartRefresh?.finishLoadMore()
        }
        mViewModel.invite.observe(this) {
            CardToast.instance
                .showLongToast(context, "实名邀请已发送",
                    "用户将在蓝桥app收到实名邀请消息", 1)
        }
        mViewModel.deleteMember.observe(this) {
            // Finds the first row whose uid matches the deleted one. If the list was reloaded and
            // the row is gone, nothing changes.
            val list = mAdapter.data
            val itemData = list.firstOrNull { bean ->
                bean?.uid == it
            } ?: return@observe
            list.remove(itemData)
            mAdapter.notifyDataSetChanged()
            (activity as? LaborGroupDetailActivity)?.refreshMemberList()
        }

        // A permission-change event on the bus refetches the permissions.
        DataBus.instance()
            .with("WORK_SPACE_PERMISSIONS_CHANGE_PID")
            .observeIn(this) {
                mViewModel.getPermissions()
            }

        // Manage permission also grants write. For example, read false and manage true gives
        // (true, true), while read true and manage false gives (false, true).
        mViewModel.changePermission.observe(this) {
            val data = mViewModel.workerManagePermission.value ?: false
            val write = (mViewModel.workerReadPermission.value ?: false) || data
            mAdapter.setPermission(data, write)
        }
    }

    override fun dataObserve() {

    }

    fun setData(data: PagedListResult<WorkerInformationBean>?) {
        // Returns early until the header views exist.
        mViewBinding?.header?.tvLaborGroupMemberAllqReal ?: return
        val realNumber = data?.extend?.unverified_count ?: 0
        val noRealNumber = data?.extend?.verified_count ?: 0
        // The header shows the sum of both counts; for example, 3 unverified and 5 verified gives
        // a total of 8, with 5 in the verified label and 3 in the unverified one.
        mViewBinding?.header?.tvLaborGroupMemberAllqReal?.setText("共记：${realNumber + noRealNumber}人")
        mViewBinding?.header?.tvLaborGroupMemberReal?.setText("已实名：${noRealNumber}人")
        mViewBinding?.header?.tvLaborGroupMemberNoReal?.setText("未实名：${realNumber}人")
    }


    companion object {
        @JvmStatic
        fun newInstance(extra: Bundle, id: Int) = GroupDetailMemberFragment().apply {
            // Writes the id into the caller's bundle itself and then uses that bundle as the
            // arguments.
            extra.putInt("int_parameter", id)
            arguments = extra
        }
    }
}
