/*
 * Shows the member list of one project or group with a letter index, a search box and a footer
 * holding the member count. onCreate reads the route extras set by jumpAction, builds the views,
 * and wraps the inner adapter so a footer can be added. It then registers LiveData observers
 * before asking MyFriendViewModel to load members. The view model publishes the list, the index
 * letters and the count, and the observers copy these into the inner adapter, the indexer and the
 * footer. After each change the observers refresh the wrapper, which is the adapter the
 * RecyclerView actually holds.
 */
package com.dortario.contact.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.contact.adapter.ProjectPersonAdapter
import com.dortario.contact.viewmodel.MyFriendViewModel
import com.torlanex.jgj.corporate.databinding.ActivityProjectPersonListBinding
import com.torlanex.jgj.corporate.databinding.ProjectNumberFootTextBinding
import com.torlanex.scaffold.adapter.CommonHeaderAndFooterWrapper
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.jz.basic.tools.interfimpl.JgjTextWatcher

class ProjectPersonActivity : ArchActivity<MyFriendViewModel>(), View.OnClickListener {

    private var footTextBinding: ProjectNumberFootTextBinding? = null
    private var groupId: String? = null
    private var classType: String? = null
    private var title: String? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares that one binding.
     */
    private val mViewBinding: ActivityProjectPersonListBinding by lazy {
        ActivityProjectPersonListBinding.inflate(
            layoutInflater
        )
    }

    private var innerAdapter: ProjectPersonAdapter? = null
    private var headerAndFooterWrapper: CommonHeaderAndFooterWrapper? = null

    override fun createViewModel(): MyFriendViewModel {
        return ViewModelProvider(this).get(MyFriendViewModel::class.java)
    }

    companion object {

        /**
         *arg_is_business_feature 是否是企业版
         */
        const val ARG_IS_BUSINESS_FEATURE = "arg_is_business_feature"

        @JvmStatic
        fun jumpAction(
            context: FragmentActivity,
            title: String?,
            groupId: String?,
            classType: String?,
            businessFeature: Boolean
        ) {
            // The extra keys written here must match those read in getIntentData and the
            // ARG_IS_BUSINESS_FEATURE reads in initView and bindAdapter.
            ARouter.getInstance().build("/mvvm/project_friend/list")
                .withString("workspace_data_string", title)
                .withString("group_id", groupId)
                .withString("class_type", classType)
                .withBoolean(ARG_IS_BUSINESS_FEATURE, businessFeature)
                .navigation(context)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)

        // preActive must run first because the observers below write into innerAdapter,
        // headerAndFooterWrapper and footTextBinding through safe calls, so values delivered while
        // those were still null would be dropped without error.
        preActive()
        subscribeObserver()
        dataObserve()
    }

    fun preActive() {
        getIntentData()
        initView()
        bindAdapter(mViewBinding.recyclerView)
    }

    fun getIntentData() {
        title = intent.getStringExtra("workspace_data_string")
        groupId = intent.getStringExtra("group_id")
        classType = intent.getStringExtra("class_type")
    }


    fun subscribeObserver() {

        mViewModel.indexSideBarData.observe(this) {
            mViewBinding.indexerView.setIndexes(it)
        }

        mViewModel.localListLiveData.observe(this) {
            if (it != null) {
                // The current search text is handed to the adapter with each new list, and the
                // wrapper is notified rather than innerAdapter because the wrapper is the adapter
                // set on the RecyclerView.
                innerAdapter?.setSearchKey(mViewBinding.searchLayout.mSearchKeyWork)
                innerAdapter?.list = it
                headerAndFooterWrapper?.notifyDataSetChanged()
            }
        }

        mViewModel.projectMemberSize.observe(this) {
            // For a count of 12 the footer reads 12人.
            footTextBinding?.projectTxFoot?.text = "${it}人"
            headerAndFooterWrapper?.notifyDataSetChanged()
        }
    }

    fun dataObserve() {
        // Starts the member load with the route's groupId and classType, either of which is null
        // if that extra was absent; the list, index letters and count come back through the
        // observers registered above.
        mViewModel.getProjectNumber(groupId, classType)
    }

    private fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener { finish() }
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.navTitle.setNavbarTitleText(title)
        }
        mViewBinding.apply {

            // Each edit sends the trimmed text and the business flag, which defaults to true when
            // the extra is missing.
            searchLayout.setOnTextChangedListener(object : JgjTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    mViewModel.searchProjectMemberUser(
                        s.toString().trim(), intent?.getBooleanExtra(ARG_IS_BUSINESS_FEATURE, true)
                            ?: true
                    )
                }
            })

            // A null index is ignored, and a position of -1 means no member falls under that
            // letter; otherwise the view model's position goes through countGroupRangeItem to get
            // the row to scroll to, and offset 0 puts that row at the top.
            indexerView.setOnIndexChangedListener { index ->
                if (index == null) {
                    return@setOnIndexChangedListener
                }
                val position: Int =
                    mViewModel.getPositionProjectMemberForSection(index.toString())
                if (position != -1) {
                    // innerAdapter is assigned in bindAdapter during onCreate, before any index
                    // touch can arrive.
                    val wrapperPosition: Int = innerAdapter!!.countGroupRangeItem(0, position)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(wrapperPosition, 0)
                    }
                }
            }

            searchLayout.setOnTextChangedListener(object : JgjTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    mViewModel.searchUser(s.toString().trim())
                }
            })

        }
    }

    private fun bindAdapter(listView: RecyclerView) {
        innerAdapter =
            ProjectPersonAdapter(this, intent?.getBooleanExtra(ARG_IS_BUSINESS_FEATURE, true) ?: true)
        innerAdapter?.setShowTag(true)
        innerAdapter?.setEmptyFullScreen(true)
        innerAdapter?.showEmptyView(true)
        mViewBinding.stickyLayout.isSticky = true
        // The list is bound to this wrapper, not to innerAdapter, so that the count footer can be
        // appended after the rows.
        headerAndFooterWrapper = CommonHeaderAndFooterWrapper(
            innerAdapter
        )
        listView.layoutManager = LinearLayoutManager(listView.context)

        footTextBinding = ProjectNumberFootTextBinding.inflate(LayoutInflater.from(this))

        listView.adapter = headerAndFooterWrapper
        headerAndFooterWrapper?.addFootView(footTextBinding?.root)

    }

    override fun onClick(v: View?) {
    }
}
