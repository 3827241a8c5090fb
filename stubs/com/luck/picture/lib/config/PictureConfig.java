// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code of the selector. */
    public static final int CHOOSE_REQUEST = 188;
    /** Extra holding the selected ArrayList of LocalMedia in a result Intent. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
