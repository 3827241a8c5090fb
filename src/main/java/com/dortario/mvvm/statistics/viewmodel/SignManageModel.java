/*
 * Carries no state or requests: it only passes the Application to BaseViewModel and leaves
 * subscribeEvent empty.
 */
package com.dortario.mvvm.statistics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.core.base.BaseViewModel;

/**
 * Description: 考勤管理
 */
public class SignManageModel extends BaseViewModel {

    public SignManageModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

}
