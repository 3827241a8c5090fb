/*
 * Hosts two MyGroupChatListFragment pages in a ViewPager2 with tabs and one shared search box.
 * initView builds the pages once into childFragments, and the FragmentStateAdapter returns those
 * same instances. Search text goes to every added page, and then only the visible page is
 * refreshed; page switches and onResume likewise refresh only the current page. Fragments that are
 * not yet added are skipped by every refresh and search.
 */
package com.dortario.contact.activity

import android.os.Bundle
import android.text.Editable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.contact.fragment.MyGroupChatListFragment
import com.dortario.contact.viewmodel.MyGroupChatViewModel
import com.torlanex.jgj.corporate.databinding.ActivityMyGroupChatListBinding
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.jz.basic.tools.interfimpl.JgjTextWatcher

class MyGroupChatActivity : ArchActivity<MyGroupChatViewModel>() {

    private val mViewBinding: ActivityMyGroupChatListBinding by lazy {
        ActivityMyGroupChatListBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): MyGroupChatViewModel {
        return ViewModelProvider(this)[MyGroupChatViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initView()
    }

    private fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener { this@MyGroupChatActivity.finish() }
        mViewBinding.searchLayout.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                search(s.toString())
            }
        })
        // Clearing first keeps pages from being duplicated if initView runs again.
        childFragments.clear()
        // Page 0 is "我创建的" and page 1 is "我参与的". This order must match the titles passed to
        // tablayoutTools.
        // After recreation the pager restores its saved pages under tags "f" + position, so reuse them.
        childFragments.add(supportFragmentManager.findFragmentByTag("f0") as? MyGroupChatListFragment
            ?: MyGroupChatListFragment.createChildFragment(0))
        childFragments.add(supportFragmentManager.findFragmentByTag("f1") as? MyGroupChatListFragment
            ?: MyGroupChatListFragment.createChildFragment(1))
        mViewBinding.viewpagerMsg.apply {
            currentItem = 0
            // A limit of 2 keeps both pages attached, so search reaches both through the isAdded
            // check.
            offscreenPageLimit = 2
        }
        mViewBinding.viewpagerMsg.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Calls the Int overload, which refreshes only the newly selected page.
                executeChildMethod(position)
            }
        })
        mViewBinding.viewpagerMsg.adapter = object : FragmentStateAdapter(this) {
            // Returns the prebuilt instances instead of new ones, so positions must follow the
            // list order.
            override fun createFragment(position: Int): Fragment = childFragments[position]
            override fun getItemCount(): Int = childFragments.size
        }
        mViewBinding.tablayoutTools.setViewPager2(mViewBinding.viewpagerMsg, arrayOf("我创建的", "我参与的"))
    }

    override fun onResume() {
        super.onResume()
        executeChildMethod(false)
    }

    /**
     * Returns null when the current page is not yet added, or when indexing throws because the
     * list has no page at that position.
     */
    private fun getCurrFragment(): MyGroupChatListFragment? {
        try {
            val currChildFragment = childFragments[mViewBinding.viewpagerMsg.currentItem]
            return if (currChildFragment.isAdded) {
                currChildFragment
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun search(key: String) {
        for (item in childFragments) {
            // A page that is not yet added does not receive the key.
            if (item.isAdded) {
                item.search(key)
            }
        }
        executeChildMethod(false)
    }

    //方式一：刷新指定fragment数据
    fun executeChildMethod(index : Int) {
        // Loops over every index but refreshes only the one equal to index, and only if it is
        // added; an index out of range does nothing.
        for (i in childFragments.indices) {
            if(i == index && childFragments[i].isAdded){
                childFragments[i].postUpdate()
            }
        }
    }

    /**
     * 刷新数据
     *
     * @param all true刷新所有的fragment数据
     */
    private fun executeChildMethod(all: Boolean) {
        // Overloads the Int version; passing false refreshes only the page currently shown.
        if (all) {
            for (item in childFragments) {
                if (item.isAdded) {
                    item.postUpdate()
                }
            }
        } else {
            val currFragment = getCurrFragment()
            currFragment?.postUpdate()
        }
    }

    /**
     * Declared below initView, but property initializers run when the object is constructed, so
     * the list exists before onCreate.
     */
    private val childFragments: MutableList<MyGroupChatListFragment> = mutableListOf()
    companion object {
        @JvmStatic
        fun jumpAction(context: FragmentActivity) {
            // Navigates without a request code, so the caller gets no result back.
            ARouter.getInstance()
                    .build("/mvvm/group_chat/my_list")
                    .navigation(context)
        }
    }
}
