/*
 * Wraps the shop_mall_banner layout, a ConstraintLayout root holding an InterceptViewPager named
 * banner and a DotViewGroup. inflate creates the tree, optionally attaches it and passes it to
 * bind. bind requires both views and throws naming the first id missing, checking banner before
 * banner_dots.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DotViewGroup;
import com.dortario.widget.InterceptViewPager;
import com.torlanex.jgj.corporate.R;

public final class ShopMallBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptViewPager banner;

  @NonNull
  public final DotViewGroup bannerDots;

  private ShopMallBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptViewPager banner, @NonNull DotViewGroup bannerDots) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerDots = bannerDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent layout params, so the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root. parent, if non-null, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.shop_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMallBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      InterceptViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_dots;
      // Reached only when banner was found, so a missing banner_dots is reported even though the
      // pager is present.
      DotViewGroup bannerDots = rootView.findViewById(id);
      if (bannerDots == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ShopMallBannerBinding((ConstraintLayout) rootView, banner, bannerDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
