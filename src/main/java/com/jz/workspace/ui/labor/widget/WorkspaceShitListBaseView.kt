/*
 * Base for a list picker view that fills its parent with a title bar, a search box, a refreshable
 * list and a bottom confirm bar, and tracks which items of type T the user picks. Subclasses
 * supply the title, the list setup and loadData, which should hand each page to finishRefresh.
 * Page resets to 1 on first load, on pull-to-refresh and on each debounced search, and grows on
 * load-more. Selection lives in two places: the flag on each item, and selectNewData, which the
 * confirm callbacks and the selected-items dialog read. The close handler and destroy release the
 * Rx subscriptions.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.view.isGone

import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCheckboxListBinding
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.dialog.CompanyBottomListShitDialog
import com.jz.workspace.ui.labor.bean.ListShitBean

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 *@Description: 通用选择弹窗
 **/
abstract class WorkspaceShitListBaseView<T : ListShitBean> : LinearLayout {
    /**
     * Subscription to the debounced search-text stream, cleared by disposeView.
     */
    private var disposableSearch: Disposable? = null
    /**
     * Created lazily by addDisposable. disposeView disposes it and nulls it, so a later
     * addDisposable builds a fresh container rather than adding to a disposed one, which would
     * dispose the new item at once.
     */
    private var compositeDisposable: CompositeDisposable? = null
    protected val binding: WorkspaceDialogShitCheckboxListBinding
    /**
     * Only one confirm callback is wired to tvSure: the one from whichever setSure overload ran
     * last. clickCallback also calls this one in single-select mode.
     */
    protected var sureOuter: ((List<T>) -> Unit)? = null
    protected var sureOuterOther: ((List<T>, isAllSet: Boolean) -> Unit)? = null
    val groupIdBean: WorkSpaceGroupIdBean
    /**
     * 1-based page index that loadData implementations read.
     */
    protected var page = 1
    /**
     * Items gathered across all loaded pages, in arrival order.
     */
    protected val mList: MutableList<T> = ArrayList()
    /**
     * Items picked so far, kept apart from the per-item flags. After a select-all the default item
     * is flagged but is not in this list.
     */
    val selectNewData = mutableListOf<T>()
    private var emptyText = "暂无数据"

    abstract fun getTitle(): String

