/*
 * Gives typed access to the item_release_check_anqlity_and_safe layout: a RelativeLayout root
 * holding a checkbox, a name label, a separator view and a nested RelativeLayout. inflate creates
 * the layout and routes it through bind. bind resolves each child by id in turn and throws
 * NullPointerException naming the first one it cannot find. Every field is final and set only in
 * the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemReleaseCheckAnqlityAndSafeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox ckCheck;

    /**
     * Typed as plain View, so only generic View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout reaCheckPeople;

    @NonNull
    public final TextView tvName;

    private ItemReleaseCheckAnqlityAndSafeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckCheck,
            @NonNull View line, @NonNull RelativeLayout reaCheckPeople, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ckCheck = ckCheck;
        this.line = line;
        this.reaCheckPeople = reaCheckPeople;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the inflated root detached and without parent layout params.
     */
    @NonNull
    public static ItemReleaseCheckAnqlityAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but always detached, then calls parent.addView
     * only if attachToParent is true. A true flag with a null parent therefore throws
     * NullPointerException.
     */
    @NonNull
    public static ItemReleaseCheckAnqlityAndSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_release_check_anqlity_and_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ck_check, line, rea_check_people and tv_name in that order, stopping at the first
     * null. Any of them may sit at any depth under rootView, because findViewById searches
     * descendants.
     */
    @NonNull
    public static ItemReleaseCheckAnqlityAndSafeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.ck_check;
            CheckBox ckCheck = rootView.findViewById(id);
            if (ckCheck == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rea_check_people;
            RelativeLayout reaCheckPeople = rootView.findViewById(id);
            if (reaCheckPeople == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout; any other type fails this cast with
            // ClassCastException.
            return new ItemReleaseCheckAnqlityAndSafeBinding((RelativeLayout) rootView, ckCheck, line, reaCheckPeople,
                    tvName);
        }
        // Only reachable by breaking out of the labelled block, so id is the failed id, not the
        // last one in the list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
