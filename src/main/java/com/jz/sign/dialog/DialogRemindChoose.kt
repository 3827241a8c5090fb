/*
 * Shows a bottom sheet with a wheel for choosing how far in advance to remind. The data list feeds
 * a ChooseRemindTimeAdapter, and the wheel in the inflated binding shows it. The starting index is
 * set at construction. Callers read the chosen index from currentItem and the list from arrayList.
 */
package com.jz.sign.dialog

import androidx.fragment.app.FragmentActivity
import com.torlanex.scaffold.popup.bottomsheet.PrimaryBottomSheet
import com.torlanex.signimpl.databinding.SignInChooseRemindTimeDialogBinding
import com.jz.sign.adapter.ChooseRemindTimeAdapter
import com.jz.sign.bean.ChooseRemindBean
import android.view.LayoutInflater

/**
 * 描述 未传入当前项时默认选中下标1
 */
class DialogRemindChoose(
    context: FragmentActivity,
    data: ArrayList<ChooseRemindBean>, currentItem: ChooseRemindBean?
) : PrimaryBottomSheet(context) {

    /**
     * Inflation happens on first access, which is inside init, and attaches the layout to the
     * sheet's primary content root.
     */
    private val mViewBinding by lazy {
        val mContentLayout = mBottomSheetPrimaryBinding.root
        //设置contentView
        SignInChooseRemindTimeDialogBinding.inflate(
            LayoutInflater.from(context),
            mContentLayout, true
        )
    }
    private var chooseAdapter: ChooseRemindTimeAdapter

    init {
        val defaultSelect = if (currentItem != null) {
            // indexOf uses data-class equality, so a match needs equal fields; it gives -1 when
            // there is no match.
            data.indexOf(currentItem)
        } else {
            1
        }
        chooseAdapter = ChooseRemindTimeAdapter(context, data, defaultSelect)
        mViewBinding.signChoose.viewAdapter = chooseAdapter
        // On each wheel change, the new index's description goes to the adapter's setTextViewSize.
        mViewBinding.signChoose.addChangingListener { wheel, oldValue, newValue ->
            val describe = data[newValue].timeDescribe
            chooseAdapter.setTextViewSize(describe, chooseAdapter)
        }
        mViewBinding.signChoose.currentItem = defaultSelect
    }

    val arrayList: ArrayList<ChooseRemindBean>
        get() = chooseAdapter.list

    val currentItem: Int
        get() = mViewBinding.signChoose.currentItem
}
