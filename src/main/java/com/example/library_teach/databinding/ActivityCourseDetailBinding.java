/*
 * Holds typed references to the views of the activity_course_detail layout, including a nested
 * binding for the header included under title_layout. inflate builds the layout and passes its
 * root to bind. bind looks up seven required ids in order and constructs the object only when all
 * are found; otherwise it throws, naming the first missing id.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.torlanex.library.base.custom.DrawableTextView;
import com.selrivia.widget.VideoPlayerView;

public final class ActivityCourseDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final TextView courseName;

    @NonNull
    public final View divider;

    @NonNull
    public final DrawableTextView selectCourse;

    /**
     * A binding object rather than a view: it wraps the view found under title_layout, so the
     * header's own children are reached through its fields.
     */
    @NonNull
    public final HeadCenterRighttextBinding titleLayout;

    @NonNull
    public final VideoPlayerView video;

    @NonNull
    public final WebView webview;

    private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottom, @NonNull TextView courseName, @NonNull View divider,
            @NonNull DrawableTextView selectCourse, @NonNull HeadCenterRighttextBinding titleLayout,
            @NonNull VideoPlayerView video, @NonNull WebView webview) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.courseName = courseName;
        this.divider = divider;
        this.selectCourse = selectCourse;
        this.titleLayout = titleLayout;
        this.video = video;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is this layout's root, not the parent; a
        // non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.bottom;
            ConstraintLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.course_name;
            TextView courseName = rootView.findViewById(id);
            if (courseName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.select_course;
            DrawableTextView selectCourse = rootView.findViewById(id);
            if (selectCourse == null) {
                break missingId;
            }

            // Fetched as a plain View because it is the root of an included layout, and
            // null-checked before it is handed on for binding.
            id = R.id.title_layout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // Runs before video and webview are looked up, so any exception raised while binding
            // the header leaves those later ids unchecked.
            HeadCenterRighttextBinding binding_titleLayout = HeadCenterRighttextBinding.bind(titleLayout);

            id = R.id.video;
            VideoPlayerView video = rootView.findViewById(id);
            if (video == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // Receives the nested binding object, not the raw title_layout view, which is why
            // titleLayout's type differs from the other fields.
            return new ActivityCourseDetailBinding((ConstraintLayout) rootView, bottom, courseName,
                    divider, selectCourse, binding_titleLayout, video, webview);
        }
        // id still holds whichever lookup broke out of the block; for example, a missing webview
        // yields a message ending in the webview entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
