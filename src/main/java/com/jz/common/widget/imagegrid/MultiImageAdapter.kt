/*
 * Contract for the image grid's adapter: the edit flag, data access, submission and status
 * refresh.
 */
package com.jz.common.widget.imagegrid

interface MultiImageAdapter {

    // 编辑可以删除和点击
    var editable: Boolean

    val dataList: List<Any>

    fun getItemSafety(position:Int):Any?

    fun submitData(images: List<Any>, commitCallback: Runnable?)

    fun updateStatus()
}
