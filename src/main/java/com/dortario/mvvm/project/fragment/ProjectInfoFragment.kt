/*
 * Fragment that shows a project's basic details. Callers create it with newInstance and push data
 * through updateData, because its observer and lifecycle hooks are empty. updateData fills each
 * text view from a ProjectBean, formatting the investment amount as money and the creation time as
 * a date. It shows the placeholder "无" for a blank address, units, manager and type.
 */
package com.dortario.mvvm.project.fragment

import android.os.Bundle

import com.dortario.mvvm.project.bean.ProjectBean
import com.dortario.util.DateUtil
import com.torlanex.jgj.corporate.databinding.FragmentProjectInfoBinding
import com.torlanex.scaffold.utils.MoneyTextFormatUtil
import com.jz.common.extension.setLayerPaint

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectInfoFragment : BaseBindingFragment<FragmentProjectInfoBinding>() {

    companion object {
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: String): ProjectInfoFragment {
            return ProjectInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                }
            }
        }
    }


    override fun subscribeObserver() {

    }

    override fun dataObserve() {

    }

    override fun preActive() {
    }

    fun updateData(data: ProjectBean?) {
        // A null bean returns early, leaving whatever the views last showed.
        data ?: return
        mViewBinding.tvInvestAmount.setLayerPaint(0.5f)
        mViewBinding.tvInvestAmount.text = MoneyTextFormatUtil.formatAmount(data.investAmount)
        // These four values are shown as given, so a null leaves the view empty instead of showing
        // a placeholder.
        mViewBinding.tvBuildArea.text = data.buildArea
        mViewBinding.tvPlanStartDate.text = data.planStartDate
        mViewBinding.tvPlanEndDate.text = data.planEndDate
        mViewBinding.tvRealStartDate.text = data.realStartDate
        mViewBinding.tvRealEndDate.text = data.realEndDate
        // Both null and empty strings count as missing here, unlike the date fields above.
        if (data.proAddress.isNullOrEmpty()) {
            mViewBinding.tvProAddress.text = "无"
        } else {
            mViewBinding.tvProAddress.text =data.proAddress
        }
        if (data.buildUnitName.isNullOrEmpty()) {
            mViewBinding.tvBuildUnit.text = "无"
        } else {
            mViewBinding.tvBuildUnit.text = data.buildUnitName
        }
        if (data.constructionUnit.isNullOrEmpty()) {
            mViewBinding.tvSuperviseUnit.text = "无"
        } else {
            mViewBinding.tvSuperviseUnit.text = data.constructionUnit
        }
        if (data.surveyUnit.isNullOrEmpty()) {
            mViewBinding.tvSurveyUnit.text = "无"
        } else {
            mViewBinding.tvSurveyUnit.text = data.surveyUnit
        }
        if (data.designUnit.isNullOrEmpty()) {
            mViewBinding.tvDesignUnit.text = "无"
        } else {
            mViewBinding.tvDesignUnit.text = data.designUnit
        }
        // Manager and type need both the nested object and its name to be non-null; otherwise "无"
        // is shown.
        if (data.projectManager!=null&& data.projectManager.realName !=null ) {
            mViewBinding.tvProManager.text = data.projectManager.realName
        } else {
            mViewBinding.tvProManager.text = "无"
        }
        if (data.groupType!=null&& data.groupType.type_name !=null ) {
            mViewBinding.tvProType.text = data.groupType.type_name
        } else {
            mViewBinding.tvProType.text = "无"
        }
        // Unlike the fields above, a missing creator has no else branch, so the view keeps its
        // previous or layout text.
        if (data.creator!=null&& data.creator.name !=null ) {
            mViewBinding.tvProCreator.text = data.creator.name
        }
        // The creation time is shown in year-month-day form through DateUtil.convertToYMD.
        mViewBinding.tvCreateTime.text = DateUtil.convertToYMD(data.createTime)
    }
}
