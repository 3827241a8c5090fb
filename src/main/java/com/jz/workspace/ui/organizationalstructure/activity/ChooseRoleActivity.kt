/*
 * Lets the user pick people by role and keeps the chosen people in the view model's selectedList.
 * The caller's earlier picks arrive as JSON and fill selectedList first. When the view model
 * delivers the role list, members already picked are marked, and so is each role whose members are
 * all picked. Tapping a role toggles all of its members and rebuilds selectedList. The expand
 * button opens a dialog over that same list, and deleting someone there also unmarks them in every
 * role. The bottom bar shows the count and enables confirm only while the list is not empty.
 */
package com.jz.workspace.ui.organizationalstructure.activity

import com.jz.workspace.base.WorkSpaceBaseActivity
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityChooseRoleBinding
import com.jz.workspace.ui.dialog.SelectedMemberDialog
import com.jz.workspace.ui.organizationalstructure.adapter.ChooseRoleAdapter
import com.jz.workspace.ui.organizationalstructure.bean.ApprovalRoleBean
import com.jz.workspace.ui.organizationalstructure.bean.UserBean
import com.jz.workspace.ui.organizationalstructure.viewmodel.ChooseRoleViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择角色人员的界面
 */
@AndroidEntryPoint
class ChooseRoleActivity : WorkSpaceBaseActivity<ChooseRoleViewModel>() {

    /**
     * Set in getContentView, so every view access in the other methods depends on that call having
     * run first.
     */
    private lateinit var mViewBinding: WorkspaceActivityChooseRoleBinding
    private var selectUids: String? = null
    private var title: String? = null
    private var isRegister = false
    /**
     * Read from the "maxLimit" extra, where a missing extra gives -1. Any value of zero or less
     * becomes 20 at the end of initIntentData.
     */
    private var maxLimit = 0
    private var type = 0
    internal val adapter: ChooseRoleAdapter by lazy { ChooseRoleAdapter() }

    /**
     * Created on the first expand tap and then reused, so it keeps pointing at the same
     * selectedList object.
     */
    private var dialog: SelectedMemberDialog<UserBean>? = null


    /**
     * The members passed in by the caller, decoded from JSON. It is decoded only while empty, so a
     * repeated initIntentData keeps the list it already has.
     */
    private var list = ArrayList<UserBean>()

    override fun getContentView(): View {
        mViewBinding = WorkspaceActivityChooseRoleBinding.inflate(
            layoutInflater
        )
        return mViewBinding.root
    }

    /**
     * Intent data comes first because maxLimit must be final before initView's setBtnText(0)
     * prints it.
     */
    override fun preActive() {
        initIntentData()
        initView()
        initRecycler()
        initListener()
    }

    private fun initView() {
        setBtnText(0)
        btnUnClick()
    }

    /**
     * 初始化传递的数据
     */
    private fun initIntentData() {
        val intent = intent
        mViewModel!!.initGroupIdClassType(intent)
        selectUids = intent.getStringExtra("uid")
        title = intent.getStringExtra("title")
        maxLimit = intent.getIntExtra("maxLimit", -1)
        isRegister = intent.getBooleanExtra("isRegister", false)
        type = getIntent().getIntExtra("type", 0)
        if (list.isEmpty()) {
            val members = getIntent().getStringExtra("members")
            if (!TextUtils.isEmpty(members)) {
                // The anonymous TypeToken keeps the generic element type, so Gson builds UserBean
                // items instead of maps.
                list = Gson().fromJson(members, object : TypeToken<ArrayList<UserBean>>() {}.type)
            }
        }
        // selectedList starts as exactly the caller's selection. Later lookups with indexOf and
        // contains match entries by UserBean equality.
        mViewModel.selectedList.clear()
        mViewModel.selectedList.addAll(list)
        // Example: with no extra, maxLimit is -1 here, and this line turns it into 20.
        maxLimit = if (maxLimit <= 0) 20 else maxLimit
    }


