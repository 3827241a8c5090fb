/*
 * Shows a bottom-sheet dialog that collects approval text and, optionally, a signature image, then
 * passes both to a confirm callback. The Builder writes settings into the dialog's private fields,
 * and applyUiAttrs reads those fields to set up the views, so the settings must be in place before
 * that call. setSignature is the only place that changes url and switches the signature views, and
 * the confirm button sends the current url with the typed text.
 */
package com.dortario.mvvm.payment_request.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.util.Supplier
import com.torlanex.jgj.corporate.databinding.DialogApprovalInputConfirmBinding
import com.torlanex.scaffold.getContent
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.singleClick
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.common.utils.CommonImageLoader

class DialogApprovalInputConfirm constructor(context: Context) : BottomSheetDialogTagged(
    context, com.jz.common.R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag
) {

    private val viewBinding: DialogApprovalInputConfirmBinding = DialogApprovalInputConfirmBinding
        .inflate(LayoutInflater.from(context))

    /**
     * 窗口内容
     */
    private var content: CharSequence? = null

    /**
     * 输入最大长度
     */
    private var maxLength: Int = 500

    /**
     * Sign type 1 shows the signature area with signUrl, 2 shows it emptied, and any other value,
     * including the default -1, hides it.
     */
    private var signType = -1

    private var signUrl: String? = null

    /**
     * Signature URL that confirm reports; it stays "" unless setSignature runs.
     */
    private var url: String? = ""

    private var clickToSignature: (() -> Unit)? = null

    private var clickConfirmListener: ((String, String?) -> Unit)? = null

    init {
        setContentView(viewBinding.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        viewBinding.apply {
            tvContent.text = content
            // LengthFilter caps typed or pasted text at maxLength, so the counter starts at, for
            // example, 0/500.
            etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            tvContentCount.text = "0/$maxLength"

            // 签名区域仅在 signType 为 1 或 2 时显示，为 2 时清空已有签名
            when (signType) {
                1, 2 -> {
                    flSignature.visibility = View.VISIBLE
                    if (signType == 2) {
                        // Type 2 drops any preset URL, so setSignature shows the prompt and url
                        // becomes "".
                        signUrl = ""
                    }
                    setSignature(signUrl)
                }
                else -> flSignature.visibility = View.GONE
            }

            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // After each edit the counter shows the current length, for example 12
                    // characters gives 12/500.
                    tvContentCount.text = "${s.toString().length}/$maxLength"
                }

            })

            // Both signature views only invoke the callback; the dialog shows a new image only
            // when setSignature is called.
            tvSignature.singleClick {
                clickToSignature?.invoke()
            }

            tvReSign.singleClick {
                clickToSignature?.invoke()
            }

            tvClose.singleClick {
                dismiss()
            }

            bottomLayout.setLeftOnClickListener{ dismiss() }
            bottomLayout.setRightOnClickListener{
                it.isSafeFastDoubleClick {
                    // Sends the input text, or "" when getContent returns null, together with url,
                    // which is null or empty when no signature is set.
                    clickConfirmListener?.invoke(
                        etContent.getContent() ?: "", url)

                }
            }


        }
    }

    /**
     * An empty or null url shows the sign prompt, and anything else shows the loaded image with
     * the re-sign option.
     */
    fun setSignature(url: String?) {
        this.url = url
        viewBinding.apply {
            if (url.isNullOrEmpty()) {
                tvSignature.visibility = View.VISIBLE
                ivSignature.visibility = View.GONE
                tvReSign.visibility = View.GONE
            }else {
                tvSignature.visibility = View.GONE
                ivSignature.visibility = View.VISIBLE
                tvReSign.visibility = View.VISIBLE
                CommonImageLoader.loadNormalInto(ivSignature, url)
            }
        }
    }

    /**
     * Each setter dereferences mDialog with !!, so it throws if the supplier has not produced a
     * dialog yet.
     */
    class Builder<D : DialogApprovalInputConfirm>(supplier: Supplier<D>) :
        BottomSheetDialogTagged.Builder<D>(supplier) {

        fun setContent(content: CharSequence): Builder<D> {
            mDialog!!.content = content
            return this
        }

        fun setMaxLength(maxLength: Int): Builder<D> {
            mDialog!!.maxLength = maxLength
            return this
        }

        fun setSignType(signType: Int) : Builder<D>{
            mDialog!!.signType = signType
            return this
        }

        fun setSignUrl(signUrl: String?) : Builder<D>{
            mDialog!!.signUrl = signUrl
            return this
        }

        fun setOnSignatureClickListener(onClickSignature: (() -> Unit)?): Builder<D> {
            mDialog!!.clickToSignature = onClickSignature
            return this
        }

        fun setOnConfirmClickListener(onClickConfirm: (String, String?) -> Unit): Builder<D> {
            mDialog!!.clickConfirmListener = onClickConfirm
            return this
        }
    }
}
