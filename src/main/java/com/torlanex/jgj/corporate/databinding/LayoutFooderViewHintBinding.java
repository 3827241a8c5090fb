/*
 * Binds layout_fooder_view_hint, a RelativeLayout root containing tvFooder, the only child the
 * binding exposes. Both inflate overloads end in bind, which finds tv_fooder and fails with a
 * NullPointerException naming it when it is absent.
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

public final class LayoutFooderViewHintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutFooderViewHintBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvFooder) {
        this.rootView = rootView;
        this.tvFooder = tvFooder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooderViewHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooderViewHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so the optional addView below is the only
        // place the root joins parent. A true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_fooder_view_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooderViewHintBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            id = R.id.tv_fooder;
            TextView tvFooder = rootView.findViewById(id);
            if (tvFooder == null) {
                break missingId;
            }

            // The root cast runs only after tv_fooder is found. A layout with another root type
            // therefore passes the lookup and then throws ClassCastException, not the missing-id
            // NullPointerException.
            return new LayoutFooderViewHintBinding((RelativeLayout) rootView, tvFooder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final TextView tvFooder;
}
