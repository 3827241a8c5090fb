/*
 * Adapts the view model's save-and-modify step to RxJava's Function interface. The constructor
 * captures the view model and twenty-one form values, twenty strings and one double. Each apply
 * call forwards all of them, plus the incoming stream element cast to a List, to a single
 * view-model method and returns whatever that method returns. The values are final fields set at
 * construction, so every apply call reuses the same snapshot and later edits to the form are not
 * seen.
 */
package com.dortario.mvvm.invoice.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

public final class SaveAndModifyFunction implements Function {
    public final InvoiceModuleViewModel viewModel;
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final double value6;
    public final String value7;
    public final String value8;
    public final String value9;
    public final String value10;
    public final String value11;
    public final String value12;
    public final String value13;
    public final String value14;
    public final String value15;
    public final String value16;
    public final String value17;
    public final String value18;
    public final String value19;
    public final String value20;
    public final String value21;

    /**
     * Parameter order must match the argument order used in apply exactly. Apart from the sixth
     * value, which is the only double, swapping any two positions would still compile and would
     * silently pass the wrong values.
     */
    public SaveAndModifyFunction(InvoiceModuleViewModel viewModel, String value1, String value2, String value3, String value4, String value5, double value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14, String value15, String value16, String value17, String value18, String value19, String value20, String value21) {
        this.viewModel = viewModel;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
        this.value21 = value21;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        return this.viewModel._lambda$saveAndModify$0$InvoiceModuleViewModel(this.value1, this.value2, this.value3, this.value4, this.value5, this.value6, this.value7, this.value8, this.value9, this.value10, this.value11, this.value12, this.value13, this.value14, this.value15, this.value16, this.value17, this.value18, this.value19, this.value20, this.value21, (List)object);
    }
}
