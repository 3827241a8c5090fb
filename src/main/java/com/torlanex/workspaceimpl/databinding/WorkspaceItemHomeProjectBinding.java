/*
 * Binds the workspace_item_home_project layout: a ConstraintLayout root with two images, four text
 * views and a bottom line view. inflate creates the tree and bind resolves all seven children.
 * Construction only succeeds when every child is found, so each public field is non-null.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemHomeProjectBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProStatus;

  @NonNull
  public final TextView tvProType;

  @NonNull
  public final TextView tvProTypeTitle;

  @NonNull
  public final View viewLineBottom;

  private WorkspaceItemHomeProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivSelected,
      @NonNull TextView tvProName, @NonNull TextView tvProStatus, @NonNull TextView tvProType,
      @NonNull TextView tvProTypeTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivSelected = ivSelected;
    this.tvProName = tvProName;
    this.tvProStatus = tvProStatus;
    this.tvProType = tvProType;
    this.tvProTypeTitle = tvProTypeTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemHomeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemHomeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false. Any attaching is done by
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.workspace_item_home_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemHomeProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both tv_pro_status
    // and view_line_bottom are absent, the exception names tv_pro_status, because id was last set
    // to that value.
    missingId: {
      // findViewById searches the root and its descendants, returning the first view carrying the
      // id.
      id = R.id.iv_collect;
      AppCompatImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pro_status;
      TextView tvProStatus = rootView.findViewById(id);
      if (tvProStatus == null) {
        break missingId;
      }

      id = R.id.tv_pro_type;
      TextView tvProType = rootView.findViewById(id);
      if (tvProType == null) {
        break missingId;
      }

      id = R.id.tv_pro_type_title;
      TextView tvProTypeTitle = rootView.findViewById(id);
      if (tvProTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new WorkspaceItemHomeProjectBinding((ConstraintLayout) rootView, ivCollect, ivSelected,
          tvProName, tvProStatus, tvProType, tvProTypeTitle, viewLineBottom);
    }
    // getResourceName maps the int id back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
