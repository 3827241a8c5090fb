/*
 * Binds a track screen: a LinearLayout root holding a map view, a round head image layout, a
 * navigation bar and text views for name, date and status. inflate builds the tree and bind
 * resolves eight required children in order, throwing with the first missing ID before it
 * constructs the holder. The root is exposed twice, through getRoot and through the public
 * rootView field.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.signimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class SignInNewTrackActivityBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public rootView field. getRoot returns this one, and the
   * trailing underscore keeps it apart from that public name.
   */
  private final LinearLayout rootView_;

  public final MapView amapView;

  public final RoundImageHashCodeTextLayout imgHead;

  /**
   * The root view itself, not a child found by ID.
   */
  public final LinearLayout rootView;

  public final TextView trackClickStatus;

  public final TextView trackStatus;

  public final ScaffoldNavbarView trackTitle;

  public final TextView tvDate;

  public final TextView tvDateHint;

  public final TextView tvName;

  private SignInNewTrackActivityBinding(LinearLayout rootView_, MapView amapView,
      RoundImageHashCodeTextLayout imgHead, LinearLayout rootView, TextView trackClickStatus,
      TextView trackStatus, ScaffoldNavbarView trackTitle, TextView tvDate, TextView tvDateHint,
      TextView tvName) {
    this.rootView_ = rootView_;
    this.amapView = amapView;
    this.imgHead = imgHead;
    this.rootView = rootView;
    this.trackClickStatus = trackClickStatus;
    this.trackStatus = trackStatus;
    this.trackTitle = trackTitle;
    this.tvDate = tvDate;
    this.tvDateHint = tvDateHint;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static SignInNewTrackActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignInNewTrackActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_new_track_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside this method rootView is the plain View parameter; the field of the same name is set
   * from rootView1 below.
   */
  public static SignInNewTrackActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.amapView;
      MapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // rootView1 is the root cast to LinearLayout, with no lookup. A root of another type throws
      // ClassCastException before the remaining IDs are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.track_click_status;
      TextView trackClickStatus = rootView.findViewById(id);
      if (trackClickStatus == null) {
        break missingId;
      }

      id = R.id.track_status;
      TextView trackStatus = rootView.findViewById(id);
      if (trackStatus == null) {
        break missingId;
      }

      id = R.id.track_title;
      ScaffoldNavbarView trackTitle = rootView.findViewById(id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_hint;
      TextView tvDateHint = rootView.findViewById(id);
      if (tvDateHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the private getRoot value and once as the public
      // rootView field, so both refer to one object.
      return new SignInNewTrackActivityBinding((LinearLayout) rootView, amapView, imgHead,
          rootView1, trackClickStatus, trackStatus, trackTitle, tvDate, tvDateHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
