/*
 * Binds the views of the workspace_activity_members_detail layout to typed public fields. The
 * inflate overloads inflate that layout and pass the result to bind, and bind can also be called
 * on an existing tree. bind checks eight ids one after another and either builds an instance with
 * every field non-null or throws for the first id that has no view. The root must be a
 * LinearLayout, and the references never change after construction.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityMembersDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldBottomTwoButtonLayout btnSure;

    @NonNull
    public final ScaffoldInfoRow infoName;

    @NonNull
    public final ScaffoldInfoRow infoPhone;

    @NonNull
    public final ScaffoldNavbarView navTitle;

    @NonNull
    public final RecyclerView rvDepartment;

    @NonNull
    public final RecyclerView rvRoles;

    /**
     * The field name is used as it stands, and the view it holds is a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView smartRefresh;

    @NonNull
    public final ScaffoldSwitchView switchView;

    /**
     * Reachable only from bind, after all eight views have been found.
     */
    private WorkspaceActivityMembersDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldBottomTwoButtonLayout btnSure, @NonNull ScaffoldInfoRow infoName,
            @NonNull ScaffoldInfoRow infoPhone, @NonNull ScaffoldNavbarView navTitle,
            @NonNull RecyclerView rvDepartment, @NonNull RecyclerView rvRoles,
            @NonNull NestedScrollView smartRefresh, @NonNull ScaffoldSwitchView switchView) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.infoName = infoName;
        this.infoPhone = infoPhone;
        this.navTitle = navTitle;
        this.rvDepartment = rvDepartment;
        this.rvRoles = rvRoles;
        this.smartRefresh = smartRefresh;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityMembersDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityMembersDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for that
        // parent while leaving the view detached. The manual addView below then attaches it only
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.workspace_activity_members_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityMembersDetailBinding bind(@NonNull View rootView) {
        int id;
        // The block label serves as a jump target for any missing view. id always holds the id of
        // the lookup in progress, so the code after the block reports exactly that one.
        missingId: {
            id = R.id.btn_sure;
            ScaffoldBottomTwoButtonLayout btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.info_name;
            ScaffoldInfoRow infoName = rootView.findViewById(id);
            if (infoName == null) {
                break missingId;
            }

            // infoName and infoPhone share a type and are told apart only by their ids.
            id = R.id.info_phone;
            ScaffoldInfoRow infoPhone = rootView.findViewById(id);
            if (infoPhone == null) {
                break missingId;
            }

            id = R.id.nav_title;
            ScaffoldNavbarView navTitle = rootView.findViewById(id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.rv_department;
            RecyclerView rvDepartment = rootView.findViewById(id);
            if (rvDepartment == null) {
                break missingId;
            }

            // rvDepartment and rvRoles are both RecyclerViews on separate ids, so swapping the ids
            // in the layout would swap the lists without any error.
            id = R.id.rv_roles;
            RecyclerView rvRoles = rootView.findViewById(id);
            if (rvRoles == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            NestedScrollView smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.switch_view;
            ScaffoldSwitchView switchView = rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }

            // All lookups succeeded. The root is cast to LinearLayout, so a root of another type
            // throws ClassCastException.
            return new WorkspaceActivityMembersDetailBinding((LinearLayout) rootView, btnSure, infoName, infoPhone,
                    navTitle, rvDepartment, rvRoles, smartRefresh, switchView);
        }
        // If, say, nav_title is absent but the four views before it are present, id is
        // R.id.nav_title here and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
