/*
 * Binds the activity_signin_set_firsts layout, whose root is a RelativeLayout, to typed fields for
 * its map, search input, list, scroll view and map panels. The inflate overloads create the tree
 * and delegate to bind. bind looks up nine children in a fixed order, turns the two included
 * layouts, guide_top and include_top, into their own binding objects, and builds the instance only
 * when every lookup succeeds.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.torlanex.library.base.widget.AppSearchEdittextView;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;

public final class ActivitySigninSetFirstsBinding implements ViewBinding {

  /**
   * Returned by getRoot; the same object as the public rootView field, since bind casts the root
   * once for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MapView amapView;

  @NonNull
  public final LayoutSetAddrGuideBinding guideTop;

  @NonNull
  public final ImageView imgCenter;

  /**
   * Binding of the included header layout, built from the view found under include_top.
   */
  @NonNull
  public final HeadCenterRighttextBinding includeTop;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout reaMapBottom;

  @NonNull
  public final RelativeLayout reaMapTop;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private; bind is the only caller, after every child has been found.
   */
  private ActivitySigninSetFirstsBinding(@NonNull RelativeLayout rootView_,
      @NonNull MapView amapView, @NonNull LayoutSetAddrGuideBinding guideTop,
      @NonNull ImageView imgCenter, @NonNull HeadCenterRighttextBinding includeTop,
      @NonNull AppSearchEdittextView layoutInput, @NonNull PageListView listView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout reaMapBottom,
      @NonNull RelativeLayout reaMapTop, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.amapView = amapView;
    this.guideTop = guideTop;
    this.imgCenter = imgCenter;
    this.includeTop = includeTop;
    this.layoutInput = layoutInput;
    this.listView = listView;
    this.nestedScrollView = nestedScrollView;
    this.reaMapBottom = reaMapBottom;
    this.reaMapTop = reaMapTop;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySigninSetFirstsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninSetFirstsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent serves only for layout params; attachment follows
    // when requested.
    View root = inflater.inflate(R.layout.activity_signin_set_firsts, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninSetFirstsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the error path below, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.amapView;
      MapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.guide_top;
      View guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }
      // Safe to call here because the null check above has already passed for guide_top.
      LayoutSetAddrGuideBinding binding_guideTop = LayoutSetAddrGuideBinding.bind(guideTop);

      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // As with guide_top, the included view is converted only after it was found.
      HeadCenterRighttextBinding binding_includeTop = HeadCenterRighttextBinding.bind(includeTop);

      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.listView;
      PageListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rea_map_bottom;
      RelativeLayout reaMapBottom = rootView.findViewById(id);
      if (reaMapBottom == null) {
        break missingId;
      }

      id = R.id.rea_map_top;
      RelativeLayout reaMapTop = rootView.findViewById(id);
      if (reaMapTop == null) {
        break missingId;
      }

      // The root type is checked only here, after all nine children were found, so a
      // non-RelativeLayout root fails with ClassCastException rather than with a missing-ID error.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivitySigninSetFirstsBinding((RelativeLayout) rootView, amapView, binding_guideTop,
          imgCenter, binding_includeTop, layoutInput, listView, nestedScrollView, reaMapBottom,
          reaMapTop, rootView_);
    }
    // id still holds the last ID searched, for example R.id.nestedScrollView if that lookup
    // failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
