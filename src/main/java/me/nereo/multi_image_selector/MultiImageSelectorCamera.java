/*
 * Keeps one camera listener in a static field shared by all callers, so code elsewhere can supply
 * how the camera intent and its temporary file are created.
 */
package me.nereo.multi_image_selector;

import android.content.Context;
import android.content.Intent;

import java.io.File;

public class MultiImageSelectorCamera {

    /**
     * Null until setCameraListener is called, so the getter returns null before then; each later
     * call replaces the previous listener.
     */
    private static MultiImageSelectorCamera.MultiImageSelectorCameraListener cameraListener;

    public static MultiImageSelectorCameraListener getCameraListener() {
        return cameraListener;
    }

    public static void setCameraListener(MultiImageSelectorCameraListener cameraListener) {
        MultiImageSelectorCamera.cameraListener = cameraListener;
    }

    public interface MultiImageSelectorCameraListener{

        Intent createCameraIntent(Context context);

        File createTmpFile(Context context);

    }
}
