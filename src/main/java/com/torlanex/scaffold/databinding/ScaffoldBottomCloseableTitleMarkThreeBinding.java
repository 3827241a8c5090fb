/*
 * Binds the scaffold_bottom_closeable_title_mark_three layout, whose LinearLayout root holds
 * tv_close as an AppCompatImageView and tv_title as a TextView. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only on request, and pass the root to bind.
 * bind resolves each child by id and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * Class for binding layout Android View resource file:
 * R.layout.scaffold_bottom_closeable_title_mark_three
 *
 * @see android.view.View
 */
public final class ScaffoldBottomCloseableTitleMarkThreeBinding implements ViewBinding {
  
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id 'tv_close'
     */
    @NonNull
    public final AppCompatImageView tvClose;

    /**
     * The view with id 'tv_title'
     */
    @NonNull
    public final TextView tvTitle;

    private ScaffoldBottomCloseableTitleMarkThreeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView tvClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScaffoldBottomCloseableTitleMarkThreeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScaffoldBottomCloseableTitleMarkThreeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand, so parent only supplies layout parameters here.
        // Asking to attach while passing a null parent fails at addView.
        View root = inflater.inflate(R.layout.scaffold_bottom_closeable_title_mark_three, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScaffoldBottomCloseableTitleMarkThreeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in order tv_close, then tv_title, and id is updated before each lookup, so
        // the exception message names the first view that is absent.
        missingId: {
            id = R.id.tv_close;
            // The assignment throws ClassCastException if the view under tv_close is not an
            // AppCompatImageView.
            AppCompatImageView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ScaffoldBottomCloseableTitleMarkThreeBinding((LinearLayout) rootView, tvClose,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
