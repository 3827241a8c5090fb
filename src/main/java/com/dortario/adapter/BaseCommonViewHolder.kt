/*
 * Wraps a ViewBinding so its root becomes the holder's view.
 */
package com.dortario.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

class BaseCommonViewHolder<VB : ViewBinding>(val viewBinding:VB): BaseViewHolder(viewBinding.root) {

}
