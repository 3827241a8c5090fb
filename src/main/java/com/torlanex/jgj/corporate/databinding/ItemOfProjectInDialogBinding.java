/*
 * Binds the item_of_project_in_dialog layout, exposing two buttons, the itemDiver view, an
 * AppCompatImageView and a text view over a LinearLayout root. Callers inflate through either
 * inflate overload or pass an existing root to bind. Every path ends in bind, which looks up the
 * five children in order and builds the instance only when all are present.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemOfProjectInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btModify;

  @NonNull
  public final View itemDiver;

  @NonNull
  public final AppCompatImageView ivFlagSelected;

  @NonNull
  public final TextView tvNameOfItem;

  /**
   * Private, and bind is its only caller, so every field is non-null once an instance exists.
   */
  private ItemOfProjectInDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btDelete,
      @NonNull Button btModify, @NonNull View itemDiver,
      @NonNull AppCompatImageView ivFlagSelected, @NonNull TextView tvNameOfItem) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btModify = btModify;
    this.itemDiver = itemDiver;
    this.ivFlagSelected = ivFlagSelected;
    this.tvNameOfItem = tvNameOfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfProjectInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfProjectInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment happen in two steps, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_of_project_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfProjectInDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_modify;
      Button btModify = rootView.findViewById(id);
      if (btModify == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class with this ID satisfies the lookup.
      id = R.id.item_diver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.iv_flag_selected;
      AppCompatImageView ivFlagSelected = rootView.findViewById(id);
      if (ivFlagSelected == null) {
        break missingId;
      }

      id = R.id.tv_name_of_item;
      TextView tvNameOfItem = rootView.findViewById(id);
      if (tvNameOfItem == null) {
        break missingId;
      }

      return new ItemOfProjectInDialogBinding((LinearLayout) rootView, btDelete, btModify,
          itemDiver, ivFlagSelected, tvNameOfItem);
    }
    // If bt_modify is absent, bt_delete has already been found, id is R.id.bt_modify, and the
    // three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
