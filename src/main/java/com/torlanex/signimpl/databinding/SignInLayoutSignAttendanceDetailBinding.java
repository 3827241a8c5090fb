/*
 * Binds an attendance detail screen: a LinearLayout root containing a map view, a navigation bar,
 * text fields for time, address, sign type and remark, a photo grid and an image. inflate builds
 * the tree and passes it to bind. bind resolves sixteen required children in a fixed order and
 * stops at the first one missing; it builds the binding only after all are found. The main field
 * is the root itself, so callers can reach every named view through one object without further
 * lookups.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.signimpl.R;
import com.jz.sign.weight.WrapGridview;

public final class SignInLayoutSignAttendanceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the public main field refers to the same object.
   */
  private final LinearLayout rootView;

  public final MapView amapView;

  public final LinearLayout helpSignInLinear;

  public final TextView lookTracks;

  public final LinearLayout main;

  public final WrapGridview nglImages;

  public final LinearLayout reaEdmark;

  public final RelativeLayout reaPhotos;

  public final LinearLayout signTypeLinear;

  public final TextView time;

  public final ScaffoldNavbarView titleLayout;

  public final TextView tvAddress;

  public final TextView tvHelpSignInName;

  public final TextView tvSignType;

  public final TextView tvTime;

  public final TextView txtRemark;

  public final ImageView waterImage;

  public final LinearLayout waterImageLinear;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null.
   */
  private SignInLayoutSignAttendanceDetailBinding(LinearLayout rootView, MapView amapView,
      LinearLayout helpSignInLinear, TextView lookTracks, LinearLayout main,
      WrapGridview nglImages, LinearLayout reaEdmark, RelativeLayout reaPhotos,
      LinearLayout signTypeLinear, TextView time, ScaffoldNavbarView titleLayout,
      TextView tvAddress, TextView tvHelpSignInName, TextView tvSignType, TextView tvTime,
      TextView txtRemark, ImageView waterImage, LinearLayout waterImageLinear) {
    this.rootView = rootView;
    this.amapView = amapView;
    this.helpSignInLinear = helpSignInLinear;
    this.lookTracks = lookTracks;
    this.main = main;
    this.nglImages = nglImages;
    this.reaEdmark = reaEdmark;
    this.reaPhotos = reaPhotos;
    this.signTypeLinear = signTypeLinear;
    this.time = time;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvHelpSignInName = tvHelpSignInName;
    this.tvSignType = tvSignType;
    this.tvTime = tvTime;
    this.txtRemark = txtRemark;
    this.waterImage = waterImage;
    this.waterImageLinear = waterImageLinear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignInLayoutSignAttendanceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView. With false, parent only supplies
   * layout parameters during inflation.
   */
  public static SignInLayoutSignAttendanceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_layout_sign_attendance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignInLayoutSignAttendanceDetailBinding bind(View rootView) {
    int id;
    // Lookups run top to bottom and id is overwritten before each one, so a failed check breaks
    // out with that view's ID. For example, if both time and tv_address are missing, the message
    // names time because it is checked first.
    missingId: {
      id = R.id.amapView;
      MapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.help_sign_in_linear;
      LinearLayout helpSignInLinear = rootView.findViewById(id);
      if (helpSignInLinear == null) {
        break missingId;
      }

      id = R.id.look_tracks;
      TextView lookTracks = rootView.findViewById(id);
      if (lookTracks == null) {
        break missingId;
      }

      // main is not searched for; it is the root cast to LinearLayout. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.ngl_images;
      WrapGridview nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rea_edmark;
      LinearLayout reaEdmark = rootView.findViewById(id);
      if (reaEdmark == null) {
        break missingId;
      }

      id = R.id.rea_photos;
      RelativeLayout reaPhotos = rootView.findViewById(id);
      if (reaPhotos == null) {
        break missingId;
      }

      id = R.id.sign_type_linear;
      LinearLayout signTypeLinear = rootView.findViewById(id);
      if (signTypeLinear == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // title_layout must resolve to a ScaffoldNavbarView. findViewById's generic return is cast
      // on assignment, so a view of another type with this ID throws ClassCastException.
      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_help_sign_in_name;
      TextView tvHelpSignInName = rootView.findViewById(id);
      if (tvHelpSignInName == null) {
        break missingId;
      }

      id = R.id.tv_sign_type;
      TextView tvSignType = rootView.findViewById(id);
      if (tvSignType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.water_image;
      ImageView waterImage = rootView.findViewById(id);
      if (waterImage == null) {
        break missingId;
      }

      id = R.id.water_image_linear;
      LinearLayout waterImageLinear = rootView.findViewById(id);
      if (waterImageLinear == null) {
        break missingId;
      }

      // The root is cast once more for the private field; it is the same object already held in
      // main.
      return new SignInLayoutSignAttendanceDetailBinding((LinearLayout) rootView, amapView,
          helpSignInLinear, lookTracks, main, nglImages, reaEdmark, reaPhotos, signTypeLinear, time,
          titleLayout, tvAddress, tvHelpSignInName, tvSignType, tvTime, txtRemark, waterImage,
          waterImageLinear);
    }
    // Reached only through a break; getResourceName turns the saved ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
