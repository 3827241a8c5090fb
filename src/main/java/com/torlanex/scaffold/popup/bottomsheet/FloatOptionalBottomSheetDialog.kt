/*
 * Shows a list of options in a bottom sheet, with a single action button below it. The nested
 * Builder writes the options, the action text and the selection listener onto the dialog it holds.
 * onCreate sets the content view and configures the list. applyUiAttrs then submits the stored
 * options and binds the action text and the button's click handler. A tap on a row resolves the
 * option at that position and passes it to the selection listener together with the dialog.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.R
import com.torlanex.scaffold.adapter.FloatOptionalBottomSheetAdapter
import com.torlanex.scaffold.attachOnItemClickListener
import com.torlanex.scaffold.databinding.ScaffoldFloatOptionalBottomSheetDialogBinding
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.keel.bean.optional.IOption
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.basic.recyclerview.decoration.HorizontalDividerDecoration
import com.jz.basic.tools.DisplayUtils

internal class FloatOptionalBottomSheetDialog<O : IOption>(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    /**
     * Lazy, so inflation waits until the binding is first read, which happens in onCreate through
     * setContentView.
     */
    val mViewBinding by lazy { ScaffoldFloatOptionalBottomSheetDialogBinding.inflate(layoutInflater) }

    /**
     * Filled only through Builder.setOptionals and shown once applyUiAttrs submits it to the
     * adapter.
     */
    private val mOptionals: MutableList<O> = mutableListOf()
    private var mActionText: CharSequence? = null

    private val mOptionalAdapter = FloatOptionalBottomSheetAdapter<O>()
    private var mOnOptionSelectedListener: OnOptionSelectedListener<O>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)

        initializeUi()
        setViewListener()
    }

    private fun initializeUi() {
        mViewBinding.rv.apply {
            // Caps the list at three quarters of the screen height. For example, a 2000 px screen
            // gives a maxHeight of 1500, and any rows beyond that scroll.
            maxHeight = (DisplayUtils.getScreenHeight(context) * 0.75).toInt()
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(HorizontalDividerDecoration(getDp(20), getDp(1), ContextCompat.getColor(context, R.color.scaffold_divider_weak_dark)))
            adapter = mOptionalAdapter
        }
    }

    private fun setViewListener() {
        mViewBinding.rv.attachOnItemClickListener { _, position, _ ->
            val clickedOptional = mOptionalAdapter.getItemSafety(position)
            if (clickedOptional != null) mOnOptionSelectedListener?.onOptionSelected(this, clickedOptional)
            true
        }
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()

        // Submits the dialog's own list, so options set through the Builder before this point are
        // what appear.
        mOptionalAdapter.submitList(mOptionals)

        setTextToView(mViewBinding.btAction, mActionText)
        // The action button has no handler of its own and always goes to the default click
        // listener.
        mViewBinding.btAction.setOnClickListener { dispatchViewClickingToDefaultListener(it) }
    }

    internal class Builder<O : IOption> constructor(context: Context) : BottomSheetDialogTagged.Builder<FloatOptionalBottomSheetDialog<O>>({ FloatOptionalBottomSheetDialog(context) }) {
        fun setOptionals(optionals: List<O>): Builder<O> {
            // Clears before copying, so a repeated call replaces the options instead of appending
            // to them, and later edits to the caller's list do not reach the dialog.
            mDialog.mOptionals.clear()
            mDialog.mOptionals.addAll(optionals)
            return this
        }

        fun setActionText(text: CharSequence?): Builder<O> {
            mDialog.mActionText = text
            return this
        }

        fun setOnOptionSelectedListener(listener: OnOptionSelectedListener<O>?): Builder<O> {
            mDialog.mOnOptionSelectedListener = listener
            return this
        }

        fun setOnOptionSelectedListener(listener: (env: FloatOptionalBottomSheetDialog<O>, optional: O) -> Unit): Builder<O> {
            // Wraps the Kotlin lambda in the fun interface, so both overloads store the same
            // listener type.
            mDialog.mOnOptionSelectedListener = OnOptionSelectedListener { env, optional: O -> listener.invoke(env, optional) }
            return this
        }
    }

    internal fun interface OnOptionSelectedListener<O : IOption> {
        fun onOptionSelected(env: FloatOptionalBottomSheetDialog<O>, option: O)
    }
}
