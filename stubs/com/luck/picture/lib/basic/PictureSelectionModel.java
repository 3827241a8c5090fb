// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Picking media from the gallery: opens the system picker for the chosen kind of media (several
 * at once when more than one may be chosen); PictureSelector.obtainSelectorList reads the result
 * and keeps at most the maximum number.
 */
public final class PictureSelectionModel {
    /** The maximum of the last gallery opened, applied when its result is read. */
    static int lastMaxSelectNum = Integer.MAX_VALUE;

    private final int mimeType;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;

    PictureSelectionModel(int mimeType) {
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        switch (mimeType) {
            case SelectMimeType.TYPE_IMAGE:
                intent.setType("image/*");
                break;
            case SelectMimeType.TYPE_VIDEO:
                intent.setType("video/*");
                break;
            case SelectMimeType.TYPE_AUDIO:
                intent.setType("audio/*");
                break;
            default:
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                break;
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        lastMaxSelectNum = Math.max(maxSelectNum, 1);
        launcher.launch(intent);
    }
}
