/*
 * Compound view for one row of the invoice management list. Every constructor calls init, which
 * inflates the item layout, attaches it as this LinearLayout's child and keeps the binding for
 * later use.
 */
package com.dortario.mvvm.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.torlanex.jgj.corporate.databinding.InvoiceItemViewLayoutBinding;

/**
 * 开票管理列表item
 */
public class InvoiceListItemView extends LinearLayout {

    /**
     * Created in init by every constructor, so it is non-null once construction ends.
     */
    private InvoiceItemViewLayoutBinding mViewBinding;


    public InvoiceListItemView(Context context) {
        super(context);
        init();
    }

    public InvoiceListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InvoiceListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InvoiceListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // attachToRoot true places the inflated layout directly under this view.
        mViewBinding = InvoiceItemViewLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(InvoiceManagementBean itemBean) {

    }

}