    /***
     * 初始化角色列表
     */
    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        adapter.bindToRecyclerView(mViewBinding.recyclerView)
        // Only child views registered by the adapter report here, and the listener acts on the
        // tv_role one.
        adapter.setOnItemChildClickListener(onItemChildClickListener)
    }


    private fun initListener() {
        mViewBinding.tvExpand.singleClick(onClick = { v ->
            if (dialog == null) {
                dialog = SelectedMemberDialog(maxLimit, mViewModel.selectedList,object : SelectedMemberDialog.OnClickListener<UserBean> {
                    // Clears the member in every role first, then drops the member's own flag and
                    // removes it from selectedList. After that it refreshes the bar and the whole
                    // list, because several rows may have changed.
                    override fun onDelete(item: UserBean) {
                        removeRoleSelect(item.uid.toString())
                        item.isSelect = false
                        mViewModel.selectedList.remove(item)
                        showSelectedData()
                        adapter.notifyDataSetChanged()
                    }

                    override fun onClick(list: List<UserBean>) {}

                })
            }
            dialog!!.show(supportFragmentManager, "approval_choose_member")
        })
    }

    /**
     * 删除角色选中的人员
     */
    internal fun removeRoleSelect(uid: String?) {
        // A null uid changes nothing.
        if (uid != null) {
            val allDatas = adapter.data
            for (bean in allDatas) {
                val roleMember = bean.userList
                if (roleMember == null || roleMember.isEmpty()) {
                    continue
                }
                var isSelectedAllMember = true
                for (member in roleMember) {
                    // Uids are compared as strings. In each role the first match unselects that
                    // member and clears the role's whole-selection flag. Every role is checked, so
                    // a person listed in two roles is cleared in both.
                    if (TextUtils.equals(member.uid.toString(), uid)) {
                        isSelectedAllMember = false
                        bean.isSelected = isSelectedAllMember
                        member.isSelect = false
                        break
                    }
                }
            }
        }
    }

    /**
     * 角色列表点击事件
     */
    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
        val bean = adapter.getItem(position)
        // Taps on any other child view of the row are ignored.
        if (bean != null && view.id == R.id.tv_role) {
            bean.isSelected = !bean.isSelected
            // Called with the flag already flipped, so the role's members take the new state.
            dealRoleMember(adapter.data, bean, bean.isSelected)
            adapter.notifyItemChanged(position)
            showSelectedData()
        }
    }

    /**
     * 同步角色成员的选中状态，并重建已选人员列表
     */
    private fun dealRoleMember(beans: List<ApprovalRoleBean>?, bean: ApprovalRoleBean?, select: Boolean) {
        // First step: every member of the tapped role takes the role's new state. A null or empty
        // userList skips this step.
        if (bean?.userList != null) {
            if (bean.userList.isNotEmpty()) {
                for (member in bean.userList) {
                    member.isSelect = select
                }
            }
        }
        // Second step: rebuild the selection, starting with people who have no role id (empty
        // roleStr or "0").
        val members = ArrayList<UserBean>()
        val selectList = mViewModel.selectedList
        for (member in selectList) {
            // 保留不属于任何角色的人员
            if (TextUtils.isEmpty(member.roleStr) || TextUtils.equals("0", member.roleStr)) {
                members.add(member)
            }
        }
        if (beans != null && beans.isNotEmpty()) {
            for (roleBean in beans) {
                val roleMember = getRoleMember(roleBean)
                if (roleMember.isEmpty()) {
                    continue
                }
                for (member in roleMember) {
                    // A member stays picked if its role is selected or it was picked on its own.
                    // Example: role A is off, but member m was picked earlier, so m stays picked.
                    member.isSelect = roleBean.isSelected || member.isSelect
                    // Only members with is_active equal to 1 are counted. The contains check keeps
                    // a person listed in two roles from being added twice.
                    if (member.isSelect && member.is_active == 1 && !members.contains(member)) {
                        members.add(member)
                    }
                }
            }
            // selectedList is replaced only when the role list is non-empty. Otherwise it keeps
            // its current contents.
            selectList.clear()
            selectList.addAll(members)
        }
    }

    /**
     * 获取角色成员列表
     */
    fun getRoleMember(bean: ApprovalRoleBean): List<UserBean> {
        val userList = ArrayList<UserBean>()
        if (bean.userList != null) {
            userList.addAll(bean.userList)
        }
        return userList
    }

    override fun subscribeObserver() {
        mViewModel.roleListLiveData.observe(this) { result ->
            if (result==null || result.isEmpty()) {
                mViewBinding.multipleView.showEmpty()
            } else {
                mViewBinding.multipleView.showContent()
                upSelectUser(result)
                adapter.setNewData(result)
                showSelectedData()

            }
        }
    }

    /**
     * 刷新选中的人员
     */
    private fun upSelectUser(result: List<ApprovalRoleBean>) {
        val members = ArrayList<UserBean>()
        val selectList = mViewModel.selectedList
        for (roleBean in result) {
            val roleMember = roleBean.userList
            if (roleMember==null || roleMember.isEmpty()) {
                continue
            }
            var selectNum = 0
            members.addAll(roleMember)
            for (member in roleMember) {
                // Tags the member with its role id, which lets dealRoleMember tell role members
                // from people outside any role.
                member.roleStr = roleBean.id
                val index = selectList.indexOf(member)
                if (index != -1) {
                    // Swaps the caller's copy for the role's own object, so later flag changes on
                    // role members show up in selectedList too.
                    selectList[index] = member
                    member.isSelect = true
                    selectNum++
                }
            }
            // Example: a role with 3 members, all 3 already picked, is marked selected. With only
            // 2 picked, the role stays unmarked.
            if (selectNum == roleMember.size) {
                roleBean.isSelected = true
            }
        }
    }

    override fun dataObserve() {
        mViewModel.loadRoleList()
    }

    /***
     * 底部选中统计文字更新
     */
    internal fun showSelectedData() {
        val num = mViewModel.selectedList.size
        if (num > 0) {
            setBtnText(num)
            btnClick()
        } else {
            setBtnText(num)
            btnUnClick()
        }
    }


    /***
     * 底部选中统计更新文字
     */
    private fun setBtnText(sum: Int) {
        // The formatted count goes through Html.fromHtml, so markup in the string resource is
        // rendered.
        mViewBinding.tvChooseCount.text = Html.fromHtml(String.format(getString(R.string.choose_member_count), sum))
        // The confirm text shows the count and maxLimit, for example 3 and 20.
        mViewBinding.tvConfirm.text = String.format(getString(R.string.confirm_choose_member_count), sum, maxLimit)
        // The expand and confirm views are both hidden while nothing is picked.
        mViewBinding.tvExpand.visibility = if (sum > 0) View.VISIBLE else View.GONE
        mViewBinding.tvConfirm.visibility = if (sum > 0) View.VISIBLE else View.GONE
    }

    private fun btnUnClick() {
        mViewBinding.tvConfirm.isClickable = false
        mViewBinding.tvConfirm.isEnabled = false
        // Removing the listener as well as disabling the view means taps do nothing.
        mViewBinding.tvConfirm.setOnClickListener(null)
    }

    private fun btnClick() {
        mViewBinding.tvConfirm.isClickable = true
        mViewBinding.tvConfirm.isEnabled = true
        mViewBinding.tvConfirm.setOnClickListener {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createViewModel(): ChooseRoleViewModel =
        ViewModelProvider(this).get(ChooseRoleViewModel::class.java)

    //启动
    companion object{
        fun startAction(
            context: Activity?,
            groupId: String?,
            classType: String?,
            memberList: List<UserBean>?,
            type: Int,
        ){
            // The !! operators throw if groupId or classType is null. The other arguments use
            // fixed values: an empty title and a limit of 20.
            startAction(context, ChooseRoleViewModel.createBundle(groupId!!, classType!!),memberList,"",20,false, type)
        }
        fun startAction(
            context: Activity?,
            bundle: Bundle?,
            memberList: List<UserBean>?,
             title: String?,
             max:Int,
            isRegister: Boolean,
            type: Int
        ) {
            // The extra keys match those read in initIntentData. This Gson writes only fields
            // marked @Expose, while the reader decodes with a plain Gson.
            ARouter.getInstance().build("/workspace_impl/ui/activity/role").with(bundle)
                .withInt("maxLimit",max)
                .withString("title",title)
                .withInt("type", type)
                .withString("members", GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(memberList))
                .navigation(context, null)
        }



    }




}
