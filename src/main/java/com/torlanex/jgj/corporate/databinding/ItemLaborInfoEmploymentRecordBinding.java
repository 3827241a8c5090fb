/*
 * Holds the group and time text views of the item_labor_info_employment_record layout with its
 * LinearLayout root. bind fills both fields or throws, and both inflate overloads rely on it, so
 * instances never carry a null child.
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

public final class ItemLaborInfoEmploymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTime;

  /**
   * Used only by bind, once both children have been found.
   */
  private ItemLaborInfoEmploymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroup, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaborInfoEmploymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaborInfoEmploymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Parent only shapes layout params, and it must be
    // non-null when attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.item_labor_info_employment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaborInfoEmploymentRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // tv_group is checked before tv_time. If both are missing, the exception names only tv_group.
    missingId: {
      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemLaborInfoEmploymentRecordBinding((LinearLayout) rootView, tvGroup, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
