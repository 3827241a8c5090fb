package com.dortario.dialog;

import android.app.Activity;

/**
 * The app's popup base: the library's popup, which dims the screen while it shows.
 */
public class PopupWindowExpand extends com.torlanex.library.base.dialog.PopupWindowExpand {

    public PopupWindowExpand(Activity activity) {
        super(activity);
    }
}
