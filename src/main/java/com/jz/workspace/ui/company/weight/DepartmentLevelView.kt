/*
 * Shows a department path as a horizontal breadcrumb, rebuilding every child view from `level`
 * each time changeStatusView runs. Callers change the path through addLevel, selectLevel, callBack
 * or defaultDepartmentItemBean, each of which edits `level` and then rebuilds. Writing `level` or
 * `modeSelect` directly shows nothing until changeStatusView is called. A one-entry path is drawn
 * as an icon and a name that report taps through check. A longer path is drawn as clickable
 * ancestors joined by arrows, and trims are reported through itemClickPosition.
 */
package com.jz.workspace.ui.company.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.jz.common.getDp
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils

class DepartmentLevelView: LinearLayout {
    constructor (context: Context):super(context){
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        modeSelect = -1
        // In the layout editor a placeholder entry is added so the preview is not empty; the other
        // constructors repeat this same setup.
        if (isInEditMode){
            level.clear()
            level.add(DepartmentItemBean("","全公司"))
        }
        changeStatusView()
    }
    constructor (context: Context, attrs:AttributeSet):super(context,attrs){
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        modeSelect = -1
        if (isInEditMode){
            level.clear()
            level.add(DepartmentItemBean("","全公司"))
        }
        changeStatusView()
    }
    constructor (context: Context, attrs:AttributeSet,defStyle:Int):super(context,attrs,defStyle){
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        modeSelect = -1
        if (isInEditMode){
            level.clear()
            level.add(DepartmentItemBean("","全公司"))
        }
        changeStatusView()
    }
    /**
     * Picks the icon for the one-entry view: 0 drops the icon and its margin, and 2 hides the
     * parent while only one level exists.
     */
    var modeSelect :Int = -1
    var level:MutableList<DepartmentItemBean> = mutableListOf()
    /**
     * The parent is made visible first, so a later rebuild with more levels undoes an earlier
     * hide.
     */
    private fun checkModeSelect(){
        if (parent is ViewGroup){
            (parent as ViewGroup).visibility = View.VISIBLE
        }
        if (level.size==1&&modeSelect==2&&parent is ViewGroup){
            (parent as ViewGroup).visibility = View.GONE

        }
    }

    fun changeStatusView(){
        removeAllViews()
        checkModeSelect()
        // An empty list falls through to the loop, which adds no views and only clears the click
        // listener.
        val index = level.size
        if (index == 1) {
            val view = level[0]
            val photoView = AppCompatImageView(context)
            val imgParams = LayoutParams(26.getDp(), 26.getDp())
            photoView.setImageResource(DepartSelectImgUtils.getSelectImg(modeSelect, view.select))
            val textView = TextView(context)
            textView.text = view.name
            textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_333333))
            textView.textSize = 16f
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.leftMargin = if (modeSelect!=0)  8.getDp() else 0
            if (modeSelect!=0)addView(photoView, imgParams)
            addView(textView, params)
            setOnClickListener {
                itemSelectClickListener?.check(view)
            }
            // Posted so the scroll runs after the new children are laid out.
            post {
                if (parent is HorizontalScrollView){
                    (parent as HorizontalScrollView).fullScroll(FOCUS_LEFT)
                }
            }
            return
        } else {
            setOnClickListener(null)
        }
        for (i in 0 until index) {
            val textView = TextView(context)
            // The last entry is the current level, shown grey and not clickable; earlier entries
            // are ancestors that trim the path back to themselves when tapped.
            if (i == index - 1) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_999999))
                textView.text = level[i].name
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.scaffold_color_349dea))
                if (i == 0) {
                    textView.text = "首页"
                } else {
                    textView.text = level[i].name
                }
                textView.singleClick {
                    selectLevel(i)
                }
            }
            textView.textSize = 16f
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.rightMargin = 8.getDp()
            // Arrows go before every entry except the first, because childCount is zero only on
            // the first pass; three levels give text, arrow, text, arrow, text.
            if (childCount>0){
                val photoView = AppCompatImageView(context)
                val imgParams = LayoutParams(16.getDp(), 16.getDp())
                imgParams.rightMargin = 8.getDp()
                photoView.setImageResource(R.drawable.common_svg_ic_arrow_right)
                photoView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.scaffold_color_cccccc))
                addView(photoView,imgParams)
            }

            addView(textView, params)


        }
        post {
            if (parent is HorizontalScrollView){
                (parent as HorizontalScrollView).fullScroll(FOCUS_RIGHT)
            }
        }
    }

    /**
     * 返回上一级视图 ，true 当前为最上级目录
     */
    fun callBack(): Boolean {

        // Moves up one step by keeping all but the last entry; with zero or one entry nothing
        // changes and true reports the top level.
        val size = level.size
        if (size > 1) {
            selectLevel(size - 2)
            return false
        }
        return true
    }
    fun selectLevel(position: Int){
        // Removes from the end downward so each removal leaves the indices still to be visited
        // unchanged; with four levels and position 1, indices 3 and then 2 go, and the listener
        // gets (1, level[1]).
        for (index in (level.size-1) downTo 0){
            if (index > position){
                level.removeAt(index)
            }
        }
        changeStatusView()
        itemSelectClickListener?.itemClickPosition(position,level[level.size-1])
    }
    var itemSelectClickListener:ItemClickSelectListener?=null
    fun addLevel(any: DepartmentItemBean) {
        level.add(any)
        changeStatusView()
    }

    /**
     * 根据父层级对其赋值
     */
    fun defaultDepartmentItemBean(any: DepartmentItemBean) {
        level.clear()
        level.add(any)
        changeStatusView()
    }
    /**
     * 根据父层级对其赋值
     */
    fun defaultDepartmentItemBean(any: List<DepartmentItemBean>) {
        level.clear()
        level.addAll(any)
        changeStatusView()
    }
    fun getLastDepartmentItemBean():DepartmentItemBean?{
        return level.lastOrNull()
    }


    /**
     * check fires only for a tap on the one-entry view; itemClickPosition fires after a trim, with
     * the kept index and the new last entry.
     */
    interface ItemClickSelectListener{
         fun check(data: DepartmentItemBean)
         fun itemClickPosition(index: Int, data: DepartmentItemBean)
    }
}
