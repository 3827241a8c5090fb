/*
 * Binds the company member layout, a LinearLayout root holding a confirm bar, a department flow
 * layout, a bottom frame, three divider-like views, three recycler views and five text views.
 * inflate builds the tree from the activity_company_member layout, optionally adds it to a parent,
 * and passes it to bind. bind fetches the fourteen children by id in a fixed order and builds the
 * binding only after every lookup has succeeded. Otherwise it throws naming the first id that was
 * not found. Callers then reach each view through the public final fields, and getRoot gives the
 * container to hand to setContentView or a parent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.company.widget.DepartmentFlowLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityCompanyMemberBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose covariant return type lets callers use it as
     * a LinearLayout without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clConfirm;

    @NonNull
    public final DepartmentFlowLayout departmentFlow;

    @NonNull
    public final FrameLayout flBottom;

    /**
     * Declared as plain View, so bind applies no cast here and any widget class under this id is
     * accepted; line2 and viewLine work the same way.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * This is one of three separate RecyclerView fields. Each is found by its own id, so swapping
     * ids in the layout would swap which list a caller fills.
     */
    @NonNull
    public final RecyclerView rvCommonMember;

    @NonNull
    public final RecyclerView rvDepartment;

    @NonNull
    public final RecyclerView rvSelectedMember;

    @NonNull
    public final TextView tvAllChoose;

    @NonNull
    public final TextView tvChooseCount;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View viewLine;

    private ActivityCompanyMemberBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clConfirm, @NonNull DepartmentFlowLayout departmentFlow,
            @NonNull FrameLayout flBottom, @NonNull View line1, @NonNull View line2,
            @NonNull RecyclerView rvCommonMember, @NonNull RecyclerView rvDepartment,
            @NonNull RecyclerView rvSelectedMember, @NonNull TextView tvAllChoose,
            @NonNull TextView tvChooseCount, @NonNull TextView tvConfirm, @NonNull TextView tvExpand,
            @NonNull TextView tvSure, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clConfirm = clConfirm;
        this.departmentFlow = departmentFlow;
        this.flBottom = flBottom;
        this.line1 = line1;
        this.line2 = line2;
        this.rvCommonMember = rvCommonMember;
        this.rvDepartment = rvDepartment;
        this.rvSelectedMember = rvSelectedMember;
        this.tvAllChoose = tvAllChoose;
        this.tvChooseCount = tvChooseCount;
        this.tvConfirm = tvConfirm;
        this.tvExpand = tvExpand;
        this.tvSure = tvSure;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflate(inflater, null, false), so the view comes back detached and
        // its root layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching LayoutParams. Attaching is
        // left to the next step, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_company_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyMemberBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run from cl_confirm through view_line in this order. When several ids are
            // missing, for example both tv_confirm and tv_sure, only the earlier one, tv_confirm,
            // is named.
            id = R.id.cl_confirm;
            ConstraintLayout clConfirm = (ConstraintLayout) rootView.findViewById(id);
            if (clConfirm == null) {
                break missingId;
            }

            id = R.id.department_flow;
            // A view found under this id but of another class fails here with ClassCastException,
            // not with the missing-view exception.
            DepartmentFlowLayout departmentFlow = (DepartmentFlowLayout) rootView.findViewById(id);
            if (departmentFlow == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            FrameLayout flBottom = (FrameLayout) rootView.findViewById(id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.rv_common_member;
            RecyclerView rvCommonMember = (RecyclerView) rootView.findViewById(id);
            if (rvCommonMember == null) {
                break missingId;
            }

            id = R.id.rv_department;
            RecyclerView rvDepartment = (RecyclerView) rootView.findViewById(id);
            if (rvDepartment == null) {
                break missingId;
            }

            id = R.id.rv_selected_member;
            RecyclerView rvSelectedMember = (RecyclerView) rootView.findViewById(id);
            if (rvSelectedMember == null) {
                break missingId;
            }

            id = R.id.tv_all_choose;
            TextView tvAllChoose = (TextView) rootView.findViewById(id);
            if (tvAllChoose == null) {
                break missingId;
            }

            id = R.id.tv_choose_count;
            TextView tvChooseCount = (TextView) rootView.findViewById(id);
            if (tvChooseCount == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView tvExpand = (TextView) rootView.findViewById(id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = (TextView) rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only here, after all fourteen lookups, so a root that is not a
            // LinearLayout is detected last.
            return new ActivityCompanyMemberBinding((LinearLayout) rootView, clConfirm,
                    departmentFlow, flBottom, line1, line2, rvCommonMember, rvDepartment,
                    rvSelectedMember, tvAllChoose, tvChooseCount, tvConfirm, tvExpand, tvSure,
                    viewLine);
        }
        // Only the break path reaches this line. id holds the lookup that returned null, and
        // getResourceName expands it to the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
