/*
 * Holds direct references to the views of the workspace_activity_labor_manager layout, so callers
 * do not have to look them up again. An instance comes from one of the inflate overloads, which
 * build the view tree and pass its root to bind, or from calling bind on a tree that already
 * exists. bind looks up eight views by id in a fixed order. It either returns an instance whose
 * fields are all non-null or throws, naming the first id it could not find. The fields are final
 * and set once in the private constructor, so the object has no mutable state.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.scaffold.widget.ScaffoldStatusView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityLaborManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldBottomOneButtonLayout btnAdd;

    @NonNull
    public final AppCompatTextView btnMore;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final ScaffoldSearchEditTextContainer searchLayout;

    @NonNull
    public final ScaffoldStatusView svEmpty;

    @NonNull
    public final ScaffoldNavbarView titleLayout;

    /**
     * Private, so bind is the only way to create an instance, and every instance has passed its
     * null checks.
     */
    private WorkspaceActivityLaborManagerBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldBottomOneButtonLayout btnAdd, @NonNull AppCompatTextView btnMore,
            @NonNull LinearLayout llBottom, @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout,
            @NonNull RecyclerView rvMember, @NonNull ScaffoldSearchEditTextContainer searchLayout,
            @NonNull ScaffoldStatusView svEmpty, @NonNull ScaffoldNavbarView titleLayout) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnMore = btnMore;
        this.llBottom = llBottom;
        this.refreshLayout = refreshLayout;
        this.rvMember = rvMember;
        this.searchLayout = searchLayout;
        this.svEmpty = svEmpty;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind. It can be handed to setContentView or
        // added to a container.
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityLaborManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root element's layout_ attributes are not turned into
        // LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityLaborManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams that suit its type.
        // attachToRoot is false, so the root comes back detached. It is attached below only when
        // asked, and attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.workspace_activity_labor_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout that lacks an expected id fails at inflation
        // rather than on first use.
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityLaborManagerBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error code below. Because id
        // is assigned before each lookup, after a break it holds the id that was not found.
        missingId: {
            // Lookups run in this order, so only the first missing view is reported. For example,
            // with btn_more and rv_member both absent, id is R.id.btn_more at the break and the
            // message names btn_more.
            id = R.id.btn_add;
            ScaffoldBottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_more;
            AppCompatTextView btnMore = rootView.findViewById(id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_member;
            RecyclerView rvMember = rootView.findViewById(id);
            if (rvMember == null) {
                break missingId;
            }

            id = R.id.search_layout;
            ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.sv_empty;
            ScaffoldStatusView svEmpty = rootView.findViewById(id);
            if (svEmpty == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ScaffoldNavbarView titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view. The cast requires the view
            // passed to bind to be a LinearLayout, and any other type throws ClassCastException.
            return new WorkspaceActivityLaborManagerBinding((LinearLayout) rootView, btnAdd, btnMore, llBottom,
                    refreshLayout, rvMember, searchLayout, svEmpty, titleLayout);
        }
        // getResourceName turns the leftover int id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with the view's name makes a layout mismatch show at once, instead of as an
        // anonymous null later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
