/*
 * Binds the scaffold_bottom_confirmable_title layout, whose LinearLayout root holds the tv_cancel,
 * tv_confirm and tv_title text views. The inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and hand it to bind. bind finds the three required children
 * and fails with NullPointerException naming the first absent id.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * Class for binding layout Android View resource file: R.layout.scaffold_bottom_confirmable_title
 *
 * @see android.view.View
 */
public final class ScaffoldBottomConfirmableTitleBinding implements ViewBinding {
  
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id 'tv_cancel'
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * The view with id 'tv_confirm'
     */
    @NonNull
    public final TextView tvConfirm;

    /**
     * The view with id 'tv_title'
     */
    @NonNull
    public final TextView tvTitle;

    private ScaffoldBottomConfirmableTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScaffoldBottomConfirmableTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScaffoldBottomConfirmableTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without
        // attaching. The later addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.scaffold_bottom_confirmable_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScaffoldBottomConfirmableTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run cancel, confirm, then title. For example, a layout missing both tv_confirm
        // and tv_title reports only tv_confirm, because the break happens at the first null.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new ScaffoldBottomConfirmableTitleBinding((LinearLayout) rootView, tvCancel,
                    tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
