/*
 * Binds the views of activity_project_basic_info: a banner, a title bar, a tab strip, a pager, and
 * an included progress section exposed as its own binding. The inflate overloads inflate the
 * layout, optionally attach it, and delegate to bind. bind checks the views in declaration order
 * and throws a NullPointerException naming the first absent one. On success, the root is cast to
 * LinearLayout and stored with every found view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.youth.banner.Banner;

public final class ActivityProjectBasicInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Banner banner;
    /**
     * Nested binding for the include with ID layout_progress; the views inside that layout are
     * reached through it.
     */
    public final IncludeProBasicInfoProgressBinding layoutProgress;
    public final ScaffoldNavbarView navTitle;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityProjectBasicInfoBinding(LinearLayout rootView, Banner banner,
                                            IncludeProBasicInfoProgressBinding layoutProgress,
                                            ScaffoldNavbarView navTitle, SlidingTabLayout tabLayout,
                                            ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.layoutProgress = layoutProgress;
        this.navTitle = navTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectBasicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the root comes back unattached, and it is added by
     * hand only when requested. attachToParent true needs a non-null parent.
     */
    public static ActivityProjectBasicInfoBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_project_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProjectBasicInfoBinding bind(View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.layout_progress;
            // The included section's root is fetched as a plain View, because only the nested
            // binding knows its inner views.
            View layoutProgress = rootView.findViewById(id);
            if (layoutProgress == null) {
                break missingId;
            }
            // The nested binding is created before nav_title, tab_layout and view_pager are
            // checked, so it runs even if one of those later turns out to be missing.
            IncludeProBasicInfoProgressBinding binding_layoutProgress = IncludeProBasicInfoProgressBinding.bind(layoutProgress);

            id = R.id.nav_title;
            ScaffoldNavbarView navTitle = rootView.findViewById(id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // This class only finds the tab strip and the pager; nothing here connects them to
            // each other.
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The argument order must match the constructor parameters. The cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityProjectBasicInfoBinding((LinearLayout) rootView, banner,
                    binding_layoutProgress, navTitle, tabLayout, viewPager);
        }
        // id still holds the ID whose lookup failed. Its resource name, for example ending in
        // "id/view_pager", becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
