/*
 * Binds item_unit_type, rooted at a ConstraintLayout, to two TextViews and to rlUnitA, which is
 * the root itself. Both inflate overloads build the tree and call bind. bind casts the root first,
 * then looks up the two text views by id and throws, naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemUnitTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlUnitA;

  @NonNull
  public final TextView tvUnitDetail;

  @NonNull
  public final TextView tvUnitType;

  private ItemUnitTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlUnitA, @NonNull TextView tvUnitDetail,
      @NonNull TextView tvUnitType) {
    this.rootView = rootView;
    this.rlUnitA = rlUnitA;
    this.tvUnitDetail = tvUnitDetail;
    this.tvUnitType = tvUnitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment is left to addView. Passing
    // attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitTypeBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with a
    // ClassCastException even when both ids exist. rlUnitA and rootView end up as the same object.
    ConstraintLayout rlUnitA = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_unit_detail;
      TextView tvUnitDetail = (TextView) rootView.findViewById(id);
      if (tvUnitDetail == null) {
        break missingId;
      }

      // The entry name uses a capital T, tv_unit_Type. It must match the layout's id exactly, or
      // this lookup returns null and the exception names it.
      id = R.id.tv_unit_Type;
      TextView tvUnitType = (TextView) rootView.findViewById(id);
      if (tvUnitType == null) {
        break missingId;
      }

      return new ItemUnitTypeBinding((ConstraintLayout) rootView, rlUnitA, tvUnitDetail, tvUnitType);
    }
    // id still holds the id of the failed lookup. For example, if only tv_unit_detail is missing,
    // the message names it and tv_unit_Type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
