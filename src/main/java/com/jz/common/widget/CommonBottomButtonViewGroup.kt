/*
 * Renders a bottom bar of up to two labelled buttons plus a "more" button, driven by a list of
 * ButtonAction entries. The constructor inflates the layout, applies initial button texts from XML
 * attributes and may add a divider line. setActions puts the first action on btnRight and the
 * second on btnLeft. Everything from index 2 onward goes into a bottom-sheet list opened by
 * btnMore. setActionOne and setActionTwo only build that list, and each setActions call replaces
 * the previous bindings.
 */
package com.jz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleBottomSheetDialog
import com.torlanex.scaffold.singleClick
import com.jz.common.R
import com.jz.common.databinding.CommonBottomBtnLayoutBinding

class CommonBottomButtonViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){
    /**
     * One button entry; color is read only as the item text color in the more dialog, where null
     * falls back to 0.
     */
    data class ButtonAction(
        val title: String,
        val action: () -> Unit,
        val color: Int? = 0
    )

    private var mViewBinding: CommonBottomBtnLayoutBinding

    init {
        mViewBinding = CommonBottomBtnLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonBottomButtonViewGroup)
        val btnLeftText = typedArray.getString(R.styleable.CommonBottomButtonViewGroup_common_btn_left_text) ?: ""
        val btnRightText = typedArray.getString(R.styleable.CommonBottomButtonViewGroup_common_btn_right_text) ?: ""
        val isShowTopLine = typedArray.getBoolean(R.styleable.CommonBottomButtonViewGroup_common_btn_top_line, false)
        if (isShowTopLine){
            initLineView(context)
        }
        mViewBinding.btnLeft.text = btnLeftText
        mViewBinding.btnRight.text = btnRightText
        typedArray.recycle()
    }

    /**
     * The divider is added after the inflated layout, so as the later child of this FrameLayout it
     * draws on top, pinned to the top edge at 1dp high.
     */
    private fun initLineView(context: Context) {
        val lineView = View(context)
        lineView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1.dp).apply {
            gravity = Gravity.TOP
        }
        lineView.setBackgroundResource(R.color.scaffold_divider_weak_dark)
        addView(lineView)
    }

    fun setActionOne(title: String, block: () -> Unit) {
        val list = mutableListOf(ButtonAction(title, block))
        setActions(list)
    }

    fun setActionTwo(
        titleLeft: String, titleRight: String,
        blockLeft: () -> Unit, blockRight: () -> Unit
    ) {
        // titleLeft is element 0, so setActions places it on btnRight and titleRight on btnLeft.
        val list = mutableListOf(ButtonAction(titleLeft, blockLeft), ButtonAction(titleRight, blockRight))
        setActions(list)
    }

    fun setActions(actions: List<ButtonAction>) {
        val actionCount = actions.size
        // An empty list hides the whole view instead of leaving an empty bar.
        visibility = if (actionCount == 0) GONE else VISIBLE

        // 按数量显示按钮，并清除旧的点击事件
        mViewBinding.llBottom.isVisible = actionCount != 0
        mViewBinding.btnRight.isVisible = actionCount >= 1
        mViewBinding.btnLeft.isVisible = actionCount >= 2
        mViewBinding.btnMore.isVisible = actionCount >= 3
        // Listeners are cleared first, so no handler from an earlier call survives on buttons this
        // call leaves unbound.
        mViewBinding.btnRight.setOnClickListener(null)
        mViewBinding.btnLeft.setOnClickListener(null)
        mViewBinding.btnMore.setOnClickListener(null)

        // 设置按钮文字和点击事件
        if (actionCount >= 1) {
            mViewBinding.btnRight.text = actions.getOrNull(0)?.title
            mViewBinding.btnRight.singleClick {
                actions.getOrNull(0)?.action?.invoke()
            }
        }
        if (actionCount >= 2) {
            mViewBinding.btnLeft.text = actions.getOrNull(1)?.title
            mViewBinding.btnLeft.singleClick {
                actions.getOrNull(1)?.action?.invoke()
            }
        }
        if (actionCount >= 3) {
            if (mViewBinding.btnMore.isVisible) {
                // For example, five actions give btnRight index 0, btnLeft index 1 and the dialog
                // indices 2 to 4; subList is a view over the caller's list, not a copy.
                val actionMores = actions.subList(2, actionCount)
                mViewBinding.btnMore.singleClick {
                    showMoreDialog(actionMores)
                }
            }
        }
    }

    private fun showMoreDialog(actions: List<ButtonAction>) {
        // Item names and colors are looked up by position in the sub-list, while a click runs the
        // item the dialog passes back.
        val moreDialog = ListCloseableTitleBottomSheetDialog.Builder<ButtonAction, ListCloseableTitleBottomSheetDialog<ButtonAction>> {
            ListCloseableTitleBottomSheetDialog(context)
        }.setList(actions)
            .setOnItemName { position, item -> actions[position].title }.setOnItemTextColor { position, item ->
                val buttonAction = actions[position]
                buttonAction.color ?: 0
            }.setOnClickItem { position, item ->
                item.action.invoke()
            }.build()
        moreDialog.show()
    }
}
