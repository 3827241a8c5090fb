/*
 * Declares one method that takes a ReceivePaymentDetailActivity so its dependencies can be
 * injected.
 */
package com.dortario.mvvm.receive_payment.activity;

public interface ReceivePaymentDetailActivity_GeneratedInjector {
    void injectReceivePaymentDetailActivity(ReceivePaymentDetailActivity receivePaymentDetailActivity);
}
