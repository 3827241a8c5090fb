package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

/**
 * Bound class for layout {@code R.layout.upgrade_chat}.
 */
public final class UpgradeChatBinding implements ViewBinding {
    /**
     * The cast in bind requires this layout's root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The binding variable {@code remarkEdit}.
     */
    public final ClearEditText remarkEdit;

    /**
     * Called only after remarkEdit was found, so it is never null.
     */
    private UpgradeChatBinding(LinearLayout rootView, ClearEditText remarkEdit) {
        this.rootView = rootView;
        this.remarkEdit = remarkEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UpgradeChatBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UpgradeChatBinding} for the inflated layout file.
     */
    public static UpgradeChatBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UpgradeChatBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UpgradeChatBinding} for the inflated layout file.
     */
    public static UpgradeChatBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflating unattached keeps this view as the binding root; attaching happens below.
        View root_ = inflater.inflate(R.layout.upgrade_chat, root, false);
        if (attachToRoot) {
            // root must be non-null when attachToRoot is true.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UpgradeChatBinding} instance to the inflated root for {@code R.layout.upgrade_chat}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UpgradeChatBinding} binding for the inflated root layout.
     */
    public static UpgradeChatBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // remarkEdit here must be a ClearEditText, while update_remark types the same id as
        // ClearEmojiEditText. A mismatched type throws ClassCastException at assignment.
        rootMissing: {
            id = R.id.remarkEdit;
            ClearEditText remarkEdit = root.findViewById(R.id.remarkEdit);
            if (remarkEdit == null) {
                break rootMissing;
            }
            return new UpgradeChatBinding((LinearLayout) root, remarkEdit);
        }
        // Reached only when remarkEdit is absent from the given view's subtree.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
