/*
 * Wraps the inflated layout_empty_of_company_budget layout, whose root is a FrameLayout with no
 * child views looked up. Both inflate overloads go through bind, which casts the root and stores
 * it for getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutEmptyOfCompanyBudgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, which has already cast the view to FrameLayout.
     */
    private LayoutEmptyOfCompanyBudgetBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyOfCompanyBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyOfCompanyBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the view
        // itself. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_empty_of_company_budget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyOfCompanyBudgetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutEmptyOfCompanyBudgetBinding((FrameLayout) rootView);
    }
}
