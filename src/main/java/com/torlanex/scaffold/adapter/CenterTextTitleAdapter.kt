/*
 * Lists plain strings as full-width, padded TextViews built in code and reports a tapped row's
 * index to the optional listener. Views are made with the constructor's context, not the parent's,
 * so their styling follows that context.
 */
package com.torlanex.scaffold.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.R
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.singleClick

class CenterTextTitleAdapter(val context: Context, val list: List<String>, val clickListener: ((Int) -> Unit)?) :
    RecyclerView.Adapter<CenterTextTitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CenterTextTitleViewHolder {
        val titleView = TextView(context)
        titleView.textSize = 16F
        titleView.setBackgroundResource(R.drawable.scaffold_select_bg_surface_top_bottom_light)
        titleView.setPadding(20.dp, 12.dp, 20.dp, 12.dp)
        // Every row gets this same fixed text color.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_text_high_dark))
        titleView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CenterTextTitleViewHolder(titleView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CenterTextTitleViewHolder, position: Int) {
        holder.view.text = list[position]
        holder.view.singleClick {
            // The listener receives the position captured at bind time. Nothing is reported when
            // clickListener is null.
            clickListener?.invoke(position)
        }
    }
}
