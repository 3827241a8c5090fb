/*
 * Binds the dialog_synch_merge layout to its LinearLayout root and four children. inflate creates
 * the tree and calls bind. bind looks up each child by id and constructs the object only when all
 * are present. A missing view causes bind to throw with that view's resource name, so no instance
 * is ever built with a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Use the DialogSynchMergeBinding.inflate factory methods to inflate dialog_synch_merge.
 */
public final class DialogSynchMergeBinding implements ViewBinding {
    /**
     * getRoot returns this. bind obtains it by casting the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewTouchChangeAlpha btnAsscess;

    @NonNull
    public final TextViewTouchChangeAlpha close;

    @NonNull
    public final ListView listView;

    /**
     * Kept as a plain View. bind accepts any class here, because the lookup result is stored
     * without a cast.
     */
    @NonNull
    public final View view;

    private DialogSynchMergeBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
            @NonNull ListView listView, @NonNull View view) {
        this.rootView = rootView;
        this.btnAsscess = btnAsscess;
        this.close = close;
        this.listView = listView;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSynchMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSynchMergeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the layout root for bind. A true
        // attachToParent then adds that root to parent, so parent cannot be null in that case.
        View root = inflater.inflate(R.layout.dialog_synch_merge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSynchMergeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, leaving id set to the id that was not
        // found.
        missingId: {
            id = R.id.btn_asscess;
            TextViewTouchChangeAlpha btnAsscess = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (btnAsscess == null) {
                break missingId;
            }

            id = R.id.close;
            TextViewTouchChangeAlpha close = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = (ListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Only reached after btn_asscess, close, listView and view were all found, in that
            // order. That order decides which id is named when several are missing.
            return new DialogSynchMergeBinding((LinearLayout) rootView, btnAsscess, close, listView,
                    view);
        }
        // Converts the failing id to its resource name for the exception message and throws
        // instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
