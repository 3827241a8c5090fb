// Stand-in for CameraX (androidx.camera core/lifecycle/view; not served here): only the members
// this app calls, working on the platform camera API (android.hardware.Camera).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.Preview;

import java.io.IOException;

/** Shows a Preview use case's camera picture (in a TextureView, so getBitmap can read it). */
public class PreviewView extends FrameLayout {
    private final TextureView textureView;
    private android.hardware.Camera camera;
    private android.hardware.Camera.CameraInfo cameraInfo;

    public PreviewView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        // The texture fills the view, so the picture is stretched, whereas CameraX's PreviewView
        // by default fills the view with the aspect ratio kept and crops the rest.
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                stopPreview();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    public Preview.SurfaceProvider createSurfaceProvider() {
        return (newCamera, info) -> {
            if (newCamera != camera) {
                stopPreview();
            }
            camera = newCamera;
            cameraInfo = info;
            startPreview();
        };
    }

    /** What the preview shows now, or null before it shows anything. */
    public Bitmap getBitmap() {
        return textureView.isAvailable() ? textureView.getBitmap() : null;
    }

    private void startPreview() {
        if (camera == null || !textureView.isAvailable()) {
            return;
        }
        try {
            camera.setPreviewTexture(textureView.getSurfaceTexture());
            // Only the sensor orientation counts here (a front sensor at 270 gives 90), so the
            // picture is upright only in the display's natural rotation, whereas CameraX's
            // PreviewView follows the display's rotation.
            camera.setDisplayOrientation(cameraInfo == null ? 90
                    : cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - cameraInfo.orientation % 360) % 360 : cameraInfo.orientation);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // The camera is gone (closed meanwhile); nothing to show.
        }
    }

    private void stopPreview() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
        }
    }
}
