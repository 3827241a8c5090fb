// Stand-in for the ZXing scanner module (com.google.zxing.client.android.scanner, never published):
// only the members this app calls. Encoding and decoding hand on to the served com.google.zxing:core.
package com.google.zxing.client.android.scanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes (error correction H, UTF-8) as bitmaps or PNG files. */
public final class QRCodeUtil {
    private QRCodeUtil() {
    }

    /** The QR code of content, widthPix x heightPix, or null when content is empty or too long. */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Writes the QR code of content (with the logo, if any, in its middle at a fifth of its width)
     * to filePath as PNG; false when it could not be made or written.
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        Bitmap bitmap = createQRImage(content, widthPix, heightPix);
        if (bitmap == null) {
            return false;
        }
        if (logoBm != null && logoBm.getWidth() > 0 && logoBm.getHeight() > 0) {
            float scale = widthPix / 5f / logoBm.getWidth();
            Canvas canvas = new Canvas(bitmap);
            canvas.save();
            canvas.scale(scale, scale, widthPix / 2f, heightPix / 2f);
            canvas.drawBitmap(logoBm, (widthPix - logoBm.getWidth()) / 2f, (heightPix - logoBm.getHeight()) / 2f, null);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
