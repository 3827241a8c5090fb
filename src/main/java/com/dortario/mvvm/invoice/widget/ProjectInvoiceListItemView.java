/*
 * List item view for a project's invoice list that inflates its layout into itself from every
 * constructor, so code and XML creation give the same children. The binding is kept, but this
 * class fills in no values.
 */
package com.dortario.mvvm.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torlanex.jgj.corporate.databinding.ProjectInvoiceListItemViewLayoutBinding;

/**
 *  项目详情开票额收票列表Item
 */
public class ProjectInvoiceListItemView extends LinearLayout {
    /**
     * Set by init during construction. This class does not read it again, so any data binding
     * happens outside it.
     */
    private ProjectInvoiceListItemViewLayoutBinding mViewBinding;

    public ProjectInvoiceListItemView(Context context) {
        super(context);
        init();
    }

    public ProjectInvoiceListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProjectInvoiceListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProjectInvoiceListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflated with this view as parent and attached to it; mViewBinding holds the result.
     */
    private void init() {
        mViewBinding = ProjectInvoiceListItemViewLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
