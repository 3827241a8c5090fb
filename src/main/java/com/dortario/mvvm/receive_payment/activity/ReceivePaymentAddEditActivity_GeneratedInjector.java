/*
 * Declares one method that takes a ReceivePaymentAddEditActivity so its dependencies can be
 * injected.
 */
package com.dortario.mvvm.receive_payment.activity;

public interface ReceivePaymentAddEditActivity_GeneratedInjector {
    void injectReceivePaymentAddEditActivity(ReceivePaymentAddEditActivity receivePaymentAddEditActivity);
}
