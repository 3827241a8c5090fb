/*
 * Binds activity_project_guide, which holds just an image and one touch-alpha button under a
 * LinearLayout root. bind finds both by ID and throws on the first absent one with its resource
 * name. The inflate overloads reach bind after inflating the layout and optionally attaching it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityProjectGuideBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView img;
    public final TextViewTouchChangeAlpha redBtn;

    private ActivityProjectGuideBinding(LinearLayout rootView, ImageView img, TextViewTouchChangeAlpha redBtn) {
        this.rootView = rootView;
        this.img = img;
        this.redBtn = redBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProjectGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, and the root is added to parent afterwards only when
        // asked. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProjectGuideBinding bind(View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                // img is checked before red_btn, so if both are missing the message names img.
                break missingId;
            }

            id = R.id.red_btn;
            TextViewTouchChangeAlpha redBtn = rootView.findViewById(id);
            if (redBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with another root type throws
            // ClassCastException here.
            return new ActivityProjectGuideBinding((LinearLayout) rootView, img, redBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
