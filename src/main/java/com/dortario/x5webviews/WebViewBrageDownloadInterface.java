/*
 * Takes base64 file data from the web page and saves it to an app folder chosen by the request,
 * once storage permission is granted. Both page-callable methods build a folder and a file name,
 * then pass them to saveCommon. saveCommon refuses names that would land outside the folder and
 * requests read and write storage permission on the UI thread. The permission listener decodes,
 * writes and follows up, tracking its work in the shared bridge object's subscribe field.
 */
package com.dortario.x5webviews;

import android.Manifest;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.jz.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewBrageDownloadInterface {
    final WebViewBrage brage;
    final FragmentActivity activity;

    WebViewBrageDownloadInterface(WebViewBrage brage, FragmentActivity activity) {
        this.brage = brage;
        this.activity = activity;
    }

    /**
     * Returns silently when the activity is finishing or the name escapes the folder; the
     * permission request is posted to the UI thread because callers may run off it.
     */
    public void saveCommon(String base64, String path, String name, String type) {
        if (activity.isFinishing()) {
            return;
        }
        if (!isInsideDir(path, name)) {
            return;
        }
        activity.runOnUiThread(() -> {
            WebViewBrageSaveFileListener permissionResultListener = new WebViewBrageSaveFileListener(WebViewBrageDownloadInterface.this, base64, path, name, activity, type);
            XPermissionUtils.getInstance().getPermission(activity, permissionResultListener,XPermissionUtils.getInstance().getExternalStorageInfo(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
    }

    /**
     * Canonical paths resolve dot segments first, e.g. dir /d/ with name ../x.pdf gives /x.pdf,
     * which lacks the /d/ prefix and is refused; the appended separator stops a sibling like /d2
     * from matching /d. An IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String fileName) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @JavascriptInterface
    public void down(String base64) {
        if (TextUtils.isEmpty(base64)) return;
        String name = "审批_" + System.currentTimeMillis() / 1000 + ".pdf";
        // Type 1 makes the listener open a share intent for the saved PDF.
        saveCommon(base64, FileUtils.INSTANCE.getFILE_PDF() + File.separator, name, "1");

    }

    @JavascriptInterface
    public void downOrShare(String data) {
        if (activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(data)) return;
        try {
            // getString throws JSONException when img, type or fileName is missing, so such
            // requests are only logged by the catch below.
            JSONObject object = new JSONObject(data);
            String img = object.getString("img");
            String type = object.getString("type");
            /**
             * 不同的type保存到不同的路径
             */
            String fileName = object.getString("fileName");

            if (TextUtils.isEmpty(img)) {
                return;
            }
            // Only types 0, 1 and 2 pass; each picks one folder below and a different follow-up in
            // the listener.
            if (!TextUtils.equals(type, "1") && !TextUtils.equals(type, "0") && !TextUtils.equals(type, "2")) {
                return;
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
            }
            String savePath = "";
            if (TextUtils.equals(type, "1")) {
                savePath = FileUtils.INSTANCE.getFILE_IMAGE() + File.separator;
            } else if (TextUtils.equals(type, "0")) {
                savePath = FileUtils.getCameraDir(activity) + File.separator;
            } else if (TextUtils.equals(type, "2")) {
                savePath = FileUtils.INSTANCE.getFILE_DOWNLOAD() + File.separator;
            }
            saveCommon(img, savePath, fileName, type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
