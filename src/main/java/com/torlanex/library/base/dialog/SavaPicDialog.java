package com.torlanex.library.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Saving pictures to the gallery.
 */
public class SavaPicDialog {

    /**
     * Asks the media scanner to index the saved file, so that it shows in the gallery.
     */
    public static void sanFile(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
