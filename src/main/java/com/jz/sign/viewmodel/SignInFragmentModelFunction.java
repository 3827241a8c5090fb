package com.jz.sign.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * RxJava Function that holds fourteen values fixed at construction and, on each apply, passes them
 * together with the incoming list to a static method of SignInFragmentModel.
 */
public final class SignInFragmentModelFunction implements Function {
    public final SignInFragmentModel model;
    public final String arg2;
    public final String arg3;
    public final String arg4;
    public final String arg5;
    public final String arg6;
    public final int arg7;
    public final int arg8;
    public final String arg9;
    public final String arg10;
    public final String arg11;
    public final String arg12;
    public final String arg13;
    public final String arg14;
    public final int arg15;


    public SignInFragmentModelFunction(SignInFragmentModel model,String arg2, String arg3, String arg4, String arg5, String arg6, int arg7, int arg8, String arg9, String arg10, String arg11, String arg12, String arg13, String arg14, int arg15) {
        this.model = model;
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
        this.arg14 = arg14;
        this.arg15 = arg15;
    }

    @Override
    public final Object apply(Object arg1) {
        // The item is cast to List, so any other upstream type throws ClassCastException here. The
        // list always goes last, after the stored values in constructor order.
        return SignInFragmentModel
                ._lambda$Ohi8sCftrPxnztF1a_z5P5VqyoM(this.model,this.arg2,this.arg3,this.arg4,
                        this.arg5, this.arg6, this.arg7,this.arg8,this.arg9,this.arg10,this.arg11,
                        this.arg12,this.arg13,this.arg14,this.arg15,(List) arg1);
    }
}
