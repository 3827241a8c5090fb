/*
 * Serves as an RxJava Function that carries the arguments of a create-or-modify request into a
 * later step of a stream. The constructor captures the view model and thirteen values. When the
 * stream emits, apply hands those values, plus the emitted List, to the view model's
 * _lambda$createOrModifyChangeVisa$0$ChangeVisaViewModel method and returns whatever it returns.
 */
package com.dortario.mvvm.changevisa.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

public final class CreateOrModifyChangeVisaFunction implements Function {
    /**
     * Each field is final and set once in the constructor, so every emission reuses the same
     * captured values.
     */
    public final ChangeVisaViewModel viewModel;
    public final String arg1;
    public final int arg2;
    public final int arg3;
    public final String arg4;
    public final String arg5;
    public final String arg6;
    public final int arg7;
    public final String arg8;
    public final String arg9;
    public final String arg10;
    public final String arg11;
    public final String arg12;
    public final String arg13;

    public CreateOrModifyChangeVisaFunction(ChangeVisaViewModel viewModel, String arg1, int arg2, int arg3, String arg4, String arg5, String arg6, int arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13) {
        this.viewModel = viewModel;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
    }

    @Override
    public final Object apply(Object result) throws Exception {
        return this.viewModel._lambda$createOrModifyChangeVisa$0$ChangeVisaViewModel(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, (List) result);
    }
}
