/*
 * Binds the activity_signin_set_first layout to typed fields, so callers reach its map, search
 * input, two paged lists and containers without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves each required child by ID, wraps the included
 * guide_top view in its own binding, and then constructs the instance. bind can also be called
 * directly on a tree inflated elsewhere.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.torlanex.library.base.widget.AppSearchEdittextView;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;

public final class ActivitySigninSetFirstBinding implements ViewBinding {

  /**
   * Root of the tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MapView amapView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as the included layout's binding rather than a plain view, so the guide's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutSetAddrGuideBinding guideTop;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final LinearLayout linearMapBottom;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final RelativeLayout reaMapTop;

  /**
   * Same LinearLayout object as rootView_, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageListView searchPageListview;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which checks each child for null before calling it.
   */
  private ActivitySigninSetFirstBinding(@NonNull LinearLayout rootView_,
      @NonNull MapView amapView, @NonNull CoordinatorLayout coordinator,
      @NonNull LayoutSetAddrGuideBinding guideTop, @NonNull ImageView imgCenter,
      @NonNull AppSearchEdittextView layoutInput, @NonNull LinearLayout linearMapBottom,
      @NonNull PageListView listView, @NonNull RelativeLayout reaMapTop,
      @NonNull LinearLayout rootView, @NonNull PageListView searchPageListview,
      @NonNull View viewBg) {
    this.rootView_ = rootView_;
    this.amapView = amapView;
    this.coordinator = coordinator;
    this.guideTop = guideTop;
    this.imgCenter = imgCenter;
    this.layoutInput = layoutInput;
    this.linearMapBottom = linearMapBottom;
    this.listView = listView;
    this.reaMapTop = reaMapTop;
    this.rootView = rootView;
    this.searchPageListview = searchPageListview;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySigninSetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninSetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root; attaching is
    // done separately below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_signin_set_first, parent, false);
    // With attachToParent true the parent must be non-null, or addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninSetFirstBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump to the error path after it, with id still
    // holding the ID just searched.
    missingId: {
      id = R.id.amapView;
      MapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.guide_top;
      View guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }
      // Runs only after guide_top was found, so the nested bind never receives null.
      LayoutSetAddrGuideBinding binding_guideTop = LayoutSetAddrGuideBinding.bind(guideTop);

      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AppSearchEdittextView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.linear_map_bottom;
      LinearLayout linearMapBottom = rootView.findViewById(id);
      if (linearMapBottom == null) {
        break missingId;
      }

      id = R.id.listView;
      PageListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rea_map_top;
      RelativeLayout reaMapTop = rootView.findViewById(id);
      if (reaMapTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before the last two lookups
      // run.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.search_page_listview;
      PageListView searchPageListview = rootView.findViewById(id);
      if (searchPageListview == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivitySigninSetFirstBinding((LinearLayout) rootView, amapView, coordinator,
          binding_guideTop, imgCenter, layoutInput, linearMapBottom, listView, reaMapTop, rootView_,
          searchPageListview, viewBg);
    }
    // For example, if img_center is absent, id equals R.id.img_center at the break, and its full
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
