/*
 * Shows a labor group's basic details and handles three actions: choosing the group's record
 * keepers, opening the evaluation page and opening the reward and punishment web page. Arguments
 * set by newInstance supply the group id and admin flag. onResume uses that id to ask the view
 * model for the detail. subscribeObserver renders each emitted detail, caches it in
 * groupDetailBean and hands it to the host activity. The click handlers read that cached detail
 * and the permission LiveData values, which getPermissions fills on start and again whenever a
 * permission-change event arrives on the DataBus.
 */
package com.jz.workspace.ui.labor.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.extension.ifNullOrEmpty
import com.torlanex.scaffold.extension.showShortToast
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.workspaceimpl.databinding.WorkspaceGroupDetailBasicInformationFragmentBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.date.DateUtils
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.activity.LaborGroupDetailActivity
import com.jz.workspace.ui.labor.adapter.CompanyLaborLibListAdapter
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.jz.workspace.ui.labor.viewmodel.LaborGroupDetailModel
import com.jz.common.navigation

class GroupDetailBasicInformationFragment : WorkSpaceBaseFragment<LaborGroupDetailModel>() {
    var mViewBinding: WorkspaceGroupDetailBasicInformationFragmentBinding? = null
    /**
     * Latest detail from laborGroupInformation; stays null until the first emission, and the
     * record-keeper handler does nothing while it is null.
     */
    var groupDetailBean: LaborGroupDetailBean? = null

    var mAdapter: CompanyLaborLibListAdapter? = null

