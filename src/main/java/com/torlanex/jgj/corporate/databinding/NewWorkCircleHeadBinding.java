/*
 * Binds the new_work_circle_head layout: a LinearLayout root holding an image, a DotViewGroup, a
 * RelativeLayout container and a ViewPager. inflate builds the view tree and passes it to bind.
 * bind finds the four children by ID and throws NullPointerException, with the resource name, on
 * the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.DotViewGroup;
import com.torlanex.jgj.corporate.R;

public final class NewWorkCircleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultBanner;

  @NonNull
  public final DotViewGroup dots;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final ViewPager viewpager;

  private NewWorkCircleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView defaultBanner, @NonNull DotViewGroup dots,
      @NonNull RelativeLayout pageLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.defaultBanner = defaultBanner;
    this.dots = dots;
    this.pageLayout = pageLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWorkCircleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWorkCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is a separate addView step. Calling
    // with attachToParent true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.new_work_circle_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWorkCircleHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order default_banner, dots, pageLayout, viewpager decides which ID is reported when
    // several are missing: the first absent one in that order wins.
    missingId: {
      id = R.id.default_banner;
      ImageView defaultBanner = rootView.findViewById(id);
      if (defaultBanner == null) {
        break missingId;
      }

      id = R.id.dots;
      DotViewGroup dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      RelativeLayout pageLayout = rootView.findViewById(id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new NewWorkCircleHeadBinding((LinearLayout) rootView, defaultBanner, dots, pageLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
