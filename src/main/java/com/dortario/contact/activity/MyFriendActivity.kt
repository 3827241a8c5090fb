/*
 * Shows the user's friend list with a search box, an alphabetical index bar and a new-friend badge
 * in the title bar. onCreate wires the views, the adapter and a local broadcast receiver, then
 * subscribes to the view model's LiveData and starts the first load. Every list reload goes
 * through loadLiveData: posting true makes its observer fetch friends for the current search text
 * and reset the flag to false. Result codes from the add-friend screen and incoming broadcasts
 * either post that flag or refresh only the badge count through loadNewFriendNum. The receiver is
 * registered in initBroadcast and unregistered in onDestroy.
 */
package com.dortario.contact.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.activity.AddFriendMainctivity
import com.dortario.common.MessageBean
import com.dortario.contact.adapter.ContactUserAdapter
import com.dortario.contact.viewmodel.MyFriendViewModel
import com.torlanex.jgj.corporate.databinding.ActivityMyFriendListBinding
import com.torlanex.jgj.corporate.databinding.ItemMyFriendHeadRightLayoutBinding
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.jz.basic.tools.interfimpl.JgjTextWatcher

class MyFriendActivity : ArchActivity<MyFriendViewModel>(), View.OnClickListener {

    /**
     * Lazy, so inflation happens on first access in setContentView, once layoutInflater can be
     * used.
     */
    private val mViewBinding: ActivityMyFriendListBinding by lazy {
        ActivityMyFriendListBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): MyFriendViewModel = ViewModelProvider(this)[MyFriendViewModel::class.java]

    private var innerAdapter: ContactUserAdapter? = null

    /**
     * Stays null when the navbar has no right-side layout view, so every use goes through safe
     * calls.
     */
    private var navTitle: ItemMyFriendHeadRightLayoutBinding? = null//标题右侧两布局

