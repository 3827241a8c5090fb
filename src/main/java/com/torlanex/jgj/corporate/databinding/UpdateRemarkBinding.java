package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

/**
 * Bound class for layout {@code R.layout.update_remark}.
 */
public final class UpdateRemarkBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so this layout's root must stay that type.
     */
    private final LinearLayout rootView;

    /**
     * The binding variable {@code remarkEdit}.
     */
    public final ClearEmojiEditText remarkEdit;

    /**
     * All fields are non-null, because bind checks remarkEdit before calling this.
     */
    private UpdateRemarkBinding(LinearLayout rootView, ClearEmojiEditText remarkEdit) {
        this.rootView = rootView;
        this.remarkEdit = remarkEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UpdateRemarkBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UpdateRemarkBinding} for the inflated layout file.
     */
    public static UpdateRemarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UpdateRemarkBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UpdateRemarkBinding} for the inflated layout file.
     */
    public static UpdateRemarkBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the inflated root as the binding root; the parent only lends
        // layout params.
        View root_ = inflater.inflate(R.layout.update_remark, root, false);
        if (attachToRoot) {
            // A true attachToRoot with a null parent throws NullPointerException here.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UpdateRemarkBinding} instance to the inflated root for {@code R.layout.update_remark}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UpdateRemarkBinding} binding for the inflated root layout.
     */
    public static UpdateRemarkBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // id is set before the lookup, so after the break it names the view that was not found.
        rootMissing: {
            id = R.id.remarkEdit;
            ClearEmojiEditText remarkEdit = root.findViewById(R.id.remarkEdit);
            if (remarkEdit == null) {
                break rootMissing;
            }
            return new UpdateRemarkBinding((LinearLayout) root, remarkEdit);
        }
        // Reached only when remarkEdit is absent, for example "package:id/remarkEdit".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
