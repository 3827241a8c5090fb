/*
 * Binds the workspace_item_modules_child_level layout: a ConstraintLayout root with horizontal and
 * vertical line views, a select image, a help image, a name text and a LinearLayout for children.
 * inflate builds the tree and bind resolves seven children in field order. The first one missing
 * aborts construction, so every public field of a built instance is non-null.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemModulesChildLevelBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final AppCompatImageView switchHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View verticalBottomLine;

  @NonNull
  public final View verticalTopLine;

  private WorkspaceItemModulesChildLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llChildren, @NonNull AppCompatImageView switchHelp,
      @NonNull TextView tvName, @NonNull View verticalBottomLine, @NonNull View verticalTopLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.ivSelect = ivSelect;
    this.llChildren = llChildren;
    this.switchHelp = switchHelp;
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
  public static WorkspaceItemModulesChildLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemModulesChildLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false. addView attaches the root
    // afterwards, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.workspace_item_modules_child_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemModulesChildLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so the exception after this block names exactly the
    // first absent child. For example, if ll_children and vertical_top_line are both absent, the
    // message names ll_children.
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_children;
      // llChildren is found inside the root by id, unlike roots that bind to themselves. A missing
      // container therefore aborts binding.
      LinearLayout llChildren = rootView.findViewById(id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.switch_help;
      AppCompatImageView switchHelp = rootView.findViewById(id);
      if (switchHelp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups return non-null. The root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new WorkspaceItemModulesChildLevelBinding((ConstraintLayout) rootView, horizontalLine,
          ivSelect, llChildren, switchHelp, tvName, verticalBottomLine, verticalTopLine);
    }
    // getResourceName converts the failed int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
