/*
 * Binds one item of item_company_structure_hierarchy_path: an arrow image and a title text inside
 * a LinearLayout root. Each inflate call builds a fresh tree, so each item view needs its own
 * binding. bind fetches the arrow and then the title below the given root. It fails with a
 * NullPointerException naming whichever of the two is absent first.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class ItemCompanyStructureHierarchyPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHierarchyArrow;

  @NonNull
  public final TextView tvHierarchyTitle;

  private ItemCompanyStructureHierarchyPathBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHierarchyArrow, @NonNull TextView tvHierarchyTitle) {
    this.rootView = rootView;
    this.ivHierarchyArrow = ivHierarchyArrow;
    this.tvHierarchyTitle = tvHierarchyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyStructureHierarchyPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyStructureHierarchyPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is left to the branch
    // below or to the caller.
    View root = inflater.inflate(R.layout.item_company_structure_hierarchy_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyStructureHierarchyPathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The arrow is looked up before the title, so a layout missing both reports
      // iv_hierarchy_arrow.
      id = R.id.iv_hierarchy_arrow;
      AppCompatImageView ivHierarchyArrow = rootView.findViewById(id);
      if (ivHierarchyArrow == null) {
        break missingId;
      }

      id = R.id.tv_hierarchy_title;
      TextView tvHierarchyTitle = rootView.findViewById(id);
      if (tvHierarchyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found, so a wrong root type
      // surfaces here as ClassCastException.
      return new ItemCompanyStructureHierarchyPathBinding((LinearLayout) rootView, ivHierarchyArrow,
          tvHierarchyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
