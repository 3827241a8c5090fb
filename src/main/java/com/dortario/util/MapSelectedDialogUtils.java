/*
 * Opens the system map chooser at a coordinate with a labelled query. If no app can handle the geo
 * intent, it shows a short notice instead of crashing.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class MapSelectedDialogUtils {
    public static void showMap(Activity activity, double mLatitude, double mLongitude, String title) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Builds a geo URI, e.g. 30.5, 114.3 and title 站点 give geo:30.5,114.3?q= followed by 站点 percent-encoded.
            intent.setData(Uri.parse("geo:" + mLatitude + "," + mLongitude + "?q=" + Uri.encode(title)));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler app is caught here; other exceptions from startActivity
            // propagate.
            CommonMethod.makeNoticeShort(activity, "你还未安装地图软件，请先安装", false);
        }

    }
}
