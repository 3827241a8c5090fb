/*
 * Turns the passed list into a flat list of path strings, dropping items of any other type. A
 * ViewPager then shows one PhotoView per path. The page listener, plus one explicit call, keeps
 * the "n/total" title in step with the current page. sourceOf decides at load time whether a path
 * is a local file, a full address or a server-relative path. Tapping any photo closes the screen.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dortario.common.ImageItem;
import com.dortario.util.ImageUtil;
import com.torlanex.jgj.corporate.databinding.ZoomViewpagerBinding;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.photozoom.PhotoView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures, swiped one by one, starting at the tapped one. The list comes as "BEAN"
 * (or "BEAN1") and the position as "int_parameter" (or "INT"); items are {@link ImageItem} or
 * {@link ImageBean}, or plain path strings.
 */
public class PhotoZoomActivity extends BaseActivity {

    private ZoomViewpagerBinding viewBinding;
    /**
     * Filled once in onCreate; the adapter's page count comes from this list.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * When true, every path is loaded as a file, whatever its form.
     */
    private boolean isLocal;

    /**
     * Shows the pictures starting at position; isLocal says their paths are files on this device.
     */
    public static void actionStart(Activity activity, List<? extends Serializable> items, int position, boolean isLocal) {
        Intent intent = new Intent(activity, PhotoZoomActivity.class);
        // A list that is already Serializable, such as an ArrayList, goes in as is; any other list
        // is copied into an ArrayList so it can be put in the extras.
        intent.putExtra("BEAN", items instanceof Serializable ? (Serializable) items : new ArrayList<>(items));
        intent.putExtra("int_parameter", position);
        intent.putExtra("is_local", isLocal);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ZoomViewpagerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Intent intent = getIntent();
        Serializable list = intent.getSerializableExtra("BEAN");
        // "BEAN1" is read only when "BEAN" is absent.
        if (list == null) {
            list = intent.getSerializableExtra("BEAN1");
        }
        // "int_parameter" wins, "INT" is the fallback, and 0 is used when neither is set.
        int position = intent.getIntExtra("int_parameter", intent.getIntExtra("INT", 0));
        isLocal = intent.getBooleanExtra("is_local", false);
        // A null or non-list extra leaves paths empty and the pager blank.
        if (list instanceof List) {
            for (Object item : (List<?>) list) {
                String path = pathOf(item);
                // Unrecognised items and null paths are skipped, so they get no page.
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        viewBinding.btnEdit.setVisibility(View.GONE);
        viewBinding.frashowimgsPager.setAdapter(new ZoomAdapter());
        viewBinding.frashowimgsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // An out-of-range position is ignored and the pager stays on its first page.
        if (position >= 0 && position < paths.size()) {
            viewBinding.frashowimgsPager.setCurrentItem(position, false);
        }
        // The listener fires only on page changes, so the first title is set here: starting at
        // position 2 of 5 shows "3/5".
        showTitle(viewBinding.frashowimgsPager.getCurrentItem());
    }

    private void showTitle(int position) {
        // Positions are 0-based, so they are shown plus one; an empty list shows no title.
        viewBinding.showimgsTxtTitle.setText(paths.isEmpty() ? "" : (position + 1) + "/" + paths.size());
    }

    private static String pathOf(Object item) {
        if (item instanceof ImageItem) {
            return ((ImageItem) item).imagePath;
        } else if (item instanceof ImageBean) {
            return ((ImageBean) item).getImagePath();
        } else if (item instanceof String) {
            return (String) item;
        }
        return null;
    }

    /**
     * A local file, a full address, or a path on the file server.
     */
    private Object sourceOf(String path) {
        // The local flag, or a path the helper takes to be on the SD card, loads the path as a
        // File.
        if (isLocal || ImageUtil.isSdCardImage(path)) {
            return new File(path);
        } else if (path.startsWith("http")) {
            return path;
        }
        // Any other path is treated as relative and prefixed with the file server's base address.
        return "https://cdn.example/" + path;
    }

    private class ZoomAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the view itself, because instantiateItem returns the PhotoView.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Glide is tied to this activity, so loads follow its lifecycle.
            Glide.with(PhotoZoomActivity.this).load(sourceOf(paths.get(position))).into(photoView);
            photoView.setOnPhotoTapListener((view, x, y) -> finish());
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page's view when the pager drops it.
            container.removeView((View) object);
        }
    }
}
