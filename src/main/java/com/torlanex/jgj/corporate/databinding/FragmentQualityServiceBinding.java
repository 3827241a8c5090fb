/*
 * Wraps the quality service layout, a RelativeLayout root holding a PageListView, a
 * SwipeRefreshLayout, an ImageViewTouchChangeAlpha and a plain View, and exposes each as a final
 * field. inflate inflates the resource and passes the root to bind, which may also be called on an
 * existing view. bind looks up the four ids in a fixed order and builds the instance only when all
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class FragmentQualityServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageViewTouchChangeAlpha imgScrollToTop;

    @NonNull
    public final PageListView listview;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Typed as plain View, so any widget carrying the id view_line satisfies the lookup without a
     * cast failure.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so only bind creates instances after checking that none of the four views is null.
     */
    private FragmentQualityServiceBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageViewTouchChangeAlpha imgScrollToTop,
                                          @NonNull PageListView listview,
                                          @NonNull SwipeRefreshLayout swipeLayout,
                                          @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgScrollToTop = imgScrollToTop;
        this.listview = listview;
        this.swipeLayout = swipeLayout;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQualityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQualityServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView does that below when asked. A given parent
        // still supplies the root's layout params, and attachToParent true requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_quality_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws with the view already attached.
        return bind(root);
    }

    @NonNull
    public static FragmentQualityServiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        // The block ends in return, so the code after it runs only via a break, with id holding
        // the view that was not found.
        missingId:
        {
            id = R.id.img_scroll_to_top;
            ImageViewTouchChangeAlpha imgScrollToTop = rootView.findViewById(id);
            if (imgScrollToTop == null) {
                break missingId;
            }

            // Example: if img_scroll_to_top is found but listview is absent, id holds
            // R.id.listview at the break, and swipeLayout and view_line are never looked up.
            id = R.id.listview;
            PageListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            // swipeLayout is looked up by id beneath the root rather than being the root, and its
            // camelCase id must match the layout exactly.
            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The RelativeLayout cast is applied
            // here, so a wrong root type gives ClassCastException rather than the missing-view
            // message.
            return new FragmentQualityServiceBinding((RelativeLayout) rootView, imgScrollToTop,
                    listview, swipeLayout, viewLine);
        }
        // Resolves the numeric id to its package:type/entry name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null ensures a returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
