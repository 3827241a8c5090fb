package com.dortario.mvvm.receive_payment.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("androidx.hilt.AndroidXEntryPointProcessor")
public interface ReceivePaymentTypeShowActivity_GeneratedInjector {
  void injectReceivePaymentTypeShowActivity(
      ReceivePaymentTypeShowActivity receivePaymentTypeShowActivity);
}
