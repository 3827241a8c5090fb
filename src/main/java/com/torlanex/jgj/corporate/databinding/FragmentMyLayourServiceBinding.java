/*
 * Holds typed references to the root LinearLayout of fragment_my_layour_service and to five of its
 * children: a placeholder image and text inside a default layout, a PageListView and a
 * SwipeRefreshLayout. Callers build the binding through inflate, which inflates the layout, or
 * through bind on a tree they already have. In both cases bind resolves each child by ID in a
 * fixed order and fails fast on the first one that is absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class FragmentMyLayourServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDefault;

    @NonNull
    public final LinearLayout layoutDefault;

    @NonNull
    public final PageListView listview;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView tvDefault;

    /**
     * The constructor is private, so bind is the only way to build an instance, and it passes in
     * only non-null views.
     */
    private FragmentMyLayourServiceBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView imgDefault,
                                           @NonNull LinearLayout layoutDefault,
                                           @NonNull PageListView listview,
                                           @NonNull SwipeRefreshLayout swipeLayout,
                                           @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.imgDefault = imgDefault;
        this.layoutDefault = layoutDefault;
        this.listview = listview;
        this.swipeLayout = swipeLayout;
        this.tvDefault = tvDefault;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyLayourServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling inflate with a null parent and false, which leaves the root
        // detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyLayourServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false at this point; attaching is done below with addView, after the
        // inflater has used the parent to choose the root's layout params. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_my_layour_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyLayourServiceBinding bind(@NonNull View rootView) {
        // id records the ID currently being searched, so the code after the block can report
        // exactly which one failed.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below.
        missingId:
        {
            id = R.id.img_default;
            ImageView imgDefault = rootView.findViewById(id);
            if (imgDefault == null) {
                break missingId;
            }

            id = R.id.layout_default;
            LinearLayout layoutDefault = rootView.findViewById(id);
            if (layoutDefault == null) {
                break missingId;
            }

            id = R.id.listview;
            PageListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new FragmentMyLayourServiceBinding((LinearLayout) rootView, imgDefault,
                    layoutDefault, listview, swipeLayout, tvDefault);
        }
        // Worked case: if layout_default is missing, the loop stops with id equal to
        // R.id.layout_default, getResourceName turns it into its full resource name, and the three
        // later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
