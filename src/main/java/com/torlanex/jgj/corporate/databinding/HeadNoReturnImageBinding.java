/*
 * Binds the head_no_return_image layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's views to that parent and
 * then bind looks up six required children in it. The parent itself becomes the view returned by
 * getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class HeadNoReturnImageBinding implements ViewBinding {
    /**
     * This is typed as a plain View because bind stores whatever root it is given without a cast.
     * When the binding comes from inflate, this is the parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutTouchChangeAlpha linFinish;

    @NonNull
    public final RelativeLayout reaTitle;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final View rightImageRedCircle;

    @NonNull
    public final LinearLayoutTouchChangeAlpha rightLayout;

    @NonNull
    public final TextView title;

    private HeadNoReturnImageBinding(@NonNull View rootView,
            @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull RelativeLayout reaTitle,
            @NonNull ImageView rightImage, @NonNull View rightImageRedCircle,
            @NonNull LinearLayoutTouchChangeAlpha rightLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.linFinish = linFinish;
        this.reaTitle = reaTitle;
        this.rightImage = rightImage;
        this.rightImageRedCircle = rightImageRedCircle;
        this.rightLayout = rightLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadNoReturnImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front, because the layout's views must be added to it and
        // it becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. bind therefore runs on
        // parent and searches it and its descendants.
        inflater.inflate(R.layout.head_no_return_image, parent);
        return bind(parent);
    }

    @NonNull
    public static HeadNoReturnImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so the throw names exactly the view
        // that was not found. For example, a missing rightImage reports R.id.rightImage even
        // though lin_finish and rea_title were found. Only the first missing view in this order is
        // reported.
        missingId: {
            id = R.id.lin_finish;
            LinearLayoutTouchChangeAlpha linFinish = (LinearLayoutTouchChangeAlpha) rootView.findViewById(id);
            if (linFinish == null) {
                break missingId;
            }

            id = R.id.rea_title;
            RelativeLayout reaTitle = (RelativeLayout) rootView.findViewById(id);
            if (reaTitle == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView rightImage = (ImageView) rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.rightImageRedCircle;
            // No cast is applied here, so a view of any type with this ID is accepted.
            View rightImageRedCircle = rootView.findViewById(id);
            if (rightImageRedCircle == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            LinearLayoutTouchChangeAlpha rightLayout = (LinearLayoutTouchChangeAlpha) rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new HeadNoReturnImageBinding(rootView, linFinish, reaTitle, rightImage,
                    rightImageRedCircle, rightLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
