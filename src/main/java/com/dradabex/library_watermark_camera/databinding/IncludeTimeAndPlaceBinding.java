/*
 * Holds typed references to the views of the include_time_and_place layout, including a
 * ConstraintLayout Barrier and a plain View. inflate merges the layout into the supplied parent
 * and binds against it, so the parent serves as root. bind checks the eleven required ids in order
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException that
 * names the first absent id.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

public final class IncludeTimeAndPlaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemRemark;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final TextView timeCertification;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Declared as View, so any view class under R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private IncludeTimeAndPlaceBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout itemAddress, @NonNull LinearLayout itemRemark,
      @NonNull LinearLayout linearBackground, @NonNull TextView timeCertification,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull TextView tvWeekday, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemAddress = itemAddress;
    this.itemRemark = itemRemark;
    this.linearBackground = linearBackground;
    this.timeCertification = timeCertification;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvWeekday = tvWeekday;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeAndPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. A null parent would leave the merged views with nowhere
    // to go and give bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Called without an attach flag, the inflater adds the views to parent itself, so the returned
    // view is not kept.
    inflater.inflate(R.layout.include_time_and_place, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeTimeAndPlaceBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.barrier;
      // The assignment casts the found view to Barrier. A view of another class under this id
      // throws ClassCastException instead of breaking out.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      LinearLayout itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemRemark;
      LinearLayout itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.linearBackground;
      LinearLayout linearBackground = rootView.findViewById(id);
      if (linearBackground == null) {
        break missingId;
      }

      id = R.id.timeCertification;
      TextView timeCertification = rootView.findViewById(id);
      if (timeCertification == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Several ids here use snake_case while the fields use camelCase; for example, R.id.tv_date
      // is stored in tvDate. Renaming an id in the layout means changing the matching constant
      // here.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = rootView.findViewById(id);
      if (tvWeekday == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new IncludeTimeAndPlaceBinding(rootView, barrier, itemAddress, itemRemark,
          linearBackground, timeCertification, tvAddress, tvDate, tvRemark, tvTime, tvWeekday,
          viewLine);
    }
    // Reached only through a break. The resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
