/*
 * Shows a bottom sheet listing items of the type parameter, with an add button, an edit toggle in
 * the header and optional paging with load-more. Build the dialog with the list, then call
 * setListener, setMaxSize, hideEdit and addSearchShow before it is shown: customizeUi reads those
 * settings when it inflates the body, wires the adapter and item clicks, and sizes the sheet. The
 * caller changes the list it passed in and then calls notifyDataSetChanged, which refreshes the
 * adapter, the buttons and the empty view. The fields isEdit, hideEdit and maxSize together decide
 * which header and add buttons are visible.
 */
package com.torlanex.scaffold.popup.bottomsheet.selecttype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.R
import com.torlanex.scaffold.setOnItemClickListener
import com.torlanex.scaffold.databinding.ScaffoldDialogSnakeBinding
import com.torlanex.scaffold.databinding.ScaffoldTypeSelectBottomSheetBinding
import com.torlanex.scaffold.popup.bottomsheet.BottomSheetDialogFragmentSnake
import com.torlanex.scaffold.popup.bottomsheet.selecttype.adapter.SelectTypeAdapter
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean
import com.jz.basic.tools.DisplayUtils
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class ScaffoldSelectTypeEditDialog<T : SelectTypeBean>(
    private val title: String,
    var typeName: String,
    private val list: List<T>?,
    private val clickListener: SelectTypeAdapter.ClickListener<T>?
) : BottomSheetDialogFragmentSnake() {

    private var selectBinding: ScaffoldTypeSelectBottomSheetBinding? = null

    private var heightFloat = 0.45f

    private var maxSize: Int = 10
    private var listener: OnLoadMoreListener? = null

    /**
     * 是否展示编辑
     */
    private var isEdit = false
    /**
     * 不可编辑
     */
    private var hideEdit = false

    /**
     * Created on first use so that customizeUi and notifyDataSetChanged both work with the same
     * adapter.
     */
    private val adapter: SelectTypeAdapter<T> by lazy {
        SelectTypeAdapter(clickListener = clickListener)
    }

    fun setListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    /**
     * The dialog keeps no list of its own, so new rows appear only if the list given to the
     * constructor now holds them. This also ends any refresh or load-more that is still running.
     */
    fun notifyDataSetChanged() {
        adapter.addNewDataList(list)
        upBtnSaveStatus()
        selectBinding?.smartRefresh?.finishRefresh()
        selectBinding?.smartRefresh?.finishLoadMore()
        changeViewStatusEmpty()
    }

    private var moreData = false

    private var searchShow: View? = null

    /**
     * Does nothing until customizeUi has stored the binding. A null list counts as empty.
     */
    private fun changeViewStatusEmpty() {
        if (selectBinding == null) {
            return
        }
        if (list.isNullOrEmpty()) {
            selectBinding!!.statusView.showEmpty()
        } else {
            selectBinding!!.statusView.showContent()
        }
        // Lookup errors in the empty view are printed rather than thrown, so a layout without
        // these ids does not crash the dialog.
        try {
            val emptyView: View = selectBinding!!.statusView.emptyView
            emptyView.findViewById<TextView>(R.id.tv_desc).text = "暂无数据~"
            emptyView.findViewById<View>(R.id.defaultBtn).visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is stored so that customizeUi can apply it again if it is called before the view
     * exists.
     */
    fun setNotMoreData(notMoreData: Boolean) {
        moreData = notMoreData
        selectBinding?.smartRefresh?.setNoMoreData(notMoreData)
    }

    fun addSearchShow(view: View) {
        searchShow = view
        selectBinding?.llAddHeader?.addView(searchShow)
    }

    override fun customizeUi(
        rootBinding: ScaffoldDialogSnakeBinding,
        bodyContainer: FrameLayout,
        inflater: LayoutInflater
    ) {
        rootBinding.tvTitleInSnake.text = title
        rootBinding.tvStartInSnake.text = "关闭"
        val binding = ScaffoldTypeSelectBottomSheetBinding.inflate(inflater, bodyContainer, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Clicks are ignored while editing. Otherwise the position indexes the constructor list
        // directly.
        binding.recyclerView.setOnItemClickListener { _, position ->
            if (list.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            /**
             * 编辑状态直接不处理点击事件
             */
            if (isEdit) {
                return@setOnItemClickListener
            }
            val bean = list[position]
            clickListener?.onSelect(bean)
        }
        // Without a load-more listener, the refresh layout gets one scroll mode. With a listener,
        // it gets another and the listener is attached.
        if (listener == null) {
            binding.smartRefresh.setPureScrollMode(1)
        } else {
            binding.smartRefresh.setPureScrollMode(5)
            binding.smartRefresh.setOnLoadMoreListener(listener)
        }
        binding.btnAdd.setButtonText(typeName)
        binding.btnAdd.setOnClickListener {
            clickListener?.onAdd()
        }
        selectBinding = binding
        // A view can have only one parent, so it is detached from any earlier container before it
        // is added to the new header.
        if (searchShow != null) {
            (searchShow!!.parent as? ViewGroup)?.removeView(searchShow)
            addSearchShow(searchShow!!)
        }
        setNotMoreData(moreData)
        val layoutParams = binding.root.layoutParams
        // Takes the set fraction of the screen height, for example 2000 px × 0.45 = 900 px.
        layoutParams.height = (DisplayUtils.getScreenHeight(context) * heightFloat).toInt()
        binding.root.layoutParams = layoutParams
        bodyContainer.addView(binding.root)

        adapter.addNewDataList(list)
        upRightStatus()
        changeViewStatusEmpty()
    }

    override fun customizeLogic(context: Context?) {
        mRootBinding.tvStartInSnake.setOnClickListener {
            dismiss()
        }
        mRootBinding.tvEndInSnake.setOnClickListener {
            // When editing is hidden, the end button acts as a second close button.
            if (hideEdit) {
                dismiss()
            } else {
                isEdit = !isEdit
                upRightStatus()
            }
        }
    }

    private fun upRightStatus() {
        mRootBinding.tvEndInSnake.text = if (isEdit) "取消" else "编辑"
        upBtnSaveStatus()
        adapter.canEdit = isEdit
        adapter.notifyDataSetChanged()
    }

    /**
     * Before the binding exists, the header buttons are left unchanged.
     */
    private fun upBtnSaveStatus() {
        if (selectBinding == null) {
            return
        }
        if (hideEdit) {
            mRootBinding.tvStartInSnake.isEnabled = false
            mRootBinding.tvStartInSnake.visibility = View.GONE
            mRootBinding.tvEndInSnake.visibility = View.VISIBLE
            mRootBinding.tvEndInSnake.text = "关闭"
        } else {
            mRootBinding.tvStartInSnake.isEnabled = true
            mRootBinding.tvStartInSnake.visibility = View.VISIBLE
            mRootBinding.tvEndInSnake.text = if (isEdit) "取消" else "编辑"
        }
        if (hideAddBtn() || hideEdit) {
            selectBinding?.btnAdd?.visibility = View.GONE
        } else {
            selectBinding?.btnAdd?.visibility = if (isEdit) View.GONE else View.VISIBLE
        }
    }

    /**
     * With maxSize 10, a list of 10 items hides the add button and a list of 9 shows it. A null
     * list counts as 0 items.
     */
    private fun hideAddBtn(): Boolean {
        return (list?.size ?: 0) >= maxSize
    }

    // 设置最大数量
    fun setMaxSize(maxSize: Int) {
        this.maxSize = maxSize
    }

    /**
     * The flag takes effect only the next time upBtnSaveStatus runs.
     */
    fun hideEdit() {
        hideEdit = true
    }


    fun showEdit() {
        hideEdit = false
    }
}
