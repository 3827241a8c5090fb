/*
 * Shrinks a picture into a new JPEG under the app's cache, used as
 * get(context).load(file).launch(). get makes the cache folder, load and putGear set per-instance
 * state, and launch hands the file to thirdCompress. thirdCompress reads the bounds and EXIF
 * angle, then picks target sides and a KB limit. compress decodes a subsampled bitmap and turns it
 * upright, and saveImage encodes it with falling JPEG quality.
 */
package com.soldenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Synchronous picture compression before an upload: load a file, choose the gear and launch to
 * get the compressed copy (in the app's cache) back. The third gear scales the picture down by its
 * size and aspect ratio and lowers the JPEG quality until the file is no larger than a size worked
 * out from its pixel count. If the picture cannot be read, the original file is returned.
 */
public class Luban1 {

    public static final int THIRD_GEAR = 3;

    private static final String CACHE_DIR = "luban_disk_cache";

    private final File cacheDir;
    private File file;
    /**
     * Defaults to THIRD_GEAR, so calling putGear is optional.
     */
    private int gear = THIRD_GEAR;

    private Luban1(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban1 get(Context context) {
        Preconditions.checkNotNull(context, "context is null");
        // Every instance writes into this same subfolder. If it cannot be made, the later
        // FileOutputStream throws IOException and launch returns the source file.
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new Luban1(dir);
    }

    public Luban1 load(File file) {
        this.file = file;
        return this;
    }

    public Luban1 putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /**
     * Compresses the loaded file and returns the compressed copy.
     */
    public File launch() {
        Preconditions.checkNotNull(file, "the image file cannot be null, please call .load() before this method!");
        try {
            // Only the third gear is offered; any other gear leaves the picture as it is.
            return gear == THIRD_GEAR ? thirdCompress(file) : file;
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught too, so a decode or rotate error also yields the input
            // file. An OutOfMemoryError is an Error, not an Exception, and still propagates.
            return file;
        }
    }

    private File thirdCompress(File source) throws IOException {
        // Only a path is built here; the file exists only once saveImage writes it, and the early
        // returns leave nothing behind.
        String thumb = new File(cacheDir, System.currentTimeMillis() + ".jpg").getAbsolutePath();

        int angle = imageAngle(source.getAbsolutePath());
        int[] size = imageSize(source.getAbsolutePath());
        int width = size[0];
        int height = size[1];
        // BitmapFactory reports -1 sides when it cannot read the header, as for a file that is not
        // an image, so such input is returned untouched.
        if (width <= 0 || height <= 0) {
            return source;
        }
        // Work on the portrait orientation: width <= height.
        if (width > height) {
            int t = width;
            width = height;
            height = t;
        }
        // scale is the short side over the long side, in (0, 1]. The bounds 0.5625 (9/16) and 0.5
        // (1/2) split the pictures into near-square up to 16:9, 16:9 to 2:1, and longer than 2:1.
        double scale = (double) width / height;
        int thumbW;
        int thumbH;
        double targetKb;

        if (scale <= 1 && scale > 0.5625) {
            if (height < 1664) {
                // Small and already under 150 KB: returned as is, so no EXIF rotation is applied
                // either.
                if (source.length() / 1024 < 150) {
                    return source;
                }
                thumbW = width;
                thumbH = height;
                // Example: 1080x1440 gives 1080*1440/1664^2*150 = 1555200/2768896*150, about 84.2
                // KB, which is above the 60 KB floor.
                targetKb = Math.max(60, (double) width * height / Math.pow(1664, 2) * 150);
            } else if (height < 4990) {
                // Integer halving. For example, 3000x4000 becomes 1500x2000, with a limit of
                // 3000000/2495^2*300, about 144.6, which the long cast cuts to 144 KB.
                thumbW = width / 2;
                thumbH = height / 2;
                targetKb = Math.max(60, (double) thumbW * thumbH / Math.pow(2495, 2) * 300);
            } else if (height < 10240) {
                thumbW = width / 4;
                thumbH = height / 4;
                targetKb = Math.max(100, (double) thumbW * thumbH / Math.pow(2560, 2) * 300);
            } else {
                // From 10240 up, the divisor brings the long side near 1280. For example,
                // 8000x12800 gives a multiple of 10 and 800x1280.
                int multiple = Math.max(1, height / 1280);
                thumbW = width / multiple;
                thumbH = height / multiple;
                targetKb = Math.max(100, (double) thumbW * thumbH / Math.pow(2560, 2) * 300);
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // Skipped only when the picture is both short and under 200 KB. A short but heavier
            // file is still re-encoded with a multiple of 1.
            if (height < 1280 && source.length() / 1024 < 200) {
                return source;
            }
            int multiple = Math.max(1, height / 1280);
            thumbW = width / multiple;
            thumbH = height / multiple;
            targetKb = Math.max(100, (double) thumbW * thumbH / (1440.0 * 2560.0) * 400);
        } else {
            // This equals ceil(width / 1280), so the short side ends at 1280 or below. For
            // example, 1000x3000 (scale 1/3) gives ceil(3000/3840) = 1 and stays 1000x3000.
            int multiple = (int) Math.ceil(height / (1280.0 / scale));
            multiple = Math.max(1, multiple);
            thumbW = width / multiple;
            thumbH = height / multiple;
            targetKb = Math.max(100, (double) thumbW * thumbH / (1280.0 * (1280 / scale)) * 500);
        }
        return compress(source.getAbsolutePath(), thumb, thumbW, thumbH, angle, (long) targetKb);
    }

    private File compress(String largeImagePath, String thumbFilePath, int width, int height, int angle, long sizeKb)
            throws IOException {
        Bitmap thbBitmap = compressBitmap(largeImagePath, width, height);
        if (thbBitmap == null) {
            return new File(largeImagePath);
        }
        if (angle != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            // Turns the pixels by the EXIF angle so the output looks upright, since
            // Bitmap.compress writes no EXIF orientation; the filter flag smooths the resample.
            thbBitmap = Bitmap.createBitmap(thbBitmap, 0, 0, thbBitmap.getWidth(), thbBitmap.getHeight(), matrix, true);
        }
        return saveImage(thumbFilePath, thbBitmap, sizeKb);
    }

    private Bitmap compressBitmap(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int outH = options.outHeight;
        int outW = options.outWidth;
        int inSampleSize = 1;
        // Only power-of-two subsampling is done and no exact resize follows. For example,
        // 8000x12800 aimed at 800x1280 doubles to 8 and decodes 1000x1600; 3000x4000 aimed at
        // 1500x2000 stays at 1.
        if (outH > height || outW > width) {
            int halfH = outH / 2;
            int halfW = outW / 2;
            // The checks for positive sides stop the loop when a target side is 0, which integer
            // division gives for very thin pictures.
            while (height > 0 && width > 0 && (halfH / inSampleSize) > height && (halfW / inSampleSize) > width) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    private File saveImage(String filePath, Bitmap bitmap, long sizeKb) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        // Quality steps 100, 94, ... down to 4, which is at most 17 encodes. Sizes count in whole
        // KB, so up to 1023 extra bytes pass, and if even quality 4 is over the limit it is
        // written anyway.
        while (stream.size() / 1024 > sizeKb && quality > 6) {
            stream.reset();
            quality -= 6;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        File out = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            stream.writeTo(fos);
            fos.flush();
        }
        return out;
    }

    /**
     * Reads only the header, so no pixel memory is allocated; an unreadable file gives -1 for both
     * sides.
     */
    private static int[] imageSize(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Only the three plain rotations count. Mirrored or transposed orientations and read errors
     * give 0, so those pictures are left unturned.
     */
    private static int imageAngle(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
