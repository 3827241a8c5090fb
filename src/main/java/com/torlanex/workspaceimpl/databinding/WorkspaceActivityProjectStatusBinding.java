/*
 * Binds the views of the workspace_activity_project_status layout, whose root must be a
 * ConstraintLayout, to typed final fields so callers do not repeat view lookups. Both inflate
 * methods end in bind, and bind can also be called directly on a root that is already inflated.
 * bind looks up eight child IDs in a fixed order and builds the object only when every one is
 * found. Otherwise it throws a NullPointerException naming the first ID it could not find. After
 * construction the instance holds only these references, and none of them change.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityProjectStatusBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns the concrete
     * ConstraintLayout type rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animMoveGuild;

    @NonNull
    public final ScaffoldBottomOneButtonLayout btnAdd;

    @NonNull
    public final ScaffoldSearchEditTextContainer etSearch;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final RecyclerView rvStatus;

    @NonNull
    public final View statusView;

    @NonNull
    public final ScaffoldNavbarView titleLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private WorkspaceActivityProjectStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animMoveGuild, @NonNull ScaffoldBottomOneButtonLayout btnAdd,
            @NonNull ScaffoldSearchEditTextContainer etSearch, @NonNull LinearLayout llContent,
            @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvStatus,
            @NonNull View statusView, @NonNull ScaffoldNavbarView titleLayout) {
        this.rootView = rootView;
        this.animMoveGuild = animMoveGuild;
        this.btnAdd = btnAdd;
        this.etSearch = etSearch;
        this.llContent = llContent;
        this.refreshLayout = refreshLayout;
        this.rvStatus = rvStatus;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityProjectStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached; the caller must put getRoot() into a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityProjectStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, because LayoutInflater returns
        // the parent instead of the inflated root when it attaches. Passing the parent still lets
        // it supply layout params for the root.
        View root = inflater.inflate(R.layout.workspace_activity_project_status, parent, false);
        // parent is dereferenced in this branch, so it must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityProjectStatusBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup fails and control breaks out of the
        // block, id still holds the ID that was not found.
        int id;
        // Any break from this labeled block skips the constructor and falls through to the throw
        // below. Reaching the return means all eight views were found.
        missingId:
        {
            id = R.id.anim_move_guild;
            // findViewById searches rootView and all its descendants, and uses the first view with
            // a matching ID.
            LottieAnimationView animMoveGuild = rootView.findViewById(id);
            if (animMoveGuild == null) {
                break missingId;
            }

            id = R.id.btn_add;
            ScaffoldBottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.et_search;
            ScaffoldSearchEditTextContainer etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_status;
            RecyclerView rvStatus = rootView.findViewById(id);
            if (rvStatus == null) {
                break missingId;
            }

            id = R.id.status_view;
            View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ScaffoldNavbarView titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. A root of any other
            // type fails here with ClassCastException, not with the missing-view error.
            return new WorkspaceActivityProjectStatusBinding((ConstraintLayout) rootView,
                    animMoveGuild, btnAdd, etSearch, llContent, refreshLayout, rvStatus, statusView,
                    titleLayout);
        }
        // getResourceName turns the int ID into its full package:type/entry name. For example, if
        // rv_status is absent the message ends with the form package:id/rv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
