/*
 * Binds the work_filter layout by inflating it straight into a caller-supplied parent, so the
 * parent itself serves as the binding's root. The only inflate overload requires that parent,
 * calls the inflater with it, and then runs bind on the parent. bind looks up one filter
 * container, three option layouts and three text views by id. Unlike the detached inflations, the
 * root here is a plain View and is never cast, so any view that contains these ids can be bound.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class WorkFilterBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was given to bind. It is typed View
     * because no cast is made.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout layoutFilter;

    @NonNull
    public final LinearLayout layoutWorkArea;

    @NonNull
    public final LinearLayout layoutWorkSort;

    @NonNull
    public final LinearLayout layoutWorkType;

    @NonNull
    public final TextView txtWorkArea;

    @NonNull
    public final TextView txtWorkSort;

    @NonNull
    public final TextView txtWorkType;

    private WorkFilterBinding(@NonNull View rootView, @NonNull LinearLayout layoutFilter,
                              @NonNull LinearLayout layoutWorkArea, @NonNull LinearLayout layoutWorkSort,
                              @NonNull LinearLayout layoutWorkType, @NonNull TextView txtWorkArea,
                              @NonNull TextView txtWorkSort, @NonNull TextView txtWorkType) {
        this.rootView = rootView;
        this.layoutFilter = layoutFilter;
        this.layoutWorkArea = layoutWorkArea;
        this.layoutWorkSort = layoutWorkSort;
        this.layoutWorkType = layoutWorkType;
        this.txtWorkArea = txtWorkArea;
        this.txtWorkSort = txtWorkSort;
        this.txtWorkType = txtWorkType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with a NullPointerException whose message is just parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent.
        // Its return value is not needed, because bind searches parent.
        inflater.inflate(R.layout.work_filter, parent);
        // Lookups start at parent, so they cover any children it already had as well as the newly
        // added ones.
        return bind(parent);
    }

    @NonNull
    public static WorkFilterBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Seven lookups run in order, and the first null breaks out with id still holding that
        // view's id. For example, a missing txt_work_sort stops the search before txt_work_type.
        missingId: {
            id = R.id.layout_filter;
            LinearLayout layoutFilter = rootView.findViewById(id);
            if (layoutFilter == null) {
                break missingId;
            }

            id = R.id.layout_work_area;
            LinearLayout layoutWorkArea = rootView.findViewById(id);
            if (layoutWorkArea == null) {
                break missingId;
            }

            id = R.id.layout_work_sort;
            LinearLayout layoutWorkSort = rootView.findViewById(id);
            if (layoutWorkSort == null) {
                break missingId;
            }

            id = R.id.layout_work_type;
            LinearLayout layoutWorkType = rootView.findViewById(id);
            if (layoutWorkType == null) {
                break missingId;
            }

            id = R.id.txt_work_area;
            TextView txtWorkArea = rootView.findViewById(id);
            if (txtWorkArea == null) {
                break missingId;
            }

            id = R.id.txt_work_sort;
            TextView txtWorkSort = rootView.findViewById(id);
            if (txtWorkSort == null) {
                break missingId;
            }

            id = R.id.txt_work_type;
            TextView txtWorkType = rootView.findViewById(id);
            if (txtWorkType == null) {
                break missingId;
            }

            // rootView is stored uncast, so getRoot returns whatever view was searched.
            return new WorkFilterBinding(rootView, layoutFilter, layoutWorkArea, layoutWorkSort, layoutWorkType,
                    txtWorkArea, txtWorkSort, txtWorkType);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
