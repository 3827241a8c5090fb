/*
 * Contract for home selection pop-ups: they refresh from a view model tied to a lifecycle owner,
 * take create and operating listeners, load data lazily, and are destroyed.
 */
package com.dortario.fragment.home.weight;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dortario.fragment.home.viewmodel.HomeWorkFunctionViewModel;

public interface SelectPopWindowBase {
    void upData(HomeWorkFunctionViewModel model, LifecycleOwner owner);
    void setOnClickCreateListener(View.OnClickListener listener);

    void setOnOperatingListener(OperatingListener listener);

    void loadLazyData();
    void destroy();

}
