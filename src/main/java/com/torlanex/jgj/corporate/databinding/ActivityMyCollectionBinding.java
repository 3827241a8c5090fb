/*
 * Binds the activity_my_collection layout to an ImageView, a RadioGroup, two RadioButtons, a
 * RelativeLayout and a ViewPager under a LinearLayout root. Both inflate overloads hand the
 * inflated root to bind. bind looks up the six ids in field order and constructs the binding only
 * when all are present. The first missing one ends the lookups with a NullPointerException
 * carrying its resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.jgj.corporate.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbJob;

  @NonNull
  public final RadioButton rbRecruit;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowTop, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbJob,
      @NonNull RadioButton rbRecruit, @NonNull RelativeLayout rlTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgArrowTop = imgArrowTop;
    this.radioGroup = radioGroup;
    this.rbJob = rbJob;
    this.rbRecruit = rbRecruit;
    this.rlTab = rlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; it gains the view through addView below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants, not just direct children.
      id = R.id.img_arrow_top;
      ImageView imgArrowTop = rootView.findViewById(id);
      if (imgArrowTop == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // rbJob and rbRecruit are searched from rootView, not inside radioGroup, so bind only
      // requires them to exist somewhere under the root.
      id = R.id.rb_job;
      RadioButton rbJob = rootView.findViewById(id);
      if (rbJob == null) {
        break missingId;
      }

      id = R.id.rb_recruit;
      RadioButton rbRecruit = rootView.findViewById(id);
      if (rbRecruit == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type fails with
      // ClassCastException only once every id has been found.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, imgArrowTop, radioGroup,
          rbJob, rbRecruit, rlTab, viewPager);
    }
    // id holds the first id whose lookup returned null; for example, if rb_job and view_pager are
    // both missing, the message names rb_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
