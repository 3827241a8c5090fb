/*
 * Shows a blacklist screen built on a ViewPager2 that holds one CompanyLaborBlackListFragment,
 * plus a filter dialog, an add-worker button and a debounced search box. preActive runs initView,
 * then initTabAndViewPager, then initSearchView. The first touch of mViewBinding inflates the
 * layout and sets it as the content view. Filter choices go into mViewModel.mLaborListShitBean and
 * search keys go to every added fragment, and both then ask only the current page to refresh
 * through postUpdate. The pager adapter, search and refresh code all read the shared
 * childFragments list, so it is filled before the adapter is set.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborBlackListBinding
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.toastCommon
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.dialog.CompanyLaborBlackShitDialog
import com.jz.workspace.ui.labor.fragment.CompanyLaborBlackListFragment
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborBlackViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class CompanyLaborBlackListActivity : WorkSpaceBaseActivity<CompanyLaborBlackViewModel>() {

    /**
     * NONE skips locking, so the first access must not race across threads; that first access also
     * calls setContentView as a side effect.
     */
    private val mViewBinding: WorkspaceActivityCompanyLaborBlackListBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityCompanyLaborBlackListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private var disposableSearch: Disposable? = null

    val childFragments: MutableList<CompanyLaborBlackListFragment> = mutableListOf()

    override fun createViewModel(): CompanyLaborBlackViewModel {
        return ViewModelProvider(this).get(CompanyLaborBlackViewModel::class.java)
    }

    override fun dataObserve() {

    }

    override fun subscribeObserver() {

    }

    override fun preActive() {
        initView()
        initTabAndViewPager()
        initSearchView()
    }

    private fun initView() {

        mViewBinding.titleBar.setOnNavbarLeftClickListener {
            finish()
        }

        mViewBinding.btnMore.visibility = View.GONE
        mViewBinding.btnMore.setOnClickListener {
            this.toastCommon("操作记录", false)
        }

        mViewBinding.btnWorkersAdd.setOnClickListener {
            CompanyLaborBlackAddWorkerActivity.start(mViewModel.groupIdBean.createBundleInner(),
                1)
        }
        mViewBinding.ivSift.setOnClickListener {
            val groupId = mViewModel.groupIdBean.createBundleInner()
            // The dialog gets the stored filter so it opens with the current selection.
            val dialog = CompanyLaborBlackShitDialog(this)
            dialog
                    .initIntentData(groupId)
                    .setSelectData(mViewModel.mLaborListShitBean.value)
                    .setSure {
                        // The new filter is stored before the refresh so the current page reads
                        // the updated value.
                        mViewModel.mLaborListShitBean.setValue(it)
                        dialog.cancel()
                        // 通知更新
                        executeChildMethod(false)
                    }
                    .loadData().show()
        }
    }

    private fun initTabAndViewPager() {
        childFragments.clear()

        val groupIdBean = mViewModel.groupIdBean.createBundleInner()
        var tempFragment = CompanyLaborBlackListFragment.newInstance(groupIdBean, 0)
        childFragments.add(tempFragment)

        mViewBinding.viewpager.currentItem = 0
        // The limit equals the list size (1 here), so every page stays alive off screen.
        mViewBinding.viewpager.offscreenPageLimit = childFragments.size
        mViewBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(tabPosition: Int) {
                super.onPageSelected(tabPosition)
            }
        })

        mViewBinding.viewpager.adapter = object : FragmentStateAdapter(this@CompanyLaborBlackListActivity) {
            override fun createFragment(position: Int): Fragment {
                return childFragments[position]
            }

            override fun getItemCount(): Int {
                return childFragments.size
            }

            // Ids come from each fragment instance's identity hash, and containsItem checks the
            // same hash, so the adapter treats a replaced instance in childFragments as a new
            // item.
            override fun getItemId(position: Int) =
                System.identityHashCode(childFragments[position]).toLong()

            override fun containsItem(itemId: Long) =
                childFragments.any { System.identityHashCode(it).toLong() == itemId }
        }
    }

    private fun initSearchView() {

        mViewBinding.searchLayout.setSearchCancelViewVisible(false)
        // A plain let also runs on null, hence the explicit null check; disposing any earlier
        // stream stops a second call from leaving two text listeners attached.
        disposableSearch.let {
            if (it != null && !it.isDisposed) {
                it.dispose()
            }
        }
        // Each text change emits the whole text. Disposal runs the cancellable, which removes the
        // watcher. With the 300 ms debounce, typing "a", "ab", "abc" in quick steps delivers only
        // "abc" after a 300 ms pause.
        disposableSearch =
            Observable.create<String> { emitter: ObservableEmitter<String> ->
                // 输入文本改变
                var changer = object : JgjTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        s?.toString()?.apply {
                            emitter.onNext(this)
                        }
                    }
                }
                mViewBinding.searchLayout.setOnTextChangedListener(changer)
                emitter.setCancellable {
                    mViewBinding.searchLayout.removeOnTextChangedListener(changer)
                }
            }
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe { t ->
                runOnUiThread { search(t) }
            }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here also removes the text watcher through the cancellable set in
        // initSearchView.
        disposableSearch.let {
            if (it != null && !it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Returns the page at the pager's current index only if it is attached; an out-of-range index
     * throws, is caught, and yields null.
     */
    private fun getCurrFragment(): CompanyLaborBlackListFragment? {
        try {
            var currentItem = mViewBinding.viewpager.currentItem
            val fragment = childFragments[currentItem]
            if (fragment.isAdded) {
                return childFragments[currentItem]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 搜索
    private fun search(key: String) {
        // The key reaches every attached page, but only the current page is refreshed afterwards.
        for (obj in childFragments) {
            if (obj.isAdded) {
                obj.search(key)
            }
        }
        // 通知界面更新
        executeChildMethod(false)
    }

    /**
     * 执行子方法
     * @param index
     */
    fun executeChildMethod(index: Int) {
        // Only the page whose position equals index is refreshed, and only if it is attached; an
        // out-of-range index refreshes nothing.
        var childFragmentsSize = childFragments.size
        for (i in 0 until childFragmentsSize) {
            if (i == index && childFragments[i].isAdded) {
                childFragments[i].postUpdate()
            }
        }
    }

    /**
     * 执行子方法
     * @param all
     */
    private fun executeChildMethod(all: Boolean) {
        // true refreshes every attached page; false refreshes only the current page, and does
        // nothing when getCurrFragment returns null.
        if (all) {
            for (obj in childFragments) {
                if (obj.isAdded) {
                    obj.postUpdate()
                }
            }
        } else {
            val obj = getCurrFragment()
            obj?.postUpdate()
        }
    }

    companion object {

        @JvmStatic
        fun start(bundle: Bundle) {
            // Opens this screen by its ARouter path and passes the bundle along as extras.
            ARouter.getInstance().build("/workspace_impl/company_labor/black_list").with(bundle).navigation()
        }
    }
}
