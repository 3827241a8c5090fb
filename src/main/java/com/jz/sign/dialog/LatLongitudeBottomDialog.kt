/*
 * Bottom sheet for typing a latitude and longitude. It can also offer to fill both fields from a
 * clipboard pair. checkClipData parses the clipboard and, when it finds a valid pair, asks the
 * user through a confirm dialog. getLatLng later reads both fields back and checks their ranges.
 * Clicks on close, sure and signInSure all go to the default click listener.
 */
package com.jz.sign.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.util.Supplier
import com.amap.api.maps.model.LatLng
import com.torlanex.scaffold.popup.bottomsheet.TopRadiusBottomSheetDialog
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.signimpl.R
import com.torlanex.signimpl.databinding.SignInLatlongitudeBottomDialogBinding
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.toastCommon
import com.jz.common.extension.setLayerPaint

class LatLongitudeBottomDialog(val activity: Activity) : TopRadiusBottomSheetDialog(activity) {
    private lateinit var mDialogViewBinding: SignInLatlongitudeBottomDialogBinding

    /**
     * The two-argument inflate attaches the content layout to the sheet's root view.
     */
    init {
        //设置contentView
        mDialogViewBinding =
            SignInLatlongitudeBottomDialogBinding.inflate(LayoutInflater.from(context)
                ,topRadiusDialogViewBinding.root)
    }

    /**
     * Click wiring runs after the base class applies its UI attributes.
     */
    override fun applyUiAttrs() {
        super.applyUiAttrs()
        initView()
    }

     /**
      * Callers must call this themselves; the dialog never triggers it.
      */
     fun checkClipData(){
        KeyboardUtils.getClipboardFirstContent(activity) { clipText ->
            val words = clipText?.split("[,|，]".toRegex())
                ?: emptyList()
            if(words.size==2){
                var latitude: Double? = null
                var longitude:Double?=null
                try {
                     // A part that does not parse stays null, and the pair is then dropped.
                     latitude = words[0].toDouble()
                }catch (e:Exception){

                }
                try {
                     longitude = words[1].toDouble()
                }catch (e:Exception){

                }
                if (latitude!=null&&longitude!=null){
                    // If the first number cannot be a latitude, the two are swapped. For
                    // "120.1,30.5", latitude becomes 30.5 and longitude becomes 120.1.
                    if (!effectiveLatitude(latitude)){
                        val cacheLatitude = longitude
                        longitude = latitude
                        latitude = cacheLatitude
                    }else if (!effectiveLatitude(longitude)){
                        // 第二个数不可能是纬度，保持原顺序
                    }
                    // After the swap both ranges are checked again. "100,120" swaps to latitude
                    // 120, which fails, so no prompt is shown.
                    if (effectiveLatitude(latitude)&&effectiveLongitude(longitude)){
                        this.showToastDialog(latitude,longitude);
                    }
                }
            }
        }
    }

    /**
     * Only the "允许" (end) button copies the values into the fields; any other click just
     * dismisses.
     */
    private fun showToastDialog(latitude: Double?,longitude: Double?) {
        TextContentDoubleContainedButtonDialog.Builder<TextContentDoubleContainedButtonDialog>(
            {
                return@Builder TextContentDoubleContainedButtonDialog(
                    context
                )
            })
            .setContentText("“建盘”想从剪切板中粘贴\n经纬度信息")
            .setBottomStartBtText("不允许")
            .setBottomEndBtText("允许")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { popup, view ->
                when (view.id) {
                    R.id.bt_bottom_end -> {
                        mDialogViewBinding.etLatitude.setText(latitude.toString())
                        mDialogViewBinding.etLongitude.setText(longitude.toString())
                        popup.dismissPopup()
                    }

                    else -> popup.dismissPopup()
                }
            }.build().show()
    }
    companion object {
        /**
         * Both range checks are inclusive and reject null: longitude must be in [-180, 180] and
         * latitude in [-90, 90].
         */
        fun effectiveLongitude(longitude:Double?):Boolean{
            return longitude!=null&&longitude>=-180.0&&longitude<=180.0
        }

         fun effectiveLatitude( latitude:Double?):Boolean{
            return latitude!=null&&latitude>=-90.0&&latitude<=90.0
        }
    }

    private fun initView() {
        topRadiusDialogViewBinding.scaffoldCloseDialog.setOnClickListener {
            dispatchViewClickingToDefaultListener(
                it
            )
        }
        topRadiusDialogViewBinding.scaffoldSureDialog.setOnClickListener {
            dispatchViewClickingToDefaultListener(
                it
            )
        }
        mDialogViewBinding.signInSure.setOnClickListener {
            dispatchViewClickingToDefaultListener(
                it
            )
        }
    }

    /**
     * Returns null with no toast when either field is blank. Returns null with a toast when a
     * field does not parse or is out of range, e.g. longitude "200".
     */
    fun getLatLng(): LatLng? {
        val lng = mDialogViewBinding.etLongitude.text?.trim()?.toString()
        val lat = mDialogViewBinding.etLatitude.text?.trim()?.toString()
        if (lng.isNullOrEmpty()||lat.isNullOrEmpty()){
            return null
        }
        var longitude:Double?=null
        var latitude:Double?=null
        try {
            longitude = lng.toDouble()
        }catch (e: Exception){

        }
        try {
            latitude = lat.toDouble()
        }catch (e:Exception){

        }
        if (latitude!=null&&longitude!=null&& effectiveLatitude(latitude)&&effectiveLongitude(longitude)){
            return LatLng(latitude,longitude);
        }else{
            context.toastCommon("输入不合规，请重新输入", false)
            return null
        }
    }

    /**
     * setTitleText needs mDialog to be set already, because the !! throws otherwise.
     */
    open class Builder<D : LatLongitudeBottomDialog>(supplier: Supplier<D>) :
        TopRadiusBottomSheetDialog.Builder<D>(supplier) {
        fun setTitleText(titleText: CharSequence, bold: Boolean = false): TopRadiusBottomSheetDialog.Builder<D> {
            mDialog!!.mTitleText = titleText
            // Only a bold title changes the paint of the title view; the text is stored either
            // way.
            if (bold) {
                val scaffoldDialogTitle: TextView =
                    mDialog!!.topRadiusDialogViewBinding.scaffoldDialogTitle
                scaffoldDialogTitle.setLayerPaint(0.6f)
            }
            return this
        }
    }
}
