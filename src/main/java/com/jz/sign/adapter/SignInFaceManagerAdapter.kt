/*
 * Binds a list of people to rows showing a shortened name, phone, avatar and a face-entry action.
 * When `searchKey` is set, each literal occurrence of it in the shown name and phone is coloured
 * by `dealStringToSpannable`. The action reads "重置" or "未录入" depending on `is_face`, and only the
 * first state forwards clicks to `onClickListener` with the row's position. The divider line is
 * hidden on the last row.
 */
package com.jz.sign.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.signimpl.R
import com.torlanex.signimpl.databinding.SignInFaceManagerItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.DisplayUtils
import com.jz.sign.bean.PersonManagerBean
import java.util.regex.Pattern

class SignInFaceManagerAdapter(val context: Context) :
    CommonViewBindingAdapter<PersonManagerBean.ListDTO, SignInFaceManagerItemBinding>() {
    var onClickListener: OnClickListener? = null
    /**
     * Null or empty means no highlighting; this is read at bind time, so rows already shown keep
     * their old colouring until they are bound again.
     */
    var searchKey: String? = null

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<SignInFaceManagerItemBinding> {
        return ViewBindingHolder(SignInFaceManagerItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun handleViewData(
        holder: ViewBindingHolder<SignInFaceManagerItemBinding>,
        itemData: PersonManagerBean.ListDTO) {
        // `TextUtils.isEmpty` treats null and "" alike, so both show plain text.
        if (TextUtils.isEmpty(searchKey)) { //显示整个字符串
            holder.viewBinding.faceManagerItemPhone.text = itemData.telephone
            // Names longer than four characters are cut. For example, "ABCDEFG" becomes "ABCD...".
            if (itemData.name.length>4){
                holder.viewBinding.faceManagerItemName .text = itemData.name.substring(0,4)+"..."
            }else{
                holder.viewBinding.faceManagerItemName.text = itemData.name
            }

        } else {
            if (itemData.name.isNotEmpty()) { //显示匹配到的颜色
                val name:String
                if (itemData.name.length>4){
                    name= itemData.name.substring(0,4)+"..."
                }else{
                    name = itemData.name
                }
                // Highlighting runs on the already shortened name. With key "EF", "ABCDEFG" shows
                // "ABCD..." with no highlight, and a key of "." would colour the added dots.
                holder.viewBinding.faceManagerItemName.text = dealStringToSpannable(name)
            }else{
                holder.viewBinding.faceManagerItemName .text = itemData.name
            }
            holder.viewBinding.faceManagerItemPhone.text = dealStringToSpannable(itemData.telephone)
        }
            holder.viewBinding.faceManagerItemHead.setView(itemData.head_pic, itemData.name, 1, DisplayUtils.dp2px(context,5))
            holder.viewBinding.faceManagerItemDeal.text = if (itemData.is_face == 1) "重置" else "未录入"
            holder.viewBinding.faceManagerItemDeal.setTextColor ( if(itemData.is_face==1)context.resources.getColor(R.color.sign_in_color_349dea) else context.resources.getColor(R.color.scaffold_ffffffff))
            holder.viewBinding.faceManagerItemDeal.setBackgroundResource (if(itemData.is_face==1)R.drawable.sign_in_draw_bg_1a349dea_4radius else R.drawable.sign_in_draw_bg_dbdbdb_4radius)
            // The listener is reattached on every bind. Taps on rows whose `is_face` is not 1 do
            // nothing.
            holder.viewBinding.faceManagerItemDeal.setOnClickListener {
                if(itemData.is_face==1){
                    // The layout position is read when tapped, not when bound.
                    onClickListener?.setOnClick(holder.layoutPosition)
                }
            }
            holder.viewBinding.faceManagerItemLine.visibility=if(holder.layoutPosition==data.size-1)View.INVISIBLE else View.VISIBLE
    }

    private fun dealStringToSpannable(strName: String): Spannable? {
        val temp = strName
        // The non-null assertion holds because this is only called from the branch where
        // `searchKey` is non-empty.
        val tempP = searchKey!!
        // the search key is matched as literal text
        val pattern = Pattern.compile(Pattern.quote(tempP))
        val matcher = pattern.matcher(temp)
        // Spans are set on this copy, leaving the input string untouched.
        val spannable: Spannable = SpannableString.valueOf(temp)
        // Each non-overlapping match gets its own span. For example, key "13" in "13913" colours
        // ranges 0..2 and 3..5.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // A fresh span object is needed per match, because setting an already attached span
            // again moves it instead of adding a second one.
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.scaffold_primary
                )
            )
            spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * This has the same effect as assigning the `onClickListener` property directly.
     */
    fun setOnClickListener1(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun setOnClick(position: Int)
    }
}
