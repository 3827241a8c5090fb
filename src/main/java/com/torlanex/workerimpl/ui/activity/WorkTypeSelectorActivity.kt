/*
 * Hosts a work-type picker that swaps between a hierarchical selector fragment and a search
 * fragment in one container, depending on whether the search box holds text. Launch extras
 * configure the view model (selectable levels, filter, initial selection, enhanced search) and the
 * selector fragment (processor, action button text). The current picks are read from the view
 * model's selectedLive and either returned as a parcelable list under ARG_SELECTED_RESULT or
 * handed to an ExtraTask. onCreate applies the extras before it asks the view model for the
 * work-type source and before the first page is shown.
 */
package com.torlanex.workerimpl.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.bean.WorkTypeBean
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.databinding.WorkerActivityWorkTypeSelectorBinding
import com.torlanex.workerimpl.ui.fragment.WorkTypeSearchFragment
import com.torlanex.workerimpl.ui.fragment.WorkTypeSelectorFragment
import com.torlanex.workerimpl.viewmodel.WorkTypeSelectorViewModel
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.components.speech.VoicePopupManager
import com.jz.common.widget.baiduuasr.OnInputListener
import com.jz.common.widget.baiduuasr.VoiceData

/**
 * 选择工种
 * @Classname WorkTypeSelectorActivity
 */
class WorkTypeSelectorActivity : ArchActivity<WorkTypeSelectorViewModel>() {

    /**
     * Keys shared by the launching intent, the fragment arguments and the result intent.
     */
    companion object {

        const val ARG_PAGE_TITLE = "page_title"
        const val ARG_RESULT_CACHE = "result_cache"
        const val ARG_SELECTED_INIT = "selected_init"
        const val ARG_SELECTED_RESULT = "selected_result"
        const val ARG_WORK_TYPE_FILTER = "work_type_filter"
        const val ARG_SELECTION_PROCESS = "selection_process"
        const val ARG_ACTION_BUTTON_TEXT = "action_button_text"
        const val ARG_EXTRA_TASK = "extra_task"
        const val ARG_ENHANCED_SEARCH = "enhanced_search"

        /**
         * Fragment tags; changePage and every findFragmentByTag lookup rely on these exact values
         * to find an existing page.
         */
        private const val TAG_SELECTOR_PAGE = "selector_page"
        private const val TAG_SEARCH_PAGE = "search_page"

        /**
         * One bit per level, combined with OR; for example LEVEL1 or LEVEL2 gives 0b0110 = 6. The
         * value reaches the view model through SelectionProcessor.selectableFlag in readExtra.
         */
        const val FLAG_SELECTABLE_LEVEL0 = 0b0001
        const val FLAG_SELECTABLE_LEVEL1 = 0b0010
        const val FLAG_SELECTABLE_LEVEL2 = 0b0100
        const val FLAG_SELECTABLE_LEVEL3 = 0b1000
    }

    /**
     * Marks selectableFlag as carrying the FLAG_SELECTABLE_* bits; it does not check the value.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SelectableFlag

    /**
     * 工种选择返回处理器抽象定义
     */
    interface ExtraTask: Parcelable {

        /**
         * 执行任务
         */
        fun execute(activity: Activity, workTypes: List<WorkTypeBean>)

    }

    /**
     * 选中项过滤器
     */
    interface SelectionSourceFilter: Parcelable {

        /**
         * 结果判断
         *
         * @param level1
         * 顶级分组
         */
        fun filter(level1: WorkTypeSelectorVo): Boolean

    }

    /**
     * 工种选择器流程处理器
     */
    interface SelectionProcessor: Parcelable {

        /**
         * 最多选中个数
         */
        val selectedLimit: Int

        /**
         * 可选标记
         * @see FLAG_SELECTABLE_LEVEL0
         */
        @SelectableFlag
        val selectableFlag: Int

