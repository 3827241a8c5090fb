/*
 * Binds the scaffold_item_bottom_sheet_content layout, a ConstraintLayout root holding an
 * AppCompatImageView, a plain View and a TextView. inflate creates the tree, optionally attaches
 * it, and passes the root to bind. bind resolves each child by id and returns an instance whose
 * fields stay fixed for its life.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldItemBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHook;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  private ScaffoldItemBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHook, @NonNull View line, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivHook = ivHook;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldItemBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldItemBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the inflated
    // root, not the parent. If attachToParent is true and the parent is null, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.scaffold_item_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldItemBottomSheetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hook;
      AppCompatImageView ivHook = rootView.findViewById(id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so a view of any class with this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ScaffoldItemBottomSheetContentBinding((ConstraintLayout) rootView, ivHook, line,
          tvContent);
    }
    // id still holds the id whose lookup returned null, so the message names exactly the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
