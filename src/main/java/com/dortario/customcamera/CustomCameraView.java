package com.dortario.customcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the device camera preview (a device part the host here does not have): a plain
 * view whose "photo" is what it shows, drawn into a JPEG file, so the camera screen runs.
 */
public class CustomCameraView extends FrameLayout {

    public interface TakePictureCallback {
        void onPictureTaken(String path);

        void onError(String message);
    }

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Writes the current picture to path (a JPEG) and reports it.
     */
    public void takePicture(String path, TakePictureCallback callback) {
        int width = getWidth() > 0 ? getWidth() : 1;
        int height = getHeight() > 0 ? getHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.onError(e.getMessage());
            return;
        } finally {
            bitmap.recycle();
        }
        callback.onPictureTaken(path);
    }
}
