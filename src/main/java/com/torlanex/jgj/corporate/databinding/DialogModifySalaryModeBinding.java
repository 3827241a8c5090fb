/*
 * Wraps the dialog_modify_salary_mode layout in an object exposing its five child views as final,
 * non-null fields. A call to inflate creates the tree and forwards its root to bind. bind resolves
 * the ids one by one and builds the binding through the private constructor. If any id is absent,
 * no binding is created and a NullPointerException naming the first absent id is thrown.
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

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogModifySalaryModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnAccsess;

  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  /**
   * An AppCursorEditText from a non-platform library. bind only requires that the view under
   * ed_price is of this class.
   */
  @NonNull
  public final AppCursorEditText edPrice;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final View view;

  /**
   * Callers cannot construct this directly, so every instance has passed bind's null checks.
   */
  private DialogModifySalaryModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAccsess, @NonNull TextViewTouchChangeAlpha btnCancel,
      @NonNull AppCursorEditText edPrice, @NonNull TextView tvAccountCount, @NonNull View view) {
    this.rootView = rootView;
    this.btnAccsess = btnAccsess;
    this.btnCancel = btnCancel;
    this.edPrice = edPrice;
    this.tvAccountCount = tvAccountCount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifySalaryModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifySalaryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the layout root and never the parent. parent
    // still influences the layout params.
    View root = inflater.inflate(R.layout.dialog_modify_salary_mode, parent, false);
    // Adding to the parent happens only after a successful inflate and before bind, so a missing
    // id throws with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifySalaryModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The lookups run in this order, so if both buttons were missing, btn_accsess is the one
      // named in the exception.
      id = R.id.btn_accsess;
      TextViewTouchChangeAlpha btnAccsess = rootView.findViewById(id);
      if (btnAccsess == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ed_price;
      AppCursorEditText edPrice = rootView.findViewById(id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.tv_account_count;
      TextView tvAccountCount = rootView.findViewById(id);
      if (tvAccountCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fixes the getRoot type; a different root class would
      // throw ClassCastException here.
      return new DialogModifySalaryModeBinding((LinearLayout) rootView, btnAccsess, btnCancel,
          edPrice, tvAccountCount, view);
    }
    // getResourceName gives the id's full resource name for the message; this requires the id to
    // exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
