/*
 * Shows a centered dialog with the customer service hotline taken from the locally stored system
 * config. The call button dials the number currently shown in the label and then closes the
 * dialog, while cancel only closes it. The layout is inflated once at construction and set as the
 * content view in init, and the window width is fixed at 300dp.
 */
package com.jz.user.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import com.torlanex.scaffold.popup.dialog.CenterDialog
import com.torlanex.scaffold.strokeText
import com.torlanex.userimpl.databinding.UserMinePhoneServiceDialogBinding
import com.jz.basic.tools.CallPhoneUtils
import com.jz.basic.tools.DisplayUtils
import com.jz.common.repo.CommonCallServiceRepository

/**
 * 客服电话拨打弹窗
 */
class MinePhoneServiceDialog(context: Context) : CenterDialog(context) {
    private var mViewBinding: UserMinePhoneServiceDialogBinding =
        UserMinePhoneServiceDialogBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

    init {
        mViewBinding.userContactPhone.text =
            CommonCallServiceRepository.getLocalBaseSysConfigBean().jgb_customer_service_hotline
        mViewBinding.userContactCallBtn.setOnClickListener {
            // The number is read back from the label, not the config, so the dialed number is
            // exactly what the user sees.
            val mineCallPhone = mViewBinding.userContactPhone.text
            CallPhoneUtils.callPhone(context, mineCallPhone.toString())
            dismiss()
        }
        mViewBinding.userContactCancelBtn.setOnClickListener {
            dismiss()
        }
        mViewBinding.userContactPhone.strokeText(0.5f)
        setContentView(mViewBinding.root)
    }

    override fun adjustWindowSize() {
        // If the dialog has no window yet, the size is left unchanged.
        val window = window ?: return
        val attrs = window.attributes
        // 300 is in dp and is converted to pixels for the device density; the height attribute is
        // left as it was.
        attrs.width = DisplayUtils.dp2px(context, 300)
        window.attributes = attrs
    }

    class Builder<D : MinePhoneServiceDialog>(supplier: Supplier<D>) :
        CenterDialog.Builder<D>(supplier)
}
