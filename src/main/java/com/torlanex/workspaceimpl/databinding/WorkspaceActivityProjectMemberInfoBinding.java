/*
 * Binds the seven views of the workspace_activity_project_member_info layout, with a LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, or bind can be called
 * on an existing tree. bind resolves the ids in a fixed order, from btn_modify_authority through
 * tv_phone. It returns an instance with every field non-null, or throws naming the first id that
 * has no view. The references are final and set only by the private constructor.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityProjectMemberInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldBottomOneButtonLayout btnModifyAuthority;

    /**
     * A LinearLayout found by id inside the root, distinct from the root itself.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ScaffoldSwitchView switchView;

    @NonNull
    public final ScaffoldNavbarView titleBar;

    /**
     * tvAuthority, tvName and tvPhone are all ScaffoldInfoRow and are distinguished only by their
     * ids.
     */
    @NonNull
    public final ScaffoldInfoRow tvAuthority;

    @NonNull
    public final ScaffoldInfoRow tvName;

    @NonNull
    public final ScaffoldInfoRow tvPhone;

    /**
     * Private, so every instance comes from bind with all seven views confirmed present.
     */
    private WorkspaceActivityProjectMemberInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldBottomOneButtonLayout btnModifyAuthority, @NonNull LinearLayout llContent,
            @NonNull ScaffoldSwitchView switchView, @NonNull ScaffoldNavbarView titleBar,
            @NonNull ScaffoldInfoRow tvAuthority, @NonNull ScaffoldInfoRow tvName, @NonNull ScaffoldInfoRow tvPhone) {
        this.rootView = rootView;
        this.btnModifyAuthority = btnModifyAuthority;
        this.llContent = llContent;
        this.switchView = switchView;
        this.titleBar = titleBar;
        this.tvAuthority = tvAuthority;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityProjectMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root element's layout_ attributes are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityProjectMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater a type for LayoutParams, while attachToRoot false returns
        // the view detached. Attaching happens below only when asked, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.workspace_activity_project_member_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityProjectMemberInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a check breaks out of this block, id names the view
        // that was not found.
        missingId: {
            id = R.id.btn_modify_authority;
            ScaffoldBottomOneButtonLayout btnModifyAuthority = rootView.findViewById(id);
            if (btnModifyAuthority == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.switch_view;
            ScaffoldSwitchView switchView = rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ScaffoldNavbarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Checked after title_bar. If tv_authority and tv_name are both missing, id is
            // R.id.tv_authority at the break, and only that id is reported.
            id = R.id.tv_authority;
            ScaffoldInfoRow tvAuthority = rootView.findViewById(id);
            if (tvAuthority == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ScaffoldInfoRow tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            ScaffoldInfoRow tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root is cast to LinearLayout, and
            // any other root type throws ClassCastException.
            return new WorkspaceActivityProjectMemberInfoBinding((LinearLayout) rootView, btnModifyAuthority, llContent,
                    switchView, titleBar, tvAuthority, tvName, tvPhone);
        }
        // Produces the full resource name of the missing id, so the message points to the exact
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
