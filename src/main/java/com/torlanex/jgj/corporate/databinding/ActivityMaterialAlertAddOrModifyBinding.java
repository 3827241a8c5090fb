/*
 * Binds the views of the activity_material_alert_add_or_modify layout to typed final fields, so
 * callers don't repeat lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required view by ID, wraps the top_bar view in a HeadRightTextBinding,
 * and hands everything to the private constructor. bind throws at the first view it cannot find,
 * so an instance exists only when all fifteen child views were found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityMaterialAlertAddOrModifyBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException at the last step of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final View divLineForModel;

  @NonNull
  public final View divLineForUnit;

  @NonNull
  public final EditText etAmountOfAlert;

  @NonNull
  public final ImageButton ibStatus;

  @NonNull
  public final ImageView ivGotoSelectMaterial;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llUnit;

  /**
   * Holds the binding built from the top_bar view rather than that view itself.
   */
  @NonNull
  public final HeadRightTextBinding topBar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNameOfGroup;

  @NonNull
  public final TextView tvNameOfMaterial;

  @NonNull
  public final TextView tvReceiverOfAlert;

  @NonNull
  public final TextView tvReceiverText;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null reference for
   * each argument.
   */
  private ActivityMaterialAlertAddOrModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSave, @NonNull View divLineForModel, @NonNull View divLineForUnit,
      @NonNull EditText etAmountOfAlert, @NonNull ImageButton ibStatus,
      @NonNull ImageView ivGotoSelectMaterial, @NonNull LinearLayout llModel,
      @NonNull LinearLayout llUnit, @NonNull HeadRightTextBinding topBar, @NonNull TextView tvModel,
      @NonNull TextView tvNameOfGroup, @NonNull TextView tvNameOfMaterial,
      @NonNull TextView tvReceiverOfAlert, @NonNull TextView tvReceiverText,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.divLineForModel = divLineForModel;
    this.divLineForUnit = divLineForUnit;
    this.etAmountOfAlert = etAmountOfAlert;
    this.ibStatus = ibStatus;
    this.ivGotoSelectMaterial = ivGotoSelectMaterial;
    this.llModel = llModel;
    this.llUnit = llUnit;
    this.topBar = topBar;
    this.tvModel = tvModel;
    this.tvNameOfGroup = tvNameOfGroup;
    this.tvNameOfMaterial = tvNameOfMaterial;
    this.tvReceiverOfAlert = tvReceiverOfAlert;
    this.tvReceiverText = tvReceiverText;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to turn the root's layout
   * attributes into layout params; the caller sets those when it adds the view.
   */
  @NonNull
  public static ActivityMaterialAlertAddOrModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialAlertAddOrModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_material_alert_add_or_modify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialAlertAddOrModifyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A null lookup breaks out of this labeled block and skips the return below; lookups run one
    // by one in this order, so when several views are absent only the first is named.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.div_line_for_model;
      View divLineForModel = rootView.findViewById(id);
      if (divLineForModel == null) {
        break missingId;
      }

      id = R.id.div_line_for_unit;
      View divLineForUnit = rootView.findViewById(id);
      if (divLineForUnit == null) {
        break missingId;
      }

      id = R.id.et_amount_of_alert;
      EditText etAmountOfAlert = rootView.findViewById(id);
      if (etAmountOfAlert == null) {
        break missingId;
      }

      id = R.id.ib_status;
      ImageButton ibStatus = rootView.findViewById(id);
      if (ibStatus == null) {
        break missingId;
      }

      id = R.id.iv_goto_select_material;
      ImageView ivGotoSelectMaterial = rootView.findViewById(id);
      if (ivGotoSelectMaterial == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = rootView.findViewById(id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = rootView.findViewById(id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because it is only handed to HeadRightTextBinding.bind, which runs
      // after the null check and so never receives null.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name_of_group;
      TextView tvNameOfGroup = rootView.findViewById(id);
      if (tvNameOfGroup == null) {
        break missingId;
      }

      id = R.id.tv_name_of_material;
      TextView tvNameOfMaterial = rootView.findViewById(id);
      if (tvNameOfMaterial == null) {
        break missingId;
      }

      id = R.id.tv_receiver_of_alert;
      TextView tvReceiverOfAlert = rootView.findViewById(id);
      if (tvReceiverOfAlert == null) {
        break missingId;
      }

      id = R.id.tv_receiver_text;
      TextView tvReceiverText = rootView.findViewById(id);
      if (tvReceiverText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityMaterialAlertAddOrModifyBinding((LinearLayout) rootView, btSave,
          divLineForModel, divLineForUnit, etAmountOfAlert, ibStatus, ivGotoSelectMaterial,
          llModel, llUnit, binding_topBar, tvModel, tvNameOfGroup, tvNameOfMaterial,
          tvReceiverOfAlert, tvReceiverText, tvUnit);
    }
    // getResourceName gives the name as package:type/entry, so a missing bt_save produces a
    // message ending in id/bt_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
