// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.style;

/** The selector's look; this stand-in has one look, so the style carries nothing. */
public class PictureSelectorStyle {
}
