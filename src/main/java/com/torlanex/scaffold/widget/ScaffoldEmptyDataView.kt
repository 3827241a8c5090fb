/*
 * A LinearLayout that inflates a placeholder with an image, a tip text and an optional button,
 * each filled from XML attributes or a default. The init block reads the attributes before it
 * inflates anything. The emptyFlag setter fires during that read, finds no binding yet and does
 * nothing, so createView applies the flag again once the views exist. The public setters change
 * the text and button afterwards.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding
import com.torlanex.scaffold.resourcesForAutoSize

open class ScaffoldEmptyDataView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var binding: ScaffoldEmptyNoDataBinding? = null

    /**
     * Layout mode: 1 and 2 reposition the spacer views, while any other value, including the
     * default 0, leaves their params as they are. Every assignment reapplies the layout at once.
     */
    var emptyFlag = 0
        set(value) {
            field = value;
            initLayoutParams();
        }
    private var emptySrc = R.drawable.scaffold_no_data
    private var empty: String = "暂无数据"
    private var addText: String = ""
    private var addTextIcon: Boolean = false

    init {
        val ta = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ScaffoldEmptyDataView
        )
        emptyFlag = ta.getInt(R.styleable.ScaffoldEmptyDataView_scaffold_empty_flag, emptyFlag)
        emptySrc = ta.getResourceId(R.styleable.ScaffoldEmptyDataView_scaffold_empty_src, emptySrc)
        empty = ta.getString(R.styleable.ScaffoldEmptyDataView_scaffold_empty_text) ?: empty
        addText = ta.getString(R.styleable.ScaffoldEmptyDataView_scaffold_empty_btn_text) ?: addText
        addTextIcon =
            ta.getBoolean(R.styleable.ScaffoldEmptyDataView_scaffold_empty_btn_icon, addTextIcon)
        ta.recycle();

        createView();
    }

    private fun createView() {
        binding = ScaffoldEmptyNoDataBinding.inflate(LayoutInflater.from(context), this, true);
        initLayoutParams()
        binding?.ivSrcNoData?.setImageResource(emptySrc)
        setTipText(empty)
        // This only removes the button's drawables, and nothing puts them back later, since
        // addTextIcon is read only here.
        if (!addTextIcon) {
            binding?.defaultBtn?.setCompoundDrawablesRelative(null, null, null, null)
        }
        setDefaultBtnText(addText)
    }

    /**
     * 初始化No data资源高度或权重大小
     */
    private fun initLayoutParams() {
        val topParams: ViewGroup.LayoutParams? = binding?.viewWeightTop?.layoutParams
        val bottomParams: ViewGroup.LayoutParams? = binding?.viewWeightBottom?.layoutParams
        when (emptyFlag) {
            // Mode 1 fixes the top spacer at 180dp, converted with resourcesForAutoSize metrics
            // (at density 2.0 that is 360 px), and hides the bottom spacer, so the content sits a
            // fixed distance from the top.
            1 -> {
                if (topParams is LinearLayout.LayoutParams) {
                    topParams.weight = 0F
                    topParams.height = TypedValue
                        .applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            180f,
                            resourcesForAutoSize.displayMetrics
                        )
                        .toInt();
                    binding?.viewWeightTop?.layoutParams = topParams
                    binding?.viewWeightTop?.visibility = View.VISIBLE
                }
                binding?.viewWeightBottom?.visibility = View.GONE
            }
            // With zero heights, the spacers split the leftover height 1:2, so 300 px leftover
            // gives 100 px above the content and 200 px below. This also re-shows the bottom
            // spacer that mode 1 hides.
            2 -> {
                if (topParams is LinearLayout.LayoutParams) {
                    topParams.weight = 1F
                    topParams.height = 0
                    binding?.viewWeightTop?.layoutParams = topParams
                    binding?.viewWeightTop?.visibility = View.VISIBLE
                }
                if (bottomParams is LinearLayout.LayoutParams) {
                    bottomParams.weight = 2F
                    bottomParams.height = 0
                    binding?.viewWeightBottom?.layoutParams = bottomParams
                    binding?.viewWeightBottom?.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setTipText(string: String?) {
        binding?.tvTop?.text = string
    }

    fun setDefaultBtnText(string: String?) {
        binding?.defaultBtn?.text = string
        // A null or empty string hides the button, so it starts hidden unless the button text
        // attribute is given.
        binding?.defaultBtn?.visibility = if (!TextUtils.isEmpty(string)) View.VISIBLE else View.GONE
    }

    /**
     * btn点击监听
     */
    fun setBtnClickListener(clickListener: OnClickListener) {
        // A GONE button cannot be clicked, so the listener only fires once non-empty text makes it
        // visible.
        binding?.defaultBtn?.setOnClickListener(clickListener)
    }

}
