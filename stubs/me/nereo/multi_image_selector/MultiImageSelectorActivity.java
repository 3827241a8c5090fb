// Stand-in for MultiImageSelector's MultiImageSelectorActivity (the app's modified module; not
// served here): only the members this app calls.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * The picture picker: a grid of the device's photos, newest first, with a camera cell first when
 * show_camera is set. Single mode (select_count_mode 0) returns the tapped photo; multi mode
 * ticks up to max_select_count photos (default_list ticked at the start) and returns them on OK.
 * A picture taken with the camera (the app's MultiImageSelectorCamera listener makes the intent
 * and the file; the app's watermark camera answers the path of its picture) is returned at once. The result is RESULT_OK with the paths under select_result.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    private static final int REQUEST_CAMERA = 100;

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean showCamera;
    private int maxCount;
    private int mode;
    private File tmpFile;
    private Button submit;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (mode == MODE_MULTI && defaults != null) {
            selected.addAll(defaults);
        }
        loadImages();

        // Only a back button, a multi-mode OK button and the photo grid are built here;
        // MultiImageSelector's own screen also offers a folder list for picking an album to
        // browse.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        bar.addView(back);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        if (mode == MODE_MULTI) {
            submit = new Button(this);
            submit.setOnClickListener(v -> finishWith(selected));
            bar.addView(submit);
        }
        root.addView(bar);

        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size() + (showCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = new FrameLayout(MultiImageSelectorActivity.this);
                cell.setLayoutParams(new GridView.LayoutParams(size, size));
                if (showCamera && position == 0) {
                    TextView camera = new TextView(MultiImageSelectorActivity.this);
                    camera.setText("拍摄照片");
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.DKGRAY);
                    camera.setTextColor(Color.WHITE);
                    cell.addView(camera, new FrameLayout.LayoutParams(size, size));
                    return cell;
                }
                String path = images.get(position - (showCamera ? 1 : 0));
                ImageView image = new ImageView(MultiImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into(image);
                cell.addView(image, new FrameLayout.LayoutParams(size, size));
                // A ticked photo is shown only by a tinted overlay, whereas the library draws a
                // check indicator on each cell in multi mode.
                if (selected.contains(path)) {
                    View mask = new View(MultiImageSelectorActivity.this);
                    mask.setBackgroundColor(0x882a84ff);
                    cell.addView(mask, new FrameLayout.LayoutParams(size, size));
                }
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (showCamera && position == 0) {
                openCamera();
                return;
            }
            onImageClick(images.get(position - (showCamera ? 1 : 0)));
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateSubmit();
    }

    /**
     * The media store is queried synchronously on the main thread from onCreate, unlike
     * MultiImageSelector, which loads its photo list in the background with a loader.
     */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && new File(path).exists()) {
                        images.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // No access to the media store: only the camera is offered.
        }
    }

    private void onImageClick(String path) {
        if (mode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "已经达到最高选择数量", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        updateSubmit();
        adapter.notifyDataSetChanged();
    }

    private void updateSubmit() {
        if (submit != null) {
            submit.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + maxCount + ")");
            submit.setEnabled(!selected.isEmpty());
        }
    }

    private void openCamera() {
        MultiImageSelectorCamera.MultiImageSelectorCameraListener listener = MultiImageSelectorCamera.getCameraListener();
        Intent intent = listener != null ? listener.createCameraIntent(this) : new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        tmpFile = listener != null ? listener.createTmpFile(this) : null;
        if (intent == null) {
            Toast.makeText(this, "没有系统相机", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tmpFile != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpFile));
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            Toast.makeText(this, "没有系统相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK) {
            String path = null;
            if (tmpFile != null && tmpFile.exists() && tmpFile.length() > 0) {
                path = tmpFile.getAbsolutePath();
            } else if (data != null && data.getStringExtra("WATERMARK_CAMERA_REQUEST_PATH") != null) {
                path = data.getStringExtra("WATERMARK_CAMERA_REQUEST_PATH");
            } else if (data != null && data.getData() != null && "file".equals(data.getData().getScheme())) {
                path = data.getData().getPath();
            }
            if (path != null) {
                ArrayList<String> result = new ArrayList<>(selected);
                result.add(path);
                finishWith(result);
            }
        } else if (tmpFile != null && tmpFile.exists() && tmpFile.length() == 0) {
            tmpFile.delete();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
