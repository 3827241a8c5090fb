/*
 * Binds the activity_signin_set_sencond layout to typed fields for a map inside a MapContainer, a
 * distance input with its unit and hint texts, and a scroll view. Both inflate overloads create
 * the tree and hand it to bind. bind checks eight child IDs in order and stops at the first one
 * missing, then constructs the instance with the root cast to LinearLayout.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.custom.MapContainer;

public final class ActivitySigninSetSencondBinding implements ViewBinding {

  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MapView amapView;

  @NonNull
  public final EditText edDistance;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvAddrTitle;

  @NonNull
  public final TextView tvDistanceHint;

  @NonNull
  public final TextView tvHintBottom;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private ActivitySigninSetSencondBinding(@NonNull LinearLayout rootView_,
      @NonNull MapView amapView, @NonNull EditText edDistance, @NonNull MapContainer mapContainer,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvAddrTitle, @NonNull TextView tvDistanceHint,
      @NonNull TextView tvHintBottom, @NonNull TextView tvUnit) {
    this.rootView_ = rootView_;
    this.amapView = amapView;
    this.edDistance = edDistance;
    this.mapContainer = mapContainer;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.tvAddrTitle = tvAddrTitle;
    this.tvDistanceHint = tvDistanceHint;
    this.tvHintBottom = tvHintBottom;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySigninSetSencondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninSetSencondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is handled by the next step.
    View root = inflater.inflate(R.layout.activity_signin_set_sencond, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninSetSencondBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips construction and goes to the error path, with id left on
    // the failed lookup.
    missingId: {
      id = R.id.amapView;
      MapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.ed_distance;
      EditText edDistance = rootView.findViewById(id);
      if (edDistance == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // Cast after three lookups; a root that is not a LinearLayout throws ClassCastException and
      // skips the remaining five checks.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_addr_title;
      TextView tvAddrTitle = rootView.findViewById(id);
      if (tvAddrTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_hint;
      TextView tvDistanceHint = rootView.findViewById(id);
      if (tvDistanceHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_bottom;
      TextView tvHintBottom = rootView.findViewById(id);
      if (tvHintBottom == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view; the cast root fills both root fields.
      return new ActivitySigninSetSencondBinding((LinearLayout) rootView, amapView, edDistance,
          mapContainer, rootView_, scrollview, tvAddrTitle, tvDistanceHint, tvHintBottom, tvUnit);
    }
    // For example, a layout lacking tv_unit leaves id at R.id.tv_unit, and that resource's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
