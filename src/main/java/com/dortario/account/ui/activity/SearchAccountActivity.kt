/*
 * Shows the worker list passed in under "array", lets the user filter it by name and toggle each
 * worker's account_select flag, then returns the same list with result code 200. That list
 * (groupInfo) is shared state: the adapter displays its items, clicks and both dialogs change
 * their flags and wage templates in place, and setButtonView asks the view model to recount. The
 * view model publishes the chosen members through showDialogData, and the observer turns that into
 * the confirm button's count and enabled state. A worker whose wage template for the current type
 * is missing, or has zero work_hours_to_workday, opens a template dialog instead of being toggled.
 */
package com.dortario.account.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.dortario.account.ui.adapter.AccountChoosePersonAdapter
import com.dortario.account.ui.adapter.AccountChoosePersonAdapter.ClickPersonListener
import com.dortario.account.ui.dialog.AccountWageFoemanDialog
import com.dortario.account.ui.dialog.AccountWageFoemanDialog.SalaryListener
import com.dortario.account.ui.model.SearchAccountModel
import com.dortario.common.JgjAddrList
import com.dortario.common.JgjWageTemplate
import com.dortario.common.LaborGroupInfo
import com.dortario.util.BackGroundUtil
import com.torlanex.library.base.utils.LUtils
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityChoosePersonBinding
import com.jz.common.R
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.dialog.CompanyMemberBottomDialog

