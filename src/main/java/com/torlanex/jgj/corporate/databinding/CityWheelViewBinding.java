/*
 * Holds the views of the city_wheel_view layout: a LinearLayout root with two
 * ButtonTouchChangeAlpha buttons, three WheelViews (province, city and district ids) and one
 * TextView. Both inflate overloads create the tree and pass the root to bind. bind looks up all
 * six children in a fixed order and returns a binding only when every one is found. A missing one
 * ends the lookup and throws with its resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.wheelview.WheelView;

public final class CityWheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  /**
   * Each WheelView field is bound by its own id. Swapping the ids in the layout would silently
   * swap which wheel each field refers to.
   */
  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idDistrict;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final TextView tvContext;

  private CityWheelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull WheelView idCity, @NonNull WheelView idDistrict, @NonNull WheelView idProvince,
      @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.city_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityWheelViewBinding bind(@NonNull View rootView) {
    int id;
    // Six required lookups in declaration order, each setting id first. If btn_confirm and id_city
    // are both missing, only btn_confirm is reported.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById's generic result is cast to ButtonTouchChangeAlpha at assignment. A plain
      // Button under btn_cancel throws ClassCastException.
      ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonTouchChangeAlpha btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = rootView.findViewById(id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_district;
      WheelView idDistrict = rootView.findViewById(id);
      if (idDistrict == null) {
        break missingId;
      }

      // The province wheel is looked up last of the three wheels. A missing province id is
      // reported only when city and district were found.
      id = R.id.id_province;
      WheelView idProvince = rootView.findViewById(id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all six children resolve.
      return new CityWheelViewBinding((LinearLayout) rootView, btnCancel, btnConfirm, idCity,
          idDistrict, idProvince, tvContext);
    }
    // getResourceName gives the package:type/entry form of the failed id. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
