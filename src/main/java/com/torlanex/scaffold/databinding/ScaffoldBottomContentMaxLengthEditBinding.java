/*
 * Binds the scaffold_bottom_content_max_length_edit layout, whose JGJUILinearLayout root also
 * serves as edit_layout and contains a ClearEmojiEditText et_content and a TextView
 * tv_content_max_length. Each inflate overload inflates the root, attaches it only when asked, and
 * passes it to bind. bind takes the root as editLayout without a lookup, then requires the two
 * other children by id and throws NullPointerException naming the first one missing.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;

/**
 * Class for binding layout Android View resource file:
 * R.layout.scaffold_bottom_content_max_length_edit
 *
 * @see android.view.View
 */
public final class ScaffoldBottomContentMaxLengthEditBinding implements ViewBinding {
  
    @NonNull
    private final JGJUILinearLayout rootView;

    /**
     * The view with id 'edit_layout'
     */
    @NonNull
    public final JGJUILinearLayout editLayout;

    /**
     * The view with id 'et_content'
     */
    @NonNull
    public final ClearEmojiEditText etContent;

    /**
     * The view with id 'tv_content_max_length'
     */
    @NonNull
    public final TextView tvContentMaxLength;

    private ScaffoldBottomContentMaxLengthEditBinding(@NonNull JGJUILinearLayout rootView,
            @NonNull JGJUILinearLayout editLayout, @NonNull ClearEmojiEditText etContent,
            @NonNull TextView tvContentMaxLength) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.etContent = etContent;
        this.tvContentMaxLength = tvContentMaxLength;
    }

    @Override
    @NonNull
    public JGJUILinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScaffoldBottomContentMaxLengthEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScaffoldBottomContentMaxLengthEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so parent only supplies layout parameters. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.scaffold_bottom_content_max_length_edit, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScaffoldBottomContentMaxLengthEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // edit_layout is the root view itself, so it is cast rather than looked up, and
            // editLayout and getRoot return the same object. A root of another type throws
            // ClassCastException here, before any id lookup.
            JGJUILinearLayout editLayout = (JGJUILinearLayout) rootView;

            // Only et_content and tv_content_max_length can be reported missing. For example, a
            // layout lacking tv_content_max_length leaves id at R.id.tv_content_max_length when
            // the block breaks.
            id = R.id.et_content;
            ClearEmojiEditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_content_max_length;
            TextView tvContentMaxLength = rootView.findViewById(id);
            if (tvContentMaxLength == null) {
                break missingId;
            }

            return new ScaffoldBottomContentMaxLengthEditBinding((JGJUILinearLayout) rootView,
                    editLayout, etContent, tvContentMaxLength);
        }
        // getResourceName turns the last id tried into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
