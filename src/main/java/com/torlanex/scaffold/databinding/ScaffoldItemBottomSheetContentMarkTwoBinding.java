/*
 * Binds the scaffold_item_bottom_sheet_content_mark_two layout in the same way as the other
 * ConstraintLayout-rooted binding here. inflate builds the tree, and bind finds ic_hook, line and
 * tv_content by id and stores them with the root. The lookup order decides which id is reported
 * when several are missing.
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

public final class ScaffoldItemBottomSheetContentMarkTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icHook;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  private ScaffoldItemBottomSheetContentMarkTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icHook, @NonNull View line, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icHook = icHook;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldItemBottomSheetContentMarkTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldItemBottomSheetContentMarkTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve the root's layout params. Attachment
    // happens below, so the returned binding wraps the new root.
    View root = inflater.inflate(R.layout.scaffold_item_bottom_sheet_content_mark_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldItemBottomSheetContentMarkTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the id ic_hook, so binding it against a tree that has only iv_hook fails
      // here and reports ic_hook.
      id = R.id.ic_hook;
      AppCompatImageView icHook = rootView.findViewById(id);
      if (icHook == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though all three children were found.
      return new ScaffoldItemBottomSheetContentMarkTwoBinding((ConstraintLayout) rootView, icHook,
          line, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
