/*
 * Maps the activity_edu layout onto typed final fields: thirteen child references plus the root,
 * one of them a nested HeadCenterRighttextBinding for the header included at layout_title.
 * Instances come from inflate, which inflates the layout and forwards its root to bind, or from
 * bind on an existing root. bind resolves the ids in a fixed order, stops at the first one not
 * found and throws with that id's resource name, so a returned instance has every field populated.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ActivityEduBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout at the layout's top level, since bind casts the root to that type
     * when it builds the instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowTop;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final TextView f;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView instructions;

    @NonNull
    public final LinearLayout instructionsLayout;

    /**
     * A nested binding for the header; its own fields, not this class, hold the header's child
     * views.
     */
    @NonNull
    public final HeadCenterRighttextBinding layoutTitle;

    @NonNull
    public final LinearLayout pop;

    @NonNull
    public final TextView s;

    @NonNull
    public final DrawableTextView setCourse;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView tip;

    private ActivityEduBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowTop,
            @NonNull ConstraintLayout bottom, @NonNull TextView f, @NonNull ImageView img,
            @NonNull TextView instructions, @NonNull LinearLayout instructionsLayout,
            @NonNull HeadCenterRighttextBinding layoutTitle, @NonNull LinearLayout pop,
            @NonNull TextView s, @NonNull DrawableTextView setCourse, @NonNull TextView t,
            @NonNull TextView t1, @NonNull TextView tip) {
        this.rootView = rootView;
        this.arrowTop = arrowTop;
        this.bottom = bottom;
        this.f = f;
        this.img = img;
        this.instructions = instructions;
        this.instructionsLayout = instructionsLayout;
        this.layoutTitle = layoutTitle;
        this.pop = pop;
        this.s = s;
        this.setCourse = setCourse;
        this.t = t;
        this.t1 = t1;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView runs without a null
     * check. With attachToParent false, the parent, if any, only shapes the root's LayoutParams.
     */
    @NonNull
    public static ActivityEduBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEduBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The constructor call sits inside the labeled block and the throw comes after it, so
        // every break skips construction and lands on the error path with id naming the view that
        // failed.
        missingId: {
            id = R.id.arrow_top;
            ImageView arrowTop = rootView.findViewById(id);
            if (arrowTop == null) {
                break missingId;
            }

            id = R.id.bottom;
            ConstraintLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.instructions;
            TextView instructions = rootView.findViewById(id);
            if (instructions == null) {
                break missingId;
            }

            id = R.id.instructions_layout;
            LinearLayout instructionsLayout = rootView.findViewById(id);
            if (instructionsLayout == null) {
                break missingId;
            }

            // Looked up as a plain View and checked for null before it reaches
            // HeadCenterRighttextBinding.bind, so that call never receives null.
            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Lookups continue after the header is bound. A missing pop is still reported under
            // R.id.pop because id is reassigned before each search.
            HeadCenterRighttextBinding binding_layoutTitle = HeadCenterRighttextBinding.bind(layoutTitle);

            id = R.id.pop;
            LinearLayout pop = rootView.findViewById(id);
            if (pop == null) {
                break missingId;
            }

            id = R.id.s;
            TextView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }

            id = R.id.set_course;
            DrawableTextView setCourse = rootView.findViewById(id);
            if (setCourse == null) {
                break missingId;
            }

            id = R.id.t;
            TextView t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = rootView.findViewById(id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // Passes binding_layoutTitle rather than the raw view, so callers reach the header's
            // children through the nested binding.
            return new ActivityEduBinding((ConstraintLayout) rootView, arrowTop, bottom, f, img,
                    instructions, instructionsLayout, binding_layoutTitle, pop, s, setCourse, t,
                    t1, tip);
        }
        // Example: if every view up to set_course is present but the one under R.id.t is absent,
        // id equals R.id.t here and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
