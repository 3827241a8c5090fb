/*
 * Bottom sheet with a transparent, drag-disabled style, whose layout holds a title, a close button
 * on the left and a confirm button on the right. The layout is inflated and set as content in the
 * constructor, so the Builder can change the buttons right away. The title text is stored and
 * applied only in applyUiAttrs.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.util.Supplier
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldTopRadiusBottomDialogBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged

/**
 * 简介： 顶部圆角专用，用于底部弹出窗的左右按钮和标题内容
 */
open class TopRadiusBottomSheetDialog constructor(context: Context) :
    BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {

    protected var topRadiusDialogViewBinding: ScaffoldTopRadiusBottomDialogBinding
    protected var mTitleText: CharSequence? = null

    init {
        topRadiusDialogViewBinding = ScaffoldTopRadiusBottomDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(topRadiusDialogViewBinding.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        setTextToView(topRadiusDialogViewBinding.scaffoldDialogTitle, mTitleText)
    }

    open class Builder<D : TopRadiusBottomSheetDialog>(supplier: Supplier<D>)
        : BottomSheetDialogTagged.Builder<D>(supplier) {

        /**
         * 设置TitleBar标题
         *
         * @param titleText 标题文本
         */
        fun setTitleText(titleText: CharSequence?): Builder<D> {
            // Stored only; it reaches scaffoldDialogTitle when applyUiAttrs runs.
            mDialog!!.mTitleText = titleText
            return this
        }

        /**
         * 设置左按钮
         */
        fun setLeftText(
            @ColorInt leftColor: Int? = null,
            isShow: Boolean = true,
            textSize: Float? = null,
            leftText: String? = ""
        ): Builder<D> {

            // Any argument left at its default keeps that part of the button as the layout defines
            // it. isShow true does not make a hidden button visible again, a null color or size is
            // skipped, and a null or empty text keeps the existing label. textSize goes to
            // TextView.textSize, which takes sp.
            if (!isShow) {
                mDialog!!.topRadiusDialogViewBinding.scaffoldCloseDialog.visibility = View.GONE
            }
            leftColor?.let { mDialog!!.topRadiusDialogViewBinding.scaffoldCloseDialog.setTextColor(it) }
            textSize?.let { mDialog!!.topRadiusDialogViewBinding.scaffoldCloseDialog.textSize = it }
            if (!leftText.isNullOrEmpty()) {
                mDialog!!.topRadiusDialogViewBinding.scaffoldCloseDialog.text = leftText
            }

            return this
        }

        /**
         * 设置确定按钮
         */
        fun setRightText(
            @ColorInt rightColor: Int? = null,
            isShow: Boolean = true,
            textSize: Float? = null,
            rightText: String? = ""
        ): Builder<D> {
            // Follows the same rules as setLeftText, applied to the confirm button. Changes reach
            // the view at once rather than waiting for applyUiAttrs.
            if (!isShow) {
                mDialog!!.topRadiusDialogViewBinding.scaffoldSureDialog.visibility = View.GONE
            }

            rightColor?.let { mDialog!!.topRadiusDialogViewBinding.scaffoldSureDialog.setTextColor(it) }
            textSize?.let { mDialog!!.topRadiusDialogViewBinding.scaffoldSureDialog.textSize = it }
            if (!rightText.isNullOrEmpty()) {
                mDialog!!.topRadiusDialogViewBinding.scaffoldSureDialog.text = rightText
            }

            return this
        }
    }
}
