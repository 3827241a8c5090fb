/*
 * Holds a row's TextView so bind code can set its text directly.
 */
package com.torlanex.scaffold.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CenterTextTitleViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
