/*
 * Room result that joins a company exclusive row with its work type rows, where the rows' company
 * exclusive id column equals the embedded row's id.
 */
package com.torlanex.workerimpl.bean.po

import androidx.room.Embedded
import androidx.room.Relation

data class CompanyExclusiveWithWorkTypeEntity(
    //定制招聘站展示的字段配置
    @Embedded
    var companyExclusivePo: CompanyExclusivePo?,

    //定制招聘站关联的工种列表
    @Relation(parentColumn = CompanyExclusivePo.COLUMN_ID,
        entity = WorkTypeOfCompanyExclusivePo::class,
        entityColumn = WorkTypeOfCompanyExclusivePo.COLUMN_COMPANY_EXCLUSIVE_ID)
    var workTypes: List<WorkTypeOfCompanyExclusivePo>,
)
