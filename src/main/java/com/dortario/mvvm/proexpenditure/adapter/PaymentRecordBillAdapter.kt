/*
 * Binds payment-record rows for the payment record list. The row at layout position 0 always
 * becomes a header showing column titles. Every other row shows its item's formatted date and
 * amount. A tap on a row's amount is reported through cLickItemListener with that row's layout
 * position.
 */
package com.dortario.mvvm.proexpenditure.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dortario.mvvm.proexpenditure.bean.GetPaymentRecordByRequestBean
import com.dortario.util.TimesUtils
import com.torlanex.jgj.corporate.databinding.ItemPaymentRecordBillBinding
import com.torlanex.jgj.jianpan.R
import com.torlanex.scaffold.utils.MoneyTextFormatUtil

class PaymentRecordBillAdapter(data: MutableList<GetPaymentRecordByRequestBean>) :
    BaseQuickAdapter<GetPaymentRecordByRequestBean, BaseViewHolder>(
        R.layout.item_payment_record_bill,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: GetPaymentRecordByRequestBean) {
        val viewBinding = ItemPaymentRecordBillBinding.bind(helper.itemView)
        // The header is chosen by position rather than by item content, so the bean at index 0 is
        // never displayed.
        if (helper.layoutPosition == 0) {
            viewBinding.run {
                tvText2.visibility = View.VISIBLE
                viewText1.visibility = View.GONE
                tvAmountCurrent.visibility = View.GONE
                tvDateCurrent.text = "付款日期"
                tvText2.text = "付款金额(元)"
            }
        } else {
            viewBinding.run {
                tvText2.visibility = View.GONE
                viewText1.visibility = View.VISIBLE
                tvAmountCurrent.visibility = View.VISIBLE
                tvDateCurrent.text =
                    TimesUtils.getMsgListTime(item.payment_time, "yyyy-MM-dd", "yyyy年MM月dd日")
                tvAmountCurrent.text = MoneyTextFormatUtil.formatAmount(item.payment_amount)
            }
        }

        // The click is bound to the amount view, which is hidden on the header row, so only record
        // rows can report clicks.
        viewBinding.tvAmountCurrent.setOnClickListener {
            cLickItemListener?.clickItem(helper.layoutPosition)
        }
    }

    /**
     * Set by the host before clicks arrive; if it stays null, taps are ignored.
     */
    var cLickItemListener: CLickItemListener? = null

    interface CLickItemListener {
        fun clickItem(index: Int)
    }
}