    private var mNewFriendBroadcastReceiver: NewFriendBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        // preActive must run before the observers start: innerAdapter and navTitle are filled
        // here, and the observers' null-safe calls would silently drop any earlier value.
        preActive()
        subscribeObserver()
        dataObserve()
    }

    fun preActive() {
        initView()
        bindAdapter(recyclerView = mViewBinding.recyclerView)
        initBroadcast()
    }

    fun subscribeObserver() {
        mViewModel.loadLiveData.observe(this@MyFriendActivity) {
            // Resetting the flag to false right after fetching means the stored value no longer
            // asks for a load, so one true triggers exactly one fetch.
            if (it != null && it) {
                // Reloading with the current search text keeps the active filter applied after a
                // refresh.
                mViewModel.getMyFriendUser(mViewBinding.searchLayout.editText?.text.toString().trim())
                mViewModel.loadLiveData.postValue(false)
            }
        }
        // The pair's first item is handed to the adapter as the search key and its second replaces
        // the shown list.
        mViewModel.listLiveData.observe(this@MyFriendActivity) {
            innerAdapter?.setSearchKey(it.first)
            innerAdapter?.list = it.second
        }
        mViewModel.indexSideBarData.observe(this@MyFriendActivity) {
            mViewBinding.indexerView.setIndexes(it)
        }
        // An empty string hides the badge; any other text is shown as the unread count.
        mViewModel.friendNewNum.observe(this@MyFriendActivity) {
            navTitle?.tvUnreadWithCount?.text = it
            navTitle?.tvUnreadWithCount?.let { tv ->
                tv.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            }
        }
    }

    fun dataObserve() {
        mViewModel.loadLiveData.postValue(true)
        mViewModel.loadNewFriendNum()
    }

    override fun onClick(v: View?) {
        if (navTitle != null && v == navTitle?.ivNewNotification) {
            navTitle?.tvUnreadWithCount?.let { tv ->
                if (tv.visibility == View.VISIBLE) {
                    MyFriendViewModel.clearFriendNum()
                }
            }
            navTitle?.tvUnreadWithCount?.let { tv ->
                tv.visibility = View.GONE
            }
            FriendApplicationListActivity.actionStart(this)
        } else if (navTitle != null && v == navTitle?.ivAdd) {
            // Request code 1, but onActivityResult branches on resultCode alone.
            startActivityForResult(Intent(applicationContext, AddFriendMainctivity::class.java), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes 50 and 56 pass the child's result and data on to this screen's caller and
        // close it; any other code, including a cancel, reloads the list.
        when (resultCode) {
            50 -> {
                setResult(resultCode, data)
                finish()
            }
            56 -> {
                setResult(resultCode, data)
                finish()
            }
            else -> {
                mViewModel.loadLiveData.postValue(true)
            }
        }
    }

    private fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener { this.finish() }
        mViewBinding.navTitle.getNavbarRightLayoutView()?.let {
            navTitle = ItemMyFriendHeadRightLayoutBinding.bind(it)
        }
        navTitle?.ivAdd?.setOnClickListener(this)
        navTitle?.ivNewNotification?.setOnClickListener(this)
        // Maps an index letter to a section through the view model, where -1 means there is no
        // such section. countGroupRangeItem turns the group position into a flat adapter position,
        // and an offset of 0 puts that item at the top of the list.
        mViewBinding.indexerView.setOnIndexChangedListener {
            if (it == null) return@setOnIndexChangedListener
            val sectionPos = mViewModel.getPositionForSection(it.toString())
            if (sectionPos != -1) {
                val distancePosition = innerAdapter!!.countGroupRangeItem(0, sectionPos)
                // Only a LinearLayoutManager is scrolled; any other layout manager leaves the list
                // where it is.
                when (val layoutManager = mViewBinding.recyclerView.layoutManager) {
                    is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(distancePosition, 0)
                }
            }
        }
        mViewBinding.searchLayout.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun afterTextChanged(e: Editable?) {
                super.afterTextChanged(e)
                // Every text change searches with the trimmed text.
                mViewModel.searchUser(e.toString().trim())
            }
        })
    }

    private fun bindAdapter(recyclerView: RecyclerView) {
        innerAdapter = ContactUserAdapter(this)
        innerAdapter!!.setEmptyFullScreen(true)
        innerAdapter!!.showEmptyView(true)
        mViewBinding.stickyLayout.setSticky(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = innerAdapter
    }

    override fun onDestroy() {
        if (mNewFriendBroadcastReceiver != null) {
            // LocalBroadcastManager is a process-wide singleton, so unregistering here stops it
            // from holding the finished activity.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mNewFriendBroadcastReceiver!!)
        }
        super.onDestroy()
    }

    //初始化广播
    private fun initBroadcast() {
        mNewFriendBroadcastReceiver = NewFriendBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction("refresh_local_database_main_index_and_chat_list")//刷新会话列表，更新未读消息
        filter.addAction("readed_model")//阅读后刷新会话列表
        filter.addAction("receiveMessage")
        filter.addAction("com.activity.finish.all")
        LocalBroadcastManager.getInstance(this).registerReceiver(mNewFriendBroadcastReceiver!!, filter)
    }

    /**
     * Inner, so it can reach mViewModel and finish this activity.
     */
    inner class NewFriendBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A null or empty action is ignored.
            if (TextUtils.isEmpty(action)) return
            handlerBroadcastData(action, intent)
        }
    }

    fun handlerBroadcastData(action: String?, intent: Intent?) {
        // For receiveMessage, the list reloads if any MessageBean in the "BEAN" list has msg_type
        // agreeFriends; return@run stops at the first match, so several agreements in one
        // broadcast post a single reload.
        when (action) {
            "receiveMessage" -> {
                if (mViewModel == null) return
                kotlin.run {
                    intent?.getSerializableExtra("BEAN")?.let {
                        if (it is java.util.ArrayList<*>) {
                            it.forEach { _it ->
                                if (_it is MessageBean && "agreeFriends" == _it.msg_type) {
                                    mViewModel.loadLiveData.postValue(true)
                                    return@run
                                }
                            }
                        }
                    }
                }
            }
            "com.activity.finish.all" -> {
                // Hands result 82 together with this activity's own launching intent to the
                // caller, then closes.
                setResult(82, this.intent)
                finish()
            }
            "readed_model", "refresh_local_database_main_index_and_chat_list" -> {
                if (mViewModel != null)
                    mViewModel.loadNewFriendNum()
            }
        }
    }

    companion object {
        @JvmStatic
        fun jumpAction(context: FragmentActivity) {
            ARouter.getInstance()
                    .build("/mvvm/friend/my_list")
                    .navigation(context, 1)
        }
    }
}
