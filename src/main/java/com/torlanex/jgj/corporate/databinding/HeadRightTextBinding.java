/*
 * Binds the head_right_text layout, whose RelativeLayout root doubles as the head container and
 * holds three required text views. Inflation creates the tree detached and optionally adds it to a
 * parent. bind then finds returnText, right_title and title by ID in that order and throws naming
 * the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class HeadRightTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, so changes made through either reference affect one
     * view.
     */
    @NonNull
    public final RelativeLayout layoutHead;

    @NonNull
    public final TextView returnText;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final TextView title;

    private HeadRightTextBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutHead, @NonNull TextView returnText,
            @NonNull TextView rightTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.layoutHead = layoutHead;
        this.returnText = returnText;
        this.rightTitle = rightTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. attachToParent true then adds
        // the root explicitly, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.head_right_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadRightTextBinding bind(@NonNull View rootView) {
        // Every break follows an assignment to id, which is why the throw after the block can use
        // it.
        int id;
        missingId: {
            // The root layout itself is the head layout.
            RelativeLayout layoutHead = (RelativeLayout) rootView;

            // Only children are looked up by ID. If rootView is not a RelativeLayout, the cast
            // above has already thrown ClassCastException before this lookup.
            id = R.id.returnText;
            TextView returnText = (TextView) rootView.findViewById(id);
            if (returnText == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextView rightTitle = (TextView) rootView.findViewById(id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new HeadRightTextBinding((RelativeLayout) rootView, layoutHead, returnText,
                    rightTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
