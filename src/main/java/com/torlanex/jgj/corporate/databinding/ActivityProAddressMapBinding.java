/*
 * Binds the activity_pro_address_map layout, a LinearLayout root holding a MapView, a location
 * button image, a query-line label and name and address text views. Inflation always routes
 * through bind, which looks up each child by id and constructs the binding only when all five
 * exist. bind only locates views; it calls no MapView lifecycle method.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.torlanex.jgj.corporate.R;

public final class ActivityProAddressMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView btnQueryLine;

  @NonNull
  public final ImageView toMyLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind constructs instances, after confirming every view is present.
   */
  private ActivityProAddressMapBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TextView btnQueryLine, @NonNull ImageView toMyLocation, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnQueryLine = btnQueryLine;
    this.toMyLocation = toMyLocation;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only lets the inflater build fitting layout params; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_pro_address_map, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProAddressMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break carries the id of the first missing view out
    // of the block, e.g. a missing to_my_location is reported after bmapView and btn_query_line
    // were found.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = (MapView) rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_query_line;
      TextView btnQueryLine = (TextView) rootView.findViewById(id);
      if (btnQueryLine == null) {
        break missingId;
      }

      id = R.id.to_my_location;
      ImageView toMyLocation = (ImageView) rootView.findViewById(id);
      if (toMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException here.
      return new ActivityProAddressMapBinding((LinearLayout) rootView, bmapView, btnQueryLine,
          toMyLocation, tvAddress, tvName);
    }
    // Resolves the failing id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
