/*
 * Binds fragment_principal_project, whose root element is itself a RecyclerView, so no child
 * lookup takes place. bind casts the root and stores the same object in both the root field and
 * recyclerView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Description: 我负责的项目
 */
public final class FragmentPrincipalProjectBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPrincipalProjectBinding(@NonNull RecyclerView rootView,
                                            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrincipalProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrincipalProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_principal_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrincipalProjectBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass through both casts unchanged and produce a
        // binding whose fields are null; this way it fails immediately with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // recyclerView and rootView refer to the same object. The cast throws ClassCastException
        // if the layout's root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentPrincipalProjectBinding((RecyclerView) rootView, recyclerView);
    }
}
