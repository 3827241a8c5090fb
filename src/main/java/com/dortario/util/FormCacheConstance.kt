/*
 * Holds string keys used as funcKey values for form caching. One group covers publishing logs,
 * notices, tasks and checks. The other covers income and expense records such as contracts,
 * invoices, payments and units.
 */
package com.dortario.util

class FormCacheConstance {
    companion object {
        // 发布任务的funcKey
        const val PUBLISH_LOG = "log"
        const val PUBLISH_NOTICE = "notice"
        const val PUBLISH_TASK = "task"
        /**
         * These three values match the msgType strings that WorkMessageUtil compares against.
         */
        const val PUBLISH_SAFE = "safe"
        const val PUBLISH_QUALITY = "quality"
        const val PUBLISH_INSPECT = "inspect"


        /******************收支增加合同funcKey********************/
        const val ADD_CONTRACT = "contract"
        const val ADD_CHANGE_VISA = "change_visa"
        const val ADD_COST_BUDGET = "cost_budget"
        const val ADD_PAYMENT = "payment"
        const val ADD_RECEIPT = "receipt"
        const val ADD_OUT_INVOICE = "out_invoice"
        const val ADD_IN_INVOICE = "in_invoice"
        const val ADD_PAY_APPLY = "pay_apply"
        const val ADD_OUR_UNIT = "our_unit"
        const val ADD_FIRST_PARTY_UNIT = "first_party_unit"
        const val ADD_SUPPLIER_UNIT = "supplier_unit"
    }
}
