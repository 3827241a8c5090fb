/*
 * Binds the item_material_put_in_storage layout: a LinearLayout root with three LinearLayouts and
 * four TextViews. inflate passes the inflated root to bind. bind looks up the seven child ids in
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemMaterialPutInStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.ll1 to R.id.ll3 are the same constants the purchase list binding uses; each binding
   * searches only under its own root, so the lookups do not interfere.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind's complete set of successful lookups is the only source of instances, and no
   * field can be null.
   */
  private ItemMaterialPutInStorageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView tvMaterial, @NonNull TextView tvMoney, @NonNull TextView tvProviderName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvMaterial = tvMaterial;
    this.tvMoney = tvMoney;
    this.tvProviderName = tvProviderName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialPutInStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves attachment and LayoutParams to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false returns the layout root with
    // LayoutParams for the parent's type; the manual addView then attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_put_in_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPutInStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With ll1 to ll3 found and tv_material absent, the block exits holding R.id.tv_material, and
    // the remaining three text views are not searched.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemMaterialPutInStorageBinding((LinearLayout) rootView, ll1, ll2, ll3,
          tvMaterial, tvMoney, tvProviderName, tvTime);
    }
    // Only a break reaches this point; the id's package:id/entry name is placed in the message so
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
