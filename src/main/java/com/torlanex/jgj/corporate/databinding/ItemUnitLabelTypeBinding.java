/*
 * Binds the item_unit_label_type layout, rooted at a ConstraintLayout, to an ImageView, a
 * DrawableSizeTextView and five TextViews. Both inflate overloads build the tree from the layout
 * resource and hand its root to bind. bind resolves all seven children by id in field order and
 * calls the private constructor only if none is missing. Otherwise it throws with the resource
 * name of the first absent view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;

public final class ItemUnitLabelTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final DrawableSizeTextView tvCallPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitType;

  private ItemUnitLabelTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnter,
      @NonNull DrawableSizeTextView tvCallPhone, @NonNull TextView tvName,
      @NonNull TextView tvOffice, @NonNull TextView tvPhone, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitType) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.tvCallPhone = tvCallPhone;
    this.tvName = tvName;
    this.tvOffice = tvOffice;
    this.tvPhone = tvPhone;
    this.tvUnit = tvUnit;
    this.tvUnitType = tvUnitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitLabelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitLabelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at inflation. attachToParent set to true
    // then adds the view through addView and therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unit_label_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitLabelTypeBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it naming the failed view. For example,
    // if tv_phone is missing, four lookups succeed and the exception names tv_phone.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = (ImageView) rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      // The cast to DrawableSizeTextView fails with a ClassCastException, not the missing-view
      // error, when a view of another class carries this id.
      DrawableSizeTextView tvCallPhone = (DrawableSizeTextView) rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = (TextView) rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      TextView tvUnitType = (TextView) rootView.findViewById(id);
      if (tvUnitType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a missing
      // child is always reported before a wrong root type.
      return new ItemUnitLabelTypeBinding((ConstraintLayout) rootView, ivEnter, tvCallPhone, tvName,
          tvOffice, tvPhone, tvUnit, tvUnitType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
