/*
 * Binds the views of the activity_filter_city layout, rooted at a LinearLayout, to typed final
 * fields. inflate inflates the layout and passes the tree to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up six child views by id in a fixed order and builds the
 * instance only when all are found; otherwise it throws naming the first id that was not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ClearEditText;

public final class ActivityFilterCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ListView allCity;
    @NonNull
    public final TextView currentCity;
    @NonNull
    public final ClearEditText filterEdit;
    @NonNull
    public final ListView lvCity;
    @NonNull
    public final ListView lvProvince;
    @NonNull
    public final LinearLayout reaSeach;

    /**
     * Private, so instances come only from bind once all six lookups have returned non-null views.
     */
    private ActivityFilterCityBinding(@NonNull LinearLayout rootView, @NonNull ListView allCity,
                                      @NonNull TextView currentCity, @NonNull ClearEditText filterEdit,
                                      @NonNull ListView lvCity, @NonNull ListView lvProvince,
                                      @NonNull LinearLayout reaSeach) {
        this.rootView = rootView;
        this.allCity = allCity;
        this.currentCity = currentCity;
        this.filterEdit = filterEdit;
        this.lvCity = lvCity;
        this.lvProvince = lvProvince;
        this.reaSeach = reaSeach;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and with no parent, so the root's layout_* attributes are not applied
     * against any container.
     */
    @NonNull
    public static ActivityFilterCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root for
        // bind; parent, when given, only supplies layout params. When attachToParent is true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_filter_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree's root must be a LinearLayout holding all six ids; a root of another type fails the
     * cast only after every lookup has succeeded.
     */
    @NonNull
    public static ActivityFilterCityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks to the throw after this block, with id left at the id that
        // failed; for example, a missing lv_city leaves id as R.id.lv_city, and lv_province and
        // rea_seach are not searched.
        missingId: {
            id = R.id.all_city;
            ListView allCity = rootView.findViewById(id);
            if (allCity == null) {
                break missingId;
            }

            id = R.id.current_city;
            TextView currentCity = rootView.findViewById(id);
            if (currentCity == null) {
                break missingId;
            }

            id = R.id.filter_edit;
            ClearEditText filterEdit = rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.lv_city;
            ListView lvCity = rootView.findViewById(id);
            if (lvCity == null) {
                break missingId;
            }

            id = R.id.lv_province;
            ListView lvProvince = rootView.findViewById(id);
            if (lvProvince == null) {
                break missingId;
            }

            id = R.id.rea_seach;
            LinearLayout reaSeach = rootView.findViewById(id);
            if (reaSeach == null) {
                break missingId;
            }

            return new ActivityFilterCityBinding((LinearLayout) rootView, allCity, currentCity, filterEdit,
                    lvCity, lvProvince, reaSeach);
        }
        // Only a break reaches here, so id names the view that was not found; getResourceName
        // turns it into a readable package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
