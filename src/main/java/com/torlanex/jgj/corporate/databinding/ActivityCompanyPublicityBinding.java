/*
 * Binds the company publicity layout, a LinearLayout root with a banner, a
 * ScaffoldMultipleStatusView, a ScaffoldNavbarView and two text views. inflate builds the tree
 * from activity_company_publicity and passes it to bind, which resolves the five children by id in
 * a fixed order. A returned binding has all five fields non-null. Otherwise a NullPointerException
 * names the first id that was not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.youth.banner.Banner;

public final class ActivityCompanyPublicityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * The field keeps the layout's id name multiImageView, while its type is
     * ScaffoldMultipleStatusView; bind casts to that type.
     */
    @NonNull
    public final ScaffoldMultipleStatusView multiImageView;

    @NonNull
    public final ScaffoldNavbarView navTitle;

    @NonNull
    public final TextView tvCompanyIntro;

    @NonNull
    public final TextView tvPublicityTitle;

    private ActivityCompanyPublicityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull ScaffoldMultipleStatusView multiImageView,
            @NonNull ScaffoldNavbarView navTitle, @NonNull TextView tvCompanyIntro,
            @NonNull TextView tvPublicityTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.multiImageView = multiImageView;
        this.navTitle = navTitle;
        this.tvCompanyIntro = tvCompanyIntro;
        this.tvPublicityTitle = tvPublicityTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyPublicityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's layout_ attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyPublicityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for LayoutParams only, and adding is done below. A null parent with
        // attachToParent true therefore fails at addView.
        View root = inflater.inflate(R.layout.activity_company_publicity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyPublicityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The order runs banner, multiImageView, nav_title, tv_company_intro,
            // tv_publicity_title, so with nav_title and tv_company_intro both absent only
            // nav_title is named.
            id = R.id.banner;
            Banner banner = (Banner) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.multiImageView;
            // A view with this id that is not a ScaffoldMultipleStatusView throws
            // ClassCastException here rather than the missing-view exception.
            ScaffoldMultipleStatusView multiImageView = (ScaffoldMultipleStatusView) rootView.findViewById(id);
            if (multiImageView == null) {
                break missingId;
            }

            id = R.id.nav_title;
            ScaffoldNavbarView navTitle = (ScaffoldNavbarView) rootView.findViewById(id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.tv_company_intro;
            TextView tvCompanyIntro = (TextView) rootView.findViewById(id);
            if (tvCompanyIntro == null) {
                break missingId;
            }

            id = R.id.tv_publicity_title;
            TextView tvPublicityTitle = (TextView) rootView.findViewById(id);
            if (tvPublicityTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root cast to LinearLayout
            // happens here, last.
            return new ActivityCompanyPublicityBinding((LinearLayout) rootView, banner,
                    multiImageView, navTitle, tvCompanyIntro, tvPublicityTitle);
        }
        // id holds the lookup that broke out of the block, and getResourceName expands it into the
        // name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
