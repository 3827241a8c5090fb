/*
 * Binds the views of the include_attendance layout to public final fields. inflate places the
 * layout inside a required parent and then calls bind on that parent, so the stored root is the
 * container rather than a view made by the inflater. bind can also be given any view tree
 * directly. It looks up thirteen views in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class IncludeAttendanceBinding implements ViewBinding {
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
  public final LinearLayout titleBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private IncludeAttendanceBinding(@NonNull View rootView, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemRemark, @NonNull LinearLayout itemWeather,
      @NonNull LinearLayout linearBackground, @NonNull LinearLayout rootLinear,
      @NonNull TextView timeCertification, @NonNull LinearLayout titleBg, @NonNull TextView tvAddress,
      @NonNull TextView tvBackground, @NonNull TextView tvDate, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemRemark = itemRemark;
    this.itemWeather = itemWeather;
    this.linearBackground = linearBackground;
    this.rootLinear = rootLinear;
    this.timeCertification = timeCertification;
    this.titleBg = titleBg;
    this.tvAddress = tvAddress;
    this.tvBackground = tvBackground;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an immediate exception whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. So no
    // addView call follows, and there is no way to leave the content detached.
    inflater.inflate(R.layout.include_attendance, parent);
    // Binding the parent means every lookup searches all of its contents, not only the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static IncludeAttendanceBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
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

      id = R.id.titleBg;
      LinearLayout titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tvWeather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as the root as long as all
      // thirteen ids resolve beneath it.
      return new IncludeAttendanceBinding(rootView, itemAddress, itemRemark, itemWeather,
          linearBackground, rootLinear, timeCertification, titleBg, tvAddress, tvBackground, tvDate,
          tvRemark, tvTime, tvWeather);
    }
    // id is the one set just before the failing lookup. For example, if itemAddress and itemRemark
    // exist but itemWeather does not, the message ends with id/itemWeather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
