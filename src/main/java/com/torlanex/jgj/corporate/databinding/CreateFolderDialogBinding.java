/*
 * Holds typed references to the four views of the create_folder_dialog layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up each required
 * id in turn and either returns the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class CreateFolderDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextViewTouchChangeAlpha btnAsscess;

    public final TextViewTouchChangeAlpha close;

    public final ClearEditText newFolderEdit;

    /**
     * Typed only as View, so callers who need a subclass's methods must cast it themselves.
     */
    public final View view;

    private CreateFolderDialogBinding(LinearLayout rootView, TextViewTouchChangeAlpha btnAsscess,
            TextViewTouchChangeAlpha close, ClearEditText newFolderEdit, View view) {
        this.rootView = rootView;
        this.btnAsscess = btnAsscess;
        this.close = close;
        this.newFolderEdit = newFolderEdit;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CreateFolderDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateFolderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout params here. Attaching happens separately below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.create_folder_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateFolderDialogBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The lookup order decides which id is reported. btn_asscess is checked first, so if it
        // and close are both missing, only btn_asscess appears in the message.
        missingId: {
            id = R.id.btn_asscess;
            TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
            if (btnAsscess == null) {
                break missingId;
            }

            id = R.id.close;
            TextViewTouchChangeAlpha close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.newFolderEdit;
            ClearEditText newFolderEdit = rootView.findViewById(id);
            if (newFolderEdit == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException if the bound root is of another
            // type, even when every child was found.
            return new CreateFolderDialogBinding((LinearLayout) rootView, btnAsscess, close,
                    newFolderEdit, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
