/*
 * Lets the user edit two lists of special dates, shown as two tabs of a view pager: dates that
 * must be signed in and dates that need no sign-in. The lists come from the intent extras "BEAN"
 * and "BEAN2" and are handed to one fragment each. They change when a fragment's remove callback
 * fires, or when a date arrives on the DataBus key "sign_in_save_special_date", which goes into
 * whichever tab is current. Leaving through the nav bar or back posts both lists on two DataBus
 * keys and then finishes.
 */
package com.jz.sign.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.signimpl.databinding.SignInRuleSpecialDateActivityBinding
import com.jz.basic.databus.DataBus
import com.jz.sign.adapter.ViewPagerManagerAdapter
import com.jz.sign.bean.SpecialDateBean
import com.jz.sign.ui.fragment.SignInSpecialDateFragment
import com.jz.sign.viewmodel.FaceManagerModel
import java.util.Date

class SpecialDateRuleActivity : ArchActivity<FaceManagerModel>() {

    private lateinit var mViewBinding: SignInRuleSpecialDateActivityBinding
    private val mTitles = arrayListOf("必须签到日期", "无需签到日期")
    private var fragments = ArrayList<Fragment>()
    private lateinit var managerAdapter: ViewPagerManagerAdapter
    /**
     * Stays null when the intent lacks the extra; setSortDate then supplies a new list.
     */
    private var needSpacialDate: ArrayList<SpecialDateBean>? = null
    private var notNeedSpacialDate: ArrayList<SpecialDateBean>? = null

    private var needSignInFragment: SignInSpecialDateFragment? = null
    private var noNeedSignInFragment: SignInSpecialDateFragment? = null

    // 所有特殊日期
    private var allSpecialDate: ArrayList<SpecialDateBean>? = null

    override fun createViewModel(): FaceManagerModel =
        ViewModelProvider(this).get(FaceManagerModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = SignInRuleSpecialDateActivityBinding.inflate(LayoutInflater.from(this))
        // Must run before initView, because initView puts these list fields into the fragment
        // bundles.
        getIntentData()
        initView()
        setViewOnClick()
        subscribeObserver()
        setContentView(mViewBinding.root)
    }

    private fun getIntentData() {
        if (intent.getSerializableExtra("BEAN") != null) {
            needSpacialDate =
                intent.getSerializableExtra("BEAN") as ArrayList<SpecialDateBean>
        }
        if (intent.getSerializableExtra("BEAN2") != null) {
            notNeedSpacialDate =
                intent.getSerializableExtra("BEAN2") as ArrayList<SpecialDateBean>
        }
    }

    private fun subscribeObserver() {
        DataBus.instance().with<SpecialDateBean>("sign_in_save_special_date")
            .observeIn(this) {
                // Page 0 is the must-sign tab, following the order in which fragments are added; a
                // new date goes into the list of the tab showing when the event arrives.
                if (mViewBinding.specialDateViewPager.currentItem == 0) {
                    // Reassigned because setSortDate returns a new list when the current one is
                    // null or empty.
                    needSpacialDate = setSortDate(needSpacialDate, it)
                    needSignInFragment?.setAdapterDate(needSpacialDate)
                } else {
                    notNeedSpacialDate = setSortDate(notNeedSpacialDate, it)
                    noNeedSignInFragment?.setAdapterDate(notNeedSpacialDate)
                }
            }
    }

