// Stand-in for AndroidFilePicker 0.8.x (me.rosuh; not served here): only the members this app calls.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import me.rosuh.filepicker.FilePickerActivity;

/** How the picker behaves; forResult opens it. */
public final class FilePickerConfig {
    private final Activity activity;
    private final Fragment fragment;
    boolean singleChoice;
    AbstractFileFilter filter;

    FilePickerConfig(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public FilePickerConfig enableSingleChoice() {
        singleChoice = true;
        return this;
    }

    public FilePickerConfig filter(AbstractFileFilter filter) {
        this.filter = filter;
        return this;
    }

    /** Opens the picker; RESULT_OK comes back under this request code, the paths from obtainData(). */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static boolean isSingleChoice() {
        return FilePickerManager.config != null && FilePickerManager.config.singleChoice;
    }

    public static AbstractFileFilter currentFilter() {
        return FilePickerManager.config == null ? null : FilePickerManager.config.filter;
    }

    public static void deliver(java.util.List<String> paths) {
        FilePickerManager.saveData(paths);
    }
}
