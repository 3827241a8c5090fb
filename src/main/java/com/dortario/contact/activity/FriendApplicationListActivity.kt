/*
 * Pages friend-request messages from the local message store into a list. Each load runs
 * DBMsgUtil.selectNewFriendMessage on an IO thread, maps each MessageBean to a FriendValidate, and
 * then either replaces or extends the adapter's list on the main thread. Pull-to-refresh and
 * onResume restart from the top with a null start id, while load-more passes lastMessageId, the
 * msg_id of the last row of the previous page. A tap sends the request's uid, status and text to
 * the profile screen through ARouter. All loads share one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.dortario.contact.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.activity.UserProfileActivity
import com.dortario.common.MessageBean
import com.dortario.contact.adapter.NewFriendValidateAdapter
import com.dortario.contact.bean.FriendValidate
import com.dortario.util.DBMsgUtil
import com.torlanex.jgj.corporate.databinding.ActivityNewFriendRequestListBinding
import com.torlanex.library.base.constance.ARouterConstance
import com.torlanex.scaffold.keel.ui.activity.AppActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 新的朋友: the friend requests kept in the new-friend message box, newest first, a page at a
 * time. Tapping a request opens the requester's profile, where a waiting request can be agreed.
 */
class FriendApplicationListActivity : AppActivity() {

    private val mViewBinding: ActivityNewFriendRequestListBinding by lazy {
        ActivityNewFriendRequestListBinding.inflate(layoutInflater)
    }
    /**
     * Holds every load subscription so onDestroy can dispose of them; without this, a late result
     * would still update the adapter and views of a finished screen.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in onCreate, before onResume or any listener can call loadData.
     */
    private lateinit var adapter: NewFriendValidateAdapter

    /**
     * msg_id of the oldest request shown; the next page starts below it.
     */
    private var lastMessageId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        mViewBinding.navTitle.setOnNavbarLeftClickListener { finish() }
        adapter = NewFriendValidateAdapter(this, mutableListOf())
        // The handler must return a Boolean, and it returns true whether or not openProfile
        // actually navigated.
        adapter.setClickListener { item ->
            openProfile(item)
            true
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.smartRefresh.setOnRefreshListener { loadData(true) }
        mViewBinding.smartRefresh.setOnLoadMoreListener { loadData(false) }
    }

    override fun onResume() {
        super.onResume()
        // Back from a profile the request may have been agreed, so the list is read again.
        loadData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * When refresh is true it passes null so the store starts from the top and the adapter's list
     * is replaced; when false it passes lastMessageId and appends the page. Both finishRefresh and
     * finishLoadMore run after every load, whichever gesture started it, so neither indicator is
     * left spinning.
     */
    private fun loadData(refresh: Boolean) {
        val fromId = if (refresh) null else lastMessageId
        disposables.add(Observable.fromCallable { DBMsgUtil.getInstance().selectNewFriendMessage(fromId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ messages ->
                if (messages.isNotEmpty()) {
                    // Only a non-empty page moves the cursor: a page ending at msg_id 80 stores
                    // "80". An empty page, including an empty refresh, leaves the previous cursor
                    // in place.
                    lastMessageId = messages[messages.size - 1].msg_id.toString()
                }
                val list = messages.map { toFriendValidate(it) }
                if (refresh) {
                    adapter.updateList(list)
                } else {
                    adapter.addMoreList(list)
                }
                mViewBinding.smartRefresh.finishRefresh()
                mViewBinding.smartRefresh.finishLoadMore()
                // This checks the adapter's whole list, so an empty load-more page still shows
                // content when earlier pages exist.
                if (adapter.list.isEmpty()) {
                    mViewBinding.multipleView.showEmpty()
                } else {
                    mViewBinding.multipleView.showContent()
                }
            }, {
                // Any exception from the query lands here: the indicators stop and the error view
                // is shown, while the adapter's items and lastMessageId stay as they were.
                mViewBinding.smartRefresh.finishRefresh()
                mViewBinding.smartRefresh.finishLoadMore()
                mViewBinding.multipleView.showError()
            })
        )
    }

    /**
     * Each of sender, name and picture comes from the message itself unless that field is empty,
     * and only then from user_info; a null user_info gives null. For example, an empty msg_sender
     * with user_info.uid "12" gives uid "12". The message's status passes through unchanged.
     */
    private fun toFriendValidate(bean: MessageBean): FriendValidate {
        val userInfo = bean.user_info
        val uid = if (!TextUtils.isEmpty(bean.msg_sender)) bean.msg_sender else userInfo?.uid
        val realName = if (!TextUtils.isEmpty(bean.real_name)) bean.real_name else userInfo?.real_name
        val headPic = if (!TextUtils.isEmpty(bean.head_pic)) bean.head_pic else userInfo?.head_pic
        return FriendValidate(uid, realName, bean.msg_text, headPic, bean.status)
    }

    /**
     * Rows without a uid are ignored. The request flag is true only for status 1, and the request
     * text is sent in either case.
     */
    private fun openProfile(item: FriendValidate) {
        if (TextUtils.isEmpty(item.uid)) {
            return
        }
        ARouter.getInstance().build(ARouterConstance.USER_PROFILE)
            .withString(UserProfileActivity.KEY_UID, item.uid)
            .withBoolean(UserProfileActivity.KEY_IS_FRIEND_ADD_REQUEST, item.status == 1)
            .withString(UserProfileActivity.KEY_FRIEND_ADD_REQUEST_DESC, item.msg_text)
            .navigation(this)
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent(context, FriendApplicationListActivity::class.java)
            // A non-Activity context, such as the application context, has no task to start into,
            // so FLAG_ACTIVITY_NEW_TASK is required for startActivity to succeed.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
