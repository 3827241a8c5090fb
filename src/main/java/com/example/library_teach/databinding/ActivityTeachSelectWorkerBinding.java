/*
 * Binds the activity_teach_select_worker layout: a title header, a SlidingTabLayout and a
 * ViewPager, each resolved once by bind. The header is an included layout, so the field holds a
 * HeadCenterRighttextBinding wrapping it rather than a raw view, which gives nested access to its
 * children. inflate builds the layout and delegates to bind. bind throws, naming the first missing
 * id, rather than return a partly filled binding.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.library_teach.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;

public final class ActivityTeachSelectWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadCenterRighttextBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTeachSelectWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull HeadCenterRighttextBinding layoutTitle, @NonNull SlidingTabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachSelectWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachSelectWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root rather than the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teach_select_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachSelectWorkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included header is bound as soon as it is found, before the tab and pager lookups. If
      // its own bind throws, that failure comes first and tablayout and viewpager are never
      // checked.
      HeadCenterRighttextBinding binding_layoutTitle = HeadCenterRighttextBinding.bind(layoutTitle);

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTeachSelectWorkerBinding((LinearLayout) rootView, binding_layoutTitle,
          tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
