/*
 * One payment record row: id, time and amount, each a nullable string.
 */
package com.dortario.mvvm.proexpenditure.bean

data class GetPaymentRecordByRequestBean(
    val expend_record_id: String? = null,
    val payment_time: String? = null,
    val payment_amount: String? = null,

    )
