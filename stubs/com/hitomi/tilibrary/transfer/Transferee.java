// Stand-in for Transferee 1.6.x (not served here): only the members this app calls.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.loader.ImageLoader;

/**
 * A full-screen image viewer: pages through the config's images (loaded by its ImageLoader,
 * starting at nowThumbnailIndex), shows the index and progress indicators, closes on a tap and
 * hands a long press to the config's long-click listener.
 */
public class Transferee {
    private final Context context;
    private TransferConfig config;
    private Dialog dialog;
    private OnTransfereeStateChangeListener stateListener;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        if (!isShown()) {
            this.config = config;
        }
        return this;
    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (isShown() || config == null || context == null) {
            return;
        }
        final TransferConfig cfg = config;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final boolean[] loaded = new boolean[cfg.sourceUrlList.size()];
        final ImageView[] images = new ImageView[cfg.sourceUrlList.size()];
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return cfg.sourceUrlList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                FrameLayout page = new FrameLayout(context);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (cfg.progressIndicator != null) {
                    cfg.progressIndicator.attach(position, page);
                }
                imageView.setOnClickListener(v -> dismiss());
                imageView.setOnLongClickListener(v -> {
                    if (cfg.longClickListener != null) {
                        cfg.longClickListener.onLongClick(imageView, cfg.sourceUrlList.get(position), position);
                        return true;
                    }
                    return false;
                });
                images[position] = imageView;
                loaded[position] = false;
                if (!cfg.justLoadHitPage || position == pager.getCurrentItem()) {
                    load(cfg, position, imageView, loaded);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                images[position] = null;
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (images[position] != null && !loaded[position]) {
                    load(cfg, position, images[position], loaded);
                }
            }
        });
        int start = Math.max(0, Math.min(cfg.nowThumbnailIndex, cfg.sourceUrlList.size() - 1));
        pager.setCurrentItem(start, false);
        if (cfg.indexIndicator != null) {
            cfg.indexIndicator.attach(root);
            cfg.indexIndicator.onShow(pager);
        }
        // Opens at once as a plain full-screen dialog. The Transferee library instead plays a
        // transition that grows the image out of its thumbnail in the list.
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (cfg.indexIndicator != null) {
                cfg.indexIndicator.onHide();
            }
            if (stateListener != null) {
                stateListener.onDismiss();
            }
        });
        dialog.show();
        if (stateListener != null) {
            stateListener.onShow();
        }
    }

    public void show(OnTransfereeStateChangeListener listener) {
        stateListener = listener;
        show();
    }

    private void load(TransferConfig cfg, final int position, ImageView imageView, final boolean[] loaded) {
        if (cfg.imageLoader == null) {
            return;
        }
        loaded[position] = true;
        Drawable placeholder = cfg.enableHideThumb ? null : cfg.thumbnailDrawable(position);
        String thumbnail = position < cfg.thumbnailUrlList.size() ? cfg.thumbnailUrlList.get(position) : null;
        if (placeholder == null && !cfg.enableHideThumb && thumbnail != null
                && !thumbnail.equals(cfg.sourceUrlList.get(position))) {
            // The thumbnail first, then the source image over it.
            cfg.imageLoader.showImage(thumbnail, imageView, null, new ImageLoader.SourceCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onDelivered(boolean success) {
                    loadSource(cfg, position, imageView, imageView.getDrawable(), loaded);
                }
            });
        } else {
            loadSource(cfg, position, imageView, placeholder, loaded);
        }
    }

    private void loadSource(TransferConfig cfg, final int position, ImageView imageView, Drawable placeholder, final boolean[] loaded) {
        cfg.imageLoader.showImage(cfg.sourceUrlList.get(position), imageView, placeholder, new ImageLoader.SourceCallback() {
            @Override
            public void onStart() {
                if (cfg.progressIndicator != null) {
                    cfg.progressIndicator.onStart(position);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (cfg.progressIndicator != null) {
                    cfg.progressIndicator.onProgress(position, progress);
                }
            }

            @Override
            public void onDelivered(boolean success) {
                if (cfg.progressIndicator != null) {
                    cfg.progressIndicator.onFinish(position);
                }
                if (!success) {
                    loaded[position] = false;
                }
            }
        });
    }

    /**
     * Closes the dialog straight away. The library first plays the transition that shrinks the
     * image back into its thumbnail.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes the viewer and lets go of the config. */
    public void destroy() {
        dismiss();
        dialog = null;
        config = null;
        stateListener = null;
    }

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }

    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, String imageUri, int pos);
    }
}
