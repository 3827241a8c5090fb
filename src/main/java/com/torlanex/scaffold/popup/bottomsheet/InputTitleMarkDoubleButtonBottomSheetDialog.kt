/*
 * Adds a text input with a live character counter and two bottom buttons to the closeable titled
 * bottom sheet. Builder setters store the hint, the default text, the length limit, the button
 * texts and an input callback on the dialog. applyUiAttrs later applies all of them to the views.
 * A watcher keeps the counter in step with every edit. The start button first offers the typed
 * text to the input callback, and it falls back to the default click listener unless the callback
 * returns true.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Supplier
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldBottomContentMaxLengthEditBinding
import com.torlanex.scaffold.databinding.ScaffoldContentDoubleContainedButtonBinding
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.inputFilter.InputFilterUtils
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.tools.interfimpl.JgjTextWatcher

internal open class InputTitleMarkDoubleButtonBottomSheetDialog constructor(context: Context) :
    CloseableTitleMarkTwoBottomSheetDialog(context) {
    /**
     * Any value of 0 or below, including the default of -1, means no length limit and no "/max" in
     * the counter.
     */
    private var maxLength: Int = -1
    private var contentHint: String = "请输入内容"
    private var contentDefault: String = ""

    /**
     * Refreshes the counter after each edit. It is attached in applyUiAttrs, so typing does not
     * update the counter before that runs.
     */
    val textWatcher: JgjTextWatcher = object : JgjTextWatcher() {
        override fun afterTextChanged(es: Editable?) {
            super.afterTextChanged(es)
            changeInputTxt()
        }
    }

    /**
     * Inflated with attachToRoot true, so the input row is added to the title layout when the
     * dialog is constructed.
     */
    private val mContentLength = ScaffoldBottomContentMaxLengthEditBinding.inflate(
        LayoutInflater.from(context),
        closeableTitleBinding.root,
        true
    )

    private val mDoubleContainedButtonBinding =
        ScaffoldContentDoubleContainedButtonBinding.inflate(
            LayoutInflater.from(context),
            closeableTitleBinding.root
        )


    protected var mBottomStartBtText: CharSequence? = null
    protected var mBottomEndBtText: CharSequence? = null


    /**
     * Runs after the bindings above are initialized, which follow declaration order, so the button
     * binding already exists here.
     */
    init {
        val view = View(context)
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(1))
        layoutParams.topMargin = getDp(12)
        view.setBackgroundResource(R.color.scaffold_divider_weak_dark)
        view.layoutParams = layoutParams
        mDoubleContainedButtonBinding.flContainer.addView(view)

        // The margins are set only when the params support them. Assigning the params back
        // afterwards makes the view use the changed margins.
        val llBottomContainerLayoutParams = mDoubleContainedButtonBinding.llBottomContainer.layoutParams
        if (llBottomContainerLayoutParams is ViewGroup.MarginLayoutParams) {
            llBottomContainerLayoutParams.topMargin = getDp(10)
            llBottomContainerLayoutParams.bottomMargin = getDp(10)
        }
        mDoubleContainedButtonBinding.llBottomContainer.layoutParams = llBottomContainerLayoutParams
    }

    /**
     * Returns true when it has handled the input. Returning false, or having no callback at all,
     * lets the start button fall through to the default click listener.
     */
    protected var onInputResult : ((env: TaggedPopup, inputTxt: String)-> Boolean)? = null

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setTextToView(mDoubleContainedButtonBinding.btBottomStart, mBottomStartBtText)
        setTextToView(mDoubleContainedButtonBinding.btBottomEnd, mBottomEndBtText)
        mDoubleContainedButtonBinding.btBottomStart.setOnClickListener {
            // With no callback the default listener runs. With a callback it runs only when the
            // callback returns false.
            if (onInputResult == null
                || onInputResult?.invoke(this, mContentLength.etContent.text.toString()) == false) {
                dispatchViewClickingToDefaultListener(it)
            }
        }
        mDoubleContainedButtonBinding.btBottomEnd.setOnClickListener { dispatchViewClickingToDefaultListener(it) }

        //最大限制条件
        if (maxLength > 0) {
            InputFilterUtils.addContentFilter(
                mContentLength.etContent,
                InputFilter.LengthFilter(maxLength),
            )
        }

        mContentLength.etContent.hint = contentHint
        mContentLength.etContent.setText(contentDefault)
        // Called explicitly because the counter must reflect the default text even when the
        // watcher is not yet attached.
        changeInputTxt()
        // Removing the watcher first keeps it registered only once if applyUiAttrs runs again.
        mContentLength.etContent.removeTextChangedListener(textWatcher);
        mContentLength.etContent.addTextChangedListener(textWatcher)
    }

    private fun changeInputTxt() {
        // For example, 5 characters with maxLength 20 shows "5/20". With no limit set, it shows
        // "5".
        val length = mContentLength.etContent.text.toString().length
        mContentLength.tvContentMaxLength.text = if (maxLength > 0) "${length}/${maxLength}" else "$length"
    }

    open internal class Builder<D: InputTitleMarkDoubleButtonBottomSheetDialog> constructor(
        supplier: Supplier<D>
    ) : CloseableTitleMarkTwoBottomSheetDialog.Builder<D>(supplier) {

        /**
         * 设置最大输入
         * @param maxLength 设置文字输入框的最大长度
         */
        fun setMaxLength(maxLength: Int): Builder<D> {
            // Stored only here. The limit and counter format take effect when applyUiAttrs runs.
            mDialog.maxLength = maxLength
            return this
        }

        /**
         * 设置输入框默认值
         * @param contentDefault 设置输入框的默认值
         */
        fun setText(contentDefault: String): Builder<D> {
            mDialog.contentDefault = contentDefault
            return this
        }

        /**
         * 设置输入框提示
         * @param contentHint 设置输入框的提示
         */
        fun setHint(contentHint: String): Builder<D> {
            mDialog.contentHint = contentHint
            return this
        }

        open fun setBottomStartBtText(bottomStartBtText: CharSequence?): Builder<D> {
            mDialog.mBottomStartBtText = bottomStartBtText
            return this
        }

        open fun setBottomEndBtText(bottomEndBtText: CharSequence?): Builder<D> {
            mDialog.mBottomEndBtText = bottomEndBtText
            return this
        }


        open fun setInputResult(listener: (env: TaggedPopup, inputTxt: String)-> Boolean): Builder<D> {
            // Replaces any earlier callback. Its Boolean result decides whether the start button's
            // default handling is skipped.
            mDialog.onInputResult = listener
            return this
        }
    }

}
