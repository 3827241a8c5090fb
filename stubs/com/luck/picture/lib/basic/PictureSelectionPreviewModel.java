// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A full-screen preview of a list of media: swipe between them, "n/m" at the top, a delete
 * button when asked for (the listener hears of each deletion), a tap closes it, a long press goes
 * to the listener or else offers to save the picture to the gallery.
 */
public final class PictureSelectionPreviewModel {
    private final Context context;
    private ImageEngine imageEngine;
    private OnExternalPreviewEventListener listener;
    private boolean fullScreen;

    PictureSelectionPreviewModel(Context context) {
        this.context = context;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionPreviewModel setSelectorUIStyle(PictureSelectorStyle style) {
        // The style is ignored in this stub, unlike the library, which applies it to its preview
        // screens.
        return this;
    }

    /** The UI language; -1 follows the system, the only language this stand-in has. */
    public PictureSelectionPreviewModel setLanguage(int language) {
        return this;
    }

    public PictureSelectionPreviewModel isPreviewFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** The zoom-in opening animation; this preview opens without one. */
    public PictureSelectionPreviewModel isPreviewZoomEffect(boolean zoomEffect) {
        return this;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        this.listener = listener;
        return this;
    }

    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        // A null or empty list is silently ignored in this stub, unlike the library, which throws
        // a NullPointerException.
        if (list == null || list.isEmpty()) {
            return;
        }
        final ArrayList<LocalMedia> media = new ArrayList<>(list);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams indexLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexLp.topMargin = margin;
        root.addView(index, indexLp);

        // This stub shows the preview as a Dialog over the given context, unlike the library,
        // which starts its own preview activity. The Dialog therefore lives only as long as that
        // context's window.
        final Dialog dialog = new Dialog(context, fullScreen
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                final LocalMedia item = media.get(pos);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = pathOf(item);
                // Without an image engine this stub shows a blank page, unlike the library, which
                // throws a NullPointerException when the engine is missing for image or video
                // previews.
                if (imageEngine != null && path != null) {
                    imageEngine.loadImage(context, path, image);
                }
                image.setOnClickListener(v -> dialog.dismiss());
                image.setOnLongClickListener(v -> {
                    if (listener == null || !listener.onLongPressDownload(item)) {
                        offerSave(item);
                    }
                    return true;
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                index.setText((p + 1) + "/" + media.size());
            }
        });
        int start = Math.max(0, Math.min(position, media.size() - 1));
        pager.setCurrentItem(start, false);
        index.setText((start + 1) + "/" + media.size());

        if (isDisplayDelete) {
            TextView delete = new TextView(context);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FrameLayout.LayoutParams deleteLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            deleteLp.topMargin = margin;
            deleteLp.rightMargin = margin;
            root.addView(delete, deleteLp);
            delete.setOnClickListener(v -> {
                int current = pager.getCurrentItem();
                if (current < 0 || current >= media.size()) {
                    return;
                }
                media.remove(current);
                if (listener != null) {
                    listener.onPreviewDelete(current);
                }
                if (media.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                adapter.notifyDataSetChanged();
                int now = Math.min(current, media.size() - 1);
                pager.setCurrentItem(now, false);
                index.setText((now + 1) + "/" + media.size());
            });
        }
        dialog.setContentView(root);
        dialog.show();
    }

    private static String pathOf(LocalMedia media) {
        String path = media.getAvailablePath();
        if (TextUtils.isEmpty(path)) {
            path = media.getCutPath();
        }
        return TextUtils.isEmpty(path) ? media.getPath() : path;
    }

    private void offerSave(final LocalMedia media) {
        new AlertDialog.Builder(context)
                .setMessage("保存图片到相册？")
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", (d, which) -> save(media))
                .show();
    }

    /** Copies the picture (URL, content URI or file) into the gallery. */
    private void save(final LocalMedia media) {
        final String path = pathOf(media);
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            Response response = null;
            InputStream in = null;
            try {
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    response = new OkHttpClient().newCall(new Request.Builder().url(path).build()).execute();
                    in = response.isSuccessful() && response.body() != null ? response.body().byteStream() : null;
                } else if (PictureMimeType.isContent(path)) {
                    in = app.getContentResolver().openInputStream(Uri.parse(path));
                } else {
                    in = new FileInputStream(path);
                }
                if (in != null) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                    values.put(MediaStore.Images.Media.MIME_TYPE,
                            media.getMimeType() == null ? PictureMimeType.ofJPEG() : media.getMimeType());
                    Uri target = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (target != null) {
                        try (OutputStream out = app.getContentResolver().openOutputStream(target)) {
                            if (out != null) {
                                byte[] buffer = new byte[8192];
                                for (int n; (n = in.read(buffer)) != -1; ) {
                                    out.write(buffer, 0, n);
                                }
                                ok = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ok = false;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception ignored) {
                }
                if (response != null) {
                    response.close();
                }
            }
            final boolean saved = ok;
            main.post(() -> Toast.makeText(app, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
