/*
 * Holds the single text view of the layout_quality_default resource, reached through the
 * LinearLayout root. The inflate overloads inflate the resource and hand the tree to bind, which
 * finds tv_default, then casts the root and builds the holder. It throws with the id's resource
 * name when tv_default is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutQualityDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDefault;

    private LayoutQualityDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQualityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQualityDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; attaching happens below, and a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_quality_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQualityDefaultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_default;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a root that is not a LinearLayout throws
            // ClassCastException only once tv_default has been found.
            return new LayoutQualityDefaultBinding((LinearLayout) rootView, tvDefault);
        }
        // With only one lookup, id here is always R.id.tv_default, so the message always names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
