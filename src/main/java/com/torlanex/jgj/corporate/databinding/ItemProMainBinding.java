/*
 * Wraps the views of the item_pro_main layout in one object, so callers reach them through final
 * fields instead of repeated lookups. Callers either call an inflate method, which hands the new
 * tree to bind, or pass an already inflated tree straight to bind. bind looks up each required id
 * in a fixed order, casts the root to LinearLayout, and throws if any lookup comes back null. A
 * binding that is returned therefore has every field set, and the private constructor assigns each
 * field once.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DrawableRelativeLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;

public final class ItemProMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as layoutRoot, because
     * bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView discardRecyclerView;

    @NonNull
    public final ImageViewTouchChangeAlpha imgDownFun;

    @NonNull
    public final ImageViewTouchChangeAlpha imgUpFun;

    @NonNull
    public final DrawableRelativeLayout layoutDataReport;

    @NonNull
    public final LinearLayout layoutItem;

    /**
     * Not looked up by id: bind fills it with the root view cast to LinearLayout, so it is always
     * the same instance as rootView.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView txtDiscardFunctionNotice;

    @NonNull
    public final TextView txtFunctionName;

    @NonNull
    public final TextView txtReport;

    @NonNull
    public final TextView txtUseingFunctionNotice;

    @NonNull
    public final RecyclerView useingRecyclerView;

    @NonNull
    public final View viewEditorDiver;

    @NonNull
    public final View viewEditorDiverLine;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private ItemProMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView discardRecyclerView,
            @NonNull ImageViewTouchChangeAlpha imgDownFun, @NonNull ImageViewTouchChangeAlpha imgUpFun,
            @NonNull DrawableRelativeLayout layoutDataReport, @NonNull LinearLayout layoutItem,
            @NonNull LinearLayout layoutRoot, @NonNull TextView txtDiscardFunctionNotice,
            @NonNull TextView txtFunctionName, @NonNull TextView txtReport,
            @NonNull TextView txtUseingFunctionNotice, @NonNull RecyclerView useingRecyclerView,
            @NonNull View viewEditorDiver, @NonNull View viewEditorDiverLine) {
        this.rootView = rootView;
        this.discardRecyclerView = discardRecyclerView;
        this.imgDownFun = imgDownFun;
        this.imgUpFun = imgUpFun;
        this.layoutDataReport = layoutDataReport;
        this.layoutItem = layoutItem;
        this.layoutRoot = layoutRoot;
        this.txtDiscardFunctionNotice = txtDiscardFunctionNotice;
        this.txtFunctionName = txtFunctionName;
        this.txtReport = txtReport;
        this.txtUseingFunctionNotice = txtUseingFunctionNotice;
        this.useingRecyclerView = useingRecyclerView;
        this.viewEditorDiver = viewEditorDiver;
        this.viewEditorDiverLine = viewEditorDiverLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached. The caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root's layout params are built for
        // that parent while inflate still returns the root itself rather than the parent.
        // Attaching happens in the next step. A true attachToParent needs a non-null parent, or
        // addView is called on null.
        View root = inflater.inflate(R.layout.item_pro_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Every successful lookup falls through to the return inside this block. A break skips to
        // the code after it, where id still holds the last id tried. For example, if img_down_fun
        // and img_up_fun are both absent, the break at img_down_fun fires first and only that name
        // is reported.
        missingId: {
            id = R.id.discard_recycler_view;
            RecyclerView discardRecyclerView = rootView.findViewById(id);
            if (discardRecyclerView == null) {
                break missingId;
            }

            id = R.id.img_down_fun;
            ImageViewTouchChangeAlpha imgDownFun = rootView.findViewById(id);
            if (imgDownFun == null) {
                break missingId;
            }

            id = R.id.img_up_fun;
            ImageViewTouchChangeAlpha imgUpFun = rootView.findViewById(id);
            if (imgUpFun == null) {
                break missingId;
            }

            id = R.id.layout_data_report;
            DrawableRelativeLayout layoutDataReport = rootView.findViewById(id);
            if (layoutDataReport == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayout layoutItem = rootView.findViewById(id);
            if (layoutItem == null) {
                break missingId;
            }

            // The root itself stands in for layout_root with no lookup. The cast throws
            // ClassCastException if the view handed to bind is not a LinearLayout.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.txt_discard_function_notice;
            TextView txtDiscardFunctionNotice = rootView.findViewById(id);
            if (txtDiscardFunctionNotice == null) {
                break missingId;
            }

            id = R.id.txt_function_name;
            TextView txtFunctionName = rootView.findViewById(id);
            if (txtFunctionName == null) {
                break missingId;
            }

            id = R.id.txt_report;
            TextView txtReport = rootView.findViewById(id);
            if (txtReport == null) {
                break missingId;
            }

            id = R.id.txt_useing_function_notice;
            TextView txtUseingFunctionNotice = rootView.findViewById(id);
            if (txtUseingFunctionNotice == null) {
                break missingId;
            }

            id = R.id.useing_recycler_view;
            RecyclerView useingRecyclerView = rootView.findViewById(id);
            if (useingRecyclerView == null) {
                break missingId;
            }

            id = R.id.view_editor_diver;
            View viewEditorDiver = rootView.findViewById(id);
            if (viewEditorDiver == null) {
                break missingId;
            }

            id = R.id.view_editor_diver_line;
            View viewEditorDiverLine = rootView.findViewById(id);
            if (viewEditorDiverLine == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new ItemProMainBinding((LinearLayout) rootView, discardRecyclerView, imgDownFun,
                    imgUpFun, layoutDataReport, layoutItem, layoutRoot, txtDiscardFunctionNotice,
                    txtFunctionName, txtReport, txtUseingFunctionNotice, useingRecyclerView,
                    viewEditorDiver, viewEditorDiverLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching that type also catch a layout that
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
