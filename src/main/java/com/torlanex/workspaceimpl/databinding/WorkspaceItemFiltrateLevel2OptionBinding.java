/*
 * Binds the workspace_item_filtrate_level2_option layout: a ConstraintLayout root holding a
 * selection image, a name text and a bottom divider view. The inflate overloads create the tree
 * and delegate to bind. bind checks the three children in field order and stops at the first
 * missing one.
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

public final class WorkspaceItemFiltrateLevel2OptionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBottomDiver;

  private WorkspaceItemFiltrateLevel2OptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectView, @NonNull TextView tvName,
      @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.tvName = tvName;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemFiltrateLevel2OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemFiltrateLevel2OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params. When
    // attachToParent is true, the explicit addView attaches the root, and a null parent would then
    // fail.
    View root = inflater.inflate(R.layout.workspace_item_filtrate_level2_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemFiltrateLevel2OptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. The first lookup that returns null jumps
    // past the return to the error path, with id still naming that view.
    missingId: {
      id = R.id.select_view;
      AppCompatImageView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new WorkspaceItemFiltrateLevel2OptionBinding((ConstraintLayout) rootView, selectView,
          tvName, viewBottomDiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
