/*
 * Holds the views of a department leaf row: connector lines, an expand button, a select icon, a
 * name label and a children container. Both inflate overloads inflate
 * R.layout.workspace_item_department_leaf and end in bind, which resolves seven children by id in
 * a fixed order and throws on the first that is absent. The root is not looked up. It is cast to
 * ConstraintLayout only when the binding is constructed, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemDepartmentLeafBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView ivExpandBtn;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View verticalBottomLine;

  @NonNull
  public final View verticalTopLine;

  private WorkspaceItemDepartmentLeafBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine, @NonNull AppCompatImageView ivExpandBtn,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout llChildren,
      @NonNull TextView tvName, @NonNull View verticalBottomLine, @NonNull View verticalTopLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.ivExpandBtn = ivExpandBtn;
    this.ivSelect = ivSelect;
    this.llChildren = llChildren;
    this.tvName = tvName;
    this.verticalBottomLine = verticalBottomLine;
    this.verticalTopLine = verticalTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemDepartmentLeafBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemDepartmentLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_item_department_leaf, parent, false);
    // Attaching needs a non-null parent; addView then uses the LayoutParams the inflater derived
    // from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout passes all seven lookups and fails only at the final
   * cast, with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static WorkspaceItemDepartmentLeafBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_expand_btn;
      AppCompatImageView ivExpandBtn = rootView.findViewById(id);
      if (ivExpandBtn == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_children;
      LinearLayout llChildren = rootView.findViewById(id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Check order fixes the reported id: with both vertical lines missing, vertical_bottom_line
      // is named because it is checked before vertical_top_line.
      id = R.id.vertical_bottom_line;
      View verticalBottomLine = rootView.findViewById(id);
      if (verticalBottomLine == null) {
        break missingId;
      }

      id = R.id.vertical_top_line;
      View verticalTopLine = rootView.findViewById(id);
      if (verticalTopLine == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above breaks out on null before this
      // point.
      return new WorkspaceItemDepartmentLeafBinding((ConstraintLayout) rootView, horizontalLine,
          ivExpandBtn, ivSelect, llChildren, tvName, verticalBottomLine, verticalTopLine);
    }
    // Message example: "Missing required view with ID: com.torlanex.workspaceimpl:id/tv_name" when
    // the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
