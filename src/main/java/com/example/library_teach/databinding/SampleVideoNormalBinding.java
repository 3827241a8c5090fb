/*
 * Binds one inflated sample_video_normal layout, keeping typed references to its RelativeLayout
 * root and twenty descendants, including an ENPlayView, an ENDownloadView, a DrawableTextView, a
 * SeekBar and a FrameLayout. Either inflate overload creates the tree and passes it to bind, which
 * finds each child by ID in a fixed order and builds the binding only after all twenty are found.
 * All fields are final and set once, so they keep pointing at the first views found even if the
 * tree changes later. Any missing ID stops bind with a NullPointerException carrying that ID's
 * resource name, and a view of the wrong class fails with ClassCastException.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.DrawableTextView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class SampleVideoNormalBinding implements ViewBinding {
    /**
     * The view given to bind, kept private and handed out through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final RelativeLayout noWifi;

    @NonNull
    public final RelativeLayout previewLayout;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    /**
     * Typed as ENPlayView, so the layout's start entry must be that class or bind fails with a
     * cast error.
     */
    @NonNull
    public final ENPlayView start;

    @NonNull
    public final DrawableTextView startButton;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * Private, so bind is the only entry point; it passes only non-null views, which matches the
     * NonNull annotations.
     */
    private SampleVideoNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
            @NonNull TextView content, @NonNull TextView current, @NonNull ImageView fullscreen,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
            @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
            @NonNull RelativeLayout noWifi, @NonNull RelativeLayout previewLayout,
            @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start,
            @NonNull DrawableTextView startButton, @NonNull FrameLayout surfaceContainer,
            @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.content = content;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.noWifi = noWifi;
        this.previewLayout = previewLayout;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.startButton = startButton;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
    }

    /**
     * Returns the stored root as RelativeLayout; bind constructs only after casting the root to
     * that type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): with no parent, the root gets no layout params
     * from XML, and the caller attaches it later.
     */
    @NonNull
    public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root itself; attachment, if
        // requested, happens in the next step.
        View root = inflater.inflate(R.layout.sample_video_normal, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SampleVideoNormalBinding bind(@NonNull View rootView) {
        // Outside the labeled block, so its last value is still available for the error message
        // after a break.
        int id;
        missingId: {
            // Each lookup first records its ID in id, then breaks out on null; the first missing
            // view in this order determines the reported name.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = rootView.findViewById(id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = rootView.findViewById(id);
            if (lockScreen == null) {
                break missingId;
            }

            // findViewById searches rootView and all its descendants, so no_wifi may sit at any
            // depth in the layout.
            id = R.id.no_wifi;
            RelativeLayout noWifi = rootView.findViewById(id);
            if (noWifi == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            RelativeLayout previewLayout = rootView.findViewById(id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = rootView.findViewById(id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ENPlayView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            // Must be a DrawableTextView in the layout; any other TextView under this ID throws
            // ClassCastException on assignment.
            id = R.id.start_button;
            DrawableTextView startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast requires the root to be a
            // RelativeLayout, or a ClassCastException is thrown.
            return new SampleVideoNormalBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressbar, content, current, fullscreen, layoutBottom, layoutTop,
                    loading, lockScreen, noWifi, previewLayout, progress, smallClose, start,
                    startButton, surfaceContainer, thumb, title, total);
        }
        // The numeric ID is mapped to its package:type/entry name so the message names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
