/*
 * Binds the work_detail layout, rooted in a ConstraintLayout, to fifteen child views. These are a
 * FrameLayout, four DrawableTextViews, three LinearLayouts, a FloatLayoutView, a ListView, three
 * TextViewTouchChangeAlpha views and two plain TextViews. The inflate overloads produce a detached
 * root, optionally add it to a parent, and pass it to bind. bind performs all fifteen lookups
 * before constructing anything. Either every field is set or bind throws, so callers can use the
 * fields without null checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.FloatLayoutView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class WorkDetailBinding implements ViewBinding {
    /**
     * Root view that getRoot returns, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnBottomCallPhone;

    @NonNull
    public final DrawableTextView btnDelete;

    @NonNull
    public final DrawableTextView btnFillRecruit;

    @NonNull
    public final DrawableTextView btnStick;

    @NonNull
    public final DrawableTextView btnUpdate;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final FloatLayoutView layoutFloat;

    @NonNull
    public final LinearLayout layoutMyBottom;

    @NonNull
    public final LinearLayout layoutOtherBottom;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextViewTouchChangeAlpha tvCollection;

    @NonNull
    public final TextViewTouchChangeAlpha tvComplaint;

    @NonNull
    public final TextView tvFill;

    @NonNull
    public final TextViewTouchChangeAlpha tvShare;

    @NonNull
    public final TextView txtBottomCallPhone;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private WorkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBottomCallPhone,
                              @NonNull DrawableTextView btnDelete, @NonNull DrawableTextView btnFillRecruit,
                              @NonNull DrawableTextView btnStick, @NonNull DrawableTextView btnUpdate,
                              @NonNull LinearLayout layoutBottom, @NonNull FloatLayoutView layoutFloat,
                              @NonNull LinearLayout layoutMyBottom, @NonNull LinearLayout layoutOtherBottom,
                              @NonNull ListView listView, @NonNull TextViewTouchChangeAlpha tvCollection,
                              @NonNull TextViewTouchChangeAlpha tvComplaint, @NonNull TextView tvFill,
                              @NonNull TextViewTouchChangeAlpha tvShare, @NonNull TextView txtBottomCallPhone) {
        this.rootView = rootView;
        this.btnBottomCallPhone = btnBottomCallPhone;
        this.btnDelete = btnDelete;
        this.btnFillRecruit = btnFillRecruit;
        this.btnStick = btnStick;
        this.btnUpdate = btnUpdate;
        this.layoutBottom = layoutBottom;
        this.layoutFloat = layoutFloat;
        this.layoutMyBottom = layoutMyBottom;
        this.layoutOtherBottom = layoutOtherBottom;
        this.listView = listView;
        this.tvCollection = tvCollection;
        this.tvComplaint = tvComplaint;
        this.tvFill = tvFill;
        this.tvShare = tvShare;
        this.txtBottomCallPhone = txtBottomCallPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches the view; addView does it only
        // when asked. A null parent with attachToParent true throws NullPointerException at that
        // call.
        View root = inflater.inflate(R.layout.work_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkDetailBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Fifteen lookups share one id variable, and each writes its id before searching. After a
        // break, id names exactly the view that was null. For example, a missing btn_stick stops
        // the search before btn_update and reports btn_stick.
        missingId: {
            id = R.id.btn_bottom_call_phone;
            FrameLayout btnBottomCallPhone = rootView.findViewById(id);
            if (btnBottomCallPhone == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            DrawableTextView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_fill_recruit;
            DrawableTextView btnFillRecruit = rootView.findViewById(id);
            if (btnFillRecruit == null) {
                break missingId;
            }

            id = R.id.btn_stick;
            DrawableTextView btnStick = rootView.findViewById(id);
            if (btnStick == null) {
                break missingId;
            }

            id = R.id.btn_update;
            DrawableTextView btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_float;
            FloatLayoutView layoutFloat = rootView.findViewById(id);
            if (layoutFloat == null) {
                break missingId;
            }

            id = R.id.layout_my_bottom;
            LinearLayout layoutMyBottom = rootView.findViewById(id);
            if (layoutMyBottom == null) {
                break missingId;
            }

            id = R.id.layout_other_bottom;
            LinearLayout layoutOtherBottom = rootView.findViewById(id);
            if (layoutOtherBottom == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The id is spelled tv_Collection with a capital C, and the layout must declare it
            // with that exact spelling for this lookup to succeed.
            id = R.id.tv_Collection;
            TextViewTouchChangeAlpha tvCollection = rootView.findViewById(id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_complaint;
            TextViewTouchChangeAlpha tvComplaint = rootView.findViewById(id);
            if (tvComplaint == null) {
                break missingId;
            }

            id = R.id.tv_fill;
            TextView tvFill = rootView.findViewById(id);
            if (tvFill == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextViewTouchChangeAlpha tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.txt_bottom_call_phone;
            TextView txtBottomCallPhone = rootView.findViewById(id);
            if (txtBottomCallPhone == null) {
                break missingId;
            }

            // All fifteen were found. The cast requires the layout root to be a ConstraintLayout
            // and otherwise throws ClassCastException.
            return new WorkDetailBinding((ConstraintLayout) rootView, btnBottomCallPhone, btnDelete, btnFillRecruit,
                    btnStick, btnUpdate, layoutBottom, layoutFloat, layoutMyBottom, layoutOtherBottom, listView,
                    tvCollection, tvComplaint, tvFill, tvShare, txtBottomCallPhone);
        }
        // getResourceName returns the full name, for example package:id/btn_delete, which is
        // appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
