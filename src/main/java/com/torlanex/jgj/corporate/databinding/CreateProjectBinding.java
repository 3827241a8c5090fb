/*
 * Holds typed references to the edit field and button of the create_project layout, reached
 * through getRoot and the two public fields. Both inflate overloads end in bind. bind requires
 * edit_project_name and red_btn under a LinearLayout root and throws a NullPointerException naming
 * the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

public final class CreateProjectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ClearEditText editProjectName;

    public final Button redBtn;

    private CreateProjectBinding(LinearLayout rootView, ClearEditText editProjectName,
            Button redBtn) {
        this.rootView = rootView;
        this.editProjectName = editProjectName;
        this.redBtn = redBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CreateProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent with addView, so parent must not be
     * null. When it is false, the caller attaches getRoot() later.
     */
    public static CreateProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.create_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateProjectBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.edit_project_name;
            ClearEditText editProjectName = rootView.findViewById(id);
            if (editProjectName == null) {
                break missingId;
            }

            // Reached only when edit_project_name was found. id now holds red_btn, so a failure
            // here is reported under that name.
            id = R.id.red_btn;
            Button redBtn = rootView.findViewById(id);
            if (redBtn == null) {
                break missingId;
            }

            return new CreateProjectBinding((LinearLayout) rootView, editProjectName, redBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
