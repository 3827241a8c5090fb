package com.dortario.dialog;

import android.app.Activity;

/**
 * The share sheet for an exported sheet file, as the stock screens open it with the file's MIME
 * type. It is the base library's sheet, which sends the file to WeChat as a file whatever its
 * type, so the type is not needed there.
 */
public class ShareExcelDialog extends com.torlanex.library.base.dialog.ShareExcelDialog {

    public ShareExcelDialog(Activity activity, String filePath, String mimeType) {
        super(activity, filePath);
    }
}
