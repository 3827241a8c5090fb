package com.dortario.mvvm.changevisa.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Function that carries the captured arguments and passes them, with the incoming List, to the
 * view model's _lambda$createOrModifyChangeVisa$0$ChangeVisaViewModel.
 */
public final class _$$Lambda$ChangeVisaViewModel$v3jEX52AVPZaUVn0HEeLgyFA3fc implements Function {
    public final ChangeVisaViewModel f$0;
    public final String f$1;
    public final int f$2;
    public final int f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final int f$7;
    public final String f$8;
    public final String f$9;
    public final String f$10;
    public final String f$11;
    public final String f$12;
    public final String f$13;

    public _$$Lambda$ChangeVisaViewModel$v3jEX52AVPZaUVn0HEeLgyFA3fc(ChangeVisaViewModel viewModel, String arg1, int arg2, int arg3, String arg4, String arg5, String arg6, int arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13) {
        this.f$0 = viewModel;
        this.f$1 = arg1;
        this.f$2 = arg2;
        this.f$3 = arg3;
        this.f$4 = arg4;
        this.f$5 = arg5;
        this.f$6 = arg6;
        this.f$7 = arg7;
        this.f$8 = arg8;
        this.f$9 = arg9;
        this.f$10 = arg10;
        this.f$11 = arg11;
        this.f$12 = arg12;
        this.f$13 = arg13;
    }

    @Override
    public final Object apply(Object result) throws Exception {
        // Field order must match that method's parameter order. A result that is not a List throws
        // ClassCastException.
        return this.f$0._lambda$createOrModifyChangeVisa$0$ChangeVisaViewModel(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (List) result);
    }
}
