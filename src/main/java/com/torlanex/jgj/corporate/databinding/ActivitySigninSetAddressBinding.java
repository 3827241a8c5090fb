/*
 * Binds the views of the activity_signin_set_address layout to typed final fields, so callers
 * reach the MapView, search input, two PageListViews, save button, card and text views without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required id under the
 * root and builds the instance only when every one is found. The object keeps no state beyond
 * these references, and getRoot returns the view to use as the content view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppSearchEdittextView;
import com.torlanex.library.base.widget.PageListView;

public final class ActivitySigninSetAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MapView amapView;

  @NonNull
  public final BottomOneButtonLayout btnSave;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView ivSelfLocation;

  @NonNull
  public final AppSearchEdittextView layoutInput;

  @NonNull
  public final LinearLayout linearMapBottom;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final RelativeLayout reaMapTop;

  /**
   * Same object as rootView_, because bind passes the cast root for both constructor parameters;
   * this one is public, while rootView_ backs getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageListView searchPageListview;

  @NonNull
  public final CardView signInSetLatlngCard;

  @NonNull
  public final TextView tvLatlog;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivitySigninSetAddressBinding(@NonNull LinearLayout rootView_,
      @NonNull MapView amapView, @NonNull BottomOneButtonLayout btnSave,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgCenter,
      @NonNull ImageView ivSelfLocation, @NonNull AppSearchEdittextView layoutInput,
      @NonNull LinearLayout linearMapBottom, @NonNull PageListView listView,
      @NonNull RelativeLayout reaMapTop, @NonNull LinearLayout rootView,
      @NonNull PageListView searchPageListview, @NonNull CardView signInSetLatlngCard,
      @NonNull TextView tvLatlog, @NonNull View viewBg) {
    this.rootView_ = rootView_;
    this.amapView = amapView;
    this.btnSave = btnSave;
    this.coordinator = coordinator;
    this.imgCenter = imgCenter;
    this.ivSelfLocation = ivSelfLocation;
    this.layoutInput = layoutInput;
    this.linearMapBottom = linearMapBottom;
    this.listView = listView;
    this.reaMapTop = reaMapTop;
    this.rootView = rootView;
    this.searchPageListview = searchPageListview;
    this.signInSetLatlngCard = signInSetLatlngCard;
    this.tvLatlog = tvLatlog;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_* attributes get
   * no layout params from a container.
   */
  @NonNull
  public static ActivitySigninSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params, and false stops the
    // inflater attaching; attaching, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_signin_set_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninSetAddressBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that came
    // back null.
    int id;
    // Labeled block that ends only by return or by break to the throw below, so only the first
    // missing id is reported; if amapView exists but btn_save does not, id is R.id.btn_save when
    // the message is built.
    missingId: {
      id = R.id.amapView;
      MapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BottomOneButtonLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.iv_self_location;
      ImageView ivSelfLocation = rootView.findViewById(id);
      if (ivSelfLocation == null) {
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

      // The cast runs only after the first nine lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.search_page_listview;
      PageListView searchPageListview = rootView.findViewById(id);
      if (searchPageListview == null) {
        break missingId;
      }

      id = R.id.sign_in_set_latlng_card;
      CardView signInSetLatlngCard = rootView.findViewById(id);
      if (signInSetLatlngCard == null) {
        break missingId;
      }

      id = R.id.tv_latlog;
      TextView tvLatlog = rootView.findViewById(id);
      if (tvLatlog == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView_ is passed twice: once for the private root and once for the public rootView
      // field.
      return new ActivitySigninSetAddressBinding(rootView_, amapView, btnSave,
          coordinator, imgCenter, ivSelfLocation, layoutInput, linearMapBottom, listView,
          reaMapTop, rootView_, searchPageListview, signInSetLatlngCard, tvLatlog, viewBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
