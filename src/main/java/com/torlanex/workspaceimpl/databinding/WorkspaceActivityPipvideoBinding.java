/*
 * Binds the three views of the workspace_activity_pipvideo layout, whose root is a RelativeLayout
 * and which includes an ExoPlayer PlayerView. The inflate overloads inflate the layout and hand
 * its root to bind, which resolves play_btn, title_layout and video in that order. It returns an
 * instance only if all three exist and throws naming the first missing id otherwise.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityPipvideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final ScaffoldNavbarView titleLayout;

    @NonNull
    public final PlayerView video;

    private WorkspaceActivityPipvideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView playBtn,
            @NonNull ScaffoldNavbarView titleLayout, @NonNull PlayerView video) {
        this.rootView = rootView;
        this.playBtn = playBtn;
        this.titleLayout = titleLayout;
        this.video = video;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityPipvideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root keeps no LayoutParams from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityPipvideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while attachToRoot false leaves the view detached.
        // addView below attaches it only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.workspace_activity_pipvideo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityPipvideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the id that failed.
        missingId: {
            id = R.id.play_btn;
            ImageView playBtn = rootView.findViewById(id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ScaffoldNavbarView titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.video;
            PlayerView video = rootView.findViewById(id);
            if (video == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new WorkspaceActivityPipvideoBinding((RelativeLayout) rootView, playBtn, titleLayout, video);
        }
        // For example, if play_btn exists but title_layout does not, id is R.id.title_layout and
        // its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
