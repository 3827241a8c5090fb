/*
 * Pairs an invoice type name with its code, has no setters, and offers the name as its label
 * through INameable.
 */
package com.dortario.mvvm.invoice.bean;

import com.dialog.vo.INameable;

/**
 * An invoice type to pick: its name and code ("1" ordinary, "2" special).
 */
public class InvoiceTypeBean implements INameable {
    private String invoiceName;
    private String invoiceType;

    public InvoiceTypeBean(String invoiceName, String invoiceType) {
        this.invoiceName = invoiceName;
        this.invoiceType = invoiceType;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Returns invoiceName as the label, so the code in invoiceType is not part of what getName
     * yields.
     */
    @Override
    public CharSequence getName() {
        return invoiceName;
    }
}
