/*
 * Shows a company's department tree as a drill-down. A horizontal breadcrumb list and a
 * swipe-disabled pager both follow pathData, the stack of departments from the root to the one on
 * screen. Launch extras, read first in preActive, pick one mode (PREVIEW, SINGLE_SELECT,
 * MULTI_SELECT or PREVIEW_USERINFO), and the mode decides the title, search box, bottom bars and
 * which observers subscribeObserver registers. When company data arrives from the view model,
 * pathData is seeded or re-pointed to fresh beans, preselected and disabled entries are marked
 * through companyStructureDataUtils, and refresh redraws the breadcrumbs, pager page, title and
 * add/more controls. In MULTI_SELECT the chosen members go back to the caller as JSON on DataBus,
 * and the static select/start helpers swap a "team" group for its company before routing here.
 */
package com.jz.workspace.ui.companystructure.activity

import android.text.InputFilter
import android.text.TextUtils
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleBottomSheetDialog
import com.torlanex.scaffold.setOnItemClickListener
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyStructureBinding
import com.jz.basic.databus.DataBus
import com.jz.common.di.gson
import com.jz.common.i.IGroupDiscussionInfoProvider
import com.jz.common.toastCommon
import com.jz.common.utils.LogPrintUtils
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.company.activity.DepartmentInfoEditActivity
import com.jz.workspace.ui.company.activity.DepartmentSelectActivity
import com.jz.workspace.ui.company.activity.DepartmentSortActivity
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.companystructure.CompanyStructureDataUtils
import com.jz.workspace.ui.companystructure.adapter.CompanyStructurePathAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.dialog.CompanyMemberBottomDialog
import com.jz.workspace.ui.companystructure.viewmodel.CompanyStructureViewModel

/**
 * desc 组织架构首页
 */
class CompanyStructureActivity : WorkSpaceBaseActivity<CompanyStructureViewModel>() {
    /**
     * Set in getContentView; every other use depends on that having run first.
     */
    private lateinit var mViewBinding: WorkspaceActivityCompanyStructureBinding
    /**
     * Display mode from the TYPE extra, defaulting to PREVIEW; initView and subscribeObserver both
     * read it, so initIntentData must run before them.
     */
    var type: Int = PREVIEW
    /**
     * DataBus key that mutilSelectResult posts the selection JSON to; in the select modes it is
     * also checked for TAG_LISTENER_SELF_MULTI to decide whether losing add permission closes the
     * screen.
     */
    var tagListener: String = ""
    /**
     * Upper bound on the selected count, enforced only when it is above 0 and selectNumTip is
     * non-empty.
     */
    var selectNum: Int = 0
    var selectNumTip: String = ""
    /**
     * Comma-separated member ids marked as selected by configSelectAndDisable; each part goes
     * through toInt, so every entry must be numeric.
     */
    var selectedListString: String = ""
    /**
     * Comma-separated department ids disabled by configSelectAndDisable; ids not found in the tree
     * are skipped.
     */
    var disableDepartmentId: String = ""
    var disableListString: String = ""
    /**
     * When non-zero, each company load rebuilds pathData down to this department, and backFunction
     * stops popping levels so back closes the screen; it resets to 0 only if that rebuild leaves
     * pathData empty and the root is pushed instead.
     */
    var showDepartmentId: Int = 0
    /**
     * Held while the more sheet is open so upDeletedStatus can swap its list or cancel it on a
     * permission change; cleared when an item is clicked and in onDestroy.
     */
    private var dialogMore: ListCloseableTitleBottomSheetDialog<Pair<String, Int>>? = null
    /**
     * When false, the confirm button stays enabled even with nothing selected.
     */
    var mustSelect = true
    /**
     * Latest company tree after selections and disables were applied; each new emission is
     * compared with it so unchanged data is not marked again.
     */
    var companyMemberBean: CompanyStructureBean = CompanyStructureBean()
    private var mPathAdapter: CompanyStructurePathAdapter? = null
    /**
     * Index 0 is the root, the last entry is the department on screen, and the pager page index is
     * size - 1. The same list instance is passed to mPathAdapter, so it is cleared and refilled
     * rather than reassigned.
     */
    var pathData: MutableList<CompanyStructureBean> = mutableListOf()
    private var mViewPagerAdapter: FragmentStateAdapter? = null
    /**
     * Holds the multi-select selection for this screen; cleared after the result is posted and in
     * onDestroy.
     */
    val companyStructureDataUtils = CompanyStructureDataUtils()

    override fun createViewModel(): CompanyStructureViewModel =
        ViewModelProvider(this).get(CompanyStructureViewModel::class.java)

