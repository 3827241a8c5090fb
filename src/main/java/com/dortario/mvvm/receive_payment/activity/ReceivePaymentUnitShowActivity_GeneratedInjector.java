package com.dortario.mvvm.receive_payment.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("androidx.hilt.AndroidXEntryPointProcessor")
public interface ReceivePaymentUnitShowActivity_GeneratedInjector {
  void injectReceivePaymentUnitShowActivity(ReceivePaymentUnitShowActivity receivePaymentUnitShowActivity);
}
