package com.torlanex.library.notebook.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.core.base.BaseViewModel;

/**
 * View model of the notebook export screen; the screen only shares or opens the exported file.
 */
public class NoteBookExportViewModel extends BaseViewModel {

    public NoteBookExportViewModel(@NonNull Application application) {
        super(application);
    }
}