    /**
     * Inflates the binding and keeps it in mViewBinding, which every later step reads.
     */
    override fun getContentView(): View {
        mViewBinding = WorkspaceActivityCompanyStructureBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * initIntentData must come before initView, because initView branches on type and picks the
     * search hint from it.
     */
    override fun preActive() {
        initIntentData()
        initView()
        initListener()
    }

    /**
     * 返回功能是否拦截
     */
    private fun backFunction(): Boolean {
        if (showDepartmentId != 0) {
            //表示直接进入某个二级部门
            return false
        }
        if ((pathData.size - 1) > 0 //但前级别大于0
            && pathData.remove(pathData.last())// 删掉上一级
        ) {
            refresh()
            return true
        }
        return false
    }


    /**
     * The hardware back key pops a level in every mode; only when nothing can be popped does
     * default handling close the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //调用系统返回键,屏蔽此方法
        if (keyCode == KeyEvent.KEYCODE_BACK && backFunction()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initListener() {
        // The search box takes at most 20 characters.
        mViewBinding.etSearch.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(20)))
        mViewBinding.etSearch.addTextChangedListener(CompanyStructureSearchWatcher())
    }

    /**
     * Builds the more sheet from the view model's list for the current permissions.
     * topLevelDepartment needs PREVIEW mode, the root level and delete permission. Each entry is a
     * (label, action code) pair, where 0 moves members, 1 deletes members and 2 sorts departments.
     * With an empty list no sheet is shown.
     */
    internal fun showMoreDialog() {
        val topLevelDepartment =
            type == PREVIEW
                    && pathData.size == 1
                    && mViewModel.getDelPermission()
        val editOrAddPermission = mViewModel.getEditOrAddPermission()

        val showListMore = mViewModel.getShowListMore(
            topLevelDepartment, editOrAddPermission
        )

        if (showListMore.isEmpty()) {
            return
        }
        val sheetDialog = ListCloseableTitleBottomSheetDialog<Pair<String, Int>>(this)
        // Kept so upDeletedStatus can change or cancel the open sheet.
        dialogMore = sheetDialog
        val build = ListCloseableTitleBottomSheetDialog.Builder { sheetDialog }
            .setList(showListMore)
            .setOnItemName { _: Int, item: Pair<String, Int> -> item.first }
            .setOnClickItem { _: Int, item: Pair<String, Int> ->
                dialogMore = null
                //点击list中的项时回调
                when (item.second) {
                    // Moving needs members in the current department. The picker reports back on
                    // "${this}_MULTI_MEMBER", and the matching observer in subscribeObserver then
                    // asks for the target department and calls moveUser.
                    0 -> {
                        //移动成员
                        val bean = if (pathData.isEmpty()) null else pathData.last()
                        val list = bean?.users

                        if (list.isNullOrEmpty()) {
                            toastCommon("当前部门下暂无部门人员，请先添加部门人员", false)
                            return@setOnClickItem
                        }
                        val id = bean?.id ?: 0
                        CompanyStructureMemberActivity.select(
                            "${this}_MULTI_MEMBER",
                            createBundleInner(),
                            id,
                            "选择需要移动的成员"
                        )
                    }
                    1 -> {
                        // 删除成员
                        DeleteCompanyMemberActivity.actionStart(createBundleInner())
                    }
                    // Sorting needs at least one child department under the current one.
                    2 -> {
                        //部门排序
                        val bean = if (pathData.isEmpty()) null else pathData.last()
                        if (bean?.child_departments.isNullOrEmpty()) {
                            toastCommon("当前部门下暂无子部门，请先添加子部门", false)
                            return@setOnClickItem
                        }
                        val i2 = bean?.id ?: 0
                        DepartmentSortActivity.startAction(
                            this,
                            createBundleInner(),
                            i2
                        ) {
                            // The sort screen returns a department id under "int_parameter", where
                            // 0 means nothing to show. Otherwise pathData is rebuilt from the root
                            // down to that department using the tree currently held.
                            if (it.resultCode == RESULT_OK && it.data != null) {
                                //确定
                                val queryParameter = it.data?.getIntExtra("int_parameter", 0) ?: 0
                                if (queryParameter == 0) {
                                    return@startAction
                                }
                                val list = CompanyStructureDataUtils.loadDepartmentForId(
                                    queryParameter,
                                    companyMemberBean
                                )
                                // Clear plus addAll keeps the list instance that mPathAdapter
                                // shares.
                                pathData.clear()
                                pathData.addAll(list)
                                refresh()
                            }
                        }
                    }
                }
            }
            .build()
        build.show()
    }


    /**
     * 初始化viewpager。recyclerViewHierarchy
     */
    private fun initView() {
        // Hidden until refresh finds a depth above 1 outside PREVIEW_USERINFO.
        mViewBinding.recyclerViewHierarchy.visibility = View.GONE
        // The navbar back pops a level only in PREVIEW_USERINFO. In every other mode it closes the
        // screen at once, unlike the hardware back key.
        mViewBinding.titleLayout.setOnNavbarLeftClickListener(View.OnClickListener { v: View? ->
            //返回键
            if (type == PREVIEW_USERINFO && backFunction()) {
                return@OnClickListener
            }
            this@CompanyStructureActivity.finish()
        })
        mViewBinding.titleLayout.setOnNavbarRightClickListener {
            it.isSafeFastDoubleClick {

                showMoreDialog()
            }
        }
        mViewBinding.etSearch.run {
            bgColor = R.color.scaffold_surface_bottom_light
            // PREVIEW_USERINFO uses a plain search hint; all other modes hint at name or phone
            // number.
            setHint(if (type == PREVIEW_USERINFO) "搜索" else "姓名/手机号码")
            setListener { }
        }


        //顶部视图
        mPathAdapter = CompanyStructurePathAdapter(pathData)
        mViewBinding.recyclerViewHierarchy.run {
            adapter = mPathAdapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // Breadcrumb tap cuts everything after the tapped entry, walking from the end.
            // Example: [root, A, B, C] with position 1 removes indices 3 and 2, stops at 1, and
            // leaves [root, A].
            setOnItemClickListener { _: View, position: Int ->
                //面包屑导航，点击其中的某个item，那么这个item后面的数据需要删除掉
                for (i in pathData.size - 1 downTo position) {
                    if (i > position) {
                        pathData.removeAt(i)
                    }
                    if (i == position) {
                        break
                    }
                }
                refresh()
            }
        }

        // Swiping is off, so the page changes only through setCurrentItem in refresh.
        mViewPagerAdapter = CompanyStructurePagerAdapter(this)
        mViewBinding.viewPager.run {
            adapter = mViewPagerAdapter
            //关闭滑动
            isUserInputEnabled = false
        }
        // SINGLE_SELECT has no branch here and leaves both bottom bars as laid out.
        when (type) {
            PREVIEW -> {
                // 部门预览 底部视图需要填充布局出来
                mViewBinding.llBottomPreview.visibility = View.VISIBLE
                mViewBinding.viewLineBottom.visibility = mViewBinding.llBottomPreview.visibility
            }
            MULTI_SELECT -> {
                // 多选 底部视图需要填充布局出来
                mViewBinding.llBottomSelect.visibility = View.VISIBLE
                mViewBinding.viewLineBottom.visibility = mViewBinding.llBottomSelect.visibility
            }
            PREVIEW_USERINFO -> {
                //个人信息
                mViewBinding.llBottomSelect.visibility = View.GONE
                mViewBinding.viewLineBottom.visibility = View.GONE
            }
        }
        // Without add permission the preview bar is hidden whatever the mode; in PREVIEW the
        // permissionAdd observer can show it again later.
        if (!mViewModel.getAddPermission()) {
            mViewBinding.llBottomPreview.visibility = View.GONE
        }
        upDeletedStatus()
        // Adds a member to the department on screen. It relies on pathData being non-empty, which
        // holds once the first company data has arrived.
        mViewBinding.tvAddMember.singleClick {
            val bean = DepartmentItemBean(
                id = pathData.last().id.toString(),
                name = pathData.last().name,
                level = pathData.last().level
            )
            ARouter.getInstance().build("/mvvm/person_manage/add_person_activity")
                .with(mViewModel.getGroupIdBean().createBundleInner())
                .withSerializable("BEAN_SERIALIZABLE", bean)
                .withBoolean("BEAN_BOOLEAN", true)
                .navigation(this@CompanyStructureActivity)
        }
        // Creates a sub-department under the department on screen; refresh hides this button at
        // level 5 and deeper.
        mViewBinding.tvAddDepartment.singleClick {
            val bean = DepartmentItemBean(
                id = pathData.last().id.toString(),
                name = pathData.last().name,
                level = pathData.last().level
            )
            DepartmentInfoEditActivity.startAction(
                this,
                "",
                bean,
                createBundleInner()
            )
        }
        // Same path as the confirm button inside the selected-members dialog.
        mViewBinding.btnSave.singleClick {
            // 多选结果确定
            mutilSelectResult()
        }
        mViewBinding.tvShowMore.singleClick {
            // 多选的人
            showSelectedDialog()
        }


    }

    /**
     * Lists the deduplicated selection in a sheet 70% of the screen high. Deleting an entry
     * removes it from that list, clears its selected flag by searching the whole tree from
     * companyMemberBean, and passes the result to updateCompanyData.
     */
    private fun showSelectedDialog() {
        val build = CompanyMemberBottomDialog.Builder { CompanyMemberBottomDialog(this@CompanyStructureActivity) }
            .setList(companyStructureDataUtils.getNoDupSelectList())
            .setDialogHeight((getScreenHeight() * .7f).toInt())
            .setIsShowDelete(true)
            .setOnDeleteItem { _: Int, companyUserBean: CompanyUserBean ->
                LogPrintUtils.e("tvSelectCount", companyStructureDataUtils.getNoDupSelectList().size)
                LogPrintUtils.e("deletecompanyUserBean", companyUserBean)
                companyStructureDataUtils.getNoDupSelectList().remove(companyUserBean)
                mViewModel.updateCompanyData(
                    companyStructureDataUtils.selectMembersWithUid(
                        uid = companyUserBean.id,
                        companyStructureBean = companyMemberBean,
                        select = false // 从顶层开始查找，并且找到这个，将其选中标签清除
                    )
                )
            }

            .setTitleText("成员列表")
            .setOnDialogViewClickListener { popup, view ->
                when (view.id) {
                    // Confirm ends selection the same way btnSave does; any handled click then
                    // dismisses the dialog.
                    R.id.tv_confirm -> {
                        mutilSelectResult()
                    }
                }
                popup.dismissPopup()
            }
            .build()
        build.show()
    }

    /**
     * Limit check example: selectNum 5, a non-empty tip and 6 distinct members selected shows the
     * tip and stays open. Otherwise the JSON is posted before the selection is cleared, so it
     * still holds the members, then intermediate screens are told to close and this one finishes.
     */
    private fun mutilSelectResult() {
        if (!TextUtils.isEmpty(selectNumTip)
            && selectNum > 0
            && companyStructureDataUtils.getNoDupSelectSize() > selectNum
        ) {
            toastCommon(selectNumTip, false)
            return
        }
        DataBus.instance().with(tagListener)
            .postData(companyStructureDataUtils.getNoDupSelectJson())
        DataBus.instance().with(TAG_LISTENER_MULTI_CLOSE)
            .postData("关闭中间页面")
        companyStructureDataUtils.selectedList.clear()
        finish()
    }


    /**
     * 获取intent的数据
     */
    private fun initIntentData() {

        // Missing string extras become "", so later checks use isEmpty rather than null.
        tagListener = intent.getStringExtra(TAG_LISTENER) ?: ""
        type = intent.getIntExtra(TYPE, PREVIEW)
        selectNum = intent.getIntExtra(SELECT_NUM, 0)
        selectNumTip = intent.getStringExtra(SELECT_NUM_TIP) ?: ""
        selectedListString = intent.getStringExtra(SELECTED_LIST) ?: ""
        disableDepartmentId = intent.getStringExtra(DISABLE_DEPARTMENT_ID) ?: ""
        disableListString = intent.getStringExtra(DISABLE_MEMBER_IDS) ?: ""
        showDepartmentId = intent.getIntExtra(SHOW_DEPARTMENT_ID, 0)
        mustSelect = intent.getBooleanExtra(MUST_SELECT_FLAG, true)
        // pathData is still empty at this point, so the title comes from SELECT_TITLE or the mode
        // default.
        upTitle()
    }

    /**
     * 刷新标题
     */
    private fun upTitle() {

        // Deeper than the root in the two preview modes, the current department's name wins;
        // otherwise the SELECT_TITLE extra is used, and if that is empty too, a fixed text for
        // select or preview modes.
        val title = if (pathData.size > 1 && (type == PREVIEW || type == PREVIEW_USERINFO)) {
            pathData.lastOrNull()?.name ?: ""
        } else {
            ""
        }

        val title2 = if (TextUtils.isEmpty(title)) {
            intent.getStringExtra(SELECT_TITLE) ?: ""
        } else {
            title
        }

        if (!TextUtils.isEmpty(title2)) {
            mViewBinding.titleLayout.setNavbarTitleText(title2)
        } else {
            if (type == MULTI_SELECT || type == SINGLE_SELECT) {
                mViewBinding.titleLayout.setNavbarTitleText("选择成员")
            } else {
                mViewBinding.titleLayout.setNavbarTitleText("组织架构")
            }
        }
    }

    override fun subscribeObserver() {
        // Each full load either re-points pathData at showDepartmentId or, on first load or when
        // that id is not found, pushes the root and clears showDepartmentId, so later loads keep
        // the user's position.
        mViewModel.mutableLiveData.observe(this) {
            if (showDepartmentId != 0) {
                //表示直接进入某个二级部门
                val list = CompanyStructureDataUtils.loadDepartmentForId(
                    showDepartmentId,
                    it
                )
                pathData.clear()
                pathData.addAll(list)
            }
            if (pathData.isEmpty()) {
                //下一级 自己添加最外层自己
                pathData.add(it)
                showDepartmentId = 0
            }
            mViewModel.updateCompanyData(it)
            refresh()
        }
        // Only a changed tree is marked again. Each pathData entry is then swapped for the bean
        // with the same id in the new tree, and entries whose id is gone keep their old bean. The
        // bottom bar is updated on every emission.
        mViewModel.companyStructureBeanLivaData.observe(this@CompanyStructureActivity) { bean: CompanyStructureBean ->
            if (companyMemberBean != bean) {
                companyMemberBean = configSelectAndDisable(bean)
                for (i in pathData.indices) {
                    val currentLevelBean = CompanyStructureDataUtils.getCurrentLevelBean(
                        pathData[i].id,
                        mutableListOf(companyMemberBean)
                    ) //每次都重新换完成，找到上一级在哪个bean里面
                    if (currentLevelBean != null) {
                        pathData[i] = currentLevelBean
                    }
                }
            }
            updateBottomView()
        }
        //所有界面都需要
        DataBus.instance().with(TO_NEXT_LEVEL + hashCode())
            .observeIn(this@CompanyStructureActivity) {
                if (it is CompanyStructureBean) {
                    enterNextLevel(it)
                }
            }
        DataBus.instance().with("/workspace_impl/department/list_sort")
            .observeIn(this) {
                //部门排序后刷新
                mViewModel.getCompanyStructure()
            }
        // Receives the members picked for a move as JSON. The first department chosen in the
        // picker is the target, the department on screen is the origin (0 if the path is empty),
        // and the tree reloads once the move finishes.
        DataBus.instance().with<String>("${this@CompanyStructureActivity}_MULTI_MEMBER")
            .observeIn(this) {
                //选好要移动的成员后，再选择目标部门
                val list = gson.fromJson<List<CompanyUserBean>>(
                    it,
                    object : TypeToken<List<CompanyUserBean?>?>() {}.type
                )
                DepartmentSelectActivity.startAction(
                    this,
                    null,
                    createBundleInner(), "选择要转移的部门",
                    true, true
                ) {
                    val serializableExtra =
                        it.data?.getSerializableExtra(DepartmentSelectActivity.KEY_RESULT_DATA_LIST)
                    if (serializableExtra is List<*>) {
                        val orNull = pathData.lastOrNull()?.id ?: 0
                        val toDepartmentNumber =
                            (serializableExtra[0] as DepartmentItemBean?)?.intId() ?: 0
                        mViewModel.moveUser(
                            memberList = list,
                            targetDepartment = toDepartmentNumber,
                            originDepartment = orNull,
                            block = { mViewModel.getCompanyStructure() }
                        )
                    }
                }

            }
        DataBus.instance().with("company_structure_delete_member")
            .observeIn(this) {
                //所有类型都会删除人员
                mViewModel.getCompanyStructure()
            }

        // Mode-specific subscriptions; PREVIEW_USERINFO adds none.
        when (type) {
            PREVIEW_USERINFO -> {//个人信息

            }
            PREVIEW -> {
                // The add-person result arrives as a JSON list; its ids are added to the
                // department on screen, and a true result from addDepartmentMemberLivaData reloads
                // the tree.
                DataBus.instance().with(TAG_LISTENER_SELF_MULTI)
                    .observeIn(this) {
                        val list = Gson().fromJson<ArrayList<CompanyUserBean?>?>(
                            it.toString(),
                            object : TypeToken<ArrayList<CompanyUserBean?>?>() {}.type
                        ) as MutableList<CompanyUserBean>
                        val arrayList = ArrayList<Int>()
                        for (companyUserBean in list) {
                            arrayList.add(companyUserBean.id)
                        }
                        mViewModel.addDepartmentMember(pathData.last().id.toString(), arrayList)
                    }
                mViewModel.addDepartmentMemberLivaData.observe(this) { aBoolean ->
                    if (aBoolean) {
                        mViewModel.getCompanyStructure()
                    }
                }
                DataBus.instance().with("company_structure_add_or_edit_member")
                    .observeIn(this) {
                        mViewModel.getCompanyStructure()
                    }
                DataBus.instance().with("/workspace_impl/department/info")
                    .observeIn(this) {
                        mViewModel.getCompanyStructure()
                    }

                // Null is ignored; otherwise the preview bar and its divider line are shown or
                // hidden together.
                mViewModel.permissionAdd.observe(this) {
                    if (it != null) {
                        mViewBinding.llBottomPreview.visibility =
                            if (it) View.VISIBLE else View.GONE
                        mViewBinding.viewLineBottom.visibility =
                            mViewBinding.llBottomPreview.visibility
                    }
                }
            }
            else -> {
                //外部数据选择。可能需要无权限的退出
                mViewModel.permissionAdd.observe(this) {
                    // In the select modes, when the caller is the add-person flow (its key
                    // contains TAG_LISTENER_SELF_MULTI) and add permission is false, the screen
                    // closes.
                    if (it != null && !it && tagListener.contains(TAG_LISTENER_SELF_MULTI)) {
                        //添加成员无权限的场景，这里需要直接返回了
                        finish()
                    }
                }
            }
        }

        // Only an explicit false leaves the screen for the app home page; the second argument is
        // true for the select modes.
        mViewModel.permissionRead.observe(this) {
            if (it == null || it) {
                return@observe
            }
            WorkspacePermissionUtils.goAppHomePage(this, type != PREVIEW && type != PREVIEW_USERINFO)
        }
        // A delete-permission change re-evaluates the more button and any open sheet.
        mViewModel.permissionDelete.observe(this) {
            upDeletedStatus()
        }
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this) {
            mViewModel.getPermission()
        }
    }

