/*
 * Holds typed, non-null references to the views of the include_photo layout, so callers can reach
 * them without doing their own lookups. inflate adds the layout's views straight into a
 * caller-given parent and then binds against that parent, so getRoot returns the parent itself.
 * bind searches the root for each required id in a fixed order and builds the binding only when
 * every view is found. The first missing id stops the search and is reported by its resource name
 * in a NullPointerException.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

/**
 * Every field is final and is set once in the private constructor. An instance can therefore only
 * come from bind, and it always points at the views found at that moment.
 */
public final class IncludePhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemAddress;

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
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * This field is typed as ImageView, and bind assigns the looked-up view to that type. A layout
   * that puts another view class under R.id.tvTitle fails with a ClassCastException rather than a
   * null.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvWeather;

  private IncludePhotoBinding(@NonNull View rootView, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemRemark, @NonNull LinearLayout itemWeather,
      @NonNull LinearLayout linearBackground, @NonNull LinearLayout rootLinear,
      @NonNull TextView timeCertification, @NonNull TextView tvAddress, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull ImageView tvTitle, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemRemark = itemRemark;
    this.itemWeather = itemWeather;
    this.linearBackground = linearBackground;
    this.rootLinear = rootLinear;
    this.timeCertification = timeCertification;
    this.tvAddress = tvAddress;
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
  public static IncludePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. Without this check, the layout would be
    // inflated with no parent and bind would then be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the layout's views to parent. That is why the return value is
    // ignored and parent becomes the binding's root.
    inflater.inflate(R.layout.include_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. On a break, the code after this block
    // therefore knows exactly which view was missing.
    missingId: {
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
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      return new IncludePhotoBinding(rootView, itemAddress, itemRemark, itemWeather,
          linearBackground, rootLinear, timeCertification, tvAddress, tvRemark, tvTime, tvTitle,
          tvWeather);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
