/*
 * Declares the Hilt method that injects dependencies into a ReceivePaymentAddMoreFragment
 * instance.
 */
package com.dortario.mvvm.receive_payment.fragment;

public interface ReceivePaymentAddMoreFragment_GeneratedInjector {
  void injectReceivePaymentAddMoreFragment(
      ReceivePaymentAddMoreFragment receivePaymentAddMoreFragment);
}
