/*
 * Income-type counterpart of the expenditure-type screen, differing only in its view model and
 * label. It hands AbsInfoFastListFragment a shared IncomeTypeUnitViewModel, a copy function for
 * edited items and the display name. Build it with newInstance.
 */
package com.jz.workspace.ui.unit.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.IncomeTypeUnitViewModel

class IncomeTypeUnitListFragment : AbsInfoFastListFragment<IncomeExpenditureTypeUnitDto>() {


    /**
     * Scoped to the activity, so it is shared with other fragments of that activity, and resolved
     * lazily so requireActivity runs only after attach.
     */
    private val mViewModel: IncomeTypeUnitViewModel by lazy {
        ViewModelProvider(requireActivity()).get(IncomeTypeUnitViewModel::class.java)
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<IncomeExpenditureTypeUnitDto> {
        return mViewModel
    }

    /**
     * Builds a fresh dto; id, type and category come from the old item, and title and status are
     * replaced.
     */
    override fun modify(item: IncomeExpenditureTypeUnitDto, title: String,status: Int): IncomeExpenditureTypeUnitDto {
        return IncomeExpenditureTypeUnitDto(item.id, title, status, item.type, item.category)
    }

    /**
     * The full and short names return the same label.
     */
    override fun getFullUnitName(): String {
        return "收入类型"
    }

    override fun getShortUnitName(): String {
        return "收入类型"
    }


    companion object {

        fun newInstance(
            classType: String,
            groupId: String,
            @Status status: Int
        ): IncomeTypeUnitListFragment {
            val arguments = Bundle()
            arguments.putString("arg_class_type", classType)
            arguments.putString("arg_group_id", groupId)
            arguments.putInt("arg_unit_status", status)
            return IncomeTypeUnitListFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
