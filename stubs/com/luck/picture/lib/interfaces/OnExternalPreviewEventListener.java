// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

/** Events of the preview opened with PictureSelector.openPreview(). */
public interface OnExternalPreviewEventListener {
    /** The media at this position was deleted in the preview. */
    void onPreviewDelete(int position);

    /** A long press on the media: true if handled, false to offer saving it to the gallery. */
    boolean onLongPressDownload(LocalMedia media);
}
