// Stand-in for CameraX (androidx.camera core/lifecycle/view; not served here): only the members
// this app calls, working on the platform camera API (android.hardware.Camera).
package androidx.camera.core;

/** A camera bound to a lifecycle by ProcessCameraProvider.bindToLifecycle. */
public interface Camera {
}
