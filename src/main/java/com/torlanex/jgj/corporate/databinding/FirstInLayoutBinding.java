/*
 * Binds the first_in_layout layout, whose root is a RelativeLayout. It exposes a ViewPager, two
 * LinearLayouts and a touch-alpha button as typed fields. inflate inflates the layout and passes
 * the root to bind, which requires all four child ids to be present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class FirstInLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout. bind's cast means any other root class throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageViewTouchChangeAlpha btnNext;

  public final LinearLayout dotsLayout;

  public final LinearLayout nextLayout;

  public final ViewPager viewPager;

  private FirstInLayoutBinding(RelativeLayout rootView, ImageViewTouchChangeAlpha btnNext,
      LinearLayout dotsLayout, LinearLayout nextLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsLayout = dotsLayout;
    this.nextLayout = nextLayout;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind always receives the layout's own root. The parent gets
   * the root through addView only when attachToParent is true, and that path requires parent to be
   * non-null.
   */
  @NonNull
  public static FirstInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_next, dotsLayout, nextLayout and view_pager in that order, and reports the first
   * one that is absent.
   */
  @NonNull
  public static FirstInLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_next;
      ImageViewTouchChangeAlpha btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = rootView.findViewById(id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FirstInLayoutBinding((RelativeLayout) rootView, btnNext, dotsLayout, nextLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
