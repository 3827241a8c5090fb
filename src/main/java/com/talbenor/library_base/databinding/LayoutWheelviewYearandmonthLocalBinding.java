/*
 * Binds the tree of layout_wheelview_yearandmonth_local: two TextViewTouchChangeAlpha views held
 * as btnCancel and btnConfirm, the tvContext TextView and two WheelViews named wheelMonth and
 * wheelYear under a root LinearLayout. inflate builds the tree and hands it to bind; bind may also
 * be given an existing tree. Every child is required, and bind resolves all five before creating
 * the instance, throwing on the first missing one.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.scaffold.wheelview.WheelView;

public final class LayoutWheelviewYearandmonthLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextViewTouchChangeAlpha, so the view with ID btn_cancel in this layout must be of
   * that type, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  @NonNull
  public final TextViewTouchChangeAlpha btnConfirm;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  private LayoutWheelviewYearandmonthLocalBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull TextViewTouchChangeAlpha btnConfirm,
      @NonNull TextView tvContext, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContext = tvContext;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelviewYearandmonthLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelviewYearandmonthLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when attachToParent is true, and needs a non-null
    // parent there.
    View root = inflater.inflate(R.layout.layout_wheelview_yearandmonth_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelviewYearandmonthLocalBinding bind(@NonNull View rootView) {
    // id carries the current lookup's ID past the labeled block, so the error path knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextViewTouchChangeAlpha btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // wheel_month is looked up before wheel_year, so when both are missing the message names
      // wheel_month.
      id = R.id.wheel_month;
      WheelView wheelMonth = rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutWheelviewYearandmonthLocalBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, tvContext, wheelMonth, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
