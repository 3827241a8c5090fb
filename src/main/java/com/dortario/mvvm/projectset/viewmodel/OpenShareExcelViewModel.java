/*
 * Holds no state and makes no requests: it has only the base view model set-up and an empty event
 * subscription.
 */
package com.dortario.mvvm.projectset.viewmodel;

import android.app.Application;

import com.torlanex.library.core.base.BaseViewModel;

/**
 * <pre>
 *     desc   : ProjectSetting 打开分享的excel
 * </pre>
 */
public class OpenShareExcelViewModel extends BaseViewModel {
    public OpenShareExcelViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }




}
