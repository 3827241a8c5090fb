/*
 * Binds the activity_imagepager layout, whose root is a RelativeLayout. bind looks up a
 * LinearLayout, a ViewPager and a TextView by ID and also exposes the root itself as the lay
 * field; the binding is created only when every lookup succeeds.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.jgj.corporate.R;

public final class ActivityImagepagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvGuide;

  private ActivityImagepagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout guideGroup, @NonNull RelativeLayout lay, @NonNull ViewPager pager,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.guideGroup = guideGroup;
    this.lay = lay;
    this.pager = pager;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; the attach, if requested, uses
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideGroup;
      LinearLayout guideGroup = rootView.findViewById(id);
      if (guideGroup == null) {
        break missingId;
      }

      // lay is the root cast to RelativeLayout rather than a lookup, so it cannot be missing and
      // id is left unchanged; a root of another type throws ClassCastException here.
      RelativeLayout lay = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // rootView and lay end up referencing the same RelativeLayout.
      return new ActivityImagepagerBinding((RelativeLayout) rootView, guideGroup, lay, pager,
          tvGuide);
    }
    // Reached only by a break, at which point id is the last ID tried, e.g. R.id.pager when the
    // ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
