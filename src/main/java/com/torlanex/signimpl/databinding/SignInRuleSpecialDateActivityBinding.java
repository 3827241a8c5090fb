/*
 * Holds typed references to the views of the sign_in_rule_special_date_activity layout: a
 * navigation bar, a SlidingTabLayout, a ViewPager and a bottom button layout, under a LinearLayout
 * root. inflate creates the layout and passes its root to bind. bind finds all four views by id
 * and builds the instance only when every lookup succeeds; otherwise it throws.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.signimpl.R;

/**
 * 特殊日期页面
 */
public final class SignInRuleSpecialDateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The spelling spacial follows the id spacial_date_button that bind looks up.
   */
  @NonNull
  public final ScaffoldBottomOneButtonLayout spacialDateButton;

  @NonNull
  public final SlidingTabLayout specialDateTabLayout;

  @NonNull
  public final ScaffoldNavbarView specialDateTitle;

  @NonNull
  public final ViewPager specialDateViewPager;

  /**
   * The constructor is private, so every instance passes through the null checks in bind.
   */
  private SignInRuleSpecialDateActivityBinding(@NonNull LinearLayout rootView, @NonNull ScaffoldBottomOneButtonLayout spacialDateButton, @NonNull SlidingTabLayout specialDateTabLayout, @NonNull ScaffoldNavbarView specialDateTitle, @NonNull ViewPager specialDateViewPager) {
    this.rootView = rootView;
    this.spacialDateButton = spacialDateButton;
    this.specialDateTabLayout = specialDateTabLayout;
    this.specialDateTitle = specialDateTitle;
    this.specialDateViewPager = specialDateViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInRuleSpecialDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInRuleSpecialDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only lends layout params; the optional attach follows as
    // a separate step.
    View root = inflater.inflate(R.layout.sign_in_rule_special_date_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInRuleSpecialDateActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the failing id for
    // the message.
    missingId: {
      id = R.id.spacial_date_button;
      ScaffoldBottomOneButtonLayout spacialDateButton = rootView.findViewById(id);
      if (spacialDateButton == null) {
        break missingId;
      }

      id = R.id.special_date_tab_layout;
      SlidingTabLayout specialDateTabLayout = rootView.findViewById(id);
      if (specialDateTabLayout == null) {
        break missingId;
      }

      id = R.id.special_date_title;
      ScaffoldNavbarView specialDateTitle = rootView.findViewById(id);
      if (specialDateTitle == null) {
        break missingId;
      }

      id = R.id.special_date_view_pager;
      ViewPager specialDateViewPager = rootView.findViewById(id);
      if (specialDateViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a LinearLayout.
      return new SignInRuleSpecialDateActivityBinding((LinearLayout) rootView, spacialDateButton, specialDateTabLayout, specialDateTitle, specialDateViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
