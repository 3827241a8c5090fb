/*
 * Deprecated ConstraintLayout row that inflates a title, required marker, clear icon, content
 * EditText and navigation arrow, then configures them from ScaffoldInfoRow XML attributes while it
 * is being constructed. The content field works either as a read-only label or as an editable
 * input. setContentInpuEnable swaps the saved key listener in or out and records the mode in
 * contentEnableInput, and both attribute parsing and dispatchTouchEvent read that mode. The clear
 * icon and the hint share a HintTextWatcher that is created lazily, so setCleanVisibility must run
 * before setContentHintText for the hint to reach the watcher. Public setters let callers restyle
 * each part after construction.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldComplexInfoRowBinding
import com.torlanex.scaffold.inputFilter.DecimalInputFilter
import com.torlanex.scaffold.inputFilter.InputFilterUtils
import com.torlanex.scaffold.watcher.addEmojiTextWatcher
import com.torlanex.scaffold.watcher.HintTextWatcher
import com.jz.basic.tools.view.ViewUtils

/**
 * 信息展示行（列表）控件
 */
@Deprecated(message = "使用ScaffoldTitleRowLayout,及其派生类代替")
class ScaffoldInfoRow : ConstraintLayout {

    //缓存childView
    private val mViewBinding: ScaffoldComplexInfoRowBinding by lazy {
        // Inflation happens on first access. The mContentKeyListener initializer below reads the
        // binding, so the layout is inflated during field initialization, before
        // initializeUiFromAttrs runs.
        ScaffoldComplexInfoRowBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Created at most once, by setCleanVisibility. setContentHintText gives it the hint. It stays
     * null until the clear icon is first made visible.
     */
    private var hintTextWatcher: HintTextWatcher? = null

    //Emoji过滤的TextWatcher
    private var emojiTextWatcher: TextWatcher? = null

    //原始的Content的KeyListener
    private val mContentKeyListener: KeyListener? = mViewBinding.etContent.keyListener

    //默认Content是不可编辑的，主要针对外部设置setContentInpuEnable
    private var contentEnableInput = false

    /**
     * Each shorter constructor pads the missing arguments with null or 0 and delegates until the
     * four-argument constructor calls super.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : this(
        context,
        attributeSet,
        defStyle,
        0
    )

    /**
     * Field initializers have already run when this body executes, so the binding and the saved
     * key listener are ready for attribute parsing.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyle,
        defStyleRes
    ) {
        initializeUiFromAttrs(context, attributeSet)
    }

    /**
     * Applies each attribute through the public setters, so XML and code configure the row the
     * same way.
     */
    private fun initializeUiFromAttrs(context: Context, attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ScaffoldInfoRow)
        setRequiredFlag(typedArray.getBoolean(R.styleable.ScaffoldInfoRow_scaffold_required, false))
        setTitleText(typedArray.getString(R.styleable.ScaffoldInfoRow_scaffold_title))
        // The fallback is the layout's current title size, which is already in pixels; that is why
        // the unit is COMPLEX_UNIT_PX.
        setTitleTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                R.styleable.ScaffoldInfoRow_scaffold_title_textSize,
                mViewBinding.tvTitle.textSize
            )
        )
        // An unset color gives null, and setTitleTextColor ignores null, so the layout's color
        // stays.
        setTitleTextColor(typedArray.getColorStateList(R.styleable.ScaffoldInfoRow_scaffold_title_textColor))
        // A non-cleanable row uses INVISIBLE rather than GONE, so the icon keeps its space in the
        // constraints.
        setCleanVisibility(if (typedArray.getBoolean(R.styleable.ScaffoldInfoRow_scaffold_cleanable, false))
            View.VISIBLE else View.INVISIBLE)
        setContentText(typedArray.getString(R.styleable.ScaffoldInfoRow_scaffold_content))
        setContentTextColor(typedArray.getColorStateList(R.styleable.ScaffoldInfoRow_scaffold_content_textColor))
        // Runs after setCleanVisibility, so on a cleanable row the watcher created there receives
        // this hint.
        setContentHintText(typedArray.getString(R.styleable.ScaffoldInfoRow_scaffold_content_hint))
        setContentHintTextColor(typedArray.getColorStateList(R.styleable.ScaffoldInfoRow_scaffold_content_textColorHint))
        setContentTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                R.styleable.ScaffoldInfoRow_scaffold_content_textSize,
                mViewBinding.etContent.textSize
            )
        )
        val widthPx =
            typedArray.getDimensionPixelOffset(R.styleable.ScaffoldInfoRow_scaffold_navigable_w, 0)
        val heightPx =
            typedArray.getDimensionPixelOffset(R.styleable.ScaffoldInfoRow_scaffold_navigable_h, 0)
        // The arrow is resized only when both sizes are given. For example, a width of 24px with
        // no height leaves the layout size unchanged.
        if (widthPx != 0 && heightPx != 0) {
            val layoutParams = mViewBinding.ivEnterArrow.layoutParams
            layoutParams.width = widthPx
            layoutParams.height = heightPx
            mViewBinding.ivEnterArrow.layoutParams = layoutParams
        }
        // This local shadows the field; setContentInpuEnable is what stores the mode in the field.
        val contentEnableInput = typedArray.getBoolean(R.styleable.ScaffoldInfoRow_scaffold_content_enable_input,false)
        setContentInpuEnable(contentEnableInput)
        // -1 means the attribute was not set.
        var lineSize = typedArray.getInt(R.styleable.ScaffoldInfoRow_scaffold_content_max_lines, -1)
        // An editable row is forced to a single line, whatever max_lines says.
        if (contentEnableInput) {
            lineSize = 1
        }
        mViewBinding.etContent.isSingleLine = lineSize == 1
        // Example: lineSize 3 gives at most 3 lines. Values of 0 or -1 give unlimited lines, with
        // isSingleLine false.
        if (lineSize > 0) {
            mViewBinding.etContent.maxLines = lineSize
        } else {
            mViewBinding.etContent.maxLines = Int.MAX_VALUE
        }
        var ellipsize = typedArray.getInt(R.styleable.ScaffoldInfoRow_scaffold_content_ellipsize, ELLIPSIZE_NOT_SET)

        //处理ellipsize与是否是编辑框
        if (mViewBinding.etContent.keyListener == null && ellipsize == ELLIPSIZE_NOT_SET) {
            ellipsize = ELLIPSIZE_END
        }
        // Editable mode overrides any ellipsize value from XML.
        if (contentEnableInput) {
            ellipsize = ELLIPSIZE_NONE
        }
        // Any value outside these four leaves the EditText's current ellipsize unchanged.
        when (ellipsize) {
            ELLIPSIZE_NONE -> mViewBinding.etContent.ellipsize = null
            ELLIPSIZE_START -> mViewBinding.etContent.ellipsize = TextUtils.TruncateAt.START
            ELLIPSIZE_MIDDLE -> mViewBinding.etContent.ellipsize = TextUtils.TruncateAt.MIDDLE
            ELLIPSIZE_END -> mViewBinding.etContent.ellipsize = TextUtils.TruncateAt.END
        }
        setArrowVisibility(
            if (typedArray.getBoolean(
                    R.styleable.ScaffoldInfoRow_scaffold_navigable,
                    false
                )
            ) VISIBLE else INVISIBLE
        )
        // When no tint is given, the default is the color resource scaffold_color_000000, resolved
        // through ContextCompat.
        setArrowTint(
            typedArray.getColor(
                R.styleable.ScaffoldInfoRow_scaffold_navigable_tint, ContextCompat.getColor(
                    context,
                    R.color.scaffold_color_000000
                )
            )
        )

        //Content的Emoji表情过滤
        if (typedArray.getBoolean(R.styleable.ScaffoldInfoRow_scaffold_content_emoji, true)) {
            // Any earlier emoji watcher is removed before a new one is added, so filtering is not
            // stacked. Filtering is on unless the attribute is false.
            emojiTextWatcher?.let { mViewBinding.etContent.removeTextChangedListener(it) }
            emojiTextWatcher = mViewBinding.etContent.addEmojiTextWatcher()

        }

        //Content的长度
        val contentLength =
            typedArray.getInt(R.styleable.ScaffoldInfoRow_scaffold_content_length, 0)
        // A length of 0 or below adds no length filter.
        if (contentLength > 0) {
            InputFilterUtils.addContentFilter(mViewBinding.etContent, InputFilter.LengthFilter(contentLength))
        }
        // The TypedArray must be recycled after its last read, and nothing reads it after this
        // point.
        typedArray.recycle()
    }

    //region 标题必填标识
    fun setRequiredFlag(isNeed: Boolean = false) {
        // INVISIBLE keeps the marker's space, so the title does not shift when the flag toggles.
        mViewBinding.tvRequiredFlag.visibility = if (isNeed) View.VISIBLE else View.INVISIBLE
    }
    //endregion

    //region 标题
    fun setTitleText(title: String? = "") {
        mViewBinding.tvTitle.text = title
    }

    fun setTitleTextSize(unit: Int, textSize: Float) {
        mViewBinding.tvTitle.setTextSize(unit, textSize)
    }

    /**
     * This overload treats the size as sp.
     */
    fun setTitleTextSize(textSize: Float) {
        setTitleTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun setTitleTextColor(colorStateList: ColorStateList?) {
        if (null != colorStateList) mViewBinding.tvTitle.setTextColor(colorStateList)
    }
    //endregion

    //region 清除按钮
    fun setCleanVisibility(visibility: Int) {
        mViewBinding.ivClean.visibility = visibility
        // The watcher is attached only once. Hiding the icon later leaves it attached, and showing
        // it again adds no second watcher.
        if (visibility == View.VISIBLE && hintTextWatcher == null) {
            hintTextWatcher = HintTextWatcher(mViewBinding.etContent)
            mViewBinding.etContent.addTextChangedListener(hintTextWatcher)
        }
    }

    fun setCleanOnClick(onClick: OnClickListener?) {
        mViewBinding.ivClean.setOnClickListener(onClick)
    }
    //endregion

    //region 导航箭头按钮
    fun setArrowVisibility(visibility: Int) {
        mViewBinding.ivEnterArrow.visibility = visibility
    }

    /**
     * The argument is used as a resolved ARGB color value, not a resource id.
     */
    fun setArrowTint(colorId: Int) {
        mViewBinding.ivEnterArrow.imageTintList = ColorStateList.valueOf(colorId)
    }
    //endregion

    //region 内容
    fun setContentText(content: String?) {
        mViewBinding.etContent.setText(content)
    }

    fun setContentTextColor(colorStateList: ColorStateList?) {
        if (null != colorStateList) mViewBinding.etContent.setTextColor(colorStateList)
    }

    fun setContentHintText(hint: String?) {
        mViewBinding.etContent.hint = hint
        // The hint goes to the watcher only if one exists; otherwise it lives only on the
        // EditText.
        hintTextWatcher?.setHintValue(mViewBinding.etContent.hint)
    }

    fun setContentHintTextColor(colorStateList: ColorStateList?) {
        if (null != colorStateList) mViewBinding.etContent.setHintTextColor(colorStateList)
    }

    /**
     * 设置内容的数字输入长度
     */
    fun setContentDecimalNumberLength(length: Int, decimalNumber: Int, isNegative: Boolean) {
        // Replaces the whole filter array, which drops filters added earlier, such as the XML
        // length filter. Example: (8, 2, false) gives DecimalInputFilter(8, 2) with a decimal
        // keyboard. (5, 0, true) gives LengthFilter(5) with a signed-integer keyboard.
        if (decimalNumber != 0) {
            mViewBinding.etContent.setFilters(
                arrayOf(
                    if (isNegative) DecimalInputFilter(
                        length,
                        decimalNumber,
                        true
                    ) else DecimalInputFilter(length, decimalNumber)
                )
            )
            mViewBinding.etContent.inputType =
                if (isNegative) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            mViewBinding.etContent.setFilters(arrayOf(InputFilter.LengthFilter(length)))
            mViewBinding.etContent.inputType =
                if (isNegative) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED else InputType.TYPE_CLASS_NUMBER
        }
    }

    fun setContentTextSize(unit: Int, textSize: Float) {
        mViewBinding.etContent.setTextSize(unit, textSize)
    }

    fun setContentTextSize(textSize: Float) {
        setContentTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * 设置Content内容区域是否可以输入
     */
    fun setContentInpuEnable(enable: Boolean) {
        // dispatchTouchEvent reads this mode to decide how content touches are routed.
        contentEnableInput = enable
        if (enable) {
            // Restores the listener captured at construction. Setting it to null in the other
            // branch leaves the EditText showing text without accepting key input.
            mViewBinding.etContent.keyListener = mContentKeyListener
            mViewBinding.etContent.isFocusable = true
            mViewBinding.etContent.isFocusableInTouchMode = true
            mViewBinding.etContent.isEnabled = true
            mViewBinding.etContent.setTextIsSelectable(true)
            mViewBinding.etContent.isClickable = true
        } else {
            mViewBinding.etContent.keyListener = null
            mViewBinding.etContent.isFocusable = false
            mViewBinding.etContent.isEnabled = false
            mViewBinding.etContent.isFocusableInTouchMode = false
            mViewBinding.etContent.setTextIsSelectable(false)
            mViewBinding.etContent.isClickable = false
        }
    }
    //endregion

    //region 控制Content为单行
    fun singleLineEnd(
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        ellipsize: TextUtils.TruncateAt? = null
    ) {
        // Only maxLines is set; isSingleLine is not changed. The default ellipsize of null means
        // no truncation.
        mViewBinding.etContent.maxLines = 1
        mViewBinding.etContent.inputType = inputType
        mViewBinding.etContent.ellipsize = ellipsize
    }
    //endregion

    //region Content改为多行显示
    fun changeMultiLine() {
        // Clearing ellipsize matters here, because truncation set for a single line would
        // otherwise still apply.
        mViewBinding.etContent.maxLines = Int.MAX_VALUE
        mViewBinding.etContent.ellipsize = null
    }
    //endregion

    //region 获取editText
    val editText: EditText
        get() = mViewBinding.etContent
    //endregion

    /**
     * 获取提示文本：editText有hint时返回hint，否则返回HintTextWatcher的提示
     */
    fun getEditTextHint(): CharSequence {
        // Example: a hint of "Enter name" is returned as is. An empty hint falls back to the
        // watcher's smartHint, or "" when there is no watcher or smartHint is null.
        val value = hintTextWatcher?.smartHint ?: ""
        val hint = editText.hint
        if (!TextUtils.isEmpty(hint)) {
            return hint
        }
        return value
    }

    //region 获取editText内容
    fun getContent(): String {
        // The text is trimmed, so input made only of whitespace gives "".
        val content = mViewBinding.etContent.text.toString().trim()
        return if (content.isEmpty()) "" else content
    }
    //endregion

    //region 触碰事件
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Children get the event first; their result is the default return value.
        var dispatchTouch = super.dispatchTouchEvent(event)
        if (null == event) return dispatchTouch
        // Raw screen coordinates are what this row passes to ViewUtils.isTouchPointInView.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        //触摸区域在content区域上
        if (ViewUtils.isTouchPointInView(mViewBinding.etContent, x, y)) {

            /*
             * 1. 不可以编辑(点击Content触发itemTouch事件)
             * 2. 可以编辑(点击触发编辑框及键盘事件onTouchEvent)
             */
            if (!contentEnableInput && dispatchTouch) {
                // For read-only content, a touch that the EditText consumed is also passed to this
                // row's onTouchEvent, so the row's own touch or click handling still fires.
                onTouchEvent(event)
            }
            // Returning true for the content area when it is read-only keeps the later events of
            // the gesture coming to this view, even if no child consumed the down event.
            if(!contentEnableInput) dispatchTouch = true
        }

        return dispatchTouch
    }
    //endregion

    companion object {
        /**
         * -1 means the attribute is unset, which lets the default rules in initializeUiFromAttrs
         * choose the mode.
         */
        private const val ELLIPSIZE_NOT_SET = -1
        private const val ELLIPSIZE_NONE = 0
        private const val ELLIPSIZE_START = 1
        private const val ELLIPSIZE_MIDDLE = 2
        private const val ELLIPSIZE_END = 3
    }
}