        /**
         * 一级列表Item点击
         * @param io 界面与数据层IO
         * @param item 一级Item
         */
        fun onLevel1ItemClick(io: SelectorIO, item: WorkTypeSelectorVo?): Unit

        /**
         * 二级列表Item点击
         * @param io 界面与数据层IO
         * @param parent 父级Item
         * @param item 二级Item
         */
        fun onLevel2ItemClick(io: SelectorIO, parent: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?): Unit

        /**
         * 三级列表Item点击
         * @param io 界面与数据层IO
         * @param parentGroup 父级Item
         * @param group 分组
         * @param item 三级Item
         */
        fun onLevel3ItemClick(io: SelectorIO, parentGroup: WorkTypeSelectorVo?, group: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?): Unit

        /**
         * 发起选中
         * @param parentGroup 组级别
         * @param group       对应类型的分组项
         * @param item        对应类型的列表项
         */
        fun select(io: SelectorIO, parentGroup: WorkTypeSelectorVo?, group: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?): Boolean

    }

    /**
     * 选择器 用于界面与数据层
     */
    interface SelectorIO {

        /**
         * 选择器上下文, 目标是Activity
         */
        val context: Context

        /**
         * 获取数据源
         */
        fun getWorkTypeForest(): List<WorkTypeSelectorVo>

        /**
         * 选中
         * @param id 工种ID
         */
        fun select(id: Long?): Boolean?

        /**
         * 重置选中为输入集合
         * @param ids 工种ID
         */
        fun reselect(ids: Collection<Long>)

        /**
         * 取消选中
         * @param id 工种ID
         */
        fun deselect(id: Long?): Boolean?

        /**
         * 交换二级列表(L2)的可见情况
         */
        fun flipLevel2Expand(level1Id: Long?, level2Id: Long?): Boolean?

        /**
         * 激活一级工种
         * @param id 一级工种ID
         */
        fun activeLevel1(id: Long?): Boolean

        /**
         * 当前已选
         */
        fun currentSelected(): List<Long>

        /**
         * 完成
         */
        fun result()

        /**
         * 重定向
         * @param id 工种ID
         */
        fun redirect(id: Long?): Boolean?

    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use touches
     * the same views.
     */
    val mViewBinding by lazy {
        WorkerActivityWorkTypeSelectorBinding.inflate(layoutInflater)
    }

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        setContentView(mViewBinding.root)
        // The filter, selectable flag and initial selection are applied before queryWorkTypeSource
        // runs on the next steps.
        readExtra(intent)
        initializeUi()
        setViewListener()
        mViewModel?.queryWorkTypeSource()
        // Only the selector page is created here; the search page is added the first time text is
        // typed.
        changePage(TAG_SELECTOR_PAGE)
    }

    override fun createViewModel(): WorkTypeSelectorViewModel {
        val viewModel = ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(WorkTypeSelectorViewModel::class.java)
        // The provider returns the retained instance after a configuration change, so the flag is
        // reassigned on each creation; it defaults to false when the extra is absent.
        viewModel.mEnhancedSearch = intent.getBooleanExtra(ARG_ENHANCED_SEARCH, false)
        return viewModel
    }

    override fun onBackPressed() {
        // While the search page is visible, back only leaves search mode: clearing the text fires
        // the watcher, which shows the selector page again, and the activity stays open.
        supportFragmentManager.findFragmentByTag(TAG_SEARCH_PAGE)?.let {
            if (it.isVisible) {
                KeyboardUtils.hideKeyboard(mViewBinding.etSearchKey)
                mViewBinding.etSearchKey.setText("")
                mViewBinding.etSearchKey.clearFocus()
                return
            }
        }
        // With ARG_RESULT_CACHE set, leaving by back still returns RESULT_OK with the current
        // picks.
        if (intent.getBooleanExtra(ARG_RESULT_CACHE, false)) {
            setWorkTypeResult()
        }
        super.onBackPressed()
    }

