/*
 * Binds each popup row from a NewUnitSelectBean: the check mark follows isSelect, the edit and
 * delete labels are hidden, and a tap on the row goes to the optional listener's onEdit. When
 * searchKey is set, each literal occurrence of it in itemName is colored with the primary color;
 * otherwise the name is shown plain. The divider is hidden for the last position only.
 */
package com.jz.workspace.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceChoosePopwindItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.bean.NewUnitSelectBean
import java.util.regex.Matcher
import java.util.regex.Pattern

// 泛型类
class ChoosePopupWindowAdapter<T : NewUnitSelectBean>(private val operationListener: OperationListener<T>? = null) :
    CommonViewBindingAdapter<T, WorkspaceChoosePopwindItemBinding>() {

    /**
     * Null or empty shows plain names; as a plain var it triggers no redraw itself, so rows pick
     * up a new key only when bound again.
     */
    var searchKey: String? = null

    // 处理item数据
    override fun handleViewData(holder: ViewBindingHolder<WorkspaceChoosePopwindItemBinding>, itemData: T) {
        // 处理相关数据
        holder.viewBinding.apply {
            tvEditItem.isVisible = false
            tvDeleteItem.isVisible = false
            ivGou.isVisible = itemData.isSelect

            // 编辑
            parentItem.singleClick {
                operationListener?.onEdit(itemData)
            }

            // 列表上层数据显示
            if (searchKey.isNullOrEmpty()) {
                tvName.text = itemData.itemName
            } else {
                // 按搜索关键字原样匹配
                val pattern: Pattern = Pattern.compile(Pattern.quote(searchKey!!))
                val matcher: Matcher = pattern.matcher(itemData.itemName)
                // 富文本
                val spannable = SpannableString.valueOf(itemData.itemName)
                // The key is quoted, so 'a.b' matches only the text 'a.b'; find() resumes after
                // the previous match, so 'ab' in 'abab' colors 0–2 and 2–4, while 'aa' in 'aaa'
                // colors only 0–2.
                while (matcher.find()) {
                    // 获取符合的位置
                    val start: Int = matcher.start()
                    val end: Int = matcher.end()
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.scaffold_primary)),
                        start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                tvName.text = spannable
            }
            // 水平线
            if (holder.layoutPosition == data.size - 1) {
                // Checked at bind time against data.size: with 3 items only position 2 hides the
                // line, and a row that later stops being last keeps it hidden until rebound.
                choosePopwindLine.isVisible = false
            } else {
                choosePopwindLine.isVisible = true
            }
        }

    }

    // 创建item布局的容器
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceChoosePopwindItemBinding> {

        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection
        // with attachToParent false, leaving the RecyclerView to attach the row.
        return ViewBindingHolder(
            WorkspaceChoosePopwindItemBinding::class.java.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as WorkspaceChoosePopwindItemBinding
        )
    }

    // listener 回调监听器
    interface OperationListener<T : NewUnitSelectBean> {
        fun onEdit(item: T)
        fun onDeleted(item: T)
    }
}
