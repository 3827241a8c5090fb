// Stand-in for CameraX (androidx.camera core/lifecycle/view; not served here): only the members
// this app calls, working on the platform camera API (android.hardware.Camera).
package androidx.camera.core;

/** Shows the camera's picture on a surface (see PreviewView.createSurfaceProvider). */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        if (surfaceProvider != null && surfaceProvider != provider) {
            surfaceProvider.onCameraChanged(null, null);
        }
        surfaceProvider = provider;
        if (provider != null) {
            provider.onCameraChanged(camera, cameraInfo);
        }
    }

    @Override
    public void onBind(android.hardware.Camera camera, android.hardware.Camera.CameraInfo info) {
        super.onBind(camera, info);
        if (surfaceProvider != null) {
            surfaceProvider.onCameraChanged(camera, info);
        }
    }

    @Override
    public void onUnbind() {
        if (surfaceProvider != null) {
            surfaceProvider.onCameraChanged(null, null);
        }
        super.onUnbind();
    }

    /** Where the preview is drawn; told each time the bound camera changes (null when none). */
    public interface SurfaceProvider {
        void onCameraChanged(android.hardware.Camera camera, android.hardware.Camera.CameraInfo info);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
