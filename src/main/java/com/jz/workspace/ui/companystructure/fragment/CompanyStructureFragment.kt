/*
 * Shows one level of a company structure as a single list, with child departments first and
 * members after, joined by a ConcatAdapter. preActive reads the arguments that createFragment
 * packed, then builds the adapters. The activity-scoped view model then pushes the whole tree, and
 * the observer picks the level for departmentId and refills both adapters. Taps are routed by view
 * id and show type: type 1 opens detail screens, type 3 toggles selection through the activity's
 * CompanyStructureDataUtils, and type 2 publishes one pick on DataBus and finishes. Only the
 * fragment at position 0 handles search text, matching the full member list on an IO thread.
 */
package com.jz.workspace.ui.companystructure.fragment

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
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
import com.jz.common.getDp
import com.jz.common.i.IInviteRegisterProvider
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.company.activity.DepartmentInfoActivity
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.companystructure.CompanyStructureDataUtils
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureDepartmentAdapter
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.viewmodel.CompanyStructureViewModel
import com.jz.workspace.utils.SearchMatchingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 功能描述：组织架构
 */
class CompanyStructureFragment : WorkSpaceBaseFragment<CompanyStructureViewModel>() {

    companion object {
        /**
         * Bundle keys written here must match the keys read back in initIntent, or the fragment
         * falls back to its defaults.
         */
        fun createFragment(
            groupId: String?, classType: String?, position: Int, type: Int,
            selectNum: Int, departmentId: Int, tagListener: String
        ): CompanyStructureFragment {
            val conversationListFragment = CompanyStructureFragment()
            val bundle = WorkSpaceBaseFragment.createBundle(groupId, classType)
            bundle.putInt("position", position)
            bundle.putInt("SHOW_TYPE", type)
            bundle.putInt("SELECT_NUM", selectNum)
            bundle.putInt("departmentId", departmentId)
            bundle.putString("TAG_LISTENER", tagListener)
            conversationListFragment.arguments = bundle
            return conversationListFragment
        }
    }


    lateinit var mViewBinding: FragmentCompanyStructureBinding
    /**
     * The click handler acts on values 1, 2 and 3; any other value makes department and member row
     * taps do nothing.
     */
    var type: Int = 1//展示类型 部门，拉人，选人
    var selectNum: Int = 0
    var position: Int = 0
    /**
     * Chooses which level of the tree this fragment shows, and is passed on as the department of
     * an opened member detail.
     */
    var departmentId: Int = 0
    /**
     * DataBus channel key on which a type 2 single pick is posted.
     */
    var tagListener: String = ""//用于发布选择的数据
    /**
     * Replaced on every view model emission and used as the root when toggling selections.
     */
    var companyMemberBean: CompanyStructureBean = CompanyStructureBean()//总的组织架构
    /**
     * Filled only on the position 0 fragment, because only that fragment observes the member list.
     */
    var companyMemberList: List<CompanyUserBean> = listOf()//总的成员列表

    //当前组织架构
    var structurebean: CompanyStructureBean? = null
    /**
     * A non-empty value means search mode, in which structure updates only refresh the member
     * adapter.
     */
    var matchString: String? = null // 搜索关键字
    /**
     * Holds the running search so that a newer search or onDestroy can cancel it.
     */
    var disposable: Disposable? = null

    lateinit var mDepartmentAdapter: CompanyStructureDepartmentAdapter
    lateinit var mMemberAdapter: CompanyStructureMemberAdapter

    override fun createViewModel(): CompanyStructureViewModel {
        // Scoping to the activity lets every fragment of the same activity share one view model
        // and its LiveData.
        return ViewModelProvider(requireActivity()).get(CompanyStructureViewModel::class.java)
    }

