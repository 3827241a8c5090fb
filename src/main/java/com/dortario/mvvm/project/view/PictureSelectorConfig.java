package com.dortario.mvvm.project.view;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * Opens the picture selector for the photo grids of the project and publicity forms.
 */
public class PictureSelectorConfig {

    private PictureSelectorConfig() {
    }

    /**
     * Lets the user pick up to maxSelectNum pictures from the gallery; the chosen ones come back
     * through launcher (read them with PictureSelector.obtainSelectorList).
     */
    public static void initPictureSelector(Activity activity, int maxSelectNum, ActivityResultLauncher<Intent> launcher) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .forResult(launcher);
    }
}
