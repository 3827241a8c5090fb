/*
 * Holds typed references to four views of the layout_rectification_notice_head resource, under a
 * LinearLayout root. The inflate overloads inflate the resource and pass the tree to bind. bind
 * finds ed_desc, gridView, img and tv_pro_name in that order and creates the holder through the
 * private constructor. It throws a NullPointerException naming the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MyGridView;
import com.torlanex.jgj.corporate.R;

public final class LayoutRectificationNoticeHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edDesc;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvProName;

    private LayoutRectificationNoticeHeadBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edDesc, @NonNull MyGridView gridView, @NonNull ImageView img,
            @NonNull TextView tvProName) {
        this.rootView = rootView;
        this.edDesc = edDesc;
        this.gridView = gridView;
        this.img = img;
        this.tvProName = tvProName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRectificationNoticeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRectificationNoticeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the root's layout params; attaching is done below, and a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_rectification_notice_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRectificationNoticeHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ed_desc;
            EditText edDesc = rootView.findViewById(id);
            if (edDesc == null) {
                break missingId;
            }

            id = R.id.gridView;
            MyGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView tvProName = rootView.findViewById(id);
            if (tvProName == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a non-LinearLayout root
            // throws ClassCastException rather than a missing-view exception.
            return new LayoutRectificationNoticeHeadBinding((LinearLayout) rootView, edDesc,
                    gridView, img, tvProName);
        }
        // Example: if ed_desc and gridView are found but img is not, id still equals R.id.img and
        // the message ends in id/img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
