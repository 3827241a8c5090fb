/*
 * Wraps one inflated project_manage_item row, whose root is a ConstraintLayout, and exposes its
 * image view, three text views and one plain view as final fields so callers do not repeat
 * lookups. Instances come either from inflate, which builds the view tree and hands it to bind, or
 * from bind on a tree that already exists. Because the constructor is private and reached only
 * through bind, every instance holds five non-null views taken from one tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ProjectManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGou;

  @NonNull
  public final TextView manageContent;

  @NonNull
  public final TextView manageDelete;

  @NonNull
  public final TextView manageEdit;

  @NonNull
  public final View manageLine;

  private ProjectManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGou, @NonNull TextView manageContent,
      @NonNull TextView manageDelete, @NonNull TextView manageEdit, @NonNull View manageLine) {
    this.rootView = rootView;
    this.imgGou = imgGou;
    this.manageContent = manageContent;
    this.manageDelete = manageDelete;
    this.manageEdit = manageEdit;
    this.manageLine = manageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while
    // attachToRoot stays false. That keeps the returned view as the row itself, which bind needs,
    // and leaves any attaching to addView below.
    View root = inflater.inflate(R.layout.project_manage_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectManageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_gou;
      AppCompatImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.manage_content;
      TextView manageContent = rootView.findViewById(id);
      if (manageContent == null) {
        break missingId;
      }

      id = R.id.manage_delete;
      TextView manageDelete = rootView.findViewById(id);
      if (manageDelete == null) {
        break missingId;
      }

      id = R.id.manage_edit;
      TextView manageEdit = rootView.findViewById(id);
      if (manageEdit == null) {
        break missingId;
      }

      id = R.id.manage_line;
      View manageLine = rootView.findViewById(id);
      if (manageLine == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      return new ProjectManageItemBinding((ConstraintLayout) rootView, imgGou, manageContent,
          manageDelete, manageEdit, manageLine);
    }
    // id still holds the lookup that failed. For example, if manage_delete is absent, the message
    // ends with its resource name in package:id/manage_delete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
