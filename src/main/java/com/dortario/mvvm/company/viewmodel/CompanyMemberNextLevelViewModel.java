/*
 * Holds no state and sends no requests; it only passes the Application to BaseViewModel.
 */
package com.dortario.mvvm.company.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.core.base.BaseViewModel;

public class CompanyMemberNextLevelViewModel extends BaseViewModel {
    public CompanyMemberNextLevelViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }
}
