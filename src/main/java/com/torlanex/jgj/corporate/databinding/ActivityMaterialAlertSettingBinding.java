/*
 * Binds the views of the activity_material_alert_setting layout to typed fields: two buttons, the
 * binding for the top_bar include and seven text views. Each inflate path ends in bind, which
 * finds every view by ID and builds the object through the private constructor only when none is
 * missing. Otherwise bind throws a NullPointerException naming the first absent ID. getRoot
 * returns the LinearLayout that bind received.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityMaterialAlertSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout at the final step there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDel;

  @NonNull
  public final Button btModify;

  /**
   * The nested binding made from the top_bar view, not the view itself.
   */
  @NonNull
  public final HeadRightTextBinding topBar;

  @NonNull
  public final TextView tvAmountOfAlert;

  @NonNull
  public final TextView tvMaterialAlertStatus;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNameOfMaterial;

  @NonNull
  public final TextView tvReceiverOfAlert;

  @NonNull
  public final TextView tvReceiverText;

  @NonNull
  public final TextView tvUnit;

  private ActivityMaterialAlertSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btDel,
      @NonNull Button btModify, @NonNull HeadRightTextBinding topBar,
      @NonNull TextView tvAmountOfAlert, @NonNull TextView tvMaterialAlertStatus,
      @NonNull TextView tvModel, @NonNull TextView tvNameOfMaterial,
      @NonNull TextView tvReceiverOfAlert, @NonNull TextView tvReceiverText,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.btModify = btModify;
    this.topBar = topBar;
    this.tvAmountOfAlert = tvAmountOfAlert;
    this.tvMaterialAlertStatus = tvMaterialAlertStatus;
    this.tvModel = tvModel;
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

  @NonNull
  public static ActivityMaterialAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are derived for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root, which is what
    // bind needs; attaching, when asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_alert_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialAlertSettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names the view just found missing.
    int id;
    // Any null result leaves this block early; a view later in the order is never checked once an
    // earlier one is missing.
    missingId: {
      id = R.id.bt_del;
      Button btDel = rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_modify;
      Button btModify = rootView.findViewById(id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view.
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      id = R.id.tv_amount_of_alert;
      TextView tvAmountOfAlert = rootView.findViewById(id);
      if (tvAmountOfAlert == null) {
        break missingId;
      }

      id = R.id.tv_material_alert_status;
      TextView tvMaterialAlertStatus = rootView.findViewById(id);
      if (tvMaterialAlertStatus == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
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

      // Only reached once all ten child lookups succeeded.
      return new ActivityMaterialAlertSettingBinding((LinearLayout) rootView, btDel, btModify,
          binding_topBar, tvAmountOfAlert, tvMaterialAlertStatus, tvModel, tvNameOfMaterial,
          tvReceiverOfAlert, tvReceiverText, tvUnit);
    }
    // Converts the numeric ID to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
