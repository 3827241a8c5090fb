/*
 * Hosts a tabbed management screen for one kind of free unit, with a search box, a sort toggle and
 * an add button that opens an edit dialog. Subclasses supply the view model, tab pages, names and
 * the unit factory. onCreate builds the UI, then wires the observers, then installs the listeners.
 * Search, sort and add all go to the view model with the classType and groupId read from the
 * launching intent. The view model answers through LiveData: editableLive shows or hides the add
 * area, and bit 0 of unitChangedLive closes the open add dialog.
 */
package com.jz.workspace.ui.unit.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Transformations
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanex.scaffold.keel.ui.BasicUiHelper
import com.torlanex.scaffold.keel.ui.IUiHelper
import com.torlanex.scaffold.keel.ui.activity.AppActivity
import com.torlanex.scaffold.popup.toast.WeakToast
import com.torlanex.workspaceimpl.databinding.WorkspaceActAbsUnitManageBinding
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.workspace.bean.vo.UnitVo
import com.jz.workspace.dialog.FreeUnitEditDialog
import com.jz.workspace.ui.unit.adapter.UnitPageAdapter
import com.jz.workspace.ui.unit.fragment.AbsUnitListFragment
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel

abstract class AbsFreeUnitManageActivity<T : UnitVo> : AppActivity() {

    companion object {
        const val ARG_CLASS_TYPE = "arg_class_type"
        const val ARG_GROUP_ID = "arg_group_id"

        /**
         * Passed unchanged as the type argument to both the search and the sort calls.
         */
        private const val UNIT_TYPE = 7
    }

    /**
     * The add dialog last opened; replaced on each add tap and dismissed when the view model
     * reports a completed add.
     */
    private var mAddDialog: Dialog? = null
    protected var mUiHelper: IUiHelper? = null
    protected val mViewBinding by lazy { WorkspaceActAbsUnitManageBinding.inflate(layoutInflater) }
    abstract fun getMViewModel(): AbsUnitMultiStatusViewModel<T>

    /**
     * Missing extras become empty strings, so these getters never return null.
     */
    protected val classType: String
        get() = intent.getStringExtra(ARG_CLASS_TYPE).orEmpty()
    protected val groupId: String
        get() = intent.getStringExtra(ARG_GROUP_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getMViewModel() is first read here, before the layout is set, so subclasses must be able
        // to supply the view model this early; the helper is released again in onDestroy.
        mUiHelper = BasicUiHelper(this, this).apply { subscribeBasicData(getMViewModel()) }
        setContentView(mViewBinding.root)

        initializeUi()
        observerData()
        setViewListener()
    }

    override fun onDestroy() {
        super.onDestroy()

        mUiHelper?.onDestroy()
    }

