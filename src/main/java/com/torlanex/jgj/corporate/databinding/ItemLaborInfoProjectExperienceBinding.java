/*
 * Holds typed references to the views of the project-experience item layout: a nested RecyclerView
 * plus four text views under a LinearLayout root. Inflation goes through bind, which checks each
 * child in turn and builds the binding only when all five exist. Otherwise it throws with the name
 * of the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLaborInfoProjectExperienceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView instance is held here; this class sets no adapter or layout manager on
   * it.
   */
  public final RecyclerView recyclerView;

  public final TextView tvAddress;

  public final TextView tvContent;

  public final TextView tvGroup;

  public final TextView tvTime;

  private ItemLaborInfoProjectExperienceBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView tvAddress, TextView tvContent, TextView tvGroup,
      TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLaborInfoProjectExperienceBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and with attaching turned off.
    return inflate(inflater, null, false);
  }

  public static ItemLaborInfoProjectExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives this item's root. Attaching, when asked,
    // happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_labor_info_project_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLaborInfoProjectExperienceBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a child nested at any depth is
      // found, and the first match wins.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemLaborInfoProjectExperienceBinding((LinearLayout) rootView, recyclerView,
          tvAddress, tvContent, tvGroup, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
