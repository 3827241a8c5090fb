// Stand-in for CameraX (androidx.camera core/lifecycle/view; not served here): only the members
// this app calls, working on the platform camera API (android.hardware.Camera).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Takes pictures with the bound camera: the JPEG is turned upright, mirrored when the metadata
 * asks for it, and written to the output file; the callback runs on the given executor.
 */
public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private int flashMode = FLASH_MODE_OFF;
    private final int captureMode;
    private final int targetAspectRatio;

    private ImageCapture(Builder builder) {
        captureMode = builder.captureMode;
        targetAspectRatio = builder.targetAspectRatio;
    }

    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Any value other than AUTO or ON is taken as off in this stub, and a mode the camera lacks is
     * dropped silently, whereas CameraX's setFlashMode throws IllegalArgumentException for a value
     * outside the three constants.
     */
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
        applyParameters();
    }

    @Override
    public void onBind(Camera camera, Camera.CameraInfo info) {
        super.onBind(camera, info);
        applyParameters();
    }

    private void applyParameters() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters p = camera.getParameters();
            List<String> flashModes = p.getSupportedFlashModes();
            String mode = flashMode == FLASH_MODE_AUTO ? Camera.Parameters.FLASH_MODE_AUTO
                    : flashMode == FLASH_MODE_ON ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
            if (flashModes != null && flashModes.contains(mode)) {
                p.setFlashMode(mode);
            }
            // In this stub, capture mode only picks the picture size among those within 0.05 of
            // the wanted ratio (4000x3000 gives 1.333, a 4:3 match): the smallest width for
            // MINIMIZE_LATENCY, the largest otherwise. In CameraX the mode changes how the picture
            // is taken, not its size.
            Camera.Size best = null;
            double wanted = targetAspectRatio == AspectRatio.RATIO_16_9 ? 16.0 / 9 : 4.0 / 3;
            List<Camera.Size> sizes = p.getSupportedPictureSizes();
            if (sizes != null) {
                for (Camera.Size s : sizes) {
                    double ratio = (double) Math.max(s.width, s.height) / Math.min(s.width, s.height);
                    if (Math.abs(ratio - wanted) < 0.05 && (best == null
                            || (captureMode == CAPTURE_MODE_MINIMIZE_LATENCY ? s.width < best.width : s.width > best.width))) {
                        best = s;
                    }
                }
            }
            if (best != null) {
                p.setPictureSize(best.width, best.height);
            }
            camera.setParameters(p);
        } catch (RuntimeException e) {
            // Parameters the camera refuses are left as they were.
        }
    }

    public void takePicture(@NonNull final OutputFileOptions options, @NonNull final Executor executor,
                            @NonNull final OnImageSavedCallback callback) {
        final Camera cam = camera;
        final Camera.CameraInfo info = cameraInfo;
        if (cam == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                    "Not bound to a valid Camera", null)));
            return;
        }
        try {
            cam.takePicture(null, null, (data, c) -> {
                try {
                    c.startPreview();
                } catch (RuntimeException ignored) {
                    // The preview stays stopped when the camera is closing.
                }
                new Thread(() -> save(data, info, options, executor, callback)).start();
            });
        } catch (RuntimeException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAPTURE_FAILED,
                    "Capture failed", e)));
        }
    }

    private static void save(byte[] data, Camera.CameraInfo info, OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                throw new IllegalStateException("undecodable picture");
            }
            // The rotation is drawn into the pixels and the picture is re-encoded at quality 95
            // with no Exif data, whereas CameraX keeps the capture's Exif data, orientation
            // included.
            Matrix matrix = new Matrix();
            matrix.postRotate(info == null ? 0 : info.orientation);
            if (options.metadata != null && options.metadata.reversedHorizontal) {
                matrix.postScale(-1, 1);
            }
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            File dir = options.file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                upright.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            final OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
            executor.execute(() -> callback.onImageSaved(results));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO,
                    "Failed to write the picture", e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        /** Mirror the saved picture left to right (as a front camera's preview looks). */
        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        private OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            public Builder setMetadata(@NonNull Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
