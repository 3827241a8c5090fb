/*
 * Holds typed references to the views of the fragment_sign_in_place layout. Either inflate
 * overload builds that layout and passes its root to bind. bind finds thirteen required child
 * views by ID, checks each for null, and passes them with the root to the private constructor. A
 * binding object therefore exists only when every view was found, and otherwise bind throws before
 * construction. All fields are final and are set once.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

public final class FragmentSignInPlaceBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so the
     * layout's top element must be that type or bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFieldClock;

    @NonNull
    public final ConstraintLayout clSignInPlace;

    @NonNull
    public final ConstraintLayout clSignInRange;

    @NonNull
    public final EditText etDistance;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScaffoldSwitchView svOutwork;

    @NonNull
    public final TextViewTouchChangeAlpha tvAddPlace;

    @NonNull
    public final TextView tvDistanceHint;

    @NonNull
    public final TextView tvPlaceHint;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private FragmentSignInPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFieldClock,
                                       @NonNull ConstraintLayout clSignInPlace, @NonNull ConstraintLayout clSignInRange,
                                       @NonNull EditText etDistance, @NonNull RecyclerView recyclerView,
                                       @NonNull ScaffoldSwitchView svOutwork, @NonNull TextViewTouchChangeAlpha tvAddPlace,
                                       @NonNull TextView tvDistanceHint, @NonNull TextView tvPlaceHint,
                                       @NonNull TextView tvUnit, @NonNull View viewLine1, @NonNull View viewLine2,
                                       @NonNull View viewLine3) {
        this.rootView = rootView;
        this.clFieldClock = clFieldClock;
        this.clSignInPlace = clSignInPlace;
        this.clSignInRange = clSignInRange;
        this.etDistance = etDistance;
        this.recyclerView = recyclerView;
        this.svOutwork = svOutwork;
        this.tvAddPlace = tvAddPlace;
        this.tvDistanceHint = tvDistanceHint;
        this.tvPlaceHint = tvPlaceHint;
        this.tvUnit = tvUnit;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters. Attaching,
        // if requested, is done by the addView call below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_sign_in_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInPlaceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, skipping
        // construction entirely.
        missingId: {
            id = R.id.cl_field_clock;
            ConstraintLayout clFieldClock = (ConstraintLayout) rootView.findViewById(id);
            if (clFieldClock == null) {
                break missingId;
            }

            id = R.id.cl_sign_in_place;
            ConstraintLayout clSignInPlace = (ConstraintLayout) rootView.findViewById(id);
            if (clSignInPlace == null) {
                break missingId;
            }

            id = R.id.cl_sign_in_range;
            ConstraintLayout clSignInRange = (ConstraintLayout) rootView.findViewById(id);
            if (clSignInRange == null) {
                break missingId;
            }

            id = R.id.et_distance;
            EditText etDistance = (EditText) rootView.findViewById(id);
            if (etDistance == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sv_outwork;
            ScaffoldSwitchView svOutwork = (ScaffoldSwitchView) rootView.findViewById(id);
            if (svOutwork == null) {
                break missingId;
            }

            id = R.id.tv_add_place;
            TextViewTouchChangeAlpha tvAddPlace = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (tvAddPlace == null) {
                break missingId;
            }

            id = R.id.tv_distance_hint;
            TextView tvDistanceHint = (TextView) rootView.findViewById(id);
            if (tvDistanceHint == null) {
                break missingId;
            }

            id = R.id.tv_place_hint;
            TextView tvPlaceHint = (TextView) rootView.findViewById(id);
            if (tvPlaceHint == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = (TextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view_line_1;
            // Plain View references need no cast, since findViewById already returns View.
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root itself is cast rather
            // than looked up.
            return new FragmentSignInPlaceBinding((ConstraintLayout) rootView, clFieldClock, clSignInPlace,
                    clSignInRange, etDistance, recyclerView, svOutwork, tvAddPlace, tvDistanceHint, tvPlaceHint, tvUnit,
                    viewLine1, viewLine2, viewLine3);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The absent view is reported as a NullPointerException, and the caller never receives a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
