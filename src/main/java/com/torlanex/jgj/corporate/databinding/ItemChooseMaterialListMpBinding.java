/*
 * Binds the item_choose_material_list_mp layout to a holder of seven public view fields and a
 * private LinearLayout root. Inflation always ends in bind, which resolves six children by id in
 * declaration order. It takes llParent from the root itself, so llParent and getRoot are the same
 * object. The holder is built only after every lookup succeeds; otherwise a NullPointerException
 * names the first id that was not found. Each lookup is also assigned to a typed local, so an id
 * declared with an incompatible view type throws ClassCastException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemChooseMaterialListMpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGou;

  /**
   * Distinct from llParent: this one is a child found by id, while llParent is the root.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final DrawableTextView tvDelete;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialType;

  @NonNull
  public final DrawableTextView tvModify;

  private ItemChooseMaterialListMpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGou, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llParent, @NonNull DrawableTextView tvDelete,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialType,
      @NonNull DrawableTextView tvModify) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llEdit = llEdit;
    this.llParent = llParent;
    this.tvDelete = tvDelete;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialType = tvMaterialType;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMaterialListMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMaterialListMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching by hand afterwards keeps the returned
    // view the layout root, which llParent below depends on.
    View root = inflater.inflate(R.layout.item_choose_material_list_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMaterialListMpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_gou;
      AppCompatImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view error; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_delete;
      DrawableTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_type;
      TextView tvMaterialType = rootView.findViewById(id);
      if (tvMaterialType == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      DrawableTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      return new ItemChooseMaterialListMpBinding((LinearLayout) rootView, ivGou, llEdit, llParent,
          tvDelete, tvMaterialName, tvMaterialType, tvModify);
    }
    // Because lookups stop at the first null, a layout missing both tv_delete and tv_modify
    // reports tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
