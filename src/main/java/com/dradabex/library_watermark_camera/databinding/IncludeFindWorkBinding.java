/*
 * Binds the include_find_work layout and exposes its thirteen views through public final fields.
 * Callers either let inflate append the layout to a required parent, which is then bound as the
 * root, or pass an existing tree to bind. bind searches for each id in turn, stops at the first
 * one that yields null and throws a NullPointerException naming it. When all are found, it builds
 * the holder in one constructor call.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

public final class IncludeFindWorkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemFindWork;

  @NonNull
  public final LinearLayout itemRemark;

  @NonNull
  public final LinearLayout itemWeather;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final TextView timeCertification;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFindWork;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  /**
   * Only bind calls this, with views already checked to be non-null, so each field is set exactly
   * once and never null.
   */
  private IncludeFindWorkBinding(@NonNull View rootView, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemFindWork, @NonNull LinearLayout itemRemark,
      @NonNull LinearLayout itemWeather, @NonNull LinearLayout linearBackground,
      @NonNull LinearLayout rootLinear, @NonNull TextView timeCertification,
      @NonNull TextView tvAddress, @NonNull TextView tvFindWork, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemFindWork = itemFindWork;
    this.itemRemark = itemRemark;
    this.itemWeather = itemWeather;
    this.linearBackground = linearBackground;
    this.rootLinear = rootLinear;
    this.timeCertification = timeCertification;
    this.tvAddress = tvAddress;
    this.tvFindWork = tvFindWork;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindWorkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at run time; this explicit check gives a clear
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent, so there is
    // no attachToParent choice here.
    inflater.inflate(R.layout.include_find_work, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeFindWorkBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.itemAddress;
      LinearLayout itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemFindWork;
      LinearLayout itemFindWork = rootView.findViewById(id);
      if (itemFindWork == null) {
        break missingId;
      }

      id = R.id.itemRemark;
      LinearLayout itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.itemWeather;
      LinearLayout itemWeather = rootView.findViewById(id);
      if (itemWeather == null) {
        break missingId;
      }

      id = R.id.linearBackground;
      LinearLayout linearBackground = rootView.findViewById(id);
      if (linearBackground == null) {
        break missingId;
      }

      id = R.id.rootLinear;
      LinearLayout rootLinear = rootView.findViewById(id);
      if (rootLinear == null) {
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

      // Each result is assigned to its declared type, so a view carrying this id but of another
      // class throws ClassCastException instead of being reported as missing.
      id = R.id.tvFindWork;
      TextView tvFindWork = rootView.findViewById(id);
      if (tvFindWork == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the arguments must follow the
      // constructor's parameter order exactly.
      return new IncludeFindWorkBinding(rootView, itemAddress, itemFindWork, itemRemark, itemWeather,
          linearBackground, rootLinear, timeCertification, tvAddress, tvFindWork, tvRemark,
          tvTime, tvTitle, tvWeather);
    }
    // Uses the id from the failed step; for example, a tree lacking tvFindWork gets past the first
    // eight lookups and throws with a message ending in id/tvFindWork.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
