/*
 * Inflates the account_type_popwindow layout and binds ten views beneath a LinearLayout root:
 * three groups, each made of a LinearLayout, an ImageView and a TextView, plus layoutCancel. The
 * groups are tied together only by their shared suffixes WorkAsHourOverAsHour,
 * WorkAsUnitOverAsHour and WorkAsUnitOverAsUnit. Callers reach the views through the public final
 * fields of an instance produced by bind, either directly or via inflate. bind fails fast, naming
 * the first missing id.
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

import com.torlanex.jgj.corporate.R;

public final class AccountTypePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWorkAsHourOverAsHour;

  @NonNull
  public final ImageView imgWorkAsUnitOverAsHour;

  @NonNull
  public final ImageView imgWorkAsUnitOverAsUnit;

  /**
   * layoutCancel stands alone; it has no matching image or text field.
   */
  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutWorkAsHourOverAsHour;

  @NonNull
  public final LinearLayout layoutWorkAsUnitOverAsHour;

  @NonNull
  public final LinearLayout layoutWorkAsUnitOverAsUnit;

  @NonNull
  public final TextView txtWorkAsHourOverAsHour;

  @NonNull
  public final TextView txtWorkAsUnitOverAsHour;

  @NonNull
  public final TextView txtWorkAsUnitOverAsUnit;

  private AccountTypePopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWorkAsHourOverAsHour, @NonNull ImageView imgWorkAsUnitOverAsHour,
      @NonNull ImageView imgWorkAsUnitOverAsUnit, @NonNull LinearLayout layoutCancel,
      @NonNull LinearLayout layoutWorkAsHourOverAsHour,
      @NonNull LinearLayout layoutWorkAsUnitOverAsHour,
      @NonNull LinearLayout layoutWorkAsUnitOverAsUnit,
      @NonNull TextView txtWorkAsHourOverAsHour, @NonNull TextView txtWorkAsUnitOverAsHour,
      @NonNull TextView txtWorkAsUnitOverAsUnit) {
    this.rootView = rootView;
    this.imgWorkAsHourOverAsHour = imgWorkAsHourOverAsHour;
    this.imgWorkAsUnitOverAsHour = imgWorkAsUnitOverAsHour;
    this.imgWorkAsUnitOverAsUnit = imgWorkAsUnitOverAsUnit;
    this.layoutCancel = layoutCancel;
    this.layoutWorkAsHourOverAsHour = layoutWorkAsHourOverAsHour;
    this.layoutWorkAsUnitOverAsHour = layoutWorkAsUnitOverAsHour;
    this.layoutWorkAsUnitOverAsUnit = layoutWorkAsUnitOverAsUnit;
    this.txtWorkAsHourOverAsHour = txtWorkAsHourOverAsHour;
    this.txtWorkAsUnitOverAsHour = txtWorkAsUnitOverAsHour;
    this.txtWorkAsUnitOverAsUnit = txtWorkAsUnitOverAsUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTypePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTypePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_type_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTypePopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups follow the field order: the three images, layoutCancel, the three layouts, then the
    // three texts. If layout_cancel and txt_work_as_unit_over_as_unit are both missing, id still
    // holds R.id.layout_cancel at the break, so only that one is reported.
    missingId: {
      id = R.id.img_work_as_hour_over_as_hour;
      ImageView imgWorkAsHourOverAsHour = rootView.findViewById(id);
      if (imgWorkAsHourOverAsHour == null) {
        break missingId;
      }

      id = R.id.img_work_as_unit_over_as_hour;
      ImageView imgWorkAsUnitOverAsHour = rootView.findViewById(id);
      if (imgWorkAsUnitOverAsHour == null) {
        break missingId;
      }

      id = R.id.img_work_as_unit_over_as_unit;
      ImageView imgWorkAsUnitOverAsUnit = rootView.findViewById(id);
      if (imgWorkAsUnitOverAsUnit == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      // Each result is typed by the variable it is assigned to; a view of the wrong class under
      // this id throws ClassCastException instead of reaching the null check.
      LinearLayout layoutCancel = rootView.findViewById(id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_work_as_hour_over_as_hour;
      LinearLayout layoutWorkAsHourOverAsHour = rootView.findViewById(id);
      if (layoutWorkAsHourOverAsHour == null) {
        break missingId;
      }

      id = R.id.layout_work_as_unit_over_as_hour;
      LinearLayout layoutWorkAsUnitOverAsHour = rootView.findViewById(id);
      if (layoutWorkAsUnitOverAsHour == null) {
        break missingId;
      }

      id = R.id.layout_work_as_unit_over_as_unit;
      LinearLayout layoutWorkAsUnitOverAsUnit = rootView.findViewById(id);
      if (layoutWorkAsUnitOverAsUnit == null) {
        break missingId;
      }

      id = R.id.txt_work_as_hour_over_as_hour;
      TextView txtWorkAsHourOverAsHour = rootView.findViewById(id);
      if (txtWorkAsHourOverAsHour == null) {
        break missingId;
      }

      id = R.id.txt_work_as_unit_over_as_hour;
      TextView txtWorkAsUnitOverAsHour = rootView.findViewById(id);
      if (txtWorkAsUnitOverAsHour == null) {
        break missingId;
      }

      id = R.id.txt_work_as_unit_over_as_unit;
      TextView txtWorkAsUnitOverAsUnit = rootView.findViewById(id);
      if (txtWorkAsUnitOverAsUnit == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null views, so no public field is null; the
      // root cast still requires a LinearLayout.
      return new AccountTypePopwindowBinding((LinearLayout) rootView, imgWorkAsHourOverAsHour,
          imgWorkAsUnitOverAsHour, imgWorkAsUnitOverAsUnit, layoutCancel,
          layoutWorkAsHourOverAsHour, layoutWorkAsUnitOverAsHour, layoutWorkAsUnitOverAsUnit,
          txtWorkAsHourOverAsHour, txtWorkAsUnitOverAsHour, txtWorkAsUnitOverAsUnit);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
