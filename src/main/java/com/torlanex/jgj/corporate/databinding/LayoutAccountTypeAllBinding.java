/*
 * Holds typed references to the views of the layout_account_type_all layout, whose top view is a
 * LinearLayout. Both inflate methods end in bind, and callers that already hold an inflated view
 * can call bind directly. bind finds nine required child views in a fixed order and passes them to
 * the private constructor. If any of them is absent, no object is built and a NullPointerException
 * naming the first absent ID is thrown.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutAccountTypeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAllArrow;

  @NonNull
  public final RadioButton rbDayWork;

  @NonNull
  public final RadioButton rbNumberOfPeople;

  @NonNull
  public final RadioButton rbQualityOfWorks;

  @NonNull
  public final RadioButton rbSpecificOfPeople;

  @NonNull
  public final RelativeLayout reaAccountType;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final RadioGroup rgBillType;

  @NonNull
  public final TextView tvAllType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutAccountTypeAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAllArrow, @NonNull RadioButton rbDayWork,
      @NonNull RadioButton rbNumberOfPeople, @NonNull RadioButton rbQualityOfWorks,
      @NonNull RadioButton rbSpecificOfPeople, @NonNull RelativeLayout reaAccountType,
      @NonNull RadioGroup rgAccountType, @NonNull RadioGroup rgBillType,
      @NonNull TextView tvAllType) {
    this.rootView = rootView;
    this.imgAllArrow = imgAllArrow;
    this.rbDayWork = rbDayWork;
    this.rbNumberOfPeople = rbNumberOfPeople;
    this.rbQualityOfWorks = rbQualityOfWorks;
    this.rbSpecificOfPeople = rbSpecificOfPeople;
    this.reaAccountType = reaAccountType;
    this.rgAccountType = rgAccountType;
    this.rgBillType = rgBillType;
    this.tvAllType = tvAllType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountTypeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountTypeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so the root is added at most once. With attachToParent true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_account_type_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAccountTypeAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step stores its ID in id before the search, and a null result breaks out of this block
    // with id still holding that ID. When several views are absent, only the first in this order
    // is reported: with both rb_day_work and tv_all_type absent, the message names rb_day_work.
    missingId: {
      id = R.id.img_all_arrow;
      ImageView imgAllArrow = rootView.findViewById(id);
      if (imgAllArrow == null) {
        break missingId;
      }

      id = R.id.rb_day_work;
      RadioButton rbDayWork = rootView.findViewById(id);
      if (rbDayWork == null) {
        break missingId;
      }

      id = R.id.rb_number_of_people;
      RadioButton rbNumberOfPeople = rootView.findViewById(id);
      if (rbNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.rb_quality_of_works;
      RadioButton rbQualityOfWorks = rootView.findViewById(id);
      if (rbQualityOfWorks == null) {
        break missingId;
      }

      id = R.id.rb_specific_of_people;
      RadioButton rbSpecificOfPeople = rootView.findViewById(id);
      if (rbSpecificOfPeople == null) {
        break missingId;
      }

      id = R.id.rea_account_type;
      RelativeLayout reaAccountType = rootView.findViewById(id);
      if (reaAccountType == null) {
        break missingId;
      }

      id = R.id.rg_account_type;
      RadioGroup rgAccountType = rootView.findViewById(id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.rg_bill_type;
      RadioGroup rgBillType = rootView.findViewById(id);
      if (rgBillType == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = rootView.findViewById(id);
      if (tvAllType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when all
      // nine children exist.
      return new LayoutAccountTypeAllBinding((LinearLayout) rootView, imgAllArrow, rbDayWork,
          rbNumberOfPeople, rbQualityOfWorks, rbSpecificOfPeople, reaAccountType, rgAccountType,
          rgBillType, tvAllType);
    }
    // Reached only through a break; getResourceName turns the stored int ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
