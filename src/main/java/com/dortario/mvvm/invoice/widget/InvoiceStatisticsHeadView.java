/*
 * Header view for an invoice statistics list that inflates its layout into itself from each of its
 * four constructors, so it works both when built in code and when inflated from XML. It keeps the
 * binding but sets no data on it in this class.
 */
package com.dortario.mvvm.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torlanex.jgj.corporate.databinding.InvoiceStatisticsHeadViewLayoutBinding;

/**
 * Description：开票/收票统计列表头部统计
 */

public class InvoiceStatisticsHeadView extends LinearLayout {
    /**
     * Assigned once in init. Nothing in this class reads it afterwards.
     */
    private InvoiceStatisticsHeadViewLayoutBinding mViewBinding;

    public InvoiceStatisticsHeadView(Context context) {
        super(context);
        init();
    }

    public InvoiceStatisticsHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InvoiceStatisticsHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InvoiceStatisticsHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The layout is inflated into this view, and mViewBinding holds its views.
     */
    private void init() {
        mViewBinding = InvoiceStatisticsHeadViewLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
