/*
 * Binds the head_video_title layout by inflating it straight into a required parent and using that
 * parent as the root. bind then finds head, lin_finish and title at or below the root. Because
 * findViewById also matches the view it is called on, a root that itself has the head ID satisfies
 * the first lookup.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class HeadVideoTitleBinding implements ViewBinding {
    /**
     * The root is a plain View because bind stores whatever view it is given without a cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final LinearLayoutTouchChangeAlpha linFinish;

    @NonNull
    public final TextView title;

    private HeadVideoTitleBinding(@NonNull View rootView, @NonNull RelativeLayout head,
            @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull TextView title) {
        this.rootView = rootView;
        this.head = head;
        this.linFinish = linFinish;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front, since the layout's views are added to it and it
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent and no attach flag adds the layout's views to parent and returns
        // parent, which is why bind runs on parent.
        inflater.inflate(R.layout.head_video_title, parent);
        return bind(parent);
    }

    @NonNull
    public static HeadVideoTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.head;
            RelativeLayout head = (RelativeLayout) rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.lin_finish;
            LinearLayoutTouchChangeAlpha linFinish = (LinearLayoutTouchChangeAlpha) rootView.findViewById(id);
            if (linFinish == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new HeadVideoTitleBinding(rootView, head, linFinish, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
