/*
 * Wraps the drawer_select_pro layout as nine typed view fields over a ConstraintLayout root.
 * Either inflate overload inflates the layout, optionally adds it to a parent, and passes the
 * layout's own root to bind. bind finds each required id in turn and calls the private constructor
 * only when all of them are present; otherwise it throws with the first missing id's name.
 * smartRefresh here is the library SmartRefreshLayout, unlike the wrapper type held by the labor
 * drawer binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 说明：选择项目
 *
 */
public final class DrawerSelectProBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the root to it; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomOneButtonLayout btnAdd;

    @NonNull
    public final ImageView imgFilterBackTop;

    @NonNull
    public final AppSearchEdittextView layoutInput;

    @NonNull
    public final RelativeLayout layoutListview;

    @NonNull
    public final RecyclerView recylerview;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView txtFilterTitle;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Only bind calls this; view4 and view5 share the View type, so the argument order there must
     * match bind's call, as swapping them would still compile.
     */
    private DrawerSelectProBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomOneButtonLayout btnAdd, @NonNull ImageView imgFilterBackTop,
            @NonNull AppSearchEdittextView layoutInput, @NonNull RelativeLayout layoutListview,
            @NonNull RecyclerView recylerview, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView txtFilterTitle, @NonNull View view4, @NonNull View view5) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the layout's root element get no layout
     * params until the caller places the root in a container.
     */
    @NonNull
    public static DrawerSelectProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it; inflation
     * itself always passes false and attaches afterwards, so bind receives the layout root in both
     * cases.
     */
    @NonNull
    public static DrawerSelectProBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_select_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the layout's ConstraintLayout root: lookups search it and its
     * descendants, and the closing cast throws ClassCastException for any other root type.
     */
    @NonNull
    public static DrawerSelectProBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break leaves id at the first failed lookup, taken in field order from btn_add to
        // view5, so with both smartRefresh and view5 absent the message names smartRefresh.
        missingId:
        {
            id = R.id.btn_add;
            BottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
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
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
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

            return new DrawerSelectProBinding((ConstraintLayout) rootView, btnAdd, imgFilterBackTop,
                    layoutInput, layoutListview, recylerview, smartRefresh, txtFilterTitle, view4,
                    view5);
        }
        // The resource name lookup turns the numeric id into readable text for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
