/*
 * Binds the tree of layout_start_time_and_end_time: three ImageViews and four TextViews inside a
 * root LinearLayout, named for a start time, an end time and their hints. inflate creates the tree
 * and delegates to bind, which resolves all seven children before constructing the instance.
 * Lookups run in a fixed order and the first missing child stops binding with a
 * NullPointerException whose message carries that child's resource name. Holding the references in
 * final fields lets code using the binding read them directly instead of searching the tree again.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class LayoutStartTimeAndEndTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDotCenter;

  @NonNull
  public final ImageView imgEndtime;

  @NonNull
  public final ImageView imgStarttime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHint;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView tvStartTime;

  private LayoutStartTimeAndEndTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDotCenter, @NonNull ImageView imgEndtime,
      @NonNull ImageView imgStarttime, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeHint, @NonNull TextView tvStartHint,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.imgDotCenter = imgDotCenter;
    this.imgEndtime = imgEndtime;
    this.imgStarttime = imgStarttime;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.tvStartHint = tvStartHint;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartTimeAndEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartTimeAndEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is deferred to addView so it
    // only happens when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_start_time_and_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartTimeAndEndTimeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // reported below.
    int id;
    missingId: {
      // The order only affects error reporting: if both img_dot_center and tv_start_time were
      // missing, only img_dot_center would be named because it is checked first.
      id = R.id.img_dot_center;
      ImageView imgDotCenter = rootView.findViewById(id);
      if (imgDotCenter == null) {
        break missingId;
      }

      id = R.id.img_endtime;
      ImageView imgEndtime = rootView.findViewById(id);
      if (imgEndtime == null) {
        break missingId;
      }

      id = R.id.img_starttime;
      ImageView imgStarttime = rootView.findViewById(id);
      if (imgStarttime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hint;
      TextView tvEndTimeHint = rootView.findViewById(id);
      if (tvEndTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = rootView.findViewById(id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Each argument has already been checked for null, matching the NonNull contract of the
      // constructor; the cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutStartTimeAndEndTimeBinding((LinearLayout) rootView, imgDotCenter, imgEndtime,
          imgStarttime, tvEndTime, tvEndTimeHint, tvStartHint, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
