/*
 * Binds the views of the workspace_choose_popwind_item layout: a ConstraintLayout row with three
 * TextViews, an image view, a plain View and a Barrier. bind resolves six children by id and uses
 * the root itself for parentItem, so rootView and parentItem end up as the same object. As in the
 * other bindings, the inflate overloads lead into bind, which throws a NullPointerException naming
 * the first missing id.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceChoosePopwindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper. It is bound like any other child and must exist in the
   * layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View choosePopwindLine;

  @NonNull
  public final AppCompatImageView ivGou;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvEditItem;

  @NonNull
  public final TextView tvName;

  private WorkspaceChoosePopwindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View choosePopwindLine,
      @NonNull AppCompatImageView ivGou, @NonNull ConstraintLayout parentItem,
      @NonNull TextView tvDeleteItem, @NonNull TextView tvEditItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.choosePopwindLine = choosePopwindLine;
    this.ivGou = ivGou;
    this.parentItem = parentItem;
    this.tvDeleteItem = tvDeleteItem;
    this.tvEditItem = tvEditItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceChoosePopwindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceChoosePopwindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_choose_popwind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceChoosePopwindItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order, starting with barrier. Each id is stored before its lookup, so a
    // break leaves id naming the missing view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.choose_popwind_line;
      View choosePopwindLine = rootView.findViewById(id);
      if (choosePopwindLine == null) {
        break missingId;
      }

      id = R.id.iv_gou;
      AppCompatImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      // There is no lookup or missing-id check for this field, because the root is always present.
      // The cast requires the bound root to be a ConstraintLayout.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.tv_delete_item;
      TextView tvDeleteItem = rootView.findViewById(id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_edit_item;
      TextView tvEditItem = rootView.findViewById(id);
      if (tvEditItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new WorkspaceChoosePopwindItemBinding((ConstraintLayout) rootView, barrier,
          choosePopwindLine, ivGou, parentItem, tvDeleteItem, tvEditItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
