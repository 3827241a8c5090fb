/*
 * Quantity-unit list screen built on AbsInfoFastListFragment. It supplies an activity-scoped
 * NumberUnitNewViewModel, a copy function for edited units and a single label used as both full
 * and short name. Arguments are passed through newInstance.
 */
package com.jz.workspace.ui.unit.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jz.workspace.bean.dto.unit.NumberUnitNewDto
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.NumberUnitNewViewModel

/**
 * 数字单位
 */
class NumberUnitNewListFragment : AbsInfoFastListFragment<NumberUnitNewDto>() {

    /**
     * Indexing the provider is the same lookup as get(); the instance is shared across the
     * activity.
     */
    private val mViewModel: NumberUnitNewViewModel by lazy {
        ViewModelProvider(requireActivity())[NumberUnitNewViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<NumberUnitNewDto> {
        return mViewModel
    }

    override fun modify(item : NumberUnitNewDto, title : String,status: Int): NumberUnitNewDto {
        // Keeps id and is_preset, replaces title, and passes status by name. Any constructor
        // parameters not given here take their defaults.
        return NumberUnitNewDto(item.id,title,item.is_preset, status = status)
    }

    override fun getFullUnitName(): String {
        return "数量单位"
    }

    override fun getShortUnitName(): String {
        return "数量单位"
    }

    companion object {

        fun newInstance(
            classType: String,
            groupId: String,
            @Status status: Int
        ): NumberUnitNewListFragment {
            val arguments = Bundle()
            arguments.putString("arg_class_type", classType)
            arguments.putString("arg_group_id", groupId)
            arguments.putInt("arg_unit_status", status)
            return NumberUnitNewListFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
