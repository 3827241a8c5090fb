// Stand-in for uCrop (PictureSelector fork, v3; not served here): only the members this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop step, without a crop frame to drag: crops the source to the aspect ratio asked for
 * (the largest centred rectangle; the whole picture without one), writes it as JPEG to the output
 * URI and returns RESULT_OK with EXTRA_OUTPUT_URI, or RESULT_CANCELED when it cannot.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        boolean ok = false;
        if (input != null && output != null) {
            try (InputStream in = getContentResolver().openInputStream(input)) {
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source != null) {
                    int w = source.getWidth();
                    int h = source.getHeight();
                    int cw = w;
                    int ch = h;
                    if (ratioX > 0 && ratioY > 0) {
                        if (w * ratioY > h * ratioX) {
                            cw = Math.round(h * ratioX / ratioY);
                        } else {
                            ch = Math.round(w * ratioY / ratioX);
                        }
                    }
                    Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
                    try (OutputStream out = getContentResolver().openOutputStream(output)) {
                        ok = out != null && cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
            } catch (Exception e) {
                ok = false;
            }
        }
        if (ok) {
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
