package com.dortario.mvvm.receive_payment.activity;

/**
 * Hilt entry point that injects dependencies into this activity.
 */
public interface ReceivePaymentRecordActivity_GeneratedInjector {
  void injectReceivePaymentRecordActivity(ReceivePaymentRecordActivity receivePaymentRecordActivity);
}
