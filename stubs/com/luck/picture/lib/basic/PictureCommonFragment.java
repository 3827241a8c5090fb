// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Base of the selector's screens; only its result holder is used here. */
public abstract class PictureCommonFragment extends Fragment {

    /** A result code and the data Intent (see PictureSelector.obtainSelectorList). */
    public static class SelectorResult {
        public int mResultCode;
        public Intent mResultData;

        public SelectorResult(int resultCode, Intent resultData) {
            this.mResultCode = resultCode;
            this.mResultData = resultData;
        }
    }
}
