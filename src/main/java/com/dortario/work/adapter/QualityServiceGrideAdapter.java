/*
 * Fills a grid of project thumbnails for one worker, showing at most four cells from a list of
 * image paths. Each cell loads its image with Universal Image Loader and skips reloading when the
 * cell already shows that path at that position. When there are more than four images, the fourth
 * cell shows an overlay with the count of hidden ones. Tapping any image opens the worker's
 * profile page, built from the role_type and uid given at construction. Two static helpers sit
 * alongside: a check for whether a context can still host image loading, and a builder for display
 * options.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.util.UtilImageLoader;
import com.torlanex.jgj.jianpan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QualityServiceGrideAdapter extends BaseAdapter {
    private Activity context;
    private List<String> list;
    private int role_type;
    private int uid;

    public QualityServiceGrideAdapter(Activity context, List<String> list, int role_type, int uid) {
        this.context = context;
        this.list = list;
        this.role_type = role_type;
        this.uid = uid;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells; longer lists are capped, so six images give four cells.
        return list == null ? 0 : Math.min(list.size(), 4);
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GrideViewHolder viewHolder;
        // Reuses the recycled cell and its holder when the grid supplies one, inflating only on
        // first use.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gride_img, null);
            viewHolder = new GrideViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (GrideViewHolder) view.getTag();
        }
        // Reload only when the view is bound to a different image
        if (viewHolder.imageView.getTag() == null || !viewHolder.imageView.getTag().equals(list.get(i) + i)) {
            ImageLoader.getInstance().displayImage("https://cdn.app.example/" + list.get(i),viewHolder.imageView,UtilImageLoader.getRectangleMessage(context));
            // The tag is the path joined to the index, for example "a.jpg" at index 2 gives
            // "a.jpg2", so the same image moved to another cell still reloads.
            viewHolder.imageView.setTag(list.get(i) + i);
        }
        // With seven images, cell index 3 shows "+ 3"; other cells hide the overlay so recycled
        // cells do not keep it.
        if (list.size() > 4 && i == 3) {
            viewHolder.tv_num.setText("+ " + (list.size() - 4));
            viewHolder.view_background.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_background.setVisibility(View.GONE);
        }
        // Every image in the grid opens the same profile page, whichever thumbnail is tapped.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                X5WebViewActivity.actionStart(context, "https://worker.app.example/job/userinfo?role_type=" + role_type + "&search=true&uid=" + uid);
            }
        });
        return view;
    }

    static class GrideViewHolder {
        ImageView imageView;
        TextView tv_num;
        RelativeLayout relativeLayout;
        View view_background;

        public GrideViewHolder(View view) {
            imageView = view.findViewById(R.id.image);
            tv_num = view.findViewById(R.id.tv_num);
            relativeLayout = view.findViewById(R.id.layout);
            view_background=view.findViewById(R.id.view_background);
        }
    }
    /**
     * Returns false for a null context or an Activity that is finishing, or destroyed on API 17
     * and later where isDestroyed exists; any non-Activity context passes.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            } else {
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uses one drawable for loading, empty-URI and failure states, and caches images in memory and
     * on disk.
     */
    public static DisplayImageOptions getOption(){
        final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_message_fail_default)
                .showImageForEmptyUri(R.drawable.icon_message_fail_default)
                .showImageOnFail(R.drawable.icon_message_fail_default)
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        return options;
    }
}
