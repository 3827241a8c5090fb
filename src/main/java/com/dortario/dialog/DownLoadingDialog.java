package com.dortario.dialog;

import android.app.Activity;

import com.torlanex.library.signin.client.util.DialogRepository;

/**
 * Progress dialog of an account sheet download: the same file name, bar, percentage and cancel
 * listener as {@link DialogRepository}.
 */
public class DownLoadingDialog extends DialogRepository {

    public DownLoadingDialog(Activity activity, String fileName) {
        super(activity, fileName);
    }
}
