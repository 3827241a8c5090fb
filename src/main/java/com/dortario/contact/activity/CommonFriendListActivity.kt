/*
 * Shows the list of friends two users share, grouped by section, with a side index bar that jumps
 * the list to a tapped section. The view model reads the list from the launching intent and
 * publishes it together with the index labels through LiveData. This activity renders both and
 * maps a tapped index to a scroll position. It is started for a result, and it passes result code
 * 50 back up to its caller.
 */
package com.dortario.contact.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.contact.adapter.ContactUserAdapter
import com.dortario.contact.viewmodel.CommonFriendViewModel
import com.torlanex.jgj.corporate.databinding.ActivityCommonFriendListBinding
import com.torlanex.scaffold.keel.ui.activity.ArchActivity

/**
 * ARouter finds this screen by this path string, so it must stay equal to the path built in start.
 */
@Route(path = "/contact/user_profile/common_friend_list")
class CommonFriendListActivity : ArchActivity<CommonFriendViewModel>() {

    /**
     * With LazyThreadSafetyMode.NONE this is main-thread only; the first access inflates the
     * layout and calls setContentView, which happens inside initView.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommonFriendListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ContactUserAdapter(this)
    }

    companion object {
        @JvmStatic
        fun start(context: FragmentActivity, friendList: String, nickName: String?) {
            ARouter.getInstance()
                .build("/contact/user_profile/common_friend_list")
                .withString("BEAN", friendList)
                .withString("STRING", nickName)
                .navigation(context, 1)
        }
    }

    override fun createViewModel(): CommonFriendViewModel {
        return ViewModelProvider(this).get(CommonFriendViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent is parsed before observers attach, so the first LiveData values already
        // reflect the passed friend list.
        mViewModel.initIntentData(intent)

        initView()
        subscribeObserver()
    }

    fun subscribeObserver() {
        mViewModel.listLiveData.observe(this) {
            adapter.setList(it)
        }
        mViewModel.indexSideBarData.observe(this) {
            viewBinding.indexerView.indexes = it
        }
    }

    private fun initView() {
        viewBinding.navTitle.apply {
            setOnNavbarLeftClickListener {
                finish()
            }
            setNavbarTitleText("共同好友")
        }

        viewBinding.indexerView.setOnIndexChangedListener {
            if (it != null) {
                val section = it.toString()

                // The view model returns -1 when the tapped letter has no matching section.
                val position = mViewModel.getPositionForSection(section)

                if (position != -1) {
                    // Counts adapter items across groups 0 to position to turn the group index
                    // into a flat row index, then scrolls so that row sits at the top.
                    val countGroupRangeItem = adapter
                        .countGroupRangeItem(0, position)

                    (viewBinding.recyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(countGroupRangeItem, 0)
                }
            }
        }

        // The empty view fills the screen whenever the list has no rows.
        adapter.setEmptyFullScreen(true)
        adapter.showEmptyView(true)
        viewBinding.stickyLayout.setSticky(true)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 50 from a screen opened here is passed back with its data, and this screen
        // closes with it.
        if (resultCode == 50) {
            setResult(50, data)
            finish()
        }
    }
}