class SearchAccountActivity : ArchActivity<SearchAccountModel>(),
    OnClickListener, ClickPersonListener {
    /**
     * Inflated in initView, which onCreate runs before anything else touches the views;
     * setContentView attaches its root only after the data and observers are in place.
     */
    private lateinit var mViewBinding: WorkspaceActivityChoosePersonBinding
    /**
     * Stays null when the intent has no "array" extra. The items are the same objects shown and
     * edited on screen and sent back on save, so edits here reach the caller.
     */
    private var groupInfo: ArrayList<JgjAddrList>? = null
    /**
     * The wage template dialog needs this; while it is null, a long click (or a click that falls
     * through to one) only hides the keyboard.
     */
    private var laborGroupInfo: com.dortario.common.LaborGroupInfo? = null
    /**
     * Decides which template a worker uses: 1 reads and writes tpl_info_first, any other value
     * tpl_info_two.
     */
    private var accountsType = 0       //当前记账类型

    // 进入来源，取自 int_parameter1
    private var enterPath = 1

    private lateinit var adapter: AccountChoosePersonAdapter
    override fun createViewModel(): SearchAccountModel =
        ViewModelProvider(this).get(SearchAccountModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        subscribeObserver()
        setContentView(mViewBinding.root)
    }

    private fun initView() {
        mViewBinding = WorkspaceActivityChoosePersonBinding.inflate(layoutInflater)
        mViewBinding.etSearch.setHintColor(getColorCompat(R.color.scaffold_color_cccccc))
        mViewBinding.etSearch.setBgColor(R.color.scaffold_color_f5f5f5)
        mViewBinding.etSearch.setBackgroundColor(getColorCompat(R.color.scaffold_bg_light))
        mViewBinding.etSearch.setHint("请输入工人姓名查找")
        mViewBinding.etSearch.setListener {

        }
        mViewBinding.titleLayout.setOnNavbarLeftClickListener { finish() }
        mViewBinding.llSelectShowMore.setOnClickListener(this)
        mViewBinding.btnSave.setOnClickListener(this)
        mViewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Non-empty text sends a filter request on the full groupInfo, and the result comes
            // back through searchData; cleared text puts the full list back in the adapter at
            // once.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewModel.searchList(s.toString(), groupInfo)
                } else {
                    adapter.addNewDataList(groupInfo)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    //计算选择的人员
    private fun setButtonView() {
        // Sends the whole list to the view model for a recount. The observer of showDialogData
        // treats the size of the published list as the number selected.
        mViewModel.chooseList(groupInfo)
    }

    private fun initData() {
        // The extra is read twice and cast without a check, so a different Serializable type here
        // would throw ClassCastException.
        if (intent.getSerializableExtra("array") != null) {
            groupInfo = intent.getSerializableExtra("array") as ArrayList<JgjAddrList>
        }
        if (intent.getSerializableExtra("laborGroup") != null) {
            laborGroupInfo = intent.getSerializableExtra("laborGroup") as LaborGroupInfo
        }
        // Missing extras default to type 0 and entry path 1.
        accountsType = intent.getIntExtra("int_parameter", 0)
        enterPath = intent.getIntExtra("int_parameter1", 1)


        adapter = AccountChoosePersonAdapter(this, accountsType, this)
        adapter.addNewDataList(groupInfo)
        mViewBinding.recyclerViewHierarchy.adapter = adapter
        // Computes the first button state from whatever flags the incoming list already carries.
        setButtonView()
    }

    private fun subscribeObserver() {
        mViewModel.searchData.observe(this) { list ->
            adapter.addNewDataList(list)
        }
        // The lambda reads showDialogData.value again instead of its parameter. Example: 3
        // selected out of 10 workers gives "确定选择 (3/10)", an enabled button and a visible
        // show-more row. Zero selected or a null value gives "(0/10)", a disabled button and a
        // hidden row; a null groupInfo gives plain "确定".
        mViewModel.showDialogData.observe(this) { list ->
            mViewBinding.llBottomSelect.visibility = View.VISIBLE
            if (groupInfo != null && mViewModel.showDialogData.value != null) {
                if (mViewModel.showDialogData.value!!.size > 0) {
                    mViewBinding.btnSave.text =
                        "确定选择 (" + mViewModel.showDialogData.value!!.size.toString() + "/" + groupInfo!!.size.toString() + ")"
                    mViewBinding.llSelectShowMore.visibility = View.VISIBLE
                    mViewBinding.tvShowMore.visibility = View.VISIBLE
                    mViewBinding.btnSave.isEnabled = true
                } else {
                    mViewBinding.btnSave.text =
                        if (groupInfo != null) "确定选择 (" + "0" + "/" + groupInfo!!.size.toString() + ")" else "确定"
                    mViewBinding.llSelectShowMore.visibility = View.INVISIBLE
                    mViewBinding.btnSave.isEnabled = false
                }
            } else {
                mViewBinding.btnSave.text =
                    if (groupInfo != null) "确定选择 (" + "0" + "/" + groupInfo!!.size.toString() + ")" else "确定"
                mViewBinding.llSelectShowMore.visibility = View.INVISIBLE
                mViewBinding.btnSave.isEnabled = false
            }
        }
    }

    /**
     * The ids compared here come from a different R class than the one imported at the top of the
     * file.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.torlanex.jgj.jianpan.R.id.ll_select_show_more -> showSelectedDialog()
            com.torlanex.jgj.jianpan.R.id.btn_save -> {
                val intent = Intent()
                intent.putExtra("array", groupInfo)
                // The caller gets the edited list back. Both the selection flags and any templates
                // set in the dialogs travel in it.
                setResult(200, intent)
                finish()
            }
        }
    }

    /*
     * 展示已选择的员工列表
     */
    private fun showSelectedDialog() {
        // Asks for a recount before reading showDialogData, so the dialog lists the current
        // selection.
        setButtonView()
        // Deletions made in the dialog are only collected here. They are applied to groupInfo only
        // when the confirm view is clicked; any other click dismisses the dialog and drops them.
        val deleteUserBeans = ArrayList<CompanyUserBean>()
        //已选择的员工列表
        val selectDialog: List<CompanyUserBean> = mViewModel.showDialogData.value ?: return
        val dialog = CompanyMemberBottomDialog.Builder { CompanyMemberBottomDialog(this) }
            .setList(selectDialog)
            .setDialogHeight((getScreenHeight((this@SearchAccountActivity)) * 0.7F).toInt())
            .setIsShowDelete(true)
            .setOnDeleteItem { pos: Int, entity: CompanyUserBean ->
                deleteUserBeans.add(
                    entity
                )
            }.setTitleText("已选择工人")
            .setOnDialogViewClickListener { l, v ->
                when (v.id) {
                    R.id.tv_confirm -> {
                        // Matches each list item against the deleted entries by uid == plt_user_id
                        // and clears its selection. Items that match no deleted entry keep their
                        // flag.
                        for (itemData in groupInfo!!) {
                            for (userBean in deleteUserBeans) {
                                if (itemData.uid == userBean.plt_user_id) {
                                    itemData.account_select = false
                                }
                            }
                        }
                        setButtonView()
                        adapter.notifyDataSetChanged()
                    }
                }
                // Runs for every click on a dialog view, so the dialog closes whether or not the
                // click was a confirm.
                l.dismissPopup()
            }.build()
        dialog.show()
    }

    /**
     * Hides the keyboard first. Entry path 3 always toggles. Path 5 checks the template only for
     * types 1 and 5 and toggles freely for other types. Path 1 always checks the template. Any
     * other path toggles nothing but still refreshes the list and the count.
     */
    override fun clickPerson(itemData: JgjAddrList) {
        hideSoftKeyboard()
        if (enterPath == 1) {
            val tplInfo: JgjWageTemplate?
            if (accountsType == 1) {
                tplInfo = itemData.tpl_info_first
            } else {
                tplInfo = itemData.tpl_info_two
            }
            // Example: a template with work_hours_to_workday 8f lets the toggle through, while 0f
            // or no template opens the wage dialog and returns before any refresh.
            if (tplInfo == null || tplInfo.work_hours_to_workday == 0f) {
                longCLickPerson(itemData)
                return
            } else {
                // The item is found again in adapter.data with indexOf, which compares by equals,
                // and its flag is flipped. A filtered list holds the same objects, so groupInfo
                // sees the change too.
                adapter.data!!.get(adapter.data!!.indexOf(itemData)).account_select =
                    !itemData.account_select
            }
        } else if (enterPath == 3) {
            adapter.data!!.get(adapter.data!!.indexOf(itemData)).account_select =
                !itemData.account_select
        } else if (enterPath == 5) {
            if (accountsType == 5 || accountsType == 1) {
                val tplInfo: JgjWageTemplate?
                if (accountsType == 1) {
                    tplInfo = itemData.tpl_info_first
                } else {
                    tplInfo = itemData.tpl_info_two
                }
                if (tplInfo == null || tplInfo.work_hours_to_workday == 0f) {
                    longCLickPerson(itemData)
                    return
                } else {
                    adapter.data!!.get(adapter.data!!.indexOf(itemData)).account_select =
                        !itemData.account_select
                }
            } else {
                adapter.data!!.get(adapter.data!!.indexOf(itemData)).account_select =
                    !itemData.account_select
            }
        }
        adapter.notifyDataSetChanged()
        setButtonView()
    }

    override fun longCLickPerson(itemData: JgjAddrList) {
        // Entry path 3 never opens the template dialog.
        if (enterPath == 3) return
        hideSoftKeyboard()
        if (laborGroupInfo == null) return
        // The dialog gets cloned members, with the clicked worker preselected, so edits inside it
        // do not touch groupInfo until a listener below copies them back.
        val dialog = AccountWageFoemanDialog(
            this,
            laborGroupInfo,
            accountsType,
            getMemberToSetTpl(groupInfo!!, accountsType, itemData.uid),
            object : SalaryListener {
                override fun onSalatySelected(salary: JgjWageTemplate) {
                    //重新设置模板
                    for (jgjAddrList in groupInfo!!) {
                        // Only path 1 assigns the chosen template, and only to the member whose
                        // uid equals be_uid. Type 1 writes tpl_info_first and type 5 writes tpl_info_two.
                        if (enterPath == 1) {
                            if (jgjAddrList.uid == salary.be_uid) {
                                if (accountsType == 1) {
                                    jgjAddrList.tpl_info_first = salary
                                } else if (accountsType == 5) {
                                    jgjAddrList.tpl_info_two = salary
                                }
                            }
                        } else {
                            // On any other path, every member loses the template of the current
                            // type, whatever its be_uid is. This listener changes no selection
                            // flags and does not refresh the adapter.
                            if (accountsType == 1) {
                                jgjAddrList.tpl_info_first = null
                            } else {
                                jgjAddrList.tpl_info_two = null
                            }
                        }
                    }
                    setButtonView()
                }

                // For each member with a non-empty uid, any template whose be_uid matches and
                // whose accounts_type equals the current type is assigned, and the member is
                // marked selected. If several match, the last one in the list wins.
                override fun flushSalary(
                    jgjWageTemplates: List<JgjWageTemplate>,
                    jgjAddrListss: List<JgjAddrList>?
                ) {
                    for (jgjAddrList in groupInfo!!) {
                        for (i in jgjWageTemplates.indices) {
                            if (!TextUtils.isEmpty(jgjAddrList.uid) && jgjAddrList.uid == jgjWageTemplates[i].be_uid) {
                                if (jgjWageTemplates[i].accounts_type == accountsType) {
                                    if (accountsType == 1) {
                                        jgjAddrList.tpl_info_first = jgjWageTemplates[i]
                                    } else {
                                        jgjAddrList.tpl_info_two = jgjWageTemplates[i]
                                    }
                                    jgjAddrList.account_select = true
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    setButtonView()
                }
            }
        )
        dialog.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        // Dims the activity to half opacity behind the popup.
        BackGroundUtil.backgroundAlpha((this), 0.5f)
    }

    /*
     * 复制有 uid 的成员及其有效模板，并选中当前成员
     */
    private fun getMemberToSetTpl(
        groupMemberInfos: ArrayList<JgjAddrList>,
        accounts_type: Int, uid: String
    ): List<JgjAddrList> {
        LUtils.e("---getMemberToSetTpl-----" + groupMemberInfos.size)
        // Members with an empty uid are left out of the result.
        val jgjAddrLists = ArrayList<JgjAddrList>()
        for (i in groupMemberInfos.indices) {
            try {
                LUtils.e(groupMemberInfos[i].uid + "---getMemberToSetTpl-----" + groupMemberInfos[i].real_name)
                if (TextUtils.isEmpty(groupMemberInfos[i].uid)) {
                    continue
                }
                // A failure while copying one member is logged and that member is skipped; the
                // loop carries on with the rest.
                val jgjAddrList = groupMemberInfos[i].clone()
                // A cloned template replaces the copy's field only when its work_hours_to_workday
                // is above zero. A type other than 1 or 5 copies no template here.
                if (accounts_type == 1 && groupMemberInfos[i].tpl_info_first != null) {
                    val firstAccountWageType =
                        groupMemberInfos[i].tpl_info_first.clone() as JgjWageTemplate
                    if (firstAccountWageType != null && firstAccountWageType.work_hours_to_workday > 0) {
                        jgjAddrList.tpl_info_first = firstAccountWageType
                    }
                } else if (accounts_type == 5 && groupMemberInfos[i].tpl_info_two != null) {
                    val accountWageType =
                        groupMemberInfos[i].tpl_info_two.clone() as JgjWageTemplate
                    if (accountWageType != null && accountWageType.work_hours_to_workday > 0) {
                        jgjAddrList.tpl_info_two = accountWageType
                    }
                }
                // Only the member whose uid equals the clicked worker's uid comes out selected.
                // For example, with uids a, b and c and a click on b, only b's copy is true.
                jgjAddrList.account_select = groupMemberInfos[i].uid == uid
                jgjAddrLists.add(jgjAddrList)
            } catch (e: Exception) {
                LUtils.e("---getMemberToSetTpl-----" + e.message)
                e.printStackTrace()
            }
        }
        LUtils.e("---getMemberToSetTpl-----" + jgjAddrLists.size)
        return jgjAddrLists
    }

    private fun hideSoftKeyboard() {
        // Tries to hide the keyboard only when the window's soft input mode is not STATE_HIDDEN
        // and some view has focus, because hiding needs that view's window token.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }
}
