// Stand-in for AndroidFilePicker 0.8.x (me.rosuh; not served here): only the members this app calls.
package me.rosuh.filepicker.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Opens the file picker; the paths picked last are kept for obtainData(). */
public final class FilePickerManager {
    static FilePickerConfig config;
    private static final List<String> dataList = new ArrayList<>();

    private FilePickerManager() {
    }

    public static FilePickerConfig from(Activity activity) {
        config = new FilePickerConfig(activity, null);
        return config;
    }

    public static FilePickerConfig from(Fragment fragment) {
        config = new FilePickerConfig(fragment.requireActivity(), fragment);
        return config;
    }

    /** The paths picked last. */
    public static List<String> obtainData() {
        return new ArrayList<>(dataList);
    }

    static void saveData(List<String> paths) {
        dataList.clear();
        dataList.addAll(paths);
    }
}