    /**
     * 选中工种
     * @param item 工种Item
     */
    fun selectBySearch(item: WorkTypeSelectorVo) {
        // 先关闭搜索模式
        KeyboardUtils.hideKeyboard(mViewBinding.etSearchKey)
        // The watcher runs synchronously and changePage commits immediately, so the selector page
        // is visible again before it is asked to select the item.
        mViewBinding.etSearchKey.setText("")
        mViewBinding.etSearchKey.clearFocus()

        (supportFragmentManager.findFragmentByTag(TAG_SELECTOR_PAGE) as? WorkTypeSelectorFragment)?.selectorBySearch(item)
    }

    /**
     * 发起结果
     */
    fun resultWorkType() {
        // Without a task the picks are returned and the activity finishes; with a task, the task
        // gets the activity and the chosen beans and the activity does not finish here. A missing
        // view model or selection yields an empty list.
        val task = intent.getParcelableExtra<ExtraTask>(ARG_EXTRA_TASK)
        if (task == null) {
            setWorkTypeResult()
            finish()
        } else {
            task.execute(this, mViewModel?.findWorkTypeById(mViewModel?.selectedLive?.value ?: emptyList())?.let { ArrayList(it) } ?: ArrayList())
        }
    }

    /**
     * Shared by the back path and resultWorkType so both return the same result shape.
     */
    private fun setWorkTypeResult() {
        setResult(Activity.RESULT_OK, createJustSelectedResult())
    }

    /**
     * 读取外部参数
     */
    private fun readExtra(extra: Intent) {
        // Only the processor's selectableFlag is used here; changePage forwards the whole
        // processor to the selector fragment.
        extra.getParcelableExtra<SelectionProcessor>(ARG_SELECTION_PROCESS)?.let {
            mViewModel?.setSelectable(it.selectableFlag)
        }
        // Passes null when no filter extra was supplied.
        mViewModel?.setFilter(extra.getParcelableExtra(ARG_WORK_TYPE_FILTER))
        extra.getLongArrayExtra(ARG_SELECTED_INIT)?.let {
            // Duplicate ids are dropped first, e.g. [3, 5, 3] becomes [3, 5].
            mViewModel?.reselect(it.asList().distinct())
        }
        // Falls back to the built-in title when no ARG_PAGE_TITLE extra is given.
        mViewBinding.topBar.setNavbarTitleText(extra.getStringExtra(ARG_PAGE_TITLE) ?: "选择工种")
    }

