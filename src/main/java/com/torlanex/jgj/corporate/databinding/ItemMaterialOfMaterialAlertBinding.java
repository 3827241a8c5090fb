/*
 * Binds the four TextViews of the item_material_of_material_alert layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up the four ids in
 * field order and then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id not found.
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

import com.torlanex.jgj.corporate.R;

public final class ItemMaterialOfMaterialAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountOfAlert;

  @NonNull
  public final TextView tvModelOfMaterial;

  @NonNull
  public final TextView tvNameOfMaterial;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind after all four lookups succeeded, so no field is ever null.
   */
  private ItemMaterialOfMaterialAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountOfAlert, @NonNull TextView tvModelOfMaterial,
      @NonNull TextView tvNameOfMaterial, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAmountOfAlert = tvAmountOfAlert;
    this.tvModelOfMaterial = tvModelOfMaterial;
    this.tvNameOfMaterial = tvNameOfMaterial;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialOfMaterialAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialOfMaterialAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root rather than parent;
    // when a parent is given, it only shapes the root's LayoutParams before the manual addView
    // below.
    View root = inflater.inflate(R.layout.item_material_of_material_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialOfMaterialAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_amount_of_alert and tv_model_of_material are found but tv_name_of_material is not, id
    // still holds R.id.tv_name_of_material when the block is left, and tv_status is never
    // searched.
    missingId: {
      id = R.id.tv_amount_of_alert;
      TextView tvAmountOfAlert = rootView.findViewById(id);
      if (tvAmountOfAlert == null) {
        break missingId;
      }

      id = R.id.tv_model_of_material;
      TextView tvModelOfMaterial = rootView.findViewById(id);
      if (tvModelOfMaterial == null) {
        break missingId;
      }

      id = R.id.tv_name_of_material;
      TextView tvNameOfMaterial = rootView.findViewById(id);
      if (tvNameOfMaterial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemMaterialOfMaterialAlertBinding((LinearLayout) rootView, tvAmountOfAlert,
          tvModelOfMaterial, tvNameOfMaterial, tvStatus);
    }
    // Converts the numeric id to its package:id/entry name, so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
