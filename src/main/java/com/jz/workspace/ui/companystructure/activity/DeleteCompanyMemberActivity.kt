/*
 * Lists the members of a company or group, lets the user tick members to delete, and sends the
 * chosen ids to the view model. preActive sets up the search box, the letter indexer and the list
 * clicks. dataObserve asks the view model for the member list, and the observer in
 * subscribeObserver stores it in memberList and pushes it into the adapter. Tapping a row flips
 * that bean's isSelect and keeps selectedList in step; selectedList drives the red button and the
 * confirm dialog. Searches match against memberList on a background thread, and a true delete
 * result closes the screen.
 */
package com.jz.workspace.ui.companystructure.activity

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityDeleteMemberBinding
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.i.IInviteRegisterProvider
import com.jz.common.toastCommon
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.viewmodel.DeleteCompanyMemberViewModel
import com.jz.workspace.utils.SearchMatchingUtil

@Route(path = "/workspace_impl/member/delete")
class DeleteCompanyMemberActivity :
    WorkSpaceBaseActivity<DeleteCompanyMemberViewModel>() {

    /**
     * Set in getContentView; every other method reaches the views through it.
     */
    private lateinit var mViewBinding: WorkspaceActivityDeleteMemberBinding
    /**
     * Latest search text; each finished search compares its own query with this to drop stale
     * results.
     */
    private  var  matchString: String? =null
    lateinit var mMemberAdapter: CompanyStructureMemberAdapter

    /**
     * Beans the user has ticked, kept in step with each bean's isSelect flag by the row click
     * handler; delMember sends their ids.
     */
    var selectedList: MutableList<CompanyUserBean> = mutableListOf()

    private lateinit var emptyViewBinding: ScaffoldEmptyNoDataBinding

    /**
     * Full unfiltered member list from the view model; searches always run against this, not
     * against the adapter's filtered data.
     */
    var memberList: List<CompanyUserBean> = mutableListOf()

    override fun createViewModel(): DeleteCompanyMemberViewModel {
        return ViewModelProvider(this).get(DeleteCompanyMemberViewModel::class.java)
    }

    override fun getContentView(): View {
        mViewBinding = WorkspaceActivityDeleteMemberBinding.inflate(layoutInflater)
        // The empty-state views are bound from the same root, so the no-result text set during a
        // search lives inside this layout.
        emptyViewBinding = ScaffoldEmptyNoDataBinding.bind(mViewBinding.root)
        return mViewBinding.root
    }


    /**
     * initView creates mMemberAdapter, which the indexer and search listeners set up by
     * initListener read later.
     */
    override fun preActive() {
        initIntent()
        initView()
        initListener()
    }

    private fun initListener() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }

        mViewBinding.indexerView.setDefaultIndex()
        mViewBinding.indexerView.setOnIndexChangedListener { index ->
            mMemberAdapter?.let { adapter ->
                index?.let {
                    // A position of -1 means no row belongs to that index code, so nothing
                    // scrolls.
                    val position = adapter.getPositionForSection(it.code)
                    if (position != -1) {
                        // 找到了，滚动到对应的position
                        val layoutManager = mViewBinding.listView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // Offset 0 puts the section's first row at the top instead of only
                            // bringing it into view.
                            layoutManager.scrollToPositionWithOffset(position, 0)
                        } else {
                            mViewBinding.listView.scrollToPosition(position)
                        }
                    }
                }
            }
        }

        // Queries are capped at 20 characters, and every edit reruns filterData with the whole
        // text.
        mViewBinding.etSearch.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(20)))
        mViewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterData(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initView() {
        mViewBinding.etSearch.apply {
            setBgColor(R.color.scaffold_f7f8f9)
            setHintColor(ContextCompat.getColor(context, R.color.scaffold_color_cccccc))
            setHint("姓名/手机号码")
            setListener {
            }
        }

        // The adapter starts from memberList, which stays empty until the view model's list
        // arrives.
        mMemberAdapter =
            CompanyStructureMemberAdapter(memberList, 3, true)
        mViewBinding.listView.apply {
            layoutManager = LinearLayoutManager(this@DeleteCompanyMemberActivity)
            adapter = mMemberAdapter
        }

        // Clicks on the more icon and on the whole row are routed here by view id; every branch
        // ends by returning false.
        RecyclerViewListenTools.attach(mViewBinding.listView, intArrayOf(R.id.iv_more, R.id.cl_item_user)) { recyclerView, position, view ->

            when(view.id){

                 R.id.iv_more -> {
                    if (mMemberAdapter.data.isEmpty()) return@attach false
                    // position indexes the adapter's current, possibly filtered, data, so the bean
                    // is read from the adapter rather than from memberList.
                    val contacterModel = mMemberAdapter.data[position]
                     // Gets the invite-register provider through ARouter and opens its dialog with
                     // the group id, class type and this member's id, name and phone.
                     ARouter.getInstance().navigation(IInviteRegisterProvider::class.java).run {
                         showInviteRegisterDialog(this@DeleteCompanyMemberActivity, mViewModel.groupId, mViewModel.classType, contacterModel.id, contacterModel.name, contacterModel.phone)
                     }


                }

                R.id.cl_item_user -> {
                    if (mMemberAdapter.data.isEmpty()) return@attach false
                    val contacterModel = mMemberAdapter.data[position]

                    when{
                         // Enterprise creators and project managers get a toast and never enter
                         // selectedList.
                         contacterModel.isEnterpriseCreator() ->{
                             toastCommon( "企业创建者不能删除", false)
                        }
                         contacterModel.isProjectManager() ->{
                             toastCommon( "项目经理不能删除", false)
                        }
                        else ->{
                            // The flag is flipped first and the list is then updated to match, so
                            // a second tap on the same row undoes the first.
                            contacterModel.isSelect = !contacterModel.isSelect

                            if (contacterModel.isSelect.not()) {
                                selectedList.remove(contacterModel)
                            } else {
                                selectedList.add(contacterModel)
                            }
                            // A full refresh redraws the check marks; updateBottomView then
                            // re-evaluates the red button.
                            mMemberAdapter.notifyDataSetChanged()
                            updateBottomView()

                        }
                    }
                    return@attach false

                }
                else ->{

                }

            }

            false
        }


        mViewBinding.redBtn.singleClick {
            // With nothing selected the tap does nothing.
            if (selectedList.isNotEmpty()) {
                showConfirmDialog()
            }
        }

    }

    private fun showConfirmDialog() {

        // The count comes from the selection size: for example, three ticked members put 3 into
        // the colored span.
        val contentText = Html.fromHtml("确定删除选择的<font color='#eb4e4e'>" + selectedList.size + "</font>人吗？")
        TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(
                this
            )
        }
            .setContentText(contentText)
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("温馨提示")
            .setCancelableOnTouchOutside(false)
            .setOnDialogViewClickListener { popup, v ->
                if (R.id.bt_bottom_end == v.id) {
                    // Only the end button deletes; both buttons dismiss the popup afterwards.
                    delMember()
                }
                popup.dismissPopup()
            }
            .build()
            .show()

    }

    private fun delMember() {
        // isCompany picks which delete call runs; both calls receive the same selected ids.
        if (mViewModel.isCompany()) {
            mViewModel.deleteCompanyMember(selectedList.map { it.id })
        } else {
            mViewModel.deleteGroupMember(selectedList.map { it.id }.toList())
        }
    }

    override fun subscribeObserver() {

        // Null results are ignored. A new list replaces both memberList and the adapter data
        // without rerunning the current search.
        mViewModel.companyMemberBeanLivaData.observe(this) {
            if (it != null) {
                memberList = it
                mMemberAdapter?.addNewDataList(memberList)
            }
        }

        mViewModel.deleteCompanyMemberLivaData.observe(this) {
            // A true value closes the screen; false leaves the selection as it is.
            if(it)
                finish()

        }


        // An explicit false for the delete or show permission sends the user to the app home page,
        // with a different flag for each case; null is ignored.
        mViewModel.permissionDelete.observe(this) {
            if(it != null
                && !it){
                WorkspacePermissionUtils.goAppHomePage(this,true)
            }
        }

        mViewModel.permissionShow.observe(this) {
            if(it != null
                && !it){
                WorkspacePermissionUtils.goAppHomePage(this,false)
            }
        }

        if (mViewModel.isCompany().not()) {
            // isCompany chooses which permission-change event to listen for; either event triggers
            // a fresh permission check.
            com.jz.basic.databus.DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this) { mViewModel.getPermission() }
        } else {
            com.jz.basic.databus.DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this)  { mViewModel.getPermission() }
        }

    }


    /**
     * 根据输入内容搜索
     */
    @kotlin.jvm.Synchronized
    private  fun filterData(mMatchString:String) {
        // There is nothing to search until the member list has loaded.
        if (mMemberAdapter == null || memberList.isEmpty()) {
            return
        }

        // The new query is recorded before the thread starts, so any older search still running
        // sees the newer query.
        matchString = mMatchString

        // Matching runs off the main thread, and every view update is posted back through
        // runOnUiThread.
        Thread{
            val datas = SearchMatchingUtil.match(
                CompanyUserBean::class.java,
                memberList,
                matchString
            )

            // An empty result only changes the empty-state text here; if the query is still
            // current, the list below is also replaced with that empty result.
            if (datas.isNullOrEmpty()) {
                runOnUiThread {
                    emptyViewBinding.run {
                        tvTop.setText("未搜索到相关内容")
                    }
                }
            }


            //仅在搜索内容未变化时刷新列表
            if(mMatchString == matchString){
                // For example, if "a" is typed and then "ab" quickly, and the "a" search finishes
                // last, matchString already holds "ab", so the "a" rows are dropped.
                runOnUiThread {
                    // The adapter receives the query along with the matched rows.
                    mMemberAdapter.setFilterValue(mMatchString)
                    mMemberAdapter.addNewDataList(datas)
                }
            }
        }.start()

    }

    companion object {

        /**
         * Builds the route bundle from the given ids, passing an empty string as the second field,
         * and navigates to this screen.
         */
        fun actionStart(groupId: String, classType: String, company: String) {

            ARouter.getInstance()
                .build("/workspace_impl/member/delete")
                .with(WorkSpaceGroupIdBean.createBundle(groupId, "", classType, company))
                .navigation()
        }

        /**
         * Navigates to this screen with a caller-built bundle as its extras.
         */
        fun actionStart(bundle: Bundle) {
            ARouter.getInstance()
                .build("/workspace_impl/member/delete")
                .with(bundle)
                .navigation()
        }
    }

    override fun dataObserve() {
        // The result arrives through companyMemberBeanLivaData, which subscribeObserver watches.
        mViewModel.getCompanyMemberList()
    }


    private fun updateBottomView() {
        // The red button is enabled only while at least one member is selected.
        mViewBinding.redBtn.isEnabled = selectedList.size > 0
    }


    private fun initIntent() {

    }

}