    private fun initView() {
        needSignInFragment = SignInSpecialDateFragment()
        needSignInFragment?.apply {
            val bundle = Bundle()
            bundle.putSerializable("BEAN1", needSpacialDate)
            arguments = bundle
            // The callback receives a position in this list; the item is removed in place and the
            // fragment is refreshed with the same list.
            setRemoveOnClick {
                needSpacialDate?.removeAt(it)
                needSignInFragment?.setAdapterDate(needSpacialDate)
            }
        }

        noNeedSignInFragment = SignInSpecialDateFragment()
        noNeedSignInFragment?.apply {
            val bundle = Bundle()
            bundle.putSerializable("BEAN1", notNeedSpacialDate)
            arguments = bundle
            setRemoveOnClick {
                notNeedSpacialDate?.removeAt(it)
                noNeedSignInFragment?.setAdapterDate(notNeedSpacialDate)
            }
        }

        fragments.apply {
            add(needSignInFragment!!)
            add(noNeedSignInFragment!!)
        }
        // The order of fragments and mTitles gives the page indices that subscribeObserver and the
        // add button rely on.
        managerAdapter = ViewPagerManagerAdapter(supportFragmentManager, fragments, mTitles)
        mViewBinding.specialDateViewPager.adapter = managerAdapter
        mViewBinding.specialDateTabLayout.setViewPager(mViewBinding.specialDateViewPager)
    }

    private fun setViewOnClick() {
        mViewBinding.spacialDateButton.singleClick {
            // One list is reused across clicks and cleared each time, so it holds only the current
            // contents of both lists.
            if (allSpecialDate == null) {
                allSpecialDate = ArrayList()
            }
            allSpecialDate?.clear()
            needSpacialDate?.let { allSpecialDate?.addAll(it) }
            notNeedSpacialDate?.let { allSpecialDate?.addAll(it) }

            // Passes the merged dates and the current tab index, read at click time.
            ARouter.getInstance().build("/sign_impl/add_sign_in_date_page")
                .withSerializable("BEAN2", allSpecialDate)
                .withInt(
                    "int_parameter",
                    mViewBinding.specialDateViewPager.currentItem
                ).navigation()
        }
        mViewBinding.specialDateTitle.setOnNavbarLeftClickListener {
            saveDataFinish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        saveDataFinish()
    }

    /**
     * Posts the lists even when they are null, i.e. when an extra was missing and nothing was
     * added.
     */
    private fun saveDataFinish() {
        DataBus.instance().with<List<SpecialDateBean>>("sign_in_need_special_date").postData(
            needSpacialDate
        )
        DataBus.instance().with<List<SpecialDateBean>>("sign_in_not_need_special_date").postData(
            notNeedSpacialDate
        )
        finish()
    }

    /**
     * Returns the dates ordered from latest to earliest, with dateBean included. The time fields
     * are multiplied by 1000 before Date, so they are treated as seconds.
     */
    private fun setSortDate(
        dateBeans: ArrayList<SpecialDateBean>?,
        dateBean: SpecialDateBean?
    ): ArrayList<SpecialDateBean> {
        // A null or empty input yields a fresh list holding dateBean, or an empty list if dateBean
        // is null.
        return if (dateBeans.isNullOrEmpty()) {
            val arrayList = ArrayList<SpecialDateBean>()
            dateBean?.let { arrayList.add(dateBean) }
            arrayList
        } else {
            //已有数据：加入新日期，按时间从晚到早排列
            if (dateBeans.size == 1) {
                dateBean?.let {
                    var date1 = Date(dateBeans[0].time.times(1000))
                    var date2 = Date(dateBean.time.times(1000))
                    // Example: existing 100, new 200 gives [200, 100]. Equal times put the new
                    // date last.
                    if (date1.before(date2)) {
                        dateBeans.add(0, it) //放前面
                    } else {
                        dateBeans.add(it) //放后面
                    }
                }
            } else {
                // Appends, then exchange-sorts in descending order. Example: [300, 100] plus 200
                // becomes [300, 100, 200]; at i=1, 100 is before 200, so they swap, giving [300,
                // 200, 100]. A null dateBean only re-sorts.
                dateBean?.let { dateBeans.add(it) }
                for (i in 0 until dateBeans.size - 1) {
                    for (j in i + 1 until dateBeans.size) {
                        var date1 = Date(dateBeans[i].time?.times(1000)!!)
                        var date2 = Date(dateBeans[j].time?.times(1000)!!)
                        if (date1.before(date2)) {
                            val tmp = dateBeans[i]
                            dateBeans[i] = dateBeans[j]
                            dateBeans[j] = tmp
                        }
                    }
                }
            }
            dateBeans
        }
    }
}
