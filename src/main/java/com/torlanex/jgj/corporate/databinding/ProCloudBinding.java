/*
 * Binds the pro_cloud layout, a ConstraintLayout screen with a swipe-refresh area, a
 * PageExpandListView and several LinearLayout rows that each pair with a TextViewTouchChangeAlpha
 * label. It also has an included header, wrapped in a nested NavigationCloudyBinding. Inflate
 * builds the tree and calls bind. Bind looks up nineteen children in a fixed order and builds the
 * header binding partway through. It aborts at the first missing id, so a binding exists only when
 * every child resolved. The caller shares the header binding through the head field and the other
 * views through their own fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.PageExpandListView;

public final class ProCloudBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowTop;

    @NonNull
    public final TextView checkTextTips;

    @NonNull
    public final LinearLayout createFileLayout;

    /**
     * This field and every other TextViewTouchChangeAlpha field here use the com.dortario.widget
     * class imported above, not the library.base.custom one.
     */
    @NonNull
    public final TextViewTouchChangeAlpha createFileText;

    @NonNull
    public final LinearLayout deleteFileLayout;

    @NonNull
    public final TextViewTouchChangeAlpha deleteFileText;

    /**
     * Unlike the other fields, this one holds a binding, not a View. Its own fields reach into the
     * included header subtree.
     */
    @NonNull
    public final NavigationCloudyBinding head;

    @NonNull
    public final TextView instructions;

    @NonNull
    public final LinearLayout instructionsLayout;

    @NonNull
    public final LinearLayout isClosed;

    @NonNull
    public final PageExpandListView listView;

    @NonNull
    public final LinearLayout moveFileLayout;

    @NonNull
    public final TextViewTouchChangeAlpha moveFileText;

    @NonNull
    public final LinearLayout pop;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextViewTouchChangeAlpha translateText;

    @NonNull
    public final LinearLayout transmissionLayout;

    @NonNull
    public final LinearLayout uploadFileLayout;

    @NonNull
    public final TextViewTouchChangeAlpha uploadFileText;

    private ProCloudBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowTop,
            @NonNull TextView checkTextTips, @NonNull LinearLayout createFileLayout,
            @NonNull TextViewTouchChangeAlpha createFileText,
            @NonNull LinearLayout deleteFileLayout,
            @NonNull TextViewTouchChangeAlpha deleteFileText, @NonNull NavigationCloudyBinding head,
            @NonNull TextView instructions, @NonNull LinearLayout instructionsLayout,
            @NonNull LinearLayout isClosed, @NonNull PageExpandListView listView,
            @NonNull LinearLayout moveFileLayout, @NonNull TextViewTouchChangeAlpha moveFileText,
            @NonNull LinearLayout pop, @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull TextViewTouchChangeAlpha translateText,
            @NonNull LinearLayout transmissionLayout, @NonNull LinearLayout uploadFileLayout,
            @NonNull TextViewTouchChangeAlpha uploadFileText) {
        this.rootView = rootView;
        this.arrowTop = arrowTop;
        this.checkTextTips = checkTextTips;
        this.createFileLayout = createFileLayout;
        this.createFileText = createFileText;
        this.deleteFileLayout = deleteFileLayout;
        this.deleteFileText = deleteFileText;
        this.head = head;
        this.instructions = instructions;
        this.instructionsLayout = instructionsLayout;
        this.isClosed = isClosed;
        this.listView = listView;
        this.moveFileLayout = moveFileLayout;
        this.moveFileText = moveFileText;
        this.pop = pop;
        this.swipeLayout = swipeLayout;
        this.translateText = translateText;
        this.transmissionLayout = transmissionLayout;
        this.uploadFileLayout = uploadFileLayout;
        this.uploadFileText = uploadFileText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so the inflater returns the ConstraintLayout root rather than
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.pro_cloud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProCloudBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this fixed order. When several ids are missing, only the earliest one
            // reaches the exception message.
            id = R.id.arrow_top;
            ImageView arrowTop = rootView.findViewById(id);
            if (arrowTop == null) {
                break missingId;
            }

            id = R.id.checkTextTips;
            TextView checkTextTips = rootView.findViewById(id);
            if (checkTextTips == null) {
                break missingId;
            }

            id = R.id.createFileLayout;
            LinearLayout createFileLayout = rootView.findViewById(id);
            if (createFileLayout == null) {
                break missingId;
            }

            id = R.id.createFileText;
            TextViewTouchChangeAlpha createFileText = rootView.findViewById(id);
            if (createFileText == null) {
                break missingId;
            }

            id = R.id.deleteFileLayout;
            LinearLayout deleteFileLayout = rootView.findViewById(id);
            if (deleteFileLayout == null) {
                break missingId;
            }

            id = R.id.deleteFileText;
            TextViewTouchChangeAlpha deleteFileText = rootView.findViewById(id);
            if (deleteFileText == null) {
                break missingId;
            }

            id = R.id.head;
            // The header is fetched as a plain View because the nested binding, not this class,
            // decides what type its root must be.
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Any exception it raises
            // propagates immediately, ahead of checks for instructions and the later ids.
            NavigationCloudyBinding binding_head = NavigationCloudyBinding.bind(head);

            id = R.id.instructions;
            TextView instructions = rootView.findViewById(id);
            if (instructions == null) {
                break missingId;
            }

            id = R.id.instructions_layout;
            LinearLayout instructionsLayout = rootView.findViewById(id);
            if (instructionsLayout == null) {
                break missingId;
            }

            id = R.id.isClosed;
            LinearLayout isClosed = rootView.findViewById(id);
            if (isClosed == null) {
                break missingId;
            }

            id = R.id.listView;
            // The listView id is also used in other layouts of this package with other view types.
            // Here the view must be a PageExpandListView, or this assignment throws
            // ClassCastException.
            PageExpandListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.moveFileLayout;
            LinearLayout moveFileLayout = rootView.findViewById(id);
            if (moveFileLayout == null) {
                break missingId;
            }

            id = R.id.moveFileText;
            TextViewTouchChangeAlpha moveFileText = rootView.findViewById(id);
            if (moveFileText == null) {
                break missingId;
            }

            id = R.id.pop;
            LinearLayout pop = rootView.findViewById(id);
            if (pop == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.translateText;
            // This TextViewTouchChangeAlpha comes from com.dortario.widget, a different class
            // from the one in com.torlanex.library.base.custom; the layout must use this one.
            TextViewTouchChangeAlpha translateText = rootView.findViewById(id);
            if (translateText == null) {
                break missingId;
            }

            id = R.id.transmissionLayout;
            LinearLayout transmissionLayout = rootView.findViewById(id);
            if (transmissionLayout == null) {
                break missingId;
            }

            id = R.id.uploadFileLayout;
            LinearLayout uploadFileLayout = rootView.findViewById(id);
            if (uploadFileLayout == null) {
                break missingId;
            }

            id = R.id.uploadFileText;
            TextViewTouchChangeAlpha uploadFileText = rootView.findViewById(id);
            if (uploadFileText == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly. Many arguments share the
            // types LinearLayout or TextViewTouchChangeAlpha, so a swap would still compile and
            // quietly bind the wrong views.
            return new ProCloudBinding((ConstraintLayout) rootView, arrowTop, checkTextTips,
                    createFileLayout, createFileText, deleteFileLayout, deleteFileText, binding_head,
                    instructions, instructionsLayout, isClosed, listView, moveFileLayout,
                    moveFileText, pop, swipeLayout, translateText, transmissionLayout,
                    uploadFileLayout, uploadFileText);
        }
        // The id holds the last lookup attempted. For example, if pop is missing while everything
        // before it exists, the message names pop and no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
