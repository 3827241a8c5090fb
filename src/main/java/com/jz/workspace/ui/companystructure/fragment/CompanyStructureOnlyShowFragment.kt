/*
 * Shows one level of a company's structure as a single list, with that level's child departments
 * first and its members after, plus a footer giving a head count. The structure and member data
 * arrive through the activity-scoped view model, and search text arrives through a DataBus
 * channel. Tapping a department posts it on an activity-specific DataBus key. Tapping a member
 * opens an invite dialog for status 0, or the user profile otherwise. A profile result renames
 * matching members and then rebuilds the list. The adapters created in preActive must exist before
 * any observer updates them.
 */
package com.jz.workspace.ui.companystructure.fragment

import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.FragmentCompanyStructureBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.basic.tools.DisplayUtils
import com.jz.common.dp
import com.jz.common.i.IInviteRegisterProvider
import com.jz.common.utils.FooterUtils
import com.jz.common.navigation
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.companystructure.CompanyStructureDataUtils
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureDepartmentShowAdapter
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberShowAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.viewmodel.CompanyStructureViewModel
import com.jz.workspace.utils.SearchMatchingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CompanyStructureOnlyShowFragment : WorkSpaceBaseFragment<CompanyStructureViewModel>() {

    companion object {
        const val ARG_IS_BUSINESS_FEATURES = "arg_is_business_features"
        private const val REQ_USER_PROFILE = 1010
        /**
         * Builds the fragment with its display options in the arguments bundle. initIntent and
         * isBusinessFeatures read these back under the same keys.
         */
        fun createFragment(
            groupId: String?,
            classType: String?,
            position: Int,
            type: Int,
            selectNum: Int,
            departmentId: Int,
            tagListener: String,
            isBusinessFeatures: Boolean,
        ): CompanyStructureOnlyShowFragment {
            val fragment = CompanyStructureOnlyShowFragment()
            val arguments = WorkSpaceBaseFragment.createBundle(groupId, classType)
            arguments.putInt("position", position)
            arguments.putInt("SHOW_TYPE", type)
            arguments.putInt("SELECT_NUM", selectNum)
            arguments.putInt("departmentId", departmentId)
            arguments.putString("TAG_LISTENER", tagListener)
            arguments.putBoolean(ARG_IS_BUSINESS_FEATURES, isBusinessFeatures)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * 展示类型
     */
    var type = 1

    /**
     * 选择人数
     */
    var selectNum = 0

    /**
     *
     * position 0 公司维度  1  部门维度
     */
    var position = 0

    /**
     * 当前的部门
     */
    var departmentId = 0

    var tagListener = ""

    /**
     * 全公司的用户
     */
    var companyMemberBean = CompanyStructureBean()

    /**
     * 全公司的用户列表
     */
    var companyMemberList: List<CompanyUserBean> = emptyList()

    /**
     * 部门的用户
     */
    var departmentMemberList: List<CompanyUserBean> = emptyList()

    /**
     * Both adapters are lateinit and are used by the click listener, the observers and
     * changeFooterSize, so initViewAdapter has to run before any of these.
     */
    lateinit var mDepartmentAdapter: CompanyStructureDepartmentShowAdapter
    lateinit var mMemberAdapter: CompanyStructureMemberShowAdapter

    /**
     * Footer attached to the member adapter, whose text changeFooterSize rewrites with the head
     * count.
     */
    var mFooterView: TextView? = null

    /**
     * A non-empty value means a search is active; while it is, structure updates only refresh the
     * member adapter and do not reload the lists.
     */
    var matchString: String? = null
    /**
     * Node for the current level, found by departmentId; it stays null until the structure
     * LiveData first emits.
     */
    var structurebean: CompanyStructureBean? = null

    lateinit var mViewBinding: FragmentCompanyStructureBinding
    override fun getContentView(): View {
        mViewBinding = FragmentCompanyStructureBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun createViewModel(): CompanyStructureViewModel {
        //为保证是同一个 ViewModel ， 这里需要用 requireActivity()
        return ViewModelProvider(requireActivity()).get(CompanyStructureViewModel::class.java)
    }

    /**
     * initIntent runs first so that type is set before the adapters are built with it.
     */
    override fun preActive() {
        initIntent()
        initViewAdapter()
    }

    /**
     * 初始化View和ViewAdapter
     */
    private fun initViewAdapter() {
        //部门
        mDepartmentAdapter = CompanyStructureDepartmentShowAdapter(structurebean?.child_departments, type)
        mMemberAdapter = CompanyStructureMemberShowAdapter(structurebean?.users, type, isBusinessFeatures())
        // The footer belongs to the member adapter, so it always sits after the member rows in the
        // combined list.
        val createFooterView = FooterUtils.createFooterView(requireContext())
        mMemberAdapter.addFooterView(createFooterView)
        mFooterView = createFooterView
        mViewBinding.recyclerViewAll.layoutManager = LinearLayoutManager(requireActivity())
        // ConcatAdapter positions count department rows first, so member index = position −
        // department count wherever a member row is looked up.
        mViewBinding.recyclerViewAll.adapter = ConcatAdapter(mDepartmentAdapter, mMemberAdapter)
        val itemFrontOrBackAndTopOrOffBottomGap = DisplayUtils.dp2px(mViewBinding.recyclerViewAll.context, 8f)
        mViewBinding.recyclerViewAll.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val index = parent.getChildLayoutPosition(view)
                // An 8dp top gap goes on the first row and on the first member row. With 3
                // departments, rows 0 and 3 get it; with none, only row 0 does.
                if (index - mDepartmentAdapter.data.size == 0 || index == 0) {
                    outRect.top = itemFrontOrBackAndTopOrOffBottomGap
                } else {
                    outRect.top = 0
                }
            }
        })
        //列表中的事件监听
       RecyclerViewListenTools.attach(
            mViewBinding.recyclerViewAll,
            intArrayOf(R.id.cl_item_department, R.id.cl_item_user)
        ) { _, position, view ->
            val mPosition = position - mDepartmentAdapter.data.size
            // Departments come first, so the raw position indexes them directly; the emptiness
            // check stops an index into an empty list.
            if (view.id == R.id.cl_item_department) {
                if(mDepartmentAdapter.data.isEmpty()){
                    return@attach false
                }
                // The key includes the activity's hash code, so only listeners of this activity
                // receive the next-level request.
                val value: CompanyStructureBean = mDepartmentAdapter.data.get(position) as CompanyStructureBean
                //跳入下一级
                DataBus.instance().with("TO_NEXT_LEVEL${activity?.hashCode() ?: 0}").postData(value)
            } else if (view.id == R.id.cl_item_user) {
                if(mMemberAdapter.data.isEmpty()){
                    return@attach false
                }
                // mPosition was shifted by the department count: with 2 departments, position 4 is
                // member 2.
                val user: CompanyUserBean = mMemberAdapter.data.get(mPosition) as CompanyUserBean
                // A member with status 0 gets the invite-register dialog instead of a profile
                // page.
                if (user.status == 0) {
                    ARouter.getInstance().navigation(IInviteRegisterProvider::class.java)
                        .showInviteRegisterDialog(
                            requireActivity(),
                            mViewModel.groupId,
                            mViewModel.classType,
                            user.id,
                            user.name,
                            user.phone
                        )
                    return@attach false
                } else {
                    // The profile result returns through onLaunchUserProfileResult, which may
                    // rename this member in place.
                    ARouter.getInstance().build("/mvvm/user/user_profile").withString("key_uid", user.id.toString())
                        .withString("key_class_type", mViewModel.classType)
                        .withString("key_group_id", mViewModel.groupId)
                        .withString("key_company_id", mViewModel.companyId)
                        .withBoolean("key_jump_msg", true)
                        .withInt("arg_name_feature", if (isBusinessFeatures()) 2 else 1)
                        .withInt("req", 10011)
                        .navigation(this) { onLaunchUserProfileResult(it) }
                }
            }
            false
        }
        // Sets the footer text now, before any data has arrived.
        changeFooterSize()
    }

    /**
     * 初始化选择数据
     */
    private fun initIntent() {
        // The fallbacks apply only when there is no arguments bundle; a missing key in a present
        // bundle reads as 0, or null for the string.
        position = arguments?.getInt("position") ?: 0
        type = arguments?.getInt("SHOW_TYPE") ?: 1
        selectNum = arguments?.getInt("SELECT_NUM") ?: 0
        departmentId = arguments?.getInt("departmentId") ?: 0
        tagListener = arguments?.getString("TAG_LISTENER") ?: ""
    }

    override fun dataObserve() {

    }

    override fun onDestroy() {
        // Dropping the pending search keeps a late result from touching adapters after destroy.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun subscribeObserver() {
        mViewModel.companyStructureBeanLivaData.observe(this) {
            //获取到本公司结构组织
            companyMemberBean = it
            // Finds the node for departmentId within a one-element list holding the whole company
            // tree.
            structurebean = CompanyStructureDataUtils.getCurrentLevelBean(departmentId, mutableListOf(companyMemberBean))
            mMemberAdapter.setCurrStructureBean(structurebean)
            // In department scope, the search pool is every user in this node and its descendants,
            // with duplicates removed.
            if (position != 0) {
                val list = mutableListOf<CompanyUserBean>()
                structurebean?.let { CompanyStructureDataUtils.childDepartmentUserList(it, list) }
                departmentMemberList = list.distinct().toMutableList()
            }
            // While a search is shown, the filtered rows are left in place; only the member
            // adapter is redrawn and the count recomputed.
            if (!TextUtils.isEmpty(matchString)) {
                mMemberAdapter.notifyDataSetChanged()
                changeFooterSize()
                return@observe
            }
            mDepartmentAdapter.addNewDataList(structurebean?.child_departments)
            // A level with neither users nor sub-departments shows the no-members empty view on
            // the top-light background; any other level uses bottom-light.
            if (structurebean?.users.isNullOrEmpty()) {
                if (structurebean?.child_departments.isNullOrEmpty()) {
                    //展示暂无成员~
                    mMemberAdapter.setEmptyView(requireActivity(), R.layout.scaffold_empty_no_data)
                    val textView: TextView? = mMemberAdapter.emptyLayout?.findViewById(R.id.tv_top)
                    textView?.text = "暂无成员~"
                    mViewBinding.flBg.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.scaffold_surface_top_light))
                } else {
                    mViewBinding.flBg.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.scaffold_surface_bottom_light))
                }
            } else {
                mViewBinding.flBg.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.scaffold_surface_bottom_light))
            }
            mMemberAdapter.addNewDataList(structurebean?.users)
            changeFooterSize()
        }
        //公司成员列表
        mViewModel.companyMemberBeanLivaData.observe(this) {
            // Company-wide pool used for searching and for the footer count when position is 0.
            companyMemberList = it
            changeFooterSize()
        }
        // A null value is ignored, and an empty string leaves search mode and restores the current
        // level's departments and users.
        DataBus.instance()
            .with<String>("company_structure_search")
            .observeIn(this) {
                if (it != null) {
                    if (it.isEmpty()) {
                        matchString = null
                        mDepartmentAdapter.addNewDataList(structurebean?.child_departments)
                        mMemberAdapter.setFilterValue("")
                        mMemberAdapter.addNewDataList(structurebean?.users)
                        changeFooterSize()
                        return@observeIn
                    }
                    // The search scope follows position: the whole company for 0, this
                    // department's subtree otherwise.
                    filterData(if (position == 0) companyMemberList else departmentMemberList, it)
                }
            }
    }

    var disposable: Disposable? = null

    @Synchronized
    private fun filterData(companyMemberList: List<CompanyUserBean>, mMatchString: String) {
        // With an empty pool the search is skipped, and matchString and the current rows stay
        // unchanged.
        if (companyMemberList.isNullOrEmpty()) {
            return
        }
        matchString = mMatchString
        // Cancelling the previous search means only the latest query can fill the list.
        this.disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Matching runs on the io scheduler and results are applied on the main thread; a null
        // result becomes an empty list.
        this.disposable = Observable.just(mMatchString)
            .map { SearchMatchingUtil.search(companyMemberList, matchString, isBusinessFeatures()) ?: emptyList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Skips a result whose subscription was disposed, for example by onDestroy.
                if (disposable?.isDisposed == true) {
                    //当前订阅者被做过清理不再处理结果
                    return@subscribe
                }
                // Search results show members only, so the department rows are cleared; this also
                // makes changeFooterSize count the matches.
                mDepartmentAdapter.addNewDataList(emptyList())
                mMemberAdapter.setFilterValue(mMatchString)
                mMemberAdapter.addNewDataList(it)
                if (it.isNullOrEmpty()) {
                    mMemberAdapter.setEmptyView(createDefaultEmptyView())
                }
                changeFooterSize()
            }
    }

    /**
     * Builds a LinearLayout holding a centered grey "未搜索到相关成员" label with 20/50/20/20 dp margins.
     */
    private fun createDefaultEmptyView(): View {
        return LinearLayout(context).apply {
            TextView(context).apply {
                text = "未搜索到相关成员"
                textSize = 16f
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.scaffold_color_999999))
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(20.dp, 50.dp, 20.dp, 20.dp)
                }
                // Inside the TextView's apply, addView resolves to the outer LinearLayout, which
                // adds the label to it.
                addView(this)
            }
        }
    }

    private fun changeFooterSize() {
        // With no department rows (a search or a level without sub-departments), the footer counts
        // the member rows shown. Otherwise it shows the full scope size: companyMemberList for
        // position 0, departmentMemberList otherwise.
        if (mDepartmentAdapter.getItemCount() == 0) {
            mFooterView?.text = "共${mMemberAdapter.getDefItemCount()}人"
        } else {
            mFooterView?.text = "共${(if (position == 0) companyMemberList.size else departmentMemberList.size)}人"
        }
    }

    /**
     * With no arguments bundle this returns true; with a bundle that lacks the key,
     * Bundle.getBoolean gives false.
     */
    private fun isBusinessFeatures(): Boolean {
        return arguments?.getBoolean(ARG_IS_BUSINESS_FEATURES) ?: true
    }

    private fun onLaunchUserProfileResult(result: ActivityResult?) {
        // Only this one result code is handled, and only when user_id, business_name and chat_name
        // are all present; otherwise nothing changes.
        if (result != null && result.resultCode == 0x0106) {
            val id = result.data?.getStringExtra("user_id") ?: return
            val bizName = result.data?.getStringExtra("business_name") ?: return
            val chatName = result.data?.getStringExtra("chat_name") ?: return
            // Ids are compared as strings because the profile screen returns the id as a string
            // extra.
            companyMemberList.forEach {
                if (it.id.toString() == id) {
                    it.name = bizName
                    it.chatName = chatName
                }
            }
            // A local copy lets the smart cast to non-null hold for the filterData call. With no
            // search, the current level's users are reloaded; otherwise the search is run again so
            // the new names appear in the results.
            val matchString = matchString
            if (matchString.isNullOrEmpty()) {
                mMemberAdapter.setFilterValue("")
                mMemberAdapter.addNewDataList(structurebean?.users)
                changeFooterSize()
            } else {
                filterData(if (position == 0) companyMemberList else departmentMemberList, matchString)
            }
        }
    }
}
