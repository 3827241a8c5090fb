/*
 * Defines the five string keys for the kinds of configurable units, returns them as a list, and
 * declares a StringDef annotation that limits annotated String values to those keys.
 */
package com.jz.workspace.repo

import androidx.annotation.StringDef

class UnitManageRepository {

    /**
     * 获取所有计量单位的类型
     */
    fun getAllUnit(): List<String> {
        // A new list is built on each call, in this fixed order of five keys.
        return listOf(
            UNIT_PROJECT_STATUS,  //项目状态
            UNIT_PROJECT_TYPE,    //项目类型
            UNIT_QUANTITY_UNITS,  //计量单位
            UNIT_INCOME_TYPE,        //收入类型
            UNIT_EXPENDITURE_TYPE //支出类型
        )
    }


    companion object {

        /**
         * 项目状态
         */
        const val UNIT_PROJECT_STATUS = "unit_project_status"

        /**
         * 项目类型
         */
        const val UNIT_PROJECT_TYPE = "unit_project_type"

        /**
         * 计量单位
         */
        const val UNIT_QUANTITY_UNITS = "unit_quantity_units"

        /**
         * 收入类型
         */
        const val UNIT_INCOME_TYPE = "unit_income_type"

        /**
         * 支出类型
         */
        const val UNIT_EXPENDITURE_TYPE = "unit_expenditure_type"


    }

    /**
     * RUNTIME retention keeps the annotation readable through reflection, while StringDef lets
     * lint flag strings outside the five keys.
     */
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)//检测范围 运行时
    @StringDef(
        UNIT_PROJECT_STATUS,
        UNIT_PROJECT_TYPE,
        UNIT_QUANTITY_UNITS,
        UNIT_INCOME_TYPE,
        UNIT_EXPENDITURE_TYPE
    )
    annotation class UnitDef
}
