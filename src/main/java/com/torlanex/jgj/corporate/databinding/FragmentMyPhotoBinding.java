/*
 * Binds fragment_my_photo, a ConstraintLayout screen, to an object with twelve typed fields.
 * Eleven are plain views and one, layoutHead, is itself a NavigationCenterTitleBinding built from
 * an included header view. inflate creates the tree and hands it to bind, which resolves children
 * by ID in a fixed order, binds the header as soon as it has been found, and builds the instance
 * only after every lookup has succeeded. Any missing view stops the sequence with a
 * NullPointerException that names its resource.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class FragmentMyPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowTop;

    @NonNull
    public final ClearEditText filterEdit;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final TextView instructions;

    @NonNull
    public final LinearLayout instructionsLayout;

    /**
     * This field holds the nested header's own binding rather than a View. Its views are reached
     * through the fields of that binding.
     */
    @NonNull
    public final NavigationCenterTitleBinding layoutHead;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout pop;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextViewTouchChangeAlpha txtEditCancel;

    /**
     * Only bind calls this constructor, passing views that have already been checked, so every
     * field is non-null.
     */
    private FragmentMyPhotoBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView arrowTop,
                                   @NonNull ClearEditText filterEdit,
                                   @NonNull ImageView img,
                                   @NonNull ImageView imgAdd,
                                   @NonNull TextView instructions,
                                   @NonNull LinearLayout instructionsLayout,
                                   @NonNull NavigationCenterTitleBinding layoutHead,
                                   @NonNull LinearLayout layoutSearch,
                                   @NonNull ListView listView,
                                   @NonNull LinearLayout pop,
                                   @NonNull TextView tvEmpty,
                                   @NonNull TextViewTouchChangeAlpha txtEditCancel) {
        this.rootView = rootView;
        this.arrowTop = arrowTop;
        this.filterEdit = filterEdit;
        this.img = img;
        this.imgAdd = imgAdd;
        this.instructions = instructions;
        this.instructionsLayout = instructionsLayout;
        this.layoutHead = layoutHead;
        this.layoutSearch = layoutSearch;
        this.listView = listView;
        this.pop = pop;
        this.tvEmpty = tvEmpty;
        this.txtEditCancel = txtEditCancel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides the root's layout params here, because attach is false; addView
        // below attaches the root when requested. attachToParent set to true with a null parent
        // fails with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_my_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPhotoBinding bind(@NonNull View rootView) {
        // id always holds the most recently searched ID, which the failure path uses to build its
        // message.
        int id;
        // Each null result breaks out of this block; falling off the end means all twelve views
        // were found.
        missingId:
        {
            id = R.id.arrow_top;
            ImageView arrowTop = rootView.findViewById(id);
            if (arrowTop == null) {
                break missingId;
            }

            id = R.id.filter_edit;
            ClearEditText filterEdit = rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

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

            id = R.id.layout_head;
            // The included header is looked up as a plain View, because its concrete type is
            // decided by the included layout rather than by this one.
            View layoutHead = rootView.findViewById(id);
            if (layoutHead == null) {
                break missingId;
            }
            // The header is bound right after it is found and before the remaining lookups.
            // Anything this call throws is not caught here, so the views after it are not
            // searched.
            NavigationCenterTitleBinding binding_layoutHead = NavigationCenterTitleBinding.bind(layoutHead);

            id = R.id.layout_search;
            LinearLayout layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pop;
            LinearLayout pop = rootView.findViewById(id);
            if (pop == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.txt_edit_cancel;
            TextViewTouchChangeAlpha txtEditCancel = rootView.findViewById(id);
            if (txtEditCancel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentMyPhotoBinding((ConstraintLayout) rootView, arrowTop, filterEdit, img,
                    imgAdd, instructions, instructionsLayout, binding_layoutHead, layoutSearch,
                    listView, pop, tvEmpty, txtEditCancel);
        }
        // Example: if pop is absent, id equals R.id.pop when the block is left, so the message
        // names that resource, and tv_empty and txt_edit_cancel are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
