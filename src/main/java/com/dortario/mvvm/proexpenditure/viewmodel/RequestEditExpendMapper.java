/*
 * Wraps a static PaymentManagerViewModel call as an RxJava Function. No view model instance is
 * held. Sixteen captured values plus the incoming stream item go, in constructor order, to
 * _lambda$requestEditExpend$5, and its result becomes the mapped item.
 */
package com.dortario.mvvm.proexpenditure.viewmodel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class RequestEditExpendMapper implements Function {
  private final String arg0;

  private final String arg1;

  private final String arg2;

  private final String arg3;

  private final String arg4;

  private final String arg5;

  private final String arg6;

  private final String arg7;

  private final String arg8;

  private final String arg9;

  private final String arg10;

  /**
   * The only captured list, passed as the twelfth value, separate from the ArrayList the stream
   * supplies.
   */
  private final List arg11;

  private final String arg12;

  private final String arg13;

  private final String arg14;

  private final String arg15;

  public RequestEditExpendMapper(String arg0, String arg1, String arg2, String arg3,
      String arg4, String arg5, String arg6, String arg7, String arg8, String arg9,
      String arg10, List arg11, String arg12, String arg13, String arg14, String arg15) {
    this.arg0 = arg0;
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
    this.arg14 = arg14;
    this.arg15 = arg15;
  }

  @Override
  public final Object apply(final Object t) throws Exception {
    // Casting the item to ArrayList means any other emitted type ends the stream with a
    // ClassCastException error.
    return PaymentManagerViewModel._lambda$requestEditExpend$5(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, (ArrayList) t);
  }
}
