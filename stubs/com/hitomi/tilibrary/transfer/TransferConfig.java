// Stand-in for Transferee 1.6.x (not served here): only the members this app calls.
package com.hitomi.tilibrary.transfer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.style.IIndexIndicator;
import com.hitomi.tilibrary.style.IProgressIndicator;

import java.util.ArrayList;
import java.util.List;

/** What the viewer shows: the images, where to start, how to load them and the on-screen extras. */
public class TransferConfig {
    int nowThumbnailIndex;
    List<String> sourceUrlList = new ArrayList<>();
    List<String> thumbnailUrlList = new ArrayList<>();
    IProgressIndicator progressIndicator;
    IIndexIndicator indexIndicator;
    ImageLoader imageLoader;
    Transferee.OnTransfereeLongClickListener longClickListener;
    boolean justLoadHitPage;
    boolean enableDragPause;
    boolean enableHideThumb = true;
    AbsListView listView;
    RecyclerView recyclerView;
    int imageId;

    public static Builder build() {
        return new Builder();
    }

    /** The drawable of the list's thumbnail at this position, if that row is on screen. */
    @Nullable
    Drawable thumbnailDrawable(int position) {
        View row = null;
        if (listView != null) {
            row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        } else if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            row = recyclerView.getLayoutManager().findViewByPosition(position);
        }
        if (row == null) {
            return null;
        }
        View image = imageId == 0 ? row : row.findViewById(imageId);
        return image instanceof ImageView ? ((ImageView) image).getDrawable() : null;
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setNowThumbnailIndex(int index) {
            config.nowThumbnailIndex = index;
            return this;
        }

        public Builder setSourceUrlList(List<String> sourceUrlList) {
            config.sourceUrlList = sourceUrlList == null ? new ArrayList<>() : sourceUrlList;
            return this;
        }

        public Builder setThumbnailUrlList(List<String> thumbnailUrlList) {
            config.thumbnailUrlList = thumbnailUrlList == null ? new ArrayList<>() : thumbnailUrlList;
            return this;
        }

        public Builder setProgressIndicator(IProgressIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(IIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder setOnLongClickListener(Transferee.OnTransfereeLongClickListener listener) {
            config.longClickListener = listener;
            return this;
        }

        /** Load only the page shown, not its neighbours in advance. */
        public Builder enableJustLoadHitPage(boolean justLoadHitPage) {
            config.justLoadHitPage = justLoadHitPage;
            return this;
        }

        /** Pause a playing video while its page is dragged (kept; this viewer shows images only). */
        public Builder enableDragPause(boolean enableDragPause) {
            config.enableDragPause = enableDragPause;
            return this;
        }

        /** Whether the thumbnail is left out while the full image loads. */
        public Builder enableHideThumb(boolean enableHideThumb) {
            config.enableHideThumb = enableHideThumb;
            return this;
        }

        /** Images come from the rows of this list; imageId is the thumbnail view in a row. */
        public TransferConfig bindListView(AbsListView listView, int imageId) {
            config.listView = listView;
            config.imageId = imageId;
            return config;
        }

        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            config.recyclerView = recyclerView;
            config.imageId = imageId;
            return config;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
