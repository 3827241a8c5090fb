/*
 * Shows the skills-certificate unit list by plugging into AbsInfoFastListFragment. It supplies the
 * activity-scoped SkillsCertificateViewModel, a way to rebuild an edited item, and the full and
 * short unit names. newInstance packs the class type, group id and status into the fragment
 * arguments.
 */
package com.jz.workspace.ui.unit.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jz.workspace.bean.dto.unit.SkillsCertificateDto
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.SkillsCertificateViewModel

/**
 * 技能证书单元列表
 */
class SkillsCertificateListFragment : AbsInfoFastListFragment<SkillsCertificateDto>(){

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<SkillsCertificateDto> {
        // Scoped to the host activity, so every fragment of that activity asking for
        // SkillsCertificateViewModel gets the same instance and shared state.
        return ViewModelProvider(requireActivity()).get(SkillsCertificateViewModel::class.java)
    }

    override fun modify(item: SkillsCertificateDto, title: String, status: Int): SkillsCertificateDto {
        // Builds a new DTO instead of mutating item: id and createTime come from item, and title
        // and status come from the arguments.
        return SkillsCertificateDto(item.id,title,status,item.createTime)
    }

    override fun getFullUnitName(): String {
        return "技能证书"
    }

    override fun getShortUnitName(): String {
        return "证书"
    }


    companion object {
        /**
         * 获取技能证书单元列表
         */
        fun newInstance(classType:String,groupId:String,status:Int):SkillsCertificateListFragment{
            val f= SkillsCertificateListFragment()
            val args= Bundle()
            // These keys are the contract with the code that reads the arguments; renaming one
            // here alone leaves that value unset.
            args.putString("arg_class_type",classType)
            args.putString("arg_group_id",groupId)
            args.putInt("arg_unit_status",status)
            f.arguments = args
            return f
        }
    }
}
