package com.dradabex.library_watermark_camera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.core.base.BaseViewModel;

/**
 * View model of the watermark preview screen; the screen keeps its settings itself.
 */
public class PreviewViewModel extends BaseViewModel {

    public PreviewViewModel(@NonNull Application application) {
        super(application);
    }
}
