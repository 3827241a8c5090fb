/*
 * Binds the children of the item_labor_group_adapter layout to public fields. The ConstraintLayout
 * root is kept twice: in the private rootView_ returned by getRoot, and in the public rootView
 * field. Inflation always goes through bind, which checks each required child in order and then
 * calls the private constructor, so no field is null on a returned instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLaborGroupAdapterBinding implements ViewBinding {
  /**
   * Backs getRoot. Its trailing underscore keeps it apart from the public rootView field, which
   * bind sets to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llLaborInfo;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to ConstraintLayout, so it
   * is always identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvForemanName;

  @NonNull
  public final TextView tvLaborGroupName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View viewLine;

  /**
   * The first and fifth arguments receive the same object from bind.
   */
  private ItemLaborGroupAdapterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View horizontalLine, @NonNull ImageView ivSetting, @NonNull LinearLayout llLaborInfo,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvForemanName,
      @NonNull TextView tvLaborGroupName, @NonNull TextView tvMemberCount,
      @NonNull TextView tvUnitName, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.horizontalLine = horizontalLine;
    this.ivSetting = ivSetting;
    this.llLaborInfo = llLaborInfo;
    this.rootView = rootView;
    this.tvForemanName = tvForemanName;
    this.tvLaborGroupName = tvLaborGroupName;
    this.tvMemberCount = tvMemberCount;
    this.tvUnitName = tvUnitName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLaborGroupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaborGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_labor_group_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaborGroupAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break keeps id at the lookup that failed, so the message below names that child. For
    // example, a layout missing iv_setting fails here with its resource name, and the later
    // lookups never run.
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_labor_info;
      LinearLayout llLaborInfo = rootView.findViewById(id);
      if (llLaborInfo == null) {
        break missingId;
      }

      // This cast runs after the first three lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_foreman_name is searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_foreman_name;
      TextView tvForemanName = rootView.findViewById(id);
      if (tvForemanName == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_name;
      TextView tvLaborGroupName = rootView.findViewById(id);
      if (tvLaborGroupName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Both the cast root and rootView2 refer to one view, filling rootView_ and rootView alike.
      return new ItemLaborGroupAdapterBinding((ConstraintLayout) rootView, horizontalLine,
          ivSetting, llLaborInfo, rootView2, tvForemanName, tvLaborGroupName, tvMemberCount,
          tvUnitName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
