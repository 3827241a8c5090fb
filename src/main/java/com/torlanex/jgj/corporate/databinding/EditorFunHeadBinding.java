/*
 * Wraps the editor_fun_head layout, exposing only its ConstraintLayout root, since bind looks up
 * no child views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class EditorFunHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private EditorFunHeadBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorFunHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorFunHeadBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView does so when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.editor_fun_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike bind in the drawer bindings, the only checks are a null test on rootView and the
     * cast, which throws ClassCastException unless the root is a ConstraintLayout.
     */
    @NonNull
    public static EditorFunHeadBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EditorFunHeadBinding((ConstraintLayout) rootView);
    }
}