    /**
     * Marks the given tree in place and returns the same bean. Example: selectedListString "3,7"
     * selects members 3 and 7 wherever they appear. Disabled members and departments are applied
     * the same way, and department ids not found in the tree are skipped.
     */
    private fun configSelectAndDisable(it: CompanyStructureBean): CompanyStructureBean {
        //已经选中的数据
        if (!TextUtils.isEmpty(selectedListString)) {
            val split = selectedListString.split(",")
            for (s in split) {
                companyStructureDataUtils.selectMembersWithUid(
                    uid = s.toInt(),
                    companyStructureBean = it,
                    select = true
                )
            }

        }
        //禁用的成员
        if (!TextUtils.isEmpty(disableListString)) {
            val split = disableListString.split(",")
            for (s in split) {
                companyStructureDataUtils.setDisableMembersWithUid(
                    uid = s.toInt(),
                    companyStructureBean = it,
                    enale = false
                )
            }
        }
        //禁用的部门
        if (!TextUtils.isEmpty(disableDepartmentId)) {
            val split = disableDepartmentId.split(",")
            for (s in split) {
                val department = CompanyStructureDataUtils.getCurrentLevelBean(
                    s.toInt(),
                    mutableListOf(it)
                ) ?: continue
                companyStructureDataUtils.setDisableWithDepartmentId(department, it, false)
            }

        }
        return it
    }

