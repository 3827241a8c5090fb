/*
 * Horizontal search bar that inflates scaffold_common_edittext into itself and sets up the
 * ClearEditText and cancel TextView found there. Construction first reads every styled attribute
 * into fields and recycles the TypedArray. It then applies them in order: editor background, hint,
 * compound drawables and focus listener, then the cancel button, the length filter and the
 * horizontal padding. The cancel button hides the keyboard, clears the text and drops focus, and
 * while the visible flag is true the editor's focus changes show or hide it. Public methods read
 * the keyword and adjust the editor or cancel button after construction.
 */
package com.torlanex.scaffold.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.R
import com.torlanex.scaffold.visible
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.basic.tools.view.KeyboardUtils

/**
 *
 * Description: 搜索布局
 *
 */
class ScaffoldSearchEditTextContainer(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // 是否显示取消按钮
    private var searchCancelViewVisible = false
    // 取消按钮文本颜色
    @ColorInt
    private var searchCancelTextColor : Int = 0

    // 左侧drawable
    private var leftDrawable : Drawable? = null
    /**
     * Icon edge length in px from the attribute. The default 0 means the drawable's intrinsic size
     * is used.
     */
    private var leftDrawableWH : Int = 0

    // 右侧drawable
    private var rightDrawable : Drawable? = null
    private var rightDrawableWH : Int = 0

    private var etHintTextColor = 0
    private var etHintText = ""
    /**
     * Max input length used when the attribute is absent; it is applied as a LengthFilter after
     * inflation.
     */
    private var etMaxLength = 15
    private var etBgResId: Int = 0

    private var etSearchKey: ClearEditText? = null

    private var tvSearchCancel: TextView? = null

    private var marginStart : Int = 0
    private var marginEnd : Int = 0

    /**
     * Gate for the focus listener set in initEditTextView; when it is false, focus changes no
     * longer show or hide the cancel button.
     */
    private var visible = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        initView(context, attrs)
    }

    /**
     * Returns the empty string when there is no editor or no text.
     */
    fun getMSearchKeyWork() = etSearchKey?.text?.toString() ?: ""

    // The same two values for callers that read them as properties.
    val mSearchKeyWork: String
        /**
         * JvmName keeps these getters from clashing on the JVM with getMSearchKeyWork() and
         * getEditText(), which have the same signatures.
         */
        @JvmName("mSearchKeyWorkProperty") get() = getMSearchKeyWork()

    val editText: EditText?
        @JvmName("editTextProperty") get() = etSearchKey

    private fun initView(context: Context, attrs: AttributeSet?) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.ScaffoldSearchEditTextContainer)
        // The try/finally recycles the TypedArray even if a read throws. Every read must finish
        // before inflation, because the init steps below use these fields.
        try {
            etBgResId = ta.getResourceId(
                R.styleable.ScaffoldSearchEditTextContainer_scaffold_et_bg_res_id,
                R.drawable.scaffold_bg_fill_f7f8f9_r10dp
            )
            etHintText = ta.getString(R.styleable.ScaffoldSearchEditTextContainer_scaffold_et_hint_text)
                ?: context.getString(R.string.scaffold_search_default_hint)
            etHintTextColor = ta.getColor(
                R.styleable.ScaffoldSearchEditTextContainer_scaffold_et_hint_text_color,
                ContextCompat.getColor(context,R.color.scaffold_color_cccccc)
            )
            searchCancelViewVisible = ta.getBoolean(R.styleable.ScaffoldSearchEditTextContainer_scaffold_cancel_visible, false)
            searchCancelTextColor = ta.getColor(R.styleable.ScaffoldSearchEditTextContainer_scaffold_cancel_text_color, ContextCompat.getColor(context,R.color.scaffold_color_666666))
            leftDrawable = ta.getDrawable(R.styleable.ScaffoldSearchEditTextContainer_scaffold_drawable_left)
            leftDrawableWH = (ta.getDimension(R.styleable.ScaffoldSearchEditTextContainer_scaffold_drawable_left_wh,0f)).toInt()
            rightDrawable = ta.getDrawable(R.styleable.ScaffoldSearchEditTextContainer_scaffold_drawable_right)
            rightDrawableWH = (ta.getDimension(R.styleable.ScaffoldSearchEditTextContainer_scaffold_drawable_right_wh,0f)).toInt()
            etMaxLength = ta.getInteger(R.styleable.ScaffoldSearchEditTextContainer_scaffold_maxLength,15)
            // Both side values default to 12dp and are applied to this container as padding, not
            // as margins.
            val defaultMargin = DisplayUtils.dp2px(context,12)
            marginStart = ta.getDimension(R.styleable.ScaffoldSearchEditTextContainer_scaffold_marginStart,defaultMargin.toFloat()).toInt()
            marginEnd = ta.getDimension(R.styleable.ScaffoldSearchEditTextContainer_scaffold_marginEnd,defaultMargin.toFloat()).toInt()

        } finally {
            ta.recycle()
        }

        // Order matters here. The views must be inflated before they are looked up, and
        // setLengthFilter needs etSearchKey already assigned by initEditTextView, or its safe call
        // would skip the editor.
        inflate(context, R.layout.scaffold_common_edittext, this)
        initEditTextView()
        initSearchCancelView()
        setLengthFilter(etMaxLength)
        setPadding(marginStart,paddingTop,marginEnd,paddingBottom)
    }

    /**
     * 初始化搜索
     */
    private fun initSearchCancelView() {
        val tvSearchCancel = findViewById<TextView>(R.id.tv_search_cancel)
        tvSearchCancel.visible(searchCancelViewVisible)
        tvSearchCancel.setTextColor(searchCancelTextColor)
        // Default cancel action, which setOnSearchCancelClickListener replaces.
        tvSearchCancel.setOnClickListener {
            //点击取消时，清除输入的所有字符，同时隐藏取消按钮
            KeyboardUtils.hideKeyboard(etSearchKey)
            etSearchKey?.setText("")
            etSearchKey?.clearFocus()
        }
        this.tvSearchCancel = tvSearchCancel
    }

    private fun initEditTextView() {
        val etSearchKey = findViewById<ClearEditText>(R.id.et_search_key)
        etSearchKey.setBackgroundResource(etBgResId)
        etSearchKey.hint = etHintText
        etSearchKey.setHintTextColor(etHintTextColor)

        // A size of 0 means no size attribute, so intrinsic bounds are used. Otherwise the icon
        // gets a square, for example 20 px gives bounds 0,0,20,20. setCompoundDrawables needs
        // these bounds set.
        if(leftDrawableWH == 0){
            leftDrawable?.setBounds(0,0,leftDrawable!!.intrinsicWidth,leftDrawable!!.intrinsicHeight)
        }else{
            leftDrawable?.setBounds(0,0,leftDrawableWH,leftDrawableWH)
        }
        if(rightDrawableWH == 0){
            rightDrawable?.setBounds(0,0,rightDrawable!!.intrinsicWidth,rightDrawable!!.intrinsicHeight)
        }else{
            rightDrawable?.setBounds(0,0,rightDrawableWH,rightDrawableWH)
        }
        when {
            (leftDrawable != null) && (rightDrawable != null) -> {
                // When both icons are given, both sides are replaced. When only one is given, the
                // editor keeps its own drawable on the other side, and when neither is given its
                // drawables are left untouched.
                etSearchKey.setCompoundDrawables(leftDrawable,null,rightDrawable,null)
                etSearchKey.reload(true)
            }
            (leftDrawable != null) -> {
                etSearchKey.setCompoundDrawables(leftDrawable,null,etSearchKey.compoundDrawables[2],null)
            }
            (rightDrawable != null) -> {
                etSearchKey.setCompoundDrawables(etSearchKey.compoundDrawables[0],null,rightDrawable,null)
                etSearchKey.reload(true)
            }
        }

        // tvSearchCancel is still null at this point, but the lambda reads it only when focus
        // changes, after initSearchCancelView has assigned it.
        etSearchKey.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if(visible){
                tvSearchCancel?.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }

        this.etSearchKey = etSearchKey
    }

    /**
     * 清除输入内容
     */
    fun clearEditText() {
        etSearchKey?.setText("")
    }

    /**
     * 取消
     */
    fun cancelEditText(){
        // Unlike clearEditText, this also drops focus, which through the focus listener hides the
        // cancel button while visible is true. The keyboard is not hidden here.
        etSearchKey?.setText("")
        etSearchKey?.clearFocus()
    }

    /**
     * 获取输入框控件
     */
    fun getEditText(): EditText? {
        return etSearchKey
    }

    /**
     * 设置输入长度
     *
     * @param max 输入长度
     */
    fun setLengthFilter(max: Int) {
        // Replaces all existing filters on the editor with one LengthFilter, so any other filter
        // added earlier is lost.
        setFilters(arrayOf(InputFilter.LengthFilter(max)))
    }

    fun setFilters(filters: Array<InputFilter>) {
        etSearchKey?.filters = filters
    }

    fun getSearchCancelView(): TextView? {
        return tvSearchCancel
    }

    /**
     * 显示或隐藏取消按钮
     *
     * @param visible
     */
    fun setSearchCancelViewVisible(visible: Boolean) {
        tvSearchCancel?.visible(visible)
        this.visible = visible
    }

    fun setEditTextBg(etBgResId: Int) {
        etSearchKey?.setBackgroundResource(etBgResId)
    }

    fun setOnTextChangedListener(jgjTextWatcher: JgjTextWatcher) {
        // Adds rather than replaces, so a watcher passed twice is called twice; pair it with
        // removeOnTextChangedListener.
        etSearchKey?.addTextChangedListener(jgjTextWatcher)
    }

    fun removeOnTextChangedListener(jgjTextWatcher: JgjTextWatcher) {
        etSearchKey?.removeTextChangedListener(jgjTextWatcher)
    }

    fun setOnSearchCancelClickListener(onClickListener: OnClickListener) {
        // Replaces the default handler from initSearchCancelView, so hiding the keyboard, clearing
        // and unfocusing no longer happen unless the new listener does them.
        tvSearchCancel?.setOnClickListener(onClickListener)
    }

}
