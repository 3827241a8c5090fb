// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.basic;

/** Implemented by a host that takes the selector's result directly. */
public interface IBridgePictureBehavior {
    void onSelectFinish(boolean isForcedExit, PictureCommonFragment.SelectorResult result);
}
