/*
 * Binds the workspace_activity_project_list layout, whose root is a ConstraintLayout holding a
 * navbar, a RecyclerView and a search container. inflate builds the tree from the layout and
 * passes it to bind, and bind can also wrap a tree built elsewhere. bind looks up navbar_title,
 * rv_project and search_layout in that order. It returns an instance only if all three are found
 * and otherwise throws with the name of the first missing id.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityProjectListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScaffoldNavbarView navbarTitle;

    @NonNull
    public final RecyclerView rvProject;

    @NonNull
    public final ScaffoldSearchEditTextContainer searchLayout;

    private WorkspaceActivityProjectListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScaffoldNavbarView navbarTitle, @NonNull RecyclerView rvProject,
            @NonNull ScaffoldSearchEditTextContainer searchLayout) {
        this.rootView = rootView;
        this.navbarTitle = navbarTitle;
        this.rvProject = rvProject;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent to the inflater yields matching LayoutParams, and false keeps the
        // view detached. The branch below attaches it only when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.workspace_activity_project_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityProjectListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding its id, which the code
        // after the block reports.
        missingId: {
            id = R.id.navbar_title;
            ScaffoldNavbarView navbarTitle = rootView.findViewById(id);
            if (navbarTitle == null) {
                break missingId;
            }

            // Checked after navbar_title, so if both navbar_title and rv_project are missing, only
            // navbar_title is named.
            id = R.id.rv_project;
            RecyclerView rvProject = rootView.findViewById(id);
            if (rvProject == null) {
                break missingId;
            }

            id = R.id.search_layout;
            ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // All three views are present here. The cast needs the root to be a ConstraintLayout
            // and throws ClassCastException otherwise.
            return new WorkspaceActivityProjectListBinding((ConstraintLayout) rootView, navbarTitle, rvProject,
                    searchLayout);
        }
        // Converts the int id left from the failed lookup into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
