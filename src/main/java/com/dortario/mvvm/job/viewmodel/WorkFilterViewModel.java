/*
 * View model for the work filter screen; it adds nothing beyond BaseViewModel's construction.
 */
package com.dortario.mvvm.job.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.base.BaseViewModel;

public class WorkFilterViewModel extends BaseViewModel {


    public WorkFilterViewModel(@NonNull Application application) {
        super(application);
    }
}
