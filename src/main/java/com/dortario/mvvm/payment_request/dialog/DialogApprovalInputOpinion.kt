/*
 * Shows a bottom sheet where the user types an approval opinion, capped at maxLength characters
 * with a live counter, and can optionally sign it. customizeUi inflates the body into the
 * scaffold's container, stores the binding and wires the buttons. The signature area appears only
 * when status is 1 and signType is 1 or 2. Both signature buttons call clickToSignature, and
 * setSignature records url and switches between the sign prompt and the loaded image. Confirm
 * passes the typed text and the current url to clickConfirmListener.
 */
package com.dortario.mvvm.payment_request.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torlanex.jgj.corporate.databinding.DialogApprovalInputOpinionBinding
import com.torlanex.scaffold.getContent
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.databinding.ScaffoldDialogSnakeBinding
import com.torlanex.scaffold.popup.bottomsheet.BottomSheetDialogFragmentSnake
import com.jz.common.dp
import com.jz.common.utils.ImageLoaderUtils

open class DialogApprovalInputOpinion(
    private val title: String,
    private val content: CharSequence?,
    val maxLength: Int = 500,
    private val status: Int,
    private val signType: Int,
    private val signUrl: String? = null,
    private val clickToSignature: (() -> Unit)?,
    val clickConfirmListener: ((String, String?) -> Unit),
) : BottomSheetDialogFragmentSnake() {

    /**
     * Null until customizeUi inflates the body; setSignature needs it to reach the signature
     * views.
     */
    private var viewBinding: DialogApprovalInputOpinionBinding? = null
    /**
     * Sent as the second argument on confirm; it stays "" unless setSignature runs, so a dialog
     * without the signature area confirms with "".
     */
    var url: String? = ""

    override fun customizeUi(
        rootBinding: ScaffoldDialogSnakeBinding,
        bodyContainer: FrameLayout,
        inflater: LayoutInflater
    ) {
        rootBinding.tvStartInSnake.visibility = View.GONE
        (rootBinding.tvEndInSnake.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { marginEnd = 12.dp }.also {
                rootBinding.tvEndInSnake.layoutParams = it
            }
        rootBinding.tvEndInSnake.text = "关闭"
        rootBinding.tvTitleInSnake.text = title
        rootBinding.tvEndInSnake.setOnClickListener {
            dismiss()
        }
        DialogApprovalInputOpinionBinding.inflate(inflater, bodyContainer, true).apply {
            tvSubTitle.text = this@DialogApprovalInputOpinion.content
            // The filter blocks input past maxLength, so the counter never exceeds
            // maxLength/maxLength.
            etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            tvContentCount.text = "0/${maxLength}"
            // Example: status 1 with signType 2 shows the area and applies signUrl, while status 0
            // hides it and ignores signUrl.
            if (status == 1 && (signType == 1 || signType == 2)) {//数字签名
                flSignature.visibility = View.VISIBLE
                // Must be set before setSignature on the next line, or that call finds no binding
                // and only stores url.
                viewBinding = this
                setSignature(signUrl)
            } else {
                flSignature.visibility = View.GONE
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // With the default maxLength, typing 12 characters shows "12/500".
                    val i: Int = s.toString().length
                    tvContentCount.text = "$i/${maxLength}"
                }
            })

            tvSignature.singleClick {
                clickToSignature?.invoke()
            }
            tvReSign.singleClick {
                clickToSignature?.invoke()
            }
            viewBinding = this
            bottomLayout.setLeftOnClickListener {
                dismiss()
            }
            bottomLayout.setRightOnClickListener {
                it.isSafeFastDoubleClick {
                    // A null result from getContent is sent as "".
                    clickConfirmListener.invoke(etContent.getContent() ?: "", url)
                }
            }
        }
    }

    override fun customizeLogic(context: Context?) {

    }

    /**
     * A call made before customizeUi only records url. A null or empty url shows the sign prompt;
     * any other url hides the prompt and shows the image and the re-sign button.
     */
    fun setSignature(url: String?) {
        this.url = url
        viewBinding?.let {
            if (url.isNullOrEmpty()) {
                it.tvSignature.visibility = View.VISIBLE
                it.ivSignature.visibility = View.GONE
                it.tvReSign.visibility = View.GONE
            } else {
                it.tvSignature.visibility = View.GONE
                it.ivSignature.visibility = View.VISIBLE
                it.tvReSign.visibility = View.VISIBLE
                // requireActivity throws if the fragment is not attached to an activity.
                ImageLoaderUtils.loadGlideUrlForImage(requireActivity(), url, it.ivSignature)
            }
        }
    }

}
