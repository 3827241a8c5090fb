// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.MediaExtraInfo;

import java.io.InputStream;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** Width and height of an image file or content:// URI (0 when unreadable). */
    public static MediaExtraInfo getImageSize(String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (path == null) {
            return info;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Context context = PictureAppMaster.getInstance().getAppContext();
        if (PictureMimeType.isContent(path) && context != null) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                return info;
            }
        } else {
            BitmapFactory.decodeFile(path, options);
        }
        info.setWidth(Math.max(0, options.outWidth));
        info.setHeight(Math.max(0, options.outHeight));
        return info;
    }

    /** Width and height of a video file or content:// URI (0 when unreadable). */
    public static MediaExtraInfo getVideoSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (PictureMimeType.isContent(path)) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int width = w == null ? 0 : Integer.parseInt(w);
            int height = h == null ? 0 : Integer.parseInt(h);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int t = width;
                width = height;
                height = t;
            }
            info.setWidth(width);
            info.setHeight(height);
        } catch (Exception e) {
            // unreadable: 0 x 0
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }
}
