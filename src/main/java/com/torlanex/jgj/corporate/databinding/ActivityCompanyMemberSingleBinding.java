/*
 * Binds the single-choice company member layout, a LinearLayout root with a department flow
 * layout, two divider-like views and two recycler views. inflate builds the tree from
 * activity_company_member_single and passes it to bind, or a caller gives bind an existing tree.
 * bind looks up the five children by id in a fixed order and either returns a binding with every
 * field set or throws naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.company.widget.DepartmentFlowLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityCompanyMemberSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DepartmentFlowLayout departmentFlow;

    /**
     * This and line2 are typed as plain View, so bind accepts any widget class under these ids
     * without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final RecyclerView rvCommonMember;

    @NonNull
    public final RecyclerView rvDepartment;

    private ActivityCompanyMemberSingleBinding(@NonNull LinearLayout rootView,
            @NonNull DepartmentFlowLayout departmentFlow, @NonNull View line1, @NonNull View line2,
            @NonNull RecyclerView rvCommonMember, @NonNull RecyclerView rvDepartment) {
        this.rootView = rootView;
        this.departmentFlow = departmentFlow;
        this.line1 = line1;
        this.line2 = line2;
        this.rvCommonMember = rvCommonMember;
        this.rvDepartment = rvDepartment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyMemberSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back with no parent, so the root's layout_ attributes are not applied
        // until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyMemberSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams are built for it. The add happens separately,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_company_member_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyMemberSingleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The order is department_flow, line1, line2, rv_common_member, rv_department. If
            // line2 and rv_department are both absent, only line2 is reported.
            id = R.id.department_flow;
            DepartmentFlowLayout departmentFlow = (DepartmentFlowLayout) rootView.findViewById(id);
            if (departmentFlow == null) {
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

            // The cast to LinearLayout happens only after all five lookups pass, so a root of
            // another type fails here with ClassCastException.
            return new ActivityCompanyMemberSingleBinding((LinearLayout) rootView, departmentFlow,
                    line1, line2, rvCommonMember, rvDepartment);
        }
        // id still holds the lookup that broke out, and getResourceName gives its full name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
