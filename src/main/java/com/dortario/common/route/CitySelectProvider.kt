/*
 * Shows a city picker anchored at the bottom centre of the activity window and reports the pick
 * twice: a display label through listener and the city code through block. The label is the
 * province name alone when Utils.isHongKongTaiWanAoMen accepts it, or the city name alone when
 * Utils.isSpecialCity accepts it. Otherwise it is a pair.
 */
package com.dortario.common.route

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity

import com.dortario.common.CityInfoMode
import com.dortario.util.Utils
import com.dortario.work.dialog.DialogSelectCity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jz.common.i.ICitySelectProvider

class CitySelectProvider : ICitySelectProvider {
    override fun init(context: Context?) {

    }

    override fun showSelectCityDialog(
        activity: Activity,
        cityCode: String?,
        listener: (cityName: String) -> Unit,
        block: (cityCode: String) -> Unit
    ) {
        // Declared as a nullable var first so the selection lambda can dismiss its own dialog;
        // dismissal happens before either callback runs.
        var dialog: DialogSelectCity? = null
        dialog = DialogSelectCity(activity, false, 2, false, false, false,
            "选择企业所在省市"
        ) {
            dialog?.dismiss()
            // A result that is not a CityInfoMode only closes the dialog, and neither callback
            // fires.
            if (it is CityInfoMode) {
                if (Utils.isHongKongTaiWanAoMen(it.province_name)) {
                    listener.invoke(it.province_name)
                } else if (Utils.isSpecialCity(it.city_name)) {
                    listener.invoke(it.city_name)
                } else {
                    // Example: with an empty hometown_name, province A and city B give "A | B";
                    // with hometown C the label is "B | C".
                    listener.invoke(
                        if (TextUtils.isEmpty(it.hometown_name)) "${it.province_name} | ${it.city_name}"
                        else "${it.city_name} | ${it.hometown_name}"
                    )
                }
                block.invoke(it.city_code)
            }
        }.apply {
            styleAccountActivation()
            setAlpha(true)
            setDefaultCodes(cityCode, 2)
        }
        val decorView = activity.window.decorView
        dialog.showAtLocation(
            decorView,
            Gravity.CENTER.or(Gravity.BOTTOM), 0, 0
        )
        // Reports the popup display to the GrowingIO VdsAgent after the real show.
        VdsAgent.showAtLocation(
            dialog,
            decorView,
            Gravity.CENTER.or(Gravity.BOTTOM), 0, 0
        )
    }
}
