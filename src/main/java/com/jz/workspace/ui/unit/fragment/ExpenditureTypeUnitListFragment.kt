/*
 * Expenditure-type list screen that supplies AbsInfoFastListFragment with an activity-scoped
 * ExpenditureTypeUnitViewModel, a copy function for edited items and a fixed label. It is meant to
 * be created through newInstance so that class type, group id and status arrive as fragment
 * arguments.
 */
package com.jz.workspace.ui.unit.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.ExpenditureTypeUnitViewModel

/**
 * 类型管理, 特殊的 通用单位布局
 */
class ExpenditureTypeUnitListFragment : AbsInfoFastListFragment<IncomeExpenditureTypeUnitDto>() {


    /**
     * Obtained from the activity's ViewModelStore, so this fragment and any other in the same
     * activity asking for this class share one instance. It is lazy because requireActivity throws
     * if called before the fragment is attached.
     */
    private val mViewModel: ExpenditureTypeUnitViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ExpenditureTypeUnitViewModel::class.java)
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<IncomeExpenditureTypeUnitDto> {
        return mViewModel
    }

    /**
     * Returns a new object instead of mutating item. Id, type and category are carried over; only
     * title and status take the passed values.
     */
    override fun modify(item : IncomeExpenditureTypeUnitDto, title : String,status: Int): IncomeExpenditureTypeUnitDto {
        return IncomeExpenditureTypeUnitDto(item.id, title, status, item.type, item.category)
    }

    override fun getFullUnitName(): String {
        return "支出类型"
    }

    override fun getShortUnitName(): String {
        return "支出类型"
    }


    companion object {

        /**
         * Packs the three values into a Bundle; the income, number, project-status and
         * project-type fragments use the same three keys.
         */
        fun newInstance(
            classType: String,
            groupId: String,
            @Status status: Int
        ): ExpenditureTypeUnitListFragment {
            val arguments = Bundle()
            arguments.putString("arg_class_type", classType)
            arguments.putString("arg_group_id", groupId)
            arguments.putInt("arg_unit_status", status)
            return ExpenditureTypeUnitListFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