    /**
     * 初始化UI
     */
    private fun initializeUi() {
        ImmersionBar.with(this)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.scaffold_surface_top_light))
                .statusBarDarkFont(true)
                .init()
    }

    /**
     * 事件监听
     */
    private fun setViewListener() {
        mViewBinding.topBar.setOnNavbarLeftClickListener {
            onBackPressed()
        }
        mViewBinding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Runs for typed and programmatic changes alike, including each setText("") used to
            // exit search, so the page always follows the text.
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.btSearchCancel.visibility = if (s?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
                search(s?.toString())
            }

        })
        // Consumes Enter on both key down and up, so it neither inserts a line break nor triggers
        // an editor action; other keys pass through.
        mViewBinding.etSearchKey.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_ENTER
        }
        // Hides the keyboard on the first touch but returns false so the touch still reaches
        // normal handling.
        mViewBinding.vMask.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboard(mViewBinding.etSearchKey)
                mViewBinding.etSearchKey.clearFocus()
            }
            return@setOnTouchListener false
        }
        mViewBinding.etSearchKey.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }
        mViewBinding.ibVoiceInput.setOnClickListener {
            KeyboardUtils.hideKeyboard(mViewBinding.etSearchKey)
            showVoicePopup()
        }
        // Same exit sequence as back and selectBySearch: clearing the text returns to the selector
        // page.
        mViewBinding.btSearchCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(mViewBinding.etSearchKey)
            mViewBinding.etSearchKey.setText("")
            mViewBinding.etSearchKey.clearFocus()
        }
    }

    /**
     * 搜索
     */
    private fun search(keyword: String?) {
        // Empty or null text targets the selector page, anything else the search page; the switch
        // runs only if that page is missing or hidden, so typing more characters does not repeat
        // the transaction.
        if (keyword.isNullOrEmpty()) {
            val fragment = supportFragmentManager.findFragmentByTag(TAG_SELECTOR_PAGE)
            if (fragment == null || fragment.isHidden) {
                changePage(TAG_SELECTOR_PAGE)
            }
        } else {
            val fragment = supportFragmentManager.findFragmentByTag(TAG_SEARCH_PAGE)
            if (fragment == null || fragment.isHidden) {
                changePage(TAG_SEARCH_PAGE)
            }
        }
        // The keyword is passed on even when null or empty.
        mViewModel?.search(keyword)
    }

    /**
     * 切换页面
     */
    private fun changePage(target: String) {
        supportFragmentManager.run {
            // Unknown tags are ignored.
            if (!listOf(TAG_SELECTOR_PAGE, TAG_SEARCH_PAGE).contains(target)) return@run
            var recycleTarget: Fragment? = null
            // Fragments are read before the transaction begins, so the loop sees only pages
            // already added.
            val fragments = fragments
            beginTransaction().apply {
                // Every page except the target is hidden; an existing target is shown and kept, so
                // each page is created at most once.
                fragments.forEach {
                    if (it.tag != target) {
                        hide(it)
                    } else {
                        show(it)
                        recycleTarget = it
                    }
                }
                // Reached only when no page has the target tag; a new one is created and added
                // under that tag.
                recycleTarget ?: let {
                    val targetFragment = when (target) {
                        TAG_SELECTOR_PAGE -> WorkTypeSelectorFragment()
                            .apply {
                                // The selector page receives the processor and button text from
                                // the launching intent; the search page gets no arguments.
                                arguments = Bundle().apply {
                                    putParcelable(ARG_SELECTION_PROCESS, intent.getParcelableExtra(ARG_SELECTION_PROCESS))
                                    putString(ARG_ACTION_BUTTON_TEXT, intent.getStringExtra(ARG_ACTION_BUTTON_TEXT))
                                }
                            }
                        TAG_SEARCH_PAGE -> WorkTypeSearchFragment()
                        else -> Fragment()
                    }
                    add(mViewBinding.flContainer.id, targetFragment, target)
                }
            }.commitNow()
        }
    }

    /**
     * 当前结果
     */
    private fun createJustSelectedResult(): Intent {
        val data = Intent()
        // Converts the selected ids into beans; an empty list is stored when nothing is selected
        // or no view model exists.
        data.putParcelableArrayListExtra(ARG_SELECTED_RESULT,
                mViewModel?.findWorkTypeById(mViewModel?.selectedLive?.value
                        ?: emptyList())?.let { ArrayList(it) } ?: ArrayList())
        return data
    }

    /**显示语音输入框，同时开启录音*/
    private fun showVoicePopup() {
        // Returns null when no popup is available, in which case nothing is shown.
        val voicePopupWeb = VoicePopupManager.getInstance().requestPermission(false, this)
        //请求权限
        voicePopupWeb?.let {
            it.showContentWidget()
            it.setMaxVoice(60) // 设置持续说话的最长时间为 60 秒
            // 如果允许 "说话自动结束"，则该回调在用户停止说话时/录音达到最长时间时候被回调
            // 录音持续过程会有很多回调
            it.setOnInputListener(object : OnInputListener {
                override fun onInputFinal(tempResult: String, result: String) {

                }

                // Strips the full-width period and question mark from the recognized text, then
                // moves the cursor to its end; setText fires the watcher, so the text is searched
                // right away.
                override fun onInputClose(contentAll: String, voiceByte: VoiceData) {
                    mViewBinding.etSearchKey.apply {
                        val text = contentAll.replace("。", "").replace("？","")
                        setText(text)
                        setSelection(text.length)
                    }
                }

            })
            it.show()
        }
    }

}
