// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.basic;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/** Entry point: the gallery, the preview of a list of media, and reading a selection result. */
public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
        PictureAppMaster.getInstance().setAppContext(context);
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** The gallery for one kind of media (a SelectMimeType value). */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(selectMimeType);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(context);
    }

    /**
     * The media of a result Intent: the LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION,
     * or else the content URIs a system picker returned.
     */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (list != null) {
            return list;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context app = PictureAppMaster.getInstance().getAppContext();
        for (Uri uri : uris) {
            if (result.size() >= PictureSelectionModel.lastMaxSelectNum) {
                break;
            }
            String mime = app == null ? null : app.getContentResolver().getType(uri);
            result.add(LocalMedia.generateLocalMedia(uri.toString(), mime == null ? PictureMimeType.ofJPEG() : mime));
        }
        return result;
    }
}
