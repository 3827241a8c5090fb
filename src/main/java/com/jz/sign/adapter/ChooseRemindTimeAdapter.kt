/*
 * Supplies the wheel picker's item texts and count from a list of remind-time beans.
 */
package com.jz.sign.adapter

import android.content.Context
import com.torlanex.scaffold.R
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelTextAdapter
import com.jz.sign.bean.ChooseRemindBean

class ChooseRemindTimeAdapter(
    val context: Context,
    val list: ArrayList<ChooseRemindBean>,
    val currentItem: Int
) : AbstractWheelTextAdapter(context, R.layout.scaffold_item_wheelview, 0, currentItem) {

    init {
        // Item text is written into the view with this id inside the wheel item layout.
        setItemTextResource(R.id.tempValue)
    }


    override fun getItemText(index: Int): CharSequence? {
        // The index must lie within 0 until list.size, otherwise the list access throws.
        return list[index].timeDescribe
    }

    override fun getItemsCount(): Int {
        return list.size
    }
}
