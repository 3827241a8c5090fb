/*
 * Shows one label-and-value row of the labor detail list. create inflates the row and wires the
 * copy icon once. bindData then fills each item's label and value, shows or hides the copy icon
 * and divider, picks the value colour, and links to a web page when the item has a jumpUrl. The
 * holder is reused for other items, so every bind resets the colour and the value's click
 * listener.
 */
package com.jz.workspace.ui.labor.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoNormalViewBinding
import com.jz.common.toastCommon
import com.jz.workspace.ui.labor.bean.LaborDetailListBean

/**
 * 普通布局
 *
 * @property viewBinding WorkspaceItemCompanyLaborInfoNormalViewBinding
 */
class LaborNormalViewHolder(val viewBinding: WorkspaceItemCompanyLaborInfoNormalViewBinding) :
        LaborBaseViewHolder(viewBinding.root) {
    companion object {
        fun create(parent: ViewGroup): LaborNormalViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoNormalViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // This listener is set only once per holder, but it reads the value text when tapped.
            // So it copies whatever the latest bind shows, including the placeholder.
            binding.ivItemCopy.singleClick {
                //复制
                ClipboardUtils.copyText(binding.tvItemRight.text.toString())
                it.context.toastCommon("复制成功", true)
            }
            return LaborNormalViewHolder(binding)
        }
    }

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        viewBinding.tvItemLeft.text = itemData.leftText
        //空的话再显示无
        viewBinding.tvItemRight.text = if (TextUtils.isEmpty(itemData.rightText)) "无" else itemData.rightText
        viewBinding.ivItemCopy.isVisible = itemData.copyShow
        viewBinding.viewLineBottom.isVisible = itemData.lineShow

        // Zero means no colour was given. The else branch restores the default, so a reused row
        // does not keep a colour from an earlier item.
        if (itemData.rightTextColor != 0) {
            viewBinding.tvItemRight.setTextColor(itemData.rightTextColor)
        } else {
            viewBinding.tvItemRight.setTextColor(ContextCompat.getColor(viewBinding.tvItemRight.context,R.color.scaffold_text_high_dark))
        }

        // The listener is cleared first, so a reused row without jumpUrl does not open the
        // previous item's link.
        viewBinding.tvItemRight.setOnClickListener(null)
        if (!TextUtils.isEmpty(itemData.jumpUrl)) {
            viewBinding.tvItemRight.setOnClickListener {
                // The URL goes to the "/open/webview" route as the web_url extra.
                ARouter
                    .getInstance()
                    .build("/open/webview")
                    .withString("web_url", itemData.jumpUrl)
                    .navigation(it.context)

            }
        }

    }


}
