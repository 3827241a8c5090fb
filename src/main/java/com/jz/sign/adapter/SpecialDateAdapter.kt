/*
 * Lists special dates, each shown as a formatted day plus weekday and an optional reason, with a
 * close button. The close button passes the row's current position to the removal callback. Times
 * in the beans are treated as seconds and converted to milliseconds before formatting, using the
 * default locale and time zone.
 */
package com.jz.sign.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.signimpl.databinding.SignInSpecialDateItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.sign.bean.SpecialDateBean
import com.jz.sign.interfaceutils.OnSquaredImageRemoveClick
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The removal callback is nullable and mutable; while it is null, close taps are ignored.
 */
class SpecialDateAdapter(val context: Context?, var onSquaredImageRemoveClick: OnSquaredImageRemoveClick?) : CommonViewBindingAdapter<SpecialDateBean,SignInSpecialDateItemBinding>() {
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<SignInSpecialDateItemBinding> {
        return ViewBindingHolder(SignInSpecialDateItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun handleViewData(
        holder: ViewBindingHolder<SignInSpecialDateItemBinding>,
        itemData: SpecialDateBean
    ) {
        // The date text is built from two separate formats of the same instant, giving "yyyy-MM-dd
        // (weekday)".
        holder.viewBinding.signInSpecialDateItemDate.text=setDateFormat(itemData.time)+" ("+ getWeek(itemData.time)+")"
        if(!TextUtils.isEmpty(itemData.reason)){
            holder.viewBinding.signInSpecialDateItemReason.visibility= View.VISIBLE
            holder.viewBinding.signInSpecialDateItemReason.text=itemData.reason
        }else{
            // Using GONE rather than INVISIBLE lets the row shrink when there is no reason.
            holder.viewBinding.signInSpecialDateItemReason.visibility=View.GONE
        }
        holder.viewBinding.signInSpecialDateItemClose.setOnClickListener {
            // The position is read at tap time, so it reflects the row's current place in the
            // list.
            onSquaredImageRemoveClick?.remove(holder.layoutPosition)
        }
    }
    private fun setDateFormat(time: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Multiplying by 1000 converts seconds to the milliseconds that `Date` expects; the
        // arithmetic is done in Long.
        val date = sdf.format(Date(time*1000))
        return date
    }

    //获取星期几
    private fun getWeek(time: Long): String {
        val date = Date(time*1000)
        // "EEEE" gives the full weekday name in the default locale.
        val format = SimpleDateFormat("EEEE")
        val dateStr = format.format(date)
        // Only Chinese output is affected, for example "星期一" becomes "周一"; names in other locales
        // contain no "星期" and pass through unchanged.
        return dateStr.replace("星期","周")
    }

}
