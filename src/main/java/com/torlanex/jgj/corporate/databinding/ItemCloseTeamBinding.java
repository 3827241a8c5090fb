/*
 * Gives typed access to the views of the item_close_team layout: a LinearLayout root and seven
 * required children, made up of TextViews, a divider view and an inner LinearLayout. Inflation and
 * binding are split the same way as in the other bindings here. Both inflate methods create the
 * tree and then call bind, and bind can also be used on a view inflated elsewhere. An instance
 * exists only after every one of the seven lookups has succeeded, so none of its public fields is
 * ever null.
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

public final class ItemCloseTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final View itemDivider;

  /**
   * This is a nested layout found by ID, separate from rootView, which bind takes from the cast of
   * the passed view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView txtCloseTime;

  @NonNull
  public final TextView txtCreateStatus;

  @NonNull
  public final TextView txtGroupName;

  private ItemCloseTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomDesc,
      @NonNull View itemDivider, @NonNull LinearLayout itemLayout, @NonNull TextView tvPersonCount,
      @NonNull TextView txtCloseTime, @NonNull TextView txtCreateStatus,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.bottomDesc = bottomDesc;
    this.itemDivider = itemDivider;
    this.itemLayout = itemLayout;
    this.tvPersonCount = tvPersonCount;
    this.txtCloseTime = txtCloseTime;
    this.txtCreateStatus = txtCreateStatus;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the parent supply layout parameters for
    // the root without adding it. The add happens in the next step only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_close_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The lookups run in the field order and stop at the first null. For example, if bottomDesc
    // and itemDivider are found but itemLayout is not, id is left as R.id.itemLayout and the
    // exception names that entry. Any later views that are also missing go unreported.
    missingId: {
      id = R.id.bottomDesc;
      TextView bottomDesc = rootView.findViewById(id);
      if (bottomDesc == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.txt_close_time;
      TextView txtCloseTime = rootView.findViewById(id);
      if (txtCloseTime == null) {
        break missingId;
      }

      id = R.id.txt_create_status;
      TextView txtCreateStatus = rootView.findViewById(id);
      if (txtCreateStatus == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ItemCloseTeamBinding((LinearLayout) rootView, bottomDesc, itemDivider, itemLayout,
          tvPersonCount, txtCloseTime, txtCreateStatus, txtGroupName);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
