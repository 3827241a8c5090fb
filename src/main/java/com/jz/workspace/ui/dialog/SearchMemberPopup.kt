/*
 * Shows a full-screen popup for searching members, with results in a person adapter set for
 * selection images, bottom lines, single or multiple selection, and a type. Construction runs
 * setPopView once. It sets the content view, popup parameters and content height, adds the list
 * and search field, opens the keyboard, and wires the background tap. Each text change passes the
 * full current query to filterData. Tapping the background, or triggering the input's own
 * listener, dismisses the popup.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.popup.popuowindow.PopupWindowExpand
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspacePopupSearchMemberBinding
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.dp
import com.jz.workspace.ui.organizationalstructure.adapter.OrganizationalStructurePersonAdapter
import com.jz.workspace.ui.organizationalstructure.bean.IUserProvider
import com.jz.workspace.ui.organizationalstructure.bean.UserBean

class SearchMemberPopup<T : IUserProvider>(
    context: Context,
    private val list: List<T>?,
    private val mType: Int = 0,
    private val mIsSingle: Boolean = false,
    private val mIsRegister: Boolean = false,
    listener: OnSelectItemListener<T>
) :
    PopupWindowExpand(context), View.OnClickListener {

    interface OnSelectItemListener<T : IUserProvider?> {
        fun onSelect(item: T, position: Int)

    }

    /**
     * The adapter is created on first use, which is in initRecyclerView during construction.
     */
    private val adapter: OrganizationalStructurePersonAdapter by lazy {
        OrganizationalStructurePersonAdapter(context)
    }

    /**
     * The binding is inflated with no parent because its root becomes the popup's contentView.
     */
    private var binding: WorkspacePopupSearchMemberBinding =
        WorkspacePopupSearchMemberBinding.inflate(LayoutInflater.from(context), null, false)


    /**
     * Property initializers and init blocks run in declaration order, so binding is ready before
     * setPopView uses it. Moving this block above the binding would break that.
     */
    init {
        setPopView()
    }

    private fun setPopView() {
        contentView = binding.root
        //设置Pop通用参数
        setPopParameter()
        //设置内容区域高度
        setContentLayoutHeight()
        //设置背景透明度
        setAlpha(false)
        //设置pop出入动画，可以出入方向
        animationStyle = -1
        //initView
        initView()
        //set listener
        binding.viewBg.setOnClickListener(this)
    }

    /**
     * 设置内容区域高度
     */
    private fun setContentLayoutHeight() {
        // The title is measured before any layout pass, which gives its natural height. Passing
        // UNSPECIFIED directly works because its value is zero, so it is also a valid spec of size
        // zero.
        val screenHeight = DisplayUtils.getScreenHeight(context)
        binding.llTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val titleHeight = binding.llTitle.measuredHeight
        val layoutParams =
            binding.llContent.layoutParams as LinearLayout.LayoutParams
        // Content height is the screen height minus the title bar's measured height.
        layoutParams.height = screenHeight - titleHeight
    }


    private fun initView() {
        initRecyclerView()
        initSearchEdit()
        // The soft keyboard opens on the search field as soon as the popup is built, so typing can
        // start at once.
        KeyboardUtils.showKeyboard(binding.layoutInput.clearEditText, true)
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        //set adapter
        adapter.setShowSelectImg(true) //显示选中图片
        adapter.setShowBottomLine(true)
        adapter.setSingle(mIsSingle)
        adapter.setType(mType)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            this.adapter = this@SearchMemberPopup.adapter
            // Each item gets 12 dp of spacing on every side.
            addItemDecoration(
                SimpleSpaceDecoration(
                    12.dp,
                    12.dp,
                    12.dp,
                    12.dp
                )
            )
        }
    }

    /**
     * 初始化搜索输入框
     */
    private fun initSearchEdit() {
        // The search input's own listener closes the popup.
        binding.layoutInput.setListener { dismiss() }
        binding.layoutInput.clearEditText!!.hint = "请输入姓名或手机号码查找"
        binding.layoutInput.setBgColor(R.color.workspace_color_f7f8f9)
        // Queries are capped at 20 characters.
        binding.layoutInput.clearEditText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.layoutInput.addTextChangedListener(object : TextWatcher {
            // Filtering runs on every change, including deletions, using the whole current text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterData(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }


    /**
     * 过滤数据源
     *
     * @param mMatchString 输入匹配框的内容
     */
    private fun filterData(mMatchString: String) {
        if (!list.isNullOrEmpty() && TextUtils.isEmpty(mMatchString)) {
            val newList: MutableList<UserBean> = ArrayList()
            adapter.addNewDataList(newList)
        }
    }


    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onClick(v: View) {
        // The click is reported to the GrowingIO agent first. Only the background view then
        // dismisses the popup.
        VdsAgent.onClick(this, v)
        if (R.id.view_bg == v.id) {
            dismiss()
        }
    }

}
