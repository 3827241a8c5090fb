/*
 * Shows a centered dialog holding a single image loaded from picUrl, plus a close button. Tapping
 * either the close button or the image first calls the matching optional listener and then
 * dismisses the dialog.
 */
package com.torlanex.scaffold.popup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.torlanex.scaffold.databinding.ScaffoldDialogCenterImageBinding
import com.jz.basic.imageloader.ImageLoaderOption
import com.jz.basic.imageloader.ImageLoaderProxy
import androidx.fragment.app.FragmentActivity

class ImageCenterDialog constructor(private val context: FragmentActivity, private val picUrl: String) :
    CenterDialog(context) {

    /** 底层视图  */
    private var centerImageBinding: ScaffoldDialogCenterImageBinding? = null

    /**
     * Both listeners are read only at click time, so they can be assigned even after the dialog is
     * shown.
     */
    var closeClickListener: View.OnClickListener? = null
    var imageClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        centerImageBinding = ScaffoldDialogCenterImageBinding.inflate(LayoutInflater.from(context))
        centerImageBinding?.let { setContentView(it.root) }

        // Loading starts only after the content view is set, and uses a default ImageLoaderOption.
        ImageLoaderProxy.instance().loadInto(picUrl, centerImageBinding?.image,  ImageLoaderOption())

        centerImageBinding?.run {
            ivClose?.setOnClickListener {
                closeClickListener?.onClick(it)
                dismiss()
            }
            image?.setOnClickListener {
                imageClickListener?.onClick(it)
                dismiss()
            }
        }
    }

}
