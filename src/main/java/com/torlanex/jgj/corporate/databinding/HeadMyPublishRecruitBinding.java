/*
 * Binds the head_my_publish_recruit layout by inflating its view tree and wrapping the
 * LinearLayout root with its one required child, tv_prompt. Both inflate overloads end in bind, so
 * the same lookup and failure rule applies whichever entry point a caller uses.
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

public final class HeadMyPublishRecruitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPrompt;

    private HeadMyPublishRecruitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.head_my_publish_recruit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadMyPublishRecruitBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor and reaches the throw below. At that
        // point id still holds the resource that was just looked up, so the message names the
        // missing view.
        missingId: {
            TextView tvPrompt = (TextView) rootView.findViewById(id = R.id.tv_prompt);
            if (tvPrompt == null) {
                break missingId;
            }

            return new HeadMyPublishRecruitBinding((LinearLayout) rootView, tvPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