    private fun initializeUi() {
        mViewBinding.navbar.setNavbarTitleText(getFullUnitName())
        mViewBinding.search.editText?.hint = "请输入${getShortUnitName()}名称进行搜索"
        mViewBinding.search.setSearchCancelViewVisible(false)

        val childPages = getChildPages()

        // Fragments and titles both come from the same childPages list, so tab position i shows
        // the fragment and the title of pair i.
        mViewBinding.viewpager.adapter = UnitPageAdapter(supportFragmentManager, lifecycle,
            childPages.map { it.second })
        TabLayoutMediator(mViewBinding.tabs, mViewBinding.viewpager,
            { tab, position ->
                tab.view.setOnLongClickListener { true }
                // The long-click listener returns true to swallow long presses on tabs; on API
                // levels above O the tooltip is also blanked.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    tab.view.tooltipText = ""
                }
                tab.text = childPages[position].first
            }
        ).attach()
    }

    abstract fun getChildPages(): List<Pair<String, Fragment>>
    abstract fun getFullUnitName(): String
    abstract fun getShortUnitName(): String

    open fun unitNameInputLengthLimit(): Int = -1

    private fun observerData() {
        // Only a flag of exactly 1 shows the add area; null, 0 or any other value hides it.
        getMViewModel().editableLive.observe(this) { flag ->
            mViewBinding.flAddWrap.isVisible = flag != null && flag == 1
        }

        // Keeps the sort state active so sort() can read its current value
        mSortLive.observe(this) { }

        // Bit 0 marks a completed add: flags 3 gives 3 and 1 = 1 and closes the dialog, while
        // flags 2 gives 0 and is ignored.
        getMViewModel().unitChangedLive.observe(this) { flags ->
            if (flags == null || flags and 1 != 1) {
                return@observe
            }
            mAddDialog?.let {
                it.dismiss()
                getMViewModel().consumeUnitAdd()
            }
        }
    }

    /**
     * Follows whichever clip activeClipLive currently holds and mirrors that clip's sort value,
     * which sort() reads to pick the next order.
     */
    private val mSortLive by lazy {
        Transformations.switchMap(getMViewModel().activeClipLive) { clip ->
            clip.getUnitSortLive()
        }
    }

    private fun setViewListener() {
        mViewBinding.navbar.getNavbarLeftLayoutView()?.setOnClickListener { finish() }
        mViewBinding.search.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                getMViewModel().search(classType, groupId, UNIT_TYPE, editable?.toString())
            }
        })
        mViewBinding.ibSort.setOnClickListener { sort() }
        mViewBinding.llAdd.setOnClickListener { addUnit() }
        // ACTION_DOWN on the mask hides the keyboard and drops search focus; returning false
        // leaves the touch unconsumed so other views still receive it.
        mViewBinding.vMask.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mViewBinding.search.editText?.let {
                    KeyboardUtils.hideKeyboard(it)
                    it.clearFocus()
                }
            }
            false
        }
    }

    private fun sort() {
        // Any value other than "asc", including null before the sort live has a value, switches to
        // "asc"; only "asc" becomes "desc".
        val sort = mSortLive.value
        val newSort = if (sort == "asc") {
            "desc"
        } else {
            "asc"
        }
        getMViewModel().sort(classType, groupId, UNIT_TYPE, newSort)
    }

    private fun addUnit() {
        mAddDialog?.dismiss()
        mAddDialog = FreeUnitEditDialog.Build { FreeUnitEditDialog(this) }
            .setNameEditable(true)
            .setUnitTitle(getShortUnitName())
            .setNameLengthLimit(unitNameInputLengthLimit())
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("新增${getShortUnitName()}")
            .setOnDialogViewClickListener { popup, target ->
                val unitEditPopup = popup as? FreeUnitEditDialog ?: return@setOnDialogViewClickListener
                when (target.id) {
                    unitEditPopup.doubleContainedButtonBinding.btBottomStart.id -> {
                        popup.dismissPopup()
                    }
                    unitEditPopup.doubleContainedButtonBinding.btBottomEnd.id -> {
                        val name = unitEditPopup.getNewName()
                        val status = unitEditPopup.getNewStatus()
                        // A blank name shows a toast and returns without adding, leaving the
                        // dialog open.
                        if (name.isBlank()) {
                            WeakToast.instance().showShortToast(this, "请输入${getShortUnitName()}名称", -3)
                            return@setOnDialogViewClickListener
                        }
                        // The dialog is not dismissed here; it closes when unitChangedLive later
                        // reports bit 0 set.
                        getMViewModel().addUnit(classType, groupId, createUnit(name, status))
                    }
                }
            }
            .build()
            .also { it.show() }
    }

    private fun getPageFragment(position: Int): AbsUnitListFragment<*>? {
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which by
        // default equals the position, so this finds a page that has already been created.
        supportFragmentManager.findFragmentByTag("f$position")?.let {
            if (it is AbsUnitListFragment<*>) {
                return it
            }
        }
        val adapter = mViewBinding.viewpager.adapter
        if (adapter is FragmentStateAdapter && position in 0 until adapter.itemCount) {
            // With no tagged page, an in-range position gets a newly created fragment from the
            // adapter, separate from the instance the pager shows.
            val fragment = adapter.createFragment(position)
            return if (fragment is AbsUnitListFragment<*>) {
                fragment
            } else {
                null
            }
        }
        // Out-of-range positions, or an adapter that is not a FragmentStateAdapter, give null.
        return null
    }

    /**
     * 创建T类型的自由单元
     */
    abstract fun createUnit(name: String, status: Int): T

}
