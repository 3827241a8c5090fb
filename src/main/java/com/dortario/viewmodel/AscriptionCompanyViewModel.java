package com.dortario.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.core.base.BaseViewModel;

/**
 * The companies-a-person-belongs-to screen; the list comes with the intent, so nothing is loaded.
 */
public class AscriptionCompanyViewModel extends BaseViewModel {

    public AscriptionCompanyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }
}
