/*
 * Shows a paged list of payment records for the record id passed in the "id" intent extra. The
 * base refresh activity drives paging through dataObserve and loadHttp, and both call the view
 * model's loadPage. The listData observer rebuilds mList. The adapter shares that list and treats
 * row 0 as a table header. Tapping a row's amount opens the record detail screen. An event-bus
 * message on "payment_record_info_change" reloads the first page.
 */
package com.dortario.mvvm.proexpenditure.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.dortario.mvvm.proexpenditure.adapter.PaymentRecordBillAdapter
import com.dortario.mvvm.proexpenditure.bean.GetPaymentRecordByRequestBean
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentRecordBillViewModel
import com.dortario.widget.BaseListRefreshActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torlanex.jgj.corporate.databinding.ActivityPaymentRecordBillBinding
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout

class PaymentRecordBillActivity :
    BaseListRefreshActivity<ActivityPaymentRecordBillBinding, PaymentRecordBillViewModel, GetPaymentRecordByRequestBean>() {
    override fun bindRefreshLayout(): RefreshLayout {
        return mViewBinding.smartRefresh
    }

    override fun bindRecyclerView(): RecyclerView {
        return mViewBinding.recyclerView
    }

    override fun bindAdapter(): RecyclerView.Adapter<*> {
        // The adapter is built on mList itself, so the observer's changes to mList appear after
        // notifyDataSetChanged.
        return PaymentRecordBillAdapter(mList).apply {
            cLickItemListener = object : PaymentRecordBillAdapter.CLickItemListener {
                override fun clickItem(index: Int) {
                    // The adapter passes its layout position. Both lists hold the header at index
                    // 0, so the position maps directly to the same record in mList.
                    PaymentRecordDetailActivity.startAction(
                        this@PaymentRecordBillActivity,
                        mViewModel.groupIdBean.createBundleInner(),
                        mList[index].expend_record_id
                    )
                }

            }
        }
    }

    override fun preActive() {
        super.preActive()
        NavigationCenterTitleBinding.bind(mViewBinding.root).title.text = "付款记录"
    }

    override fun subscribeObserver() {
        mViewModel.listData.observe(this) {
            refreshLayoutFinish()
            // On the first page the list is reset and gets an empty placeholder bean, which the
            // adapter renders as the header at position 0.
            if (page == defaultPage) {
                mList.clear()
                // first row is the table header
                mList.add(GetPaymentRecordByRequestBean())
            }
            if (it.isNullOrEmpty()) {
                bindRefreshLayout().setNoMoreData(true)
            } else {
                // This assumes a page size of 20. A page of 7 items turns off loading more, while
                // exactly 20 keeps it enabled.
                bindRefreshLayout().setNoMoreData(it.size < 20)
                mList.addAll(it)
            }
            notifyDataSetChanged()
            changeEmptyView()
        }
        LiveEventBus.get<Any>("payment_record_info_change").observe(this) {
            // Only an event whose string value equals "修改" triggers a reload; any other value is
            // ignored.
            if (TextUtils.equals(it.toString(), "修改")) {
                refresh()
            }
        }
    }

    override fun dataObserve() {
        // If there is no "id" extra, nothing is requested. This differs from loadHttp only in
        // passing true as loadPage's third argument.
        intent.getStringExtra("id")?.run {
            mViewModel.loadPage(
                this,
                page,
                true
            )
        }
    }

    override fun loadHttp(page: Int) {
        intent.getStringExtra("id")?.run {
            mViewModel.loadPage(
                this,
                page,
                false
            )
        }
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context, groupIdBean: Bundle, id: String) {
            val intent = Intent(context, PaymentRecordBillActivity::class.java)
            // The group bundle's extras are copied first, so the "id" put afterwards replaces any
            // "id" key already in that bundle.
            intent.putExtras(groupIdBean)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

}
