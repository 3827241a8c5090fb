// Stand-in for the Imaging picture editor (me.kareluo.imaging, app-customised module; not served
// here): only the members this app calls.
package me.kareluo.imaging;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The editor screen: shows the picture with Cancel and Done; Done saves it to the output file as
 * JPEG and returns RESULT_OK (the drawing, mosaic, text and clip tools are not part of it).
 */
public class IMGEditActivity extends Activity {
    public static final int REQUEST_CODE = 80;
    public static final String EXTRA_IMAGE_FILE = "IMAGE_FILE";
    public static final String EXTRA_IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";

    private Bitmap bitmap;

    /** Opens the editor for {@code source}; the result (request code 80) is saved to {@code output}. */
    public static void actionStart(Activity activity, File source, File output) {
        Intent intent = new Intent(activity, IMGEditActivity.class);
        intent.putExtra(EXTRA_IMAGE_FILE, source.getAbsolutePath());
        intent.putExtra(EXTRA_IMAGE_SAVE_PATH, output.getAbsolutePath());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = getIntent().getStringExtra(EXTRA_IMAGE_FILE);
        bitmap = source == null ? null : BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> save());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(done, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    private void save() {
        String path = getIntent().getStringExtra(EXTRA_IMAGE_SAVE_PATH);
        boolean ok = false;
        if (path != null) {
            File out = new File(path);
            File dir = out.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (FileOutputStream stream = new FileOutputStream(out)) {
                ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            } catch (Exception e) {
                ok = false;
            }
        }
        setResult(ok ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
