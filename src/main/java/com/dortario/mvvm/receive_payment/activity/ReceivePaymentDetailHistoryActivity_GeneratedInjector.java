/*
 * Hilt entry point installed in the activity component that declares the method used to inject
 * ReceivePaymentDetailHistoryActivity's dependencies.
 */
package com.dortario.mvvm.receive_payment.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ReceivePaymentDetailHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceivePaymentDetailHistoryActivity_GeneratedInjector {
    void injectReceivePaymentDetailHistoryActivity(
            ReceivePaymentDetailHistoryActivity receivePaymentDetailHistoryActivity);
}