    override fun getContentView(): View {
        mViewBinding = FragmentCompanyStructureBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun preActive() {
        // initIntent must run first because the adapters are created with type; structurebean is
        // still null here, so both adapters start with null lists until the first emission.
        initIntent()
        initViewAdapter()
    }

    private fun initViewAdapter() {
        mDepartmentAdapter = CompanyStructureDepartmentAdapter(structurebean?.child_departments, type)
        mMemberAdapter = CompanyStructureMemberAdapter(structurebean?.users, type)
        val concatAdapter = ConcatAdapter(mDepartmentAdapter, mMemberAdapter)
        mViewBinding.recyclerViewAll.layoutManager = LinearLayoutManager(requireActivity())
        mViewBinding.recyclerViewAll.adapter = concatAdapter

        val dp8 = DisplayUtils.dp2px(mViewBinding.recyclerViewAll.context, 8f)
        mViewBinding.recyclerViewAll.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutPosition = parent.getChildLayoutPosition(view)
                // Offset of this row from the first member row; 0 marks the first member. Example
                // with 3 departments: rows 0 and 3 get the 8dp top gap and every other row gets
                // none.
                val layoutCount = layoutPosition - mDepartmentAdapter.data.size
                when (layoutCount) {
                    0 -> {
                        outRect.top = dp8
                    }
                    else -> {
                        if (layoutPosition == 0) {
                            outRect.top = dp8
                        } else {
                            outRect.top = 0
                        }
                    }
                }
            }
        })
        // The position passed in is the ConcatAdapter position, so department rows index the
        // department adapter directly while member rows must subtract the department count.
        RecyclerViewListenTools.attach(
            mViewBinding.recyclerViewAll,
            intArrayOf(
                R.id.tv_next_level, R.id.cl_item_department,
                R.id.iv_more, R.id.cl_item_user
            )
        ) { _, position, view ->
            when (view.id) {
                R.id.cl_item_department -> {
                    // Guards the cast below when the department list is empty.
                    if (mDepartmentAdapter.data.isEmpty()) {
                        return@attach false
                    }
                    val bean = mDepartmentAdapter.data[position] as CompanyStructureBean
                    when (type) {
                        1 -> {
                            // This info describes the level currently shown (the parent), while
                            // bean.id is the tapped child department.
                            val departmentInfo = DepartmentItemBean()
                            departmentInfo.id = structurebean?.id?.toString() ?: ""
                            departmentInfo.level = structurebean?.level
                            departmentInfo.name = structurebean?.name
                            DepartmentInfoActivity.startAction(
                                mViewBinding.recyclerViewAll.context, bean.id.toString(),
                                departmentInfo, createBundleInner()
                            )
                        }
                        3 -> {
                            // Flips the department's isSelect over the whole tree, applying it
                            // through the activity's selection helper, and hands the new tree to
                            // the view model.
                            mViewModel.updateCompanyData(
                                getCompanyStructureDataUtils()!!
                                    .selectMembersWithDepartmentId(bean, companyMemberBean, !bean.isSelect)
                            )
                        }
                    }
                }

                R.id.tv_next_level -> {
                    if (mDepartmentAdapter.data.isEmpty()) {
                        return@attach false
                    }
                    val bean = mDepartmentAdapter.data[position] as CompanyStructureBean
                    // The channel name carries the host activity's hash code, so only listeners
                    // using the same activity instance's key get the event; with no activity the
                    // suffix is 0.
                    DataBus.instance()
                        .with("TO_NEXT_LEVEL${activity?.hashCode() ?: 0}")
                        .postData(bean)
                }
                R.id.cl_item_user -> {
                    if (mMemberAdapter.data.isEmpty()) {
                        return@attach false
                    }
                    // Example: with 2 departments, a tap at position 4 maps to member index 2.
                    val bean = mMemberAdapter.data[position - mDepartmentAdapter.data.size] as CompanyUserBean
                    when (type) {
                        1 -> {
                            ARouter.getInstance()
                                .build("/workspace_impl/member/detail")
                                .with(mViewModel.groupIdBean.createBundleInner())
                                .withInt("ID_STRING", bean.id)
                                .withInt("BEAN_SERIALIZABLE", departmentId)//传递部门id
                                .withBoolean("BEAN_BOOLEAN", matchString.isNullOrEmpty().not())
                                .navigation()
                        }
                        3 -> {
                            // Toggles this member's selection by id across the whole tree.
                            mViewModel.updateCompanyData(
                                getCompanyStructureDataUtils()!!
                                    .selectMembersWithUid(bean.id, companyMemberBean, !bean.isSelect)
                            )
                        }
                        2 -> {
                            // Single pick: the selection is reduced to just this member, then
                            // posted as JSON on tagListener before the activity closes.
                            getCompanyStructureDataUtils()?.selectedList?.clear()
                            getCompanyStructureDataUtils()?.selectedList?.add(bean)
                            DataBus.instance()
                                .with(tagListener)
                                .postData(getCompanyStructureDataUtils()!!.getNoDupSelectJson())
                            activity?.finish()
                        }
                    }
                }
                R.id.iv_more -> {
                    if (mMemberAdapter.data.isEmpty()) {
                        return@attach false
                    }
                    val bean = mMemberAdapter.data[position - mDepartmentAdapter.data.size] as CompanyUserBean
                    // Opens the invite-to-register dialog for this member through the
                    // ARouter-provided service.
                    ARouter.getInstance().navigation(IInviteRegisterProvider::class.java)
                        .showInviteRegisterDialog(
                            requireActivity(), mViewModel.groupId, mViewModel.classType,
                            bean.id, bean.name, bean.phone
                        )
                }
            }
            false
        }
    }

    override fun dataObserve() {

    }

    override fun onDestroy() {
        // Stops a pending search so its result is not applied after the fragment is gone.
        disposable?.dispose()
        super.onDestroy()
    }

    private fun initIntent() {
        // Bundle.getInt returns 0 for a missing key, so each fallback here applies only when
        // arguments itself is null.
        this.position = arguments?.getInt("position") ?: 0
        this.type = arguments?.getInt("SHOW_TYPE") ?: 1
        this.selectNum = arguments?.getInt("SELECT_NUM") ?: 0
        this.departmentId = arguments?.getInt("departmentId") ?: 0
        this.tagListener = arguments?.getString("TAG_LISTENER") ?: ""
    }

    override fun subscribeObserver() {
        // Each emission holds the full tree; the level for departmentId is looked up from it, with
        // the root wrapped in a one-item list.
        mViewModel.companyStructureBeanLivaData.observe(this, {
            companyMemberBean = it
            structurebean =
                CompanyStructureDataUtils.getCurrentLevelBean(
                    this.departmentId,
                    mutableListOf(companyMemberBean)
                )
            // Keeps the filtered search results on screen instead of replacing them with the
            // level's data.
            if (!matchString.isNullOrEmpty()) {
                //搜索状态下只刷新成员列表
                mMemberAdapter.notifyDataSetChanged()
                return@observe
            }
            mDepartmentAdapter.addNewDataList(structurebean?.child_departments)

            // Neither departments nor members: shows the no-data view with a white background; the
            // two other branches both use the light grey background.
            if (structurebean?.users.isNullOrEmpty() &&
                structurebean?.child_departments.isNullOrEmpty()
            ) {
                //部门和成员都没有数据
                mMemberAdapter.setEmptyView(
                    requireActivity(),
                    R.layout.scaffold_empty_no_data
                )
                val tvTop = mMemberAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_top)
                tvTop?.text = "暂无成员~"
                mViewBinding.flBg.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.scaffold_ffffffff
                    )
                )
            } else if (structurebean?.users.isNullOrEmpty() &&
                !structurebean?.child_departments.isNullOrEmpty()
            ) {
                mViewBinding.flBg.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.scaffold_f7f8f9
                    )
                )
            } else {
                mViewBinding.flBg.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.scaffold_f7f8f9
                    )
                )
            }

            // Members are set last, after the department adapter and background are updated.
            mMemberAdapter.addNewDataList(structurebean?.users)
        })
        // Only the first fragment observes the member list and the search channel, so a search
        // runs once rather than once per fragment.
        if (this.position == 0) {
            mViewModel.companyMemberBeanLivaData.observe(this, {
                companyMemberList = it
            })
            DataBus.instance().with<String>("company_structure_search")
                .observeIn(this, { content ->
                    if (content != null) {
                        // Empty text ends search mode: the level's departments and members are
                        // restored and the filter value is cleared.
                        if (content.isEmpty()) {
                            matchString = null
                            mDepartmentAdapter.addNewDataList(this.structurebean?.child_departments)
                            mMemberAdapter.setFilterValue("")
                            mMemberAdapter.addNewDataList(this.structurebean?.users)
                        } else {
                            filterData(companyMemberList, content)
                        }
                    }
                })
        }
    }


    /**
     * Synchronized on the fragment instance so concurrent calls cannot interleave the
     * dispose-and-replace of disposable.
     */
    @Synchronized
    private fun filterData(companyMemberList: List<CompanyUserBean>, mMatchString: String) {
        if (mMemberAdapter == null) {
            return
        }
        // No members loaded yet means nothing to match, and matchString stays unchanged.
        if (companyMemberList.isNullOrEmpty()) {
            return
        }
        // Set before the async work so that structure updates arriving meanwhile already see
        // search mode.
        matchString = mMatchString
        // Cancels the previous search so an older result cannot overwrite a newer one.
        if (disposable?.isDisposed == false && disposable != null) {
            disposable?.dispose()
        }
        disposable = Observable.just(matchString)
            .map {
                val result =
                    SearchMatchingUtil.match<CompanyUserBean>(
                        CompanyUserBean::class.java, companyMemberList,
                        matchString
                    )
                // A null match result becomes an empty list, which leads to the no-results view.
                result ?: emptyList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Skips a result whose subscription was cancelled after it was emitted.
                if (disposable?.isDisposed == true) {
                    return@subscribe
                }
                // Departments are hidden while searching; only matching members are listed.
                mDepartmentAdapter.addNewDataList(emptyList())
                mMemberAdapter.setFilterValue(mMatchString)
                mMemberAdapter.addNewDataList(it)
                if (it.isNullOrEmpty()) {
                    // Shown only when the search found no member.
                    mMemberAdapter.setEmptyView(createDefaultEmptyView())
                }

            }
    }

    /**
     * Builds a centred grey text with 20dp side margins, 50dp top and 20dp bottom, used as the
     * empty view for a search.
     */
    private fun createDefaultEmptyView(): View {
        val layout = LinearLayout(context)
        val textView = TextView(context)
        textView.text = "未搜索到相关成员"
        textView.textSize = 16f
        textView.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.scaffold_color_999999
            )
        )
        textView.gravity = Gravity.CENTER
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(getDp(20), getDp(50), getDp(20), getDp(20))
        layout.addView(textView, layoutParams)
        return layout
    }


    private fun getCompanyStructureDataUtils(): CompanyStructureDataUtils? {
        // Selection state lives on the host activity; outside CompanyStructureActivity this
        // returns null.
        return if (activity is CompanyStructureActivity) {
            (activity as CompanyStructureActivity).companyStructureDataUtils
        } else {
            null
        }
    }
}
