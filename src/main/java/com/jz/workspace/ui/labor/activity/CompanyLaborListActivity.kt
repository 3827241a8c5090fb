/*
 * Shows a company's labor pool as three list pages in a ViewPager2 with a tab strip, plus a filter
 * dialog, a debounced search box and permission-dependent bottom buttons. `preActive` builds the
 * views and fills `childFragments`. That list is the shared state read by the pager adapter, by
 * search and by the refresh helpers. Filter choices live in the view model's `mLaborListShitBean`.
 * Search text reaches every added page, but a refresh after search or filtering reaches only the
 * visible page. Permission results arrive through `changePermission`, which rebuilds the bottom
 * buttons.
 */
package com.jz.workspace.ui.labor.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborListBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.manager.ActionStartCommon
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.common.widget.CommonBottomButtonViewGroup
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.meerkat.WorkspaceEventUtils
import com.jz.workspace.ui.dialog.CompanyLaborLibShitDialog
import com.jz.workspace.ui.labor.fragment.CompanyLaborListFragment
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CompanyLaborListActivity : WorkSpaceBaseActivity<CompanyLaborViewModel>() {
    // Inflating the binding also sets it as the content view
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The first access inflates the layout and sets it as the content view. `NONE` skips
        // locking, so the binding must only be touched from the main thread.
        WorkspaceActivityCompanyLaborListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Kept so the search subscription can be disposed on re-initialisation and in `onDestroy`.
     */
    private var disposableSearch: Disposable? = null

    companion object {
        @JvmStatic
        fun start(bundle: Bundle) {
            // Navigates by router path, passing the caller's bundle through as extras.
            ARouter.getInstance().build("/workspace_impl/company_labor/list").with(bundle).navigation()
        }
    }


    override fun createViewModel(): CompanyLaborViewModel =
        ViewModelProvider(this).get(CompanyLaborViewModel::class.java)

    override fun preActive() {
        initView()
        initTabAndViewPager()
        initSearchView()
    }

    override fun subscribeObserver() {
        // On every permission change, rebuilds the bottom action buttons and clears the title
        // bar's right-hand text and click handler.
        mViewModel.changePermission.observe(this) {
            showMoreClick()
            showBlankView()
        }

        // Passes the group id, class type and the labor pool read permission key to the shared
        // permission helper.
        WorkspacePermissionUtils.initPermissionRead(
            this,
            mViewModel.groupId,
            mViewModel.classType,
            "enterprise-labor-pool_read",
            false
        )

        // A permission-change event on the bus re-requests permissions; the observer is bound to
        // this activity's lifecycle.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this) {
            mViewModel.getPermissions()
        }
    }

    private fun showBlankView() {
        mViewBinding.titleBar.setNavbarRightText("")
        mViewBinding.titleBar.setOnNavbarRightClickListener(null)
    }


    override fun dataObserve() {
        mViewModel.getPermissions()
    }

    private fun initView() {
        mViewBinding.titleBar.setOnNavbarLeftClickListener { finish() }
        changeSiftViewStatus()
        // The dialog opens with the current filter. On confirm it stores the new filter, closes,
        // refreshes only the visible page and recolours the filter icon.
        mViewBinding.ivSift.singleClick {
            val dialog = CompanyLaborLibShitDialog(this)
            dialog.initIntentData(mViewModel.groupIdBean.createBundleInner())
                .setSelectData(mViewModel.mLaborListShitBean.value)
                .setSure {
                    mViewModel.mLaborListShitBean.value = it
                    dialog.cancel()
                    executeChildMethod(false)
                    changeSiftViewStatus()
                }.show()

        }
    }

    fun changeSiftViewStatus() {
        // The icon is tinted with the primary colour while `isSift()` is true, otherwise with the
        // low-contrast text colour.
        mViewBinding.ivSift.imageTintList = ContextCompat.getColor(
            this, if (mViewModel.isSift())
                R.color.scaffold_primary else R.color.scaffold_text_low_dark
        ).let { ColorStateList.valueOf(it) }
    }


    /**
     * Holds three fragments whose list index equals their pager position: 0, 1 and 2.
     */
    private val childFragments = mutableListOf<CompanyLaborListFragment>()
    private fun initTabAndViewPager() {
        // Clearing first stops a repeated call from appending three more pages.
        childFragments.clear()
        childFragments.add(
            CompanyLaborListFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                0
            )
        )
        childFragments.add(
            CompanyLaborListFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                1
            )
        )
        childFragments.add(
            CompanyLaborListFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                2
            )
        )

        mViewBinding.viewpager.currentItem = 0
        // A limit equal to the page count lets all three pages stay loaded together, so more of
        // them can pass the `isAdded` checks used by search.
        mViewBinding.viewpager.offscreenPageLimit = childFragments.size
        mViewBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        mViewBinding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = childFragments[position]
            override fun getItemCount() = childFragments.size
            // Ids come from object identity. `containsItem` must use the same scheme so
            // `FragmentStateAdapter` can match a stored id to a live fragment.
            override fun getItemId(position: Int) =
                System.identityHashCode(childFragments[position]).toLong()
            override fun containsItem(itemId: Long) =
                childFragments.any { System.identityHashCode(it).toLong() == itemId }
        }
        // 绑定viewpager
        mViewBinding.tabLayout.setViewPager2(
            mViewBinding.viewpager,
            arrayOf("全部", "未实名", "已实名")
        )
    }

    private fun initSearchView() {
        mViewBinding.searchLayout.setSearchCancelViewVisible(false)
        // Disposes any earlier subscription before a new one replaces it.
        disposableSearch?.let {if (!it.isDisposed) it.dispose()     }

        // Wraps the search box's text watcher in an Observable. `setCancellable` removes the
        // watcher again when the subscription is disposed.
        disposableSearch = Observable
            .create<String> { emitter ->
                val listener = object : JgjTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            val content = it.toString()
                            emitter.onNext(content)
                        }
                    }
                }
                mViewBinding.searchLayout.setOnTextChangedListener(listener)
                emitter.setCancellable {
                    mViewBinding.searchLayout.removeOnTextChangedListener(
                        listener
                    )
                }
            }
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe { runOnUiThread { search(it) } }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here also detaches the text watcher through `setCancellable`.
        disposableSearch?.let { if (!it.isDisposed) it.dispose() }
    }

    /**
     * Returns null when the visible page's fragment is not added yet, or when the index lookup
     * throws.
     */
    private fun getCurrFragment(): CompanyLaborListFragment? {
        try {
            val position = mViewBinding.viewpager.currentItem
            val fragment = childFragments[position]
            if (fragment.isAdded) {
                return fragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    private fun search(key: String) {
        // Every added page receives the key, but only the visible page is asked to refresh
        // afterwards.
        for (fragment in childFragments) {
            if (fragment.isAdded) {
                fragment.search(key)
            }
        }
        executeChildMethod(false)
    }


    /**
     * A public overload keyed by position. For example, index 1 refreshes the second page if it is
     * added; an index outside 0 to 2 does nothing.
     */
    fun executeChildMethod(index: Int) {
        for (i in 0 until childFragments.size) {
            if (i == index) {
                if (childFragments[i].isAdded) {
                    childFragments[i].postUpdate()
                }
            }
        }
    }
    /**
     * `true` refreshes every added page; `false` refreshes only the visible one, and does nothing
     * when `getCurrFragment` returns null.
     */
    private fun executeChildMethod(all: Boolean) {
        if (all) {
            for (fragment in childFragments) {
                if (fragment.isAdded) {
                    fragment.postUpdate()
                }
            }
        } else {
            val currFragment = getCurrFragment()
            if (currFragment != null) {
                currFragment.postUpdate()
            }
        }
    }


    private fun showMoreClick() {
        val list = mutableListOf<CommonBottomButtonViewGroup.ButtonAction>()
        // A permission value that is null or false leaves its button out. With neither permission,
        // an empty list is passed to the bottom layout.
        if (mViewModel.addPermission.value == true) {
            list.add(CommonBottomButtonViewGroup.ButtonAction("添加工人", {
                // Logs the click before opening the web page whose URL the view model builds.
                WorkspaceEventUtils.clickButton(
                    "/workspace/labor/warehouse",
                    "添加工人",
                    7
                )
                ActionStartCommon.startWebH5(
                    mViewModel.getAddUrl(),
                    this@CompanyLaborListActivity
                )
            }))
        }
        if (mViewModel.enterPermission.value == true) {
            list.add(CommonBottomButtonViewGroup.ButtonAction("工人进场", {
                // Logs the click, then opens the worker entry screen with the same group bundle.
                WorkspaceEventUtils.clickButton(
                    "/workspace/labor/warehouse",
                    "工人进场",
                    6
                )
                CompanyLaborWorkerEnterActivity.start(mViewModel.groupIdBean.createBundleInner())
            }))
        }
        mViewBinding.flBottomLayout.setActions(list)
    }
}
