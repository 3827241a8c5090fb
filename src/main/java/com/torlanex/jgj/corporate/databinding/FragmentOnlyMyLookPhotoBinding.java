/*
 * Exposes the views of fragment_only_my_look_photo, a ConstraintLayout screen, through twelve
 * final fields so that callers reach them without findViewById. The header, layout_head, is
 * wrapped in a NavigationRightImageBinding instead of being kept as a raw view. inflate produces
 * the view tree and delegates to bind, which searches each ID in turn, binds the header in place,
 * and builds the binding only if nothing is missing. A failed lookup throws NullPointerException
 * carrying the missing view's resource name.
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

/**
 * Description: 仅我可见-照片
 */
public final class FragmentOnlyMyLookPhotoBinding implements ViewBinding {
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
     * This field is a nested binding for the included header, not a View, so its children are read
     * through that binding's own fields.
     */
    @NonNull
    public final NavigationRightImageBinding layoutHead;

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
     * The private constructor is reached only from bind, so each argument has already been checked
     * as non-null.
     */
    private FragmentOnlyMyLookPhotoBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView arrowTop,
                                           @NonNull ClearEditText filterEdit,
                                           @NonNull ImageView img,
                                           @NonNull ImageView imgAdd,
                                           @NonNull TextView instructions,
                                           @NonNull LinearLayout instructionsLayout,
                                           @NonNull NavigationRightImageBinding layoutHead,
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
    public static FragmentOnlyMyLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlyMyLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here, so the inflater uses the parent only to create matching layout
        // params. The explicit addView below attaches the root when asked, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.fragment_only_my_look_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlyMyLookPhotoBinding bind(@NonNull View rootView) {
        // id tracks which lookup is in progress, so the throw after the block reports the right
        // view.
        int id;
        // The first null result leaves this block; the return at its end runs only when every
        // lookup has succeeded.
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
            // The include is fetched as a generic View, because the included layout defines its
            // actual type.
            View layoutHead = rootView.findViewById(id);
            if (layoutHead == null) {
                break missingId;
            }
            // The header is wrapped immediately, in the middle of the lookup order. An exception
            // from this call propagates uncaught and skips every lookup after it.
            NavigationRightImageBinding binding_layoutHead = NavigationRightImageBinding.bind(layoutHead);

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

            // This cast requires the inflated root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new FragmentOnlyMyLookPhotoBinding((ConstraintLayout) rootView, arrowTop,
                    filterEdit, img, imgAdd, instructions, instructionsLayout, binding_layoutHead,
                    layoutSearch, listView, pop, tvEmpty, txtEditCancel);
        }
        // Example: with tv_empty missing, id holds R.id.tv_empty when the block exits, so the
        // message names that resource and txt_edit_cancel is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
