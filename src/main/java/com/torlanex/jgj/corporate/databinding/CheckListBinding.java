/*
 * Binds the check_list layout: a LinearLayout root holding a SlidingTabLayout and a ViewPager,
 * both found by id in bind. inflate creates the tree and calls bind, which either finds both views
 * or throws with the first missing id. The root is exposed both through getRoot and through the
 * public main field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class CheckListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final SlidingTabLayout navigationView;

    @NonNull
    public final ViewPager viewPager;

    private CheckListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull SlidingTabLayout navigationView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.main = main;
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. attachToParent true needs a non-null parent, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.check_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root of another type fails with a
            // ClassCastException even when both ids are missing.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.navigationView;
            SlidingTabLayout navigationView = rootView.findViewById(id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is passed twice, once for getRoot and once as main.
            return new CheckListBinding((LinearLayout) rootView, rootView1, navigationView,
                    viewPager);
        }
        // Only a null lookup gets here, and id then names navigationView or viewPager, whichever
        // was checked and missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
