/*
 * Service contract showing a city selection dialog with two string callbacks.
 */
package com.jz.common.i

import android.app.Activity

import com.jz.common.provider.IService

interface ICitySelectProvider : IService {
    fun showSelectCityDialog(
        activity: Activity, cityCode: String?, listener: (String) -> Unit, block: (String) -> Unit
    )
}
