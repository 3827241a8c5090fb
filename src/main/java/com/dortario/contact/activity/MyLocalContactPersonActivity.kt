/*
 * Shows the device's contacts as a searchable, letter-indexed list with sticky headers, and opens
 * a user profile when a tapped contact resolves to a registered user. onCreate sets the binding as
 * content, builds the views and adapter, registers the LiveData observers and then starts loading
 * contacts, asking for READ_CONTACTS first if it is not granted. Both the finished full load and
 * every search edit call searchLocalUser, whose result arrives on localListLiveData and replaces
 * the adapter's list. Tapping the index bar maps a section to a group position and scrolls the
 * list there.
 */
package com.dortario.contact.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.constance.GlobalVariable
import com.dortario.contact.adapter.LocalContactUserAdapter
import com.dortario.contact.viewmodel.MyFriendViewModel
import com.torlanex.jgj.corporate.databinding.ActivityMyContactPersonListBinding
import com.torlanex.library.base.listener.PermissionResultListener
import com.torlanex.library.base.permissionx.XPermissionUtils
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.jz.basic.tools.interfimpl.JgjTextWatcher

class MyLocalContactPersonActivity : ArchActivity<MyFriendViewModel>() {

    /**
     * Inflated on first access, which happens in setContentView inside onCreate; every later view
     * lookup uses that same instance.
     */
    private val mViewBinding by lazy { ActivityMyContactPersonListBinding.inflate(layoutInflater) }

    /**
     * Stays null until bindAdapter runs in preActive, so the observers and index listener that use
     * it only act after onCreate has built it.
     */
    private var innerAdapter: LocalContactUserAdapter? = null

    override fun createViewModel(): MyFriendViewModel {
        return ViewModelProvider(this)[MyFriendViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        // preActive must run first because it creates the adapter that the observers write into;
        // dataObserve comes last so loading starts only after observers exist.
        preActive()
        subscribeObserver()
        dataObserve()
    }

    fun preActive() {
        initView()
        bindAdapter(mViewBinding.recyclerView)
    }

    fun subscribeObserver() {
        mViewModel.localListLiveData.observe(this, {
            // The current search text goes to the adapter together with the new list, before
            // setList.
            innerAdapter?.searchKey = mViewBinding.searchLayout.mSearchKeyWork
            innerAdapter?.setList(it)
            // The whole list is redrawn after each replacement.
            innerAdapter?.notifyDataSetChanged()
        })
        mViewModel.indexSideBarData.observe(this, { indexes ->
            mViewBinding.indexerView.setIndexes(indexes)
        })

        mViewModel.userInfoMutableLiveData.observe(this, {
            // A null value is treated as a contact without a registered account and only shows a
            // toast; otherwise the profile is opened with the user's uid plus the current class
            // type and group id from GlobalVariable.
            if (null != it) {
                ARouter.getInstance().build("/mvvm/user/user_profile")
                        .withString("key_uid", it.uid)
                        .withString(
                                "key_class_type",
                                GlobalVariable.getCurrentInfo().class_type
                        )
                        .withString(
                                "key_group_id",
                                GlobalVariable.getCurrentInfo().group_id
                        )
                        .navigation(this)
            } else {
                PowerfulToast.instance().showShortToast(this,"好友未注册示例平台（示例家）账号，无法添加",-2)
            }
        })
        mViewModel.listAllLocalUserLivaData.observe(this, {
            // Once all contacts are loaded, the shown list is rebuilt through the same search call
            // the search box uses, with the text currently in the search box.
            mViewModel.searchLocalUser(mViewBinding.searchLayout.mSearchKeyWork.orEmpty().trim())
        })
    }

    fun dataObserve() {
        localContactsData()
    }

    private fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.indexerView.setOnIndexChangedListener { index ->
            if (null == index) {
                return@setOnIndexChangedListener
            }
            // -1 means no section matches the tapped index, so the list does not move.
            val position = mViewModel.getPositionLocalForSection(index.toString())
            if (position != -1) {
                val pos: Int = innerAdapter!!.countGroupRangeItem(
                    0,
                    position
                ) // section之前的所有item就是可以取到Section的位置
                // Offset 0 puts the section header at the top; the check always passes here
                // because bindAdapter installs a LinearLayoutManager.
                if (mViewBinding.recyclerView.layoutManager is LinearLayoutManager) {
                    (mViewBinding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(
                            pos,
                            0
                        )
                }
            }
        }
        mViewBinding.searchLayout.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Every edit reruns the search on the trimmed text, and the result comes back
                // through localListLiveData.
                mViewModel.searchLocalUser(s.toString().trim())
            }
        })


    }

    private fun bindAdapter(recyclerView: RecyclerView) {
        innerAdapter = LocalContactUserAdapter(this).apply {
            isEmptyFullScreen = true
            showEmptyView(true)
            // A tapped item is looked up with searchPhone, and the outcome is handled by the
            // userInfoMutableLiveData observer.
            setOnClickItem {
                mViewModel.searchPhone(it)
            }
        }
        mViewBinding.stickyLayout.setSticky(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = innerAdapter
    }

    private fun checkContactsPermission(): Boolean {
        // Below API 23 permissions are granted at install time, so no runtime check is needed.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            val context = applicationContext
            val permission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
            permission == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun localContactsData() {
        if (!checkContactsPermission()) {
            // On grant the contacts are loaded; on denial nothing is loaded and the adapter keeps
            // showing its empty view.
            XPermissionUtils.getInstance().getPermission(
                this,
                object : PermissionResultListener {
                    override fun GrantedPermission() {
                        mViewModel.queryDocs()
                    }

                    override fun DeniedPermission() {
                    }
                },
                XPermissionUtils.getInstance().contactsInfo,
                Manifest.permission.READ_CONTACTS
            )
        } else {
            mViewModel.queryDocs()
        }
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can invoke it without the companion.
         */
        @JvmStatic
        fun jumpAction(context: FragmentActivity) {
            ARouter.getInstance()
                .build("/mvvm/my_contact_person/my_list")
                .navigation(context);
        }
    }


}