    abstract fun loadData()
    abstract fun initRecyclerView()

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        groupIdBean = WorkSpaceGroupIdBean()
        // Passing this as the parent attaches the inflated layout as this view's children.
        binding = WorkspaceDialogShitCheckboxListBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.color.scaffold_surface_bottom_light)
        orientation = VERTICAL
        // initView runs inside the base constructor, so the getTitle and initRecyclerView
        // overrides run before the subclass's own property initializers. They must not rely on
        // subclass fields.
        initView()
    }

    fun initIntentData(bundle: Bundle) {
        // groupIdBean is filled before the first load starts, so loadData can read it.
        groupIdBean.initIntentData(bundle)
        loadFirstData()
    }

    private fun initView() {
        binding.titleLayout.setNavbarTitleText(getTitle())
        initSearchView()
        initRecyclerView()
        initSmartRefresh()
        // The loading state stays until finishRefresh switches to content or empty.
        binding.multipleView.showLoad()
    }

    fun setClose(close: (() -> Unit)) {
        binding.titleLayout.setOnNavbarLeftClickListener {
            // Disposing before the callback stops search events from reaching a closed view.
            disposeView()
            close.invoke()
        }
    }

    fun setSure(sure: ((List<T>) -> Unit)) {
        sureOuter = sure
        binding.tvSure.singleClick {
            // Passes the live selectNewData list itself, so later taps change what the receiver
            // holds.
            sureOuter?.invoke(selectNewData)
        }
    }

    fun setSure(sure: ((List<T>, Boolean) -> Unit)) {
        sureOuterOther = sure
        binding.tvSure.singleClick {
            // This button always reports isAllSet as false.
            sureOuterOther?.invoke(selectNewData, false)
        }
    }

    fun setSureText(sure: String) {
        binding.tvSure.text = sure
    }

    fun setTitleText(title: String?) {
        binding.titleLayout.setNavbarTitleText(title)
    }

    fun setNavbarLeftLayout(@LayoutRes layoutResId: Int) {
        binding.titleLayout.setNavbarLeftLayout(layoutResId)
    }

    fun setExtend(sure: () -> Unit, change: (T) -> Unit) {
        binding.tvExpand.visibility = View.VISIBLE
        binding.viewExtend.visibility = View.VISIBLE
        binding.tvExpand.singleClick { showSelectedDialog(sure, change) }
    }

    fun bottomViewStatus(visible: Boolean) {
        // Passing true hides the bottom bar and false shows it.
        binding.llBottomSelect.isGone = visible
    }

    fun loadFirstData() {
        page = 1
        loadData()
    }


    protected open fun finishRefresh(list: List<T>?) {
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
        // 不足一页(20条)即视为没有更多数据
        binding.smartRefresh.setNoMoreData(list == null || list.size < 20)

        // Page 1 replaces mList and later pages append to it. For example, page 2 with 5 items
        // after 20 gives 25. A null list on page 1 empties mList and shows the empty view.
        if (page == 1) {
            mList.clear()
        }

        list?.let { mList.addAll(it) }

        if (mList.isEmpty()) {
            binding.multipleView.showEmpty()
        } else {
            binding.multipleView.showContent()
        }
    }

    val defaultEmptyTxt get() = this.emptyText

    fun setEmptyText(string: String? = null) {
        // Null restores the default text.
        this.emptyText = string ?: "暂无数据"
        setNoDataTxt(this.emptyText)
    }

    fun setNoDataTxt(string: String?) {
        // The text changes only if the empty layout contains tv_top.
        binding.multipleView.getEmptyView()
            .findViewById<TextView>(R.id.tv_top)?.let {
                it.text = string
            }
    }

    /**
     * Toggles the item. In single mode it sends just that item to sureOuter and leaves
     * selectNewData alone. Otherwise the default item acts as select-all. With [default, A, B],
     * tapping default flags all three, sets selectNewData to [A, B] and returns true. Tapping it
     * again unflags all three, clears the list and returns false. Toggling a regular item never
     * changes the default's flag.
     */
    fun clickCallback(item: T, selectSingleMode: Boolean = false): Boolean {
        item.changeSelect(!item.isSelect())
        if (selectSingleMode) {
            sureOuter?.invoke(mutableListOf(item))
        } else {
            if (item.isDefault()) {
                mList.map {
                    it.changeSelect(item.isSelect())
                }
                selectNewData.clear()
                if (item.isSelect()) {
                    selectNewData.addAll(mList)
                    selectNewData.remove(item)
                    return true
                }
            } else if (item.isSelect()) {
                selectNewData.add(item)
            } else {
                selectNewData.remove(item)
            }
        }
        return false
    }

    /**
     * Keeps the default item and the other items exclusive. True means the selection is now just
     * the default and selectNewData is empty. Tapping an already-selected default does nothing
     * else.
     */
    fun clickCallbackMutuallyExclusive(item: T, selectSingleMode: Boolean = false): Boolean {
        if (selectSingleMode) {
            item.changeSelect(!item.isSelect())
            sureOuter?.invoke(mutableListOf(item))
        } else {
            //默认 和其他互斥
            if (item.isDefault()) {
                if (item.isSelect()) {
                    return true
                }
                mList.map {
                    it.changeSelect(false)
                }
                item.changeSelect(true)
                selectNewData.clear()
                return true
            } else {
                val defaultItem = mList.firstOrNull { it.isDefault() }
                // The default is unflagged before the toggle, so the none check below counts
                // regular items only. With [default, A] and only A selected, tapping A leaves
                // nothing selected, so the default is reselected and the method returns true.
                defaultItem?.changeSelect(false)
                item.changeSelect(!item.isSelect())
                if (!item.isSelect()) {
                    if (mList.none { it.isSelect() }) {
                        defaultItem?.changeSelect(true)
                        selectNewData.clear()
                        return true
                    }
                }
                if (item.isSelect()) {
                    selectNewData.add(item)
                } else {
                    selectNewData.remove(item)
                }
            }

        }
        return false
    }

    private fun initSmartRefresh() {
        // When enableLoad is false no listeners are attached, so pull and load-more never reload.
        if (!enableLoad()) {
            return
        }

        binding.smartRefresh.setOnRefreshListener {
            loadFirstData()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            // Incremented before loadData, so finishRefresh appends instead of replacing.
            page++
            loadData()
        }
    }

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable = compositeDisposable ?: CompositeDisposable()
        compositeDisposable?.add(disposable)
    }

    private fun disposeView() {
        if (null != disposableSearch && disposableSearch?.isDisposed == false) {
            disposableSearch?.dispose()
        }
        disposableSearch = null
        if (null != compositeDisposable && compositeDisposable?.isDisposed == false) {
            compositeDisposable?.dispose()
        }
        compositeDisposable = null
    }

    private fun initSearchView() {
        // Drops earlier subscriptions, including any added through addDisposable.
        disposeView()
        disposableSearch = Observable.create { emitter: ObservableEmitter<String?> ->
            val listener = object : JgjTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    s?.let { emitter.onNext(s.toString()) }
                }
            }
            binding.searchLayout.setOnTextChangedListener(listener)
            // Disposing the subscription removes the watcher, so the search box stops feeding a
            // dead emitter.
            emitter.setCancellable {
                binding.searchLayout.removeOnTextChangedListener(listener)
            }
        }.debounce(300, TimeUnit.MILLISECONDS).subscribe {
            // debounce delivers on a background scheduler, so post moves the search onto the UI
            // thread.
            post { search(it) }
        }
    }

    /**
     * The default ignores the text and reloads page 1. Subclasses override it to filter.
     */
    open fun search(it: String?) {
        loadFirstData()
    }

    private fun showSelectedDialog(sure: () -> Unit, change: (T) -> Unit) {
        val dialog = CompanyBottomListShitDialog
            .Builder<T, CompanyBottomListShitDialog<T>> {
                CompanyBottomListShitDialog<T>(context)
            }
            .setList(selectNewData)
            .setDialogHeight((DisplayUtils.getScreenHeight(context) * 0.7f).toInt())
            .setOnDeleteItem { _, bean ->
                bean.changeSelect(false)
                // The item's flag is cleared here, and change receives the item so the caller can
                // update the rest.
                change.invoke(bean)
            }
            .setConfirmVisible(false)
            .setTitleText("成员列表")
            .setOnDialogViewClickListener { popup, view ->
                if (R.id.tv_confirm == view.id) {
                    // Only tv_confirm runs sure, but every click dismisses the popup.
                    sure.invoke()
                }
                popup.dismissPopup()
            }
            .setCancelable(true)
            .setCancelableOnTouchOutside(true)
            .build()
        dialog.show()
    }

    /**
     * Return false to turn off pull-to-refresh and load-more paging.
     */
    open fun enableLoad(): Boolean {
        return true
    }

    fun setRightTextAndListener(rightTxt: String? = null, rightListener: View.OnClickListener? = null) {
        // The right text is hidden when null or empty, and clicks pass through the
        // fast-double-click guard.
        setRightVisible(!rightTxt.isNullOrEmpty())
        binding.titleLayout.setNavbarRightText(rightTxt)
        binding.titleLayout.setOnNavbarRightClickListener {
            it.isSafeFastDoubleClick {
                rightListener?.onClick(it)
            }
        }
    }

    fun setRightVisible(visible: Boolean) {
        binding.titleLayout.setNavbarRightTextVisible(visible)
    }

    fun destroy(){
        // Releases the subscriptions without running the close callback.
        disposeView()
    }
}
