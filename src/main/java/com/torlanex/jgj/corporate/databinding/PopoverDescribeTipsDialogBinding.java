/*
 * Binds the popover_describe_tips_dialog layout: a ConstraintLayout root with a top image, a
 * title, a description text and a button. Either inflate overload produces a detached or
 * parent-attached root and passes it to bind. bind resolves the four views in order and stops at
 * the first absent one. The resulting object keeps the root plus the four views, so callers can
 * fill in text and set listeners without further lookups.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class PopoverDescribeTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView popoverDialogDescribe;

  @NonNull
  public final Button popoverDialogKnow;

  @NonNull
  public final TextView popoverDialogTitle;

  private PopoverDescribeTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView popoverDialogDescribe,
      @NonNull Button popoverDialogKnow, @NonNull TextView popoverDialogTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.popoverDialogDescribe = popoverDialogDescribe;
    this.popoverDialogKnow = popoverDialogKnow;
    this.popoverDialogTitle = popoverDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverDescribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverDescribeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the root be returned whether or not a parent exists.
    // Attaching is then done only on request by the addView below.
    View root = inflater.inflate(R.layout.popover_describe_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverDescribeTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order iv_top, popover_dialog_describe, popover_dialog_know,
    // popover_dialog_title. The first null leaves id at that ID for the error message, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.popover_dialog_describe;
      AppCompatTextView popoverDialogDescribe = rootView.findViewById(R.id.popover_dialog_describe);
      if (popoverDialogDescribe == null) {
        break missingId;
      }

      id = R.id.popover_dialog_know;
      Button popoverDialogKnow = rootView.findViewById(R.id.popover_dialog_know);
      if (popoverDialogKnow == null) {
        break missingId;
      }

      id = R.id.popover_dialog_title;
      TextView popoverDialogTitle = rootView.findViewById(R.id.popover_dialog_title);
      if (popoverDialogTitle == null) {
        break missingId;
      }

      // The cast runs only after all four views are found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new PopoverDescribeTipsDialogBinding((ConstraintLayout) rootView, ivTop,
          popoverDialogDescribe, popoverDialogKnow, popoverDialogTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
