// Stand-in for CameraX (androidx.camera core/lifecycle/view; not served here): only the members
// this app calls, working on the platform camera API (android.hardware.Camera).
package androidx.camera.core;

/** Something a bound camera is used for (a preview, taking pictures). */
public abstract class UseCase {
    /** The opened camera, while bound; front tells whether it faces the user. */
    protected android.hardware.Camera camera;
    protected android.hardware.Camera.CameraInfo cameraInfo;

    /** Called by ProcessCameraProvider when the use case is bound to an opened camera. */
    public void onBind(android.hardware.Camera camera, android.hardware.Camera.CameraInfo info) {
        this.camera = camera;
        this.cameraInfo = info;
    }

    /** Called by ProcessCameraProvider before the camera is released. */
    public void onUnbind() {
        camera = null;
        cameraInfo = null;
    }
}
