/*
 * A BaseViewModel that only passes its Application to the base constructor; its subscribeEvent
 * override registers nothing.
 */
package com.dortario.fragment.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.core.base.BaseViewModel;

//TODO 这个类没用，可以删除
@Deprecated
public class HomeWorkFunctionChildViewModel extends BaseViewModel {
    public HomeWorkFunctionChildViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }
}