    /**
     * Stays 0 until onResume reads the arguments; it is used for the detail load, the
     * record-keeper update and the evaluate route's laborGroupId.
     */
    private var informationId = 0
    /**
     * The detail is fetched again each time the fragment resumes, so counts and names edited on
     * pages opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let {
            // getInt yields 0 when the key is absent, so a fragment built without newInstance
            // loads id 0.
            informationId = it.getInt("key_bean_int_detail")
            mViewModel.loadDetailData(informationId)
        }
    }

    override fun createViewModel() = ViewModelProvider(this)[LaborGroupDetailModel::class.java]

    override fun getContentView(): View {
        mViewBinding = WorkspaceGroupDetailBasicInformationFragmentBinding.inflate(layoutInflater)
        // The binding is created here, so it is non-null from this point on; the later code still
        // reaches it through safe calls.
        return mViewBinding!!.root
    }

    override fun preActive() {
        // initView attaches listeners only if the binding already exists, so getContentView must
        // run before preActive.
        initView()
    }

    private fun initView() {
        mViewBinding?.let {
            it.tvBasicInformationRememberPersonSet.singleClick { v ->
                val detail = groupDetailBean ?: return@singleClick
                val bundle = arguments ?: return@singleClick
                // Forwards every fragment argument plus the current keeper ids joined by commas;
                // for example, keepers with ids 3 and 7 give "3,7", and no keepers give an empty
                // string.
                ARouter.getInstance()
                    .build("/mvvm/attendance/choose_project_member")
                    .with(bundle)
                    .withString(
                        "STRING",
                        detail.track_persons?.joinToString(",") { it.id.toString() } ?: ""
                    )
                    .withString("STRING1", "设置记工员")
                    .withInt("int_parameter", 0)
                    .withBoolean("BOOLEAN", true)
                    .withBoolean("key_enable_empty", true)
                    .navigation(this) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            val data = result.data
                            val list = data?.getSerializableExtra("key_pair_list")
                            // Only the List type is checked at runtime. A missing or non-list
                            // extra becomes an empty list, which is still sent to
                            // setRememberPerson and shows "无".
                            val resultList = (list as? List<Pair<String, String>>) ?: emptyList()
                            mViewModel.setRememberPerson(informationId, resultList)
                            // The label is updated from the picker result without waiting on the
                            // view model. For example, pairs ("3","张") and ("7","李") display as
                            // "张、李".
                            mViewBinding?.tvBasicInformationRememberChoosePerson?.text =
                                resultList.joinToString("、") { pair -> pair.second }
                                    .ifNullOrEmpty("无")
                        }
                    }
            }
            //记评价
            it.contentLayoutRecordComment.singleClick { v ->
                if (mViewModel.evaluator.value != true) {
                    v.context.showShortToast("没有权限", -3)
                    return@singleClick
                }
                // A null detail makes this comparison false, so the check only blocks a loaded
                // group whose member_total is exactly 0.
                if (groupDetailBean?.member_total == 0) {
                    PowerfulToast.instance().showShortToast(
                        context,
                        "还没有任何评价内容，请先添加班组成员～",
                        -3
                    )
                    return@singleClick
                }
                val bundle = arguments ?: return@singleClick
                // Defaults to false if newInstance did not store the flag.
                val isManage = bundle.getBoolean("is_admin_or_creator", false)
                ARouter.getInstance().build("/labor/evaluate")
                    .withString("pro_id", mViewModel.proId)
                    .withString("group_id", mViewModel.groupId)
                    .withString("laborGroupId", informationId.toString())
                    .withBoolean("is_admin_or_creator", isManage)
                    .withString("group_name", groupDetailBean?.name)
                    .navigation(context)
            }
            // 记奖惩
            it.contentLayoutRecordRewards.singleClick { v ->
                if (mViewModel.rewardAndPunish.value != true) {
                    v.context.showShortToast("没有权限", -3)
                    return@singleClick
                }
                val detail = groupDetailBean
                // Entries whose value is null are dropped when the query string is built, so an
                // unloaded detail just omits team_id and team_name.
                val list = listOf(
                    "group_id" to mViewModel.groupId,
                    "class_type" to mViewModel.classType,
                    "group_name" to mViewModel.groupName,
                    "pro_id" to mViewModel.proId,
                    "belong_company_id" to mViewModel.companyId,
                    "team_id" to detail?.id,
                    "team_name" to detail?.name
                )

                // Each value is passed through Uri.encode, so Chinese names or spaces are
                // percent-escaped; for example, group_id 12 and pro_id 5 give
                // "?group_id=12&pro_id=5" plus any other non-null keys.
                val url = "https://h5.example/my/bonus" + "?" + list
                    .filter { item -> item.second != null }
                    .joinToString(separator = "&") { item -> "${item.first}=${Uri.encode(item.second.toString())}" }
                ARouter.getInstance().build("/webactivity/x5")
                    .withString("url", url)
                    .withString("pro_id", mViewModel.proId)
                    .navigation()
            }
        }
    }

    override fun subscribeObserver() {
        mViewModel.laborGroupInformation.observe(this) { groupInfo ->
            groupInfo ?: return@observe
            // Cached before rendering so click handlers see the same detail that is on screen.
            groupDetailBean = groupInfo
            mViewBinding?.let {
                //班组名称
                it.tvGroupName.text = groupInfo.name
                //所属父级
                it.tvGroupParentName.text = groupInfo.parent.joinToString("/") { data ->
                    data.name
                }.ifNullOrEmpty("--")
                //班组长及电话
                it.tvGroupOwner.text =
                    (groupInfo.leader?.name ?: "") + if (groupInfo.leader?.phone.isNullOrEmpty()) "" else "(${groupInfo.leader?.phone})"
                //关联工种
                it.tvGroupFeature.text = groupInfo.category?.name.ifNullOrEmpty("--")
                //班组所属公司
                it.tvGroupCompany.text = groupInfo.company?.name.ifNullOrEmpty("--")
                // 将信息设置给 Activity
                activity?.let { act ->
                    (act as? LaborGroupDetailActivity)?.let { activity ->
                        activity.setLaborInformation(groupInfo)
                    }
                }
                //记工员
                it.tvBasicInformationRememberChoosePerson.text =
                    groupInfo.track_persons?.joinToString("、") {
                        // Null names become empty strings. If every name is empty, the joined text
                        // is just separators, and ifNullOrEmpty cannot turn that into "无".
                        it.name.orEmpty()
                    }.ifNullOrEmpty("无")
                // 创建人
                it.contentLayoutCreatePerson.setContentString(
                    "${groupInfo.creator?.name.ifNullOrEmpty("无") ?: ""}${if (groupInfo.creator?.isDeleted == true) "(已离职/已删除)" else ""}")
                // 创建时间
                it.contentLayoutCreateTime.setContentString(DateUtils.getCurrentYearMonthDaySecondZh(
                    groupInfo.created_at.times(1000)
                ))
                // 评价记录
                it.contentLayoutRecordComment.setContentString(if (groupInfo.comment_count == 0) "无"
                else groupInfo.comment_count.toString() + "条")
                // 奖惩记录
                it.contentLayoutRecordRewards.setContentString(
                    if (groupInfo.reward_punish_count == 0) "无" else groupInfo.reward_punish_count.toString() + "条")
            }
        }

        // A list posted under this key elsewhere replaces the keeper label directly; null posts
        // are ignored and the cached detail is not updated.
        DataBus.instance()
            .with<List<CompanyUserBean>>("workspace_data_bean")
            .observeIn(this) {
                if (it != null) {
                    mViewBinding?.tvBasicInformationRememberChoosePerson?.text =
                        it.joinToString("、") { it.name }.ifNullOrEmpty("无")
                }
            }

        DataBus.instance()
            .with<String>("WORK_SPACE_PERMISSIONS_CHANGE_PID")
            .observeIn(this) {
                // Any permission-change event re-fetches permissions, whatever the string value.
                mViewModel.getPermissions()
            }
        // The emitted value is ignored; the set button's visibility comes only from
        // manageRecordWorker at that moment.
        mViewModel.changePermission.observe(this) {
            mViewBinding?.tvBasicInformationRememberPersonSet?.isVisible =
                mViewModel.manageRecordWorker.value == true
        }
    }

    override fun dataObserve() {
        // First permission fetch; the evaluate and reward handlers reject clicks until evaluator
        // and rewardAndPunish become true.
        mViewModel.getPermissions()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            id: Int,
            isManager: Boolean,
        ): GroupDetailBasicInformationFragment {
            val fragment = GroupDetailBasicInformationFragment()
            // Writes into the caller's bundle rather than a copy. That same bundle becomes the
            // arguments, which the record-keeper route forwards in full.
            bundle.putInt("key_bean_int_detail", id)
            bundle.putBoolean("is_admin_or_creator", isManager)
            fragment.arguments = bundle
            return fragment
        }
    }
}
