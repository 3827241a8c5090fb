/*
 * Shows the company's members in an indexed, searchable list, lets the user toggle members on and
 * off, and hands the chosen ones back through DataBus. Setup runs through preActive, then
 * dataObserve requests the members and subscribeObserver receives them, preselecting any whose id
 * appears in the CreatorDTO list passed in the intent. Typing in the search box calls filterData,
 * which matches on an IO thread and replaces the adapter data on the main thread. The click
 * handler, the observer and the confirm button all share selectedList, and the button is enabled
 * whenever that list is non-empty.
 */
package com.jz.workspace.ui.companystructure.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding
import com.torlanex.scaffold.extension.lazyNone
import com.torlanex.scaffold.extension.subscribeIoObserveMain
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityDeleteMemberBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.i.IInviteRegisterProvider
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.viewmodel.DeleteCompanyMemberViewModel
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.jz.workspace.utils.SearchMatchingUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ChooseRememberWorkMemberActivity : WorkSpaceBaseActivity<DeleteCompanyMemberViewModel>() {
    private lateinit var mViewBinding: WorkspaceActivityDeleteMemberBinding
    private lateinit var emptyViewBinding: ScaffoldEmptyNoDataBinding
    private lateinit var mMemberAdapter: CompanyStructureMemberAdapter
    var memberList: List<CompanyUserBean> = mutableListOf()
    var selectedList: MutableList<CompanyUserBean> = mutableListOf()
    private var matchString: String? = null
    private var searchDisposable: Disposable? = null

    companion object {
        /**
         * Builds the route bundle from the group id and type values alone, with no preselection
         * extra, so the lazy list resolves to null and no member starts out selected.
         */
        fun actionStart(groupId: String, classType: String, company: String) {
            ARouter.getInstance()
                .build("/workspace_impl/remember_work")
                .with(WorkSpaceGroupIdBean.createBundle(groupId, "", classType, company))
                .navigation()
        }

        /**
         * Forwards the caller's bundle and attaches the members to preselect under the same key
         * that the result is later posted on.
         */
        fun actionStart(bundle: Bundle, list1: ArrayList<LaborGroupDetailBean.CreatorDTO>) {
            ARouter.getInstance()
                .build("/workspace_impl/remember_work")
                .with(bundle)
                .withSerializable("workspace_data_bean", list1)
                .navigation()
        }
    }

    /**
     * The safe cast yields null when the extra is absent or of another type, and the observer's
     * filter then matches nothing.
     */
    private val list: List<LaborGroupDetailBean.CreatorDTO>? by lazyNone {
        intent.getSerializableExtra("workspace_data_bean") as? List<LaborGroupDetailBean.CreatorDTO>?
    }

    override fun createViewModel(): DeleteCompanyMemberViewModel =
        ViewModelProvider(this).get(DeleteCompanyMemberViewModel::class.java)
    override fun getContentView(): View {
        mViewBinding = WorkspaceActivityDeleteMemberBinding.inflate(layoutInflater)
        // The empty-state binding looks up its views inside the same root as the member layout.
        emptyViewBinding = ScaffoldEmptyNoDataBinding.bind(mViewBinding.root)
        return mViewBinding.root
    }

    /**
     * initView must run before the listeners fire, because it creates mMemberAdapter, which the
     * index and search callbacks dereference.
     */
    override fun preActive() {
        initIntent()
        initView()
        initListener()
    }

    private fun initListener() {
        mViewBinding.navTitle.apply {
            setOnNavbarLeftClickListener {
                VdsAgent.lambdaOnClick(it)
                finish()
            }
            setNavbarTitleText("设置记工员")
            mViewBinding.indexerView.setDefaultIndex()
            mViewBinding.indexerView.setOnIndexChangedListener {
                if (it != null) {
                    // A return of -1 means no member is filed under the tapped letter, so the list
                    // stays where it is.
                    val position = mMemberAdapter.getPositionForSection(it.code)
                    if (position != -1) {
                        val layoutManager = mViewBinding.listView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // An offset of 0 pins the section's first item to the top, rather than
                            // just scrolling it into view.
                            layoutManager.scrollToPositionWithOffset(position, 0)
                        } else {
                            mViewBinding.listView.scrollToPosition(position)
                        }
                    }
                }
            }
        }
        mViewBinding.etSearch.apply {
            // Caps the query at 20 characters.
            setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(20)))
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every edit reruns the filter, and filterData cancels the previous search
                    // before starting a new one.
                    filterData(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        }
    }

    private fun initView() {
        mViewBinding.etSearch.apply {
            setBgColor(R.color.scaffold_f7f8f9)
            setHintColor(ContextCompat.getColor(context, R.color.scaffold_color_cccccc))
            setHint("姓名/手机号码")
            setListener {}
        }

        mMemberAdapter = CompanyStructureMemberAdapter(memberList, 3, true)

        mViewBinding.listView.apply {
            layoutManager = LinearLayoutManager(this@ChooseRememberWorkMemberActivity)
            adapter = mMemberAdapter
            RecyclerViewListenTools.attach(
                this,
                intArrayOf(R.id.iv_more,
                R.id.cl_item_user)
            ) { _, position, view ->
                if (mMemberAdapter.data.isEmpty()) {
                    return@attach false
                }
                val data = mMemberAdapter.data[position]
                // The cast assumes that every adapter row is a CompanyUserBean.
                val bean = data as CompanyUserBean
                when (view.id) {
                    R.id.iv_more -> {
                        ARouter.getInstance()
                            .navigation(IInviteRegisterProvider::class.java)
                            .showInviteRegisterDialog(
                                this@ChooseRememberWorkMemberActivity,
                                mViewModel.getGroupId(),
                                mViewModel.classType,
                                bean.id,
                                bean.name,
                                bean.phone
                            )
                    }
                    R.id.cl_item_user -> {
                        // The selected flag is stored on the bean itself, and the adapter reads it
                        // when it redraws.
                        bean.isSelect = !bean.isSelect
                        if (!bean.isSelect) {
                            selectedList.remove(bean)
                        } else {
                            selectedList.add(bean)
                        }
                        // A full refresh redraws every row's selection state.
                        mMemberAdapter.notifyDataSetChanged()
                        // 更新底部View
                        updateBottomView()
                    }
                }
                false
            }
        }

        // The receiver gets the same mutable selectedList instance, not a copy, and the screen
        // closes straight afterwards.
        mViewBinding.redBtn.singleClick {
            // 如果不存在被选中的成员，直接返回
            if (selectedList.isEmpty()) {
                return@singleClick
            }
            DataBus
                .instance()
                .with("workspace_data_bean")
                .postData(selectedList)
            finish()
        }
    }

    override fun subscribeObserver() {
        // 公司成员入口
        mViewModel.companyMemberBeanLivaData.observe(this) { list ->
            memberList = list
            // For example, if the intent carries ids a and b and the members have ids a and c,
            // only member a is flagged and added to selectedList.
            val selectedMemberList = list
                .filter { item -> this@ChooseRememberWorkMemberActivity.list?.any { it.id == item.id } == true }
            selectedMemberList.forEach {
                it.isSelect = true
            }
            selectedList.addAll(selectedMemberList)
            // Loads the whole member list into the adapter, then syncs the button with the
            // preselection.
            mMemberAdapter.addNewDataList(memberList)
            updateBottomView()
        }
    }

    /**
     * Locks on the activity, although the text watcher calls this on the main thread.
     */
    @Synchronized
    private fun filterData(matchString: String) {
        // Typing before the member list arrives does nothing.
        if (memberList.isEmpty()) {
            return
        }
        // Removing the disposable from the composite also disposes it, so a stale search can no
        // longer overwrite newer results.
        searchDisposable?.let { dispose.remove(it) }
        // The field is read when the map runs on the IO thread, so it holds the query the search
        // works on.
        this.matchString = matchString
        val subscribe = Observable.just(0)
            .map {
                SearchMatchingUtil.match(
                    CompanyUserBean::class.java,
                    this@ChooseRememberWorkMemberActivity.memberList,
                    this@ChooseRememberWorkMemberActivity.matchString
                )
            }
            .subscribeIoObserveMain()
            .subscribe {
                // Hands the query to the adapter together with the matched subset, which replaces
                // the visible rows.
                mMemberAdapter.setFilterValue(matchString)
                mMemberAdapter.addNewDataList(it)
            }
        // Registering in the composite lets onDestroy cancel a search that is still running.
        subscribe.add()
        searchDisposable = subscribe
    }

    /**
     * Holds the active search subscription and is emptied in onDestroy.
     */
    val dispose = CompositeDisposable()

    /**
     * Shorthand for adding a subscription to this screen's composite.
     */
    fun Disposable.add(): Boolean = dispose.add(this)

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any pending search, so its callback never touches the adapter after
        // the screen is gone.
        dispose.clear()
    }

    override fun dataObserve() {
        // 获取公司成员信息
        mViewModel.getCompanyMemberList(false)
    }

    private fun updateBottomView() {
        // With nothing selected the button is disabled, matching the early return in its click
        // handler.
        mViewBinding.redBtn.isEnabled = selectedList.size > 0
    }

    private fun initIntent() {

    }
}
