/*
 * Binds the eight child views of the item_right_group_manager_485 layout to final fields of one
 * object. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each child by id in a fixed order, then wraps them with the root. If any lookup returns null, no
 * object is built and a NullPointerException names the missing id. Fields are set once in the
 * private constructor, so an instance keeps the views it was bound to.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemRightGroupManager485Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final AppCompatImageView clickIcon;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final View line;

    @NonNull
    public final TextView menu;

    @NonNull
    public final AppCompatTextView tvPersonName;

    @NonNull
    public final AppCompatTextView tvReplace;

    @NonNull
    public final TextView value;

    private ItemRightGroupManager485Binding(@NonNull LinearLayout rootView, @NonNull View background,
                                            @NonNull AppCompatImageView clickIcon, @NonNull AppCompatImageView image,
                                            @NonNull View line, @NonNull TextView menu,
                                            @NonNull AppCompatTextView tvPersonName,
                                            @NonNull AppCompatTextView tvReplace, @NonNull TextView value) {
        this.rootView = rootView;
        this.background = background;
        this.clickIcon = clickIcon;
        this.image = image;
        this.line = line;
        this.menu = menu;
        this.tvPersonName = tvPersonName;
        this.tvReplace = tvReplace;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRightGroupManager485Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRightGroupManager485Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The explicit
        // addView attaches instead, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_right_group_manager_485, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRightGroupManager485Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run from background through value. Only the return at the end leaves this block
        // normally, so the throw after it runs only after a break.
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.clickIcon;
            // Assigning the lookup result to AppCompatImageView casts it, so the view under
            // R.id.clickIcon must be that class or a subclass, or a ClassCastException follows.
            AppCompatImageView clickIcon = rootView.findViewById(id);
            if (clickIcon == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.menu;
            TextView menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            // Resource ids use underscores while the fields are camel case: R.id.tv_person_name
            // fills tvPersonName, and R.id.tv_replace fills tvReplace.
            id = R.id.tv_person_name;
            AppCompatTextView tvPersonName = rootView.findViewById(id);
            if (tvPersonName == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            AppCompatTextView tvReplace = rootView.findViewById(id);
            if (tvReplace == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // All eight views were found; the root is cast last.
            return new ItemRightGroupManager485Binding((LinearLayout) rootView, background, clickIcon, image, line,
                    menu, tvPersonName, tvReplace, value);
        }
        // Only the first failure is reported. If image and line are both absent, the break at the
        // image lookup fires first, and the message names only the image id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