    /**
     * 顶部视图展示 adapter设置
     */
    private fun refresh() {
        mViewBinding.recyclerViewHierarchy.visibility =
            if (pathData.size == 1 || type == PREVIEW_USERINFO) View.GONE else View.VISIBLE
        mViewBinding.etSearch.visibility =
            if (pathData.size == 1 || type == PREVIEW_USERINFO) View.VISIBLE else View.GONE

        val isDtagetUp = pathData.last().level >= 5 //当前这个部门的级别是五级
        mViewBinding.tvAddDepartment.visibility =
            if (isDtagetUp) View.GONE else View.VISIBLE
        mViewBinding.viewTag.visibility =
            if (isDtagetUp) View.GONE else View.VISIBLE

        upDeletedStatus()
        if (mPathAdapter != null) {
            mPathAdapter!!.addNewDataList(pathData)
        }
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter!!.notifyDataSetChanged()
        }
        mViewBinding.viewPager.setCurrentItem(pathData.size - 1, true)
        upTitle()
    }

    /**
     * 更新删除状态
     */
    private fun upDeletedStatus() {
        // The more button shows only in PREVIEW, with delete permission at the root or with
        // edit/add permission. An open sheet is cancelled when both permissions are gone;
        // otherwise its list is rebuilt.
        val delPermission = pathData.size == 1 && mViewModel.getDelPermission()
        val editOrAddPermission = mViewModel.getEditOrAddPermission()
        mViewBinding.titleLayout.setNavbarRightTextVisible(
            type == PREVIEW
                    && (delPermission
                    || editOrAddPermission)
        )
        if (dialogMore != null) {
            if (!delPermission && !editOrAddPermission) {
                dialogMore!!.cancel()
                dialogMore = null
            } else {
                val topLevelDepartment = delPermission && pathData.size == 1
                dialogMore!!.changeList(
                    mViewModel.getShowListMore(
                        topLevelDepartment, editOrAddPermission
                    )
                )
            }
        }
    }

    /**
     * 更新底部试图
     */
    private fun updateBottomView() {
        // Example: 2 of 30 members selected gives "已选择：2人", a button reading "确定(2/30)", and the
        // button enabled. With 0 selected and mustSelect true the button is disabled and reads
        // "确定"; with mustSelect false it stays enabled and reads "确定(0/30)".
        when (type) {
            MULTI_SELECT -> {
                val size = companyStructureDataUtils.getNoDupSelectList().size
                mViewBinding.tvSelectCount.text =
                    String.format("已选择：%d人", size)
                mViewBinding.btnSave.text =
                    "确定(${size}/${mViewModel.getAllUserSize()})"
                mViewBinding.btnSave.isEnabled = size > 0
                mViewBinding.tvShowMore.visibility = if (size <= 0) View.GONE else View.VISIBLE
                if (!mustSelect) {
                    mViewBinding.btnSave.isEnabled = true
                } else if (size <= 0) {
                    mViewBinding.btnSave.text = "确定"
                }
            }
        }
    }

    /**
     * 下一级。viewpgeer视图以及顶部视图刷新
     */
    fun enterNextLevel(next: CompanyStructureBean) {
        // Pushing the bean makes it the current department; refresh then shows its page and
        // breadcrumb, and the breadcrumb is scrolled to its last entry.
        pathData.add(next)
        if (type != PREVIEW_USERINFO) {
            mViewBinding.etSearch.visibility = View.GONE
        }
        refresh()
        mViewBinding.recyclerViewHierarchy.scrollToPosition(pathData.size - 1)

    }

    /**
     * First load; everything else waits for its LiveData result.
     */
    override fun dataObserve() {
        mViewModel.getCompanyStructure()
    }

    /**
     * Clears the selection and path so nothing carries over once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        companyStructureDataUtils.selectedList.clear()
        pathData.clear()
        dialogMore = null
    }

    /**
     * Extra keys, mode values and DataBus keys shared by the launch helpers and initIntentData.
     */
    companion object {
        /** 入口参数 */
        const val TAG_LISTENER = "TAG_LISTENER"

        /** 入口参数 */
        const val SELECT_TITLE = "SELECT_TITLE"

        /** 入口参数 */
        const val TYPE = "SHOW_TYPE"

        /** 入口参数 */
        const val SELECT_NUM = "SELECT_NUM"

        /** 入口参数 */
        const val SELECT_NUM_TIP = "SELECT_NUM_TIP"


        /** 已选中的成员 */
        const val SELECTED_LIST = "SELECTED_LIST"

        /** 禁用的部门 */
        const val DISABLE_DEPARTMENT_ID = "DISABLE_DEPARTMENT_ID"

        /** 禁用的成员 */
        const val DISABLE_MEMBER_IDS = "DISABLE_MEMBER_IDS"

        /** 指定显示的部门 */
        const val SHOW_DEPARTMENT_ID = "SHOW_DEPARTMENT_ID"

        /** 入口参数 */
        const val MUST_SELECT_FLAG = "MUST_SELECT_FLAG"

        /**是否是本地模块功能*/
        const val ARG_IS_BUSINESS_FEATURE = "arg_is_business_feature"

        /** 成员信息模式 */
        const val PREVIEW_USERINFO = 10

        /** 预览模式 */
        const val PREVIEW = 1

        /** 单选模式 */
        const val SINGLE_SELECT = 2

        /** 多选模式 */
        const val MULTI_SELECT = 3

        /** 多选模式下去掉中间界面关闭 */
        const val TAG_LISTENER_MULTI_CLOSE = "TAG_LISTENER_MULTI_CLOSE"

        /** 添加成员的后回调 */
        const val TAG_LISTENER_SELF_MULTI =
            "AddPersonActivity_TAG_LISTENER_SELF_MULTI"

        /** 下一级回调 */
        const val TO_NEXT_LEVEL =
            "TO_NEXT_LEVEL"

        /**
         * 进入多选模式
         * [tagListener]回调的key。收到的是json数据 就是[CompanyUserBean]的json格式的[List]
         * @param groupId 群组id,对应组织id
         * @param classType 群组类型
         * @param mustSelect 是否强制至少选中一个，默认至少选中一个（取消选中功能使用方不用强制）
         * @param title 标题， 为空显示： 选择成员。可以显示：xx选择器（xx理解成对应的部门名字）
         */
        @JvmStatic
        fun select(
            tagListener: String,
            groupId: String?,
            classType: String?,
            show_type: Int,
            selectNum: Int,
            selectedListString: String,
            mustSelect: Boolean = true,
            title: String = "",
            selectNumTip: String? = ""
        ) {
            // A team group is first swapped for its company id; an empty id makes require throw
            // IllegalArgumentException. The recursive call passes "company", so this branch runs
            // once.
            if (classType == "team") {
                val id = ARouter.getInstance()
                    .navigation(IGroupDiscussionInfoProvider::class.java)
                    .getCompanyId(groupId, classType)
                require(!id.isNullOrEmpty()) {
                    """
                groupId 与classType需要企业id与类型
            """.trimIndent()
                }
                select(
                    tagListener = tagListener,
                    groupId = id,
                    classType = "company",
                    show_type = show_type,
                    selectNum = selectNum, selectedListString = selectedListString,
                    mustSelect = mustSelect,
                    title = title, selectNumTip = selectNumTip
                )
                return
            }
            // Mode, limit, tip and preselected ids go into the group bundle; the listener key,
            // title and must-select flag go as separate extras.
            ARouter.getInstance()
                .build("/workspace_impl/company_srtucture")
                .with(WorkSpaceBaseActivity.createBundle(groupId, classType).apply {
                    putInt(TYPE, show_type)
                    putInt(SELECT_NUM, selectNum)
                    putString(SELECT_NUM_TIP, selectNumTip)
                    putString(SELECTED_LIST, selectedListString)
                })
                .withString(TAG_LISTENER, tagListener)
                .withString(SELECT_TITLE, title)
                .withBoolean(MUST_SELECT_FLAG, mustSelect)
                .navigation()
        }

        /**
         * 进入多选模式
         * [tagListener]回调的key。收到的是json数据 就是[CompanyUserBean]的json格式的[List]
         * @param groupId 群组id,对应组织id
         * @param classType 群组类型
         */
        @JvmStatic
        //已选中 ,不可选，disableDepartmentId 部门id,disableListString 人员id
        fun select(
            tagListener: String,
            groupId: String?,
            classType: String?,
            show_type: Int,
            selectNum: Int,
            selectedListString: String,
            disableDepartmentId: String,
            disableListString: String,
            selectNumTip: String? = ""
        ) {
            // This overload passes no title or must-select flag, so initIntentData uses the
            // default title and mustSelect true.
            if (classType == "team") {
                val id = ARouter.getInstance()
                    .navigation(IGroupDiscussionInfoProvider::class.java)
                    .getCompanyId(groupId, classType)
                require(!id.isNullOrEmpty()) {
                    """
                groupId 与classType需要企业id与类型
            """.trimIndent()
                }
                select(
                    tagListener = tagListener,
                    groupId = id,
                    classType = "company",
                    show_type = show_type,
                    selectNum = selectNum, selectedListString = selectedListString,
                    disableDepartmentId = disableDepartmentId,
                    disableListString = disableListString,
                    selectNumTip = selectNumTip
                )
                return
            }
            ARouter.getInstance()
                .build("/workspace_impl/company_srtucture")
                .with(WorkSpaceBaseActivity.createBundle(groupId, classType).apply {
                    putInt(TYPE, show_type)
                    putInt(SELECT_NUM, selectNum)
                    putString(SELECT_NUM_TIP, selectNumTip)
                    putString(SELECTED_LIST, selectedListString)
                    putString(DISABLE_DEPARTMENT_ID, disableDepartmentId)
                    putString(DISABLE_MEMBER_IDS, disableListString)
                })
                .withString(TAG_LISTENER, tagListener)
                .navigation()
        }


        /**
         * 进入预览
         *
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            groupId: String?,
            classType: String?,
            departmentId: Int? = null,
        ) {
            // A null departmentId becomes 0, which opens at the root.
            if (classType == "team") {
                val id = ARouter.getInstance()
                    .navigation(IGroupDiscussionInfoProvider::class.java)
                    .getCompanyId(groupId, classType)
                require(!id.isNullOrEmpty()) {
                    """
                groupId 与classType需要企业id与类型
            """.trimIndent()
                }
                start(
                    groupId = id,
                    classType = "company",
                    departmentId = departmentId,
                )
                return
            }
            ARouter.getInstance()
                .build("/workspace_impl/company_srtucture")
                .with(
                    WorkSpaceBaseActivity.createBundle(groupId, classType).apply {
                        putInt(TYPE, PREVIEW)
                        putInt(SHOW_DEPARTMENT_ID, departmentId ?: 0)
                    }
                )
                .navigation()
        }

        /**
         * 进入成员信息预览
         *
         */
        @JvmStatic
        @JvmOverloads
        fun startUserInfo(
            groupId: String?,
            classType: String?,
            departmentId: Int? = null,
            businessFeature: Boolean? = true
        ) {
            // The recursive call for a team does not pass businessFeature, so it takes the default
            // true.
            if (classType == "team") {
                val id = ARouter.getInstance()
                    .navigation(IGroupDiscussionInfoProvider::class.java)
                    .getCompanyId(groupId, classType)
                require(!id.isNullOrEmpty()) {
                    """
                groupId 与classType需要企业id与类型
            """.trimIndent()
                }
                startUserInfo(
                    groupId = id,
                    classType = "company",
                    departmentId = departmentId,
                )
                return
            }

            ARouter.getInstance()
                .build("/workspace_impl/company_srtucture")
                .with(
                    WorkSpaceBaseActivity.createBundle(groupId, classType).apply {
                        putInt(TYPE, PREVIEW_USERINFO)
                        putInt(SHOW_DEPARTMENT_ID, departmentId ?: 0)
                        //没有传参，默认本地业务
                        putBoolean(ARG_IS_BUSINESS_FEATURE, businessFeature != false)
                    }
                )
                .navigation()
        }
    }
}
