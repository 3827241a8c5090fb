// Stand-in for CameraX (androidx.camera core/lifecycle/view; not served here): only the members
// this app calls, working on the platform camera API (android.hardware.Camera).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the selected camera for use cases and ties it to a lifecycle: the camera is released
 * when the owner stops (and opened again when it starts) or on unbindAll.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> useCases = new ArrayList<>();
    private android.hardware.Camera camera;
    private CameraSelector selector;
    private LifecycleOwner owner;
    private final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner o) {
            open();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner o) {
            close();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner o) {
            unbindAll();
        }
    };

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Nothing in this stub checks for the main thread, which CameraX's bindToLifecycle requires;
     * CameraX throws IllegalStateException when it is called from any other thread.
     */
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraSelector cameraSelector, UseCase... cases) {
        if (owner != null && owner != lifecycleOwner) {
            unbindAll();
        }
        if (selector != null && selector.getLensFacing() != cameraSelector.getLensFacing()) {
            close();
        }
        selector = cameraSelector;
        if (owner == null) {
            owner = lifecycleOwner;
            owner.getLifecycle().addObserver(observer);
        }
        for (UseCase useCase : cases) {
            if (!useCases.contains(useCase)) {
                useCases.add(useCase);
                if (camera != null) {
                    useCase.onBind(camera, info());
                }
            }
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            open();
        }
        return new Camera() {
        };
    }

    public void unbindAll() {
        close();
        useCases.clear();
        if (owner != null) {
            owner.getLifecycle().removeObserver(observer);
            owner = null;
        }
    }

    private android.hardware.Camera.CameraInfo cameraInfo;

    private android.hardware.Camera.CameraInfo info() {
        return cameraInfo;
    }

    private void open() {
        if (camera != null || selector == null || useCases.isEmpty()) {
            return;
        }
        int facing = selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT : android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        // When no camera faces the selected way, or opening fails, the use cases just stay unbound
        // in this stub, whereas CameraX's bindToLifecycle throws IllegalArgumentException when the
        // selector matches no camera.
        for (int id = 0; id < android.hardware.Camera.getNumberOfCameras(); id++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    camera = android.hardware.Camera.open(id);
                    cameraInfo = info;
                } catch (RuntimeException e) {
                    camera = null;
                }
                break;
            }
        }
        if (camera != null) {
            for (UseCase useCase : useCases) {
                useCase.onBind(camera, cameraInfo);
            }
        }
    }

    private void close() {
        if (camera == null) {
            return;
        }
        for (UseCase useCase : useCases) {
            useCase.onUnbind();
        }
        try {
            camera.stopPreview();
        } catch (RuntimeException ignored) {
            // already stopped
        }
        camera.release();
        camera = null;
        cameraInfo = null;
    }
}
