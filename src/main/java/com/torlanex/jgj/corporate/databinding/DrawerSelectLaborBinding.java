/*
 * Wraps the drawer_select_labor layout as ten typed fields, but it has no root of its own: inflate
 * adds the layout's views into a caller-supplied parent and then binds that parent. bind walks the
 * required ids in order and either returns a fully filled instance or throws naming the first id
 * it could not find. The fields are final and only the private constructor sets them, so a built
 * binding always refers to the same views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

/**
 * 说明：选择劳务队伍
 *
 */

public final class DrawerSelectLaborBinding implements ViewBinding {
    /**
     * Held as plain View, with no cast in bind, so any view type may serve as the root; after
     * inflate this is the parent passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BottomOneButtonLayout bottomLayout;

    @NonNull
    public final FrameLayout fmBottom;

    @NonNull
    public final ImageView imgFilterBackTop;

    @NonNull
    public final AppSearchEdittextView layoutInput;

    @NonNull
    public final RelativeLayout layoutListview;

    @NonNull
    public final RecyclerView recylerview;

    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;

    @NonNull
    public final TextView txtFilterTitle;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Only bind calls this; the last two parameters share the View type, so swapping view4 and
     * view5 would still compile and the order must match bind's call.
     */
    private DrawerSelectLaborBinding(@NonNull View rootView,
            @NonNull BottomOneButtonLayout bottomLayout, @NonNull FrameLayout fmBottom,
            @NonNull ImageView imgFilterBackTop, @NonNull AppSearchEdittextView layoutInput,
            @NonNull RelativeLayout layoutListview, @NonNull RecyclerView recylerview,
            @NonNull SmartRefreshLayoutWrap smartRefresh, @NonNull TextView txtFilterTitle,
            @NonNull View view4, @NonNull View view5) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.fmBottom = fmBottom;
        this.imgFilterBackTop = imgFilterBackTop;
        this.layoutInput = layoutInput;
        this.layoutListview = layoutListview;
        this.recylerview = recylerview;
        this.smartRefresh = smartRefresh;
        this.txtFilterTitle = txtFilterTitle;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Needs a parent because the inflated content is attached straight into it: inflating with a
     * non-null root adds the views to that root, and bind then runs on parent, so getRoot returns
     * the parent rather than a view from the layout.
     */
    @NonNull
    public static DrawerSelectLaborBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // Checked explicitly despite the annotation, since the annotation alone does not stop a
        // null at run time; failing here gives a message naming the argument instead of a failure
        // inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The lookups in bind then run over the whole parent, so they can also reach views the
        // parent already held before this call.
        inflater.inflate(R.layout.drawer_select_labor, parent);
        return bind(parent);
    }

    @NonNull
    public static DrawerSelectLaborBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id of the lookup under way, so breaking out leaves the first missing
        // id for the message below, for example bottom_layout when the root holds none of these
        // views.
        missingId:
        {
            id = R.id.bottom_layout;
            BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.fm_bottom;
            FrameLayout fmBottom = rootView.findViewById(id);
            if (fmBottom == null) {
                break missingId;
            }

            id = R.id.img_filter_back_top;
            ImageView imgFilterBackTop = rootView.findViewById(id);
            if (imgFilterBackTop == null) {
                break missingId;
            }

            id = R.id.layout_input;
            AppSearchEdittextView layoutInput = rootView.findViewById(id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.layout_listview;
            RelativeLayout layoutListview = rootView.findViewById(id);
            if (layoutListview == null) {
                break missingId;
            }

            id = R.id.recylerview;
            RecyclerView recylerview = rootView.findViewById(id);
            if (recylerview == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.txt_filter_title;
            TextView txtFilterTitle = rootView.findViewById(id);
            if (txtFilterTitle == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            return new DrawerSelectLaborBinding(rootView, bottomLayout, fmBottom, imgFilterBackTop,
                    layoutInput, layoutListview, recylerview, smartRefresh, txtFilterTitle, view4,
                    view5);
        }
        // Converts the numeric id to its resource name for the exception text; a missing view is
        // reported by throwing, never by returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
