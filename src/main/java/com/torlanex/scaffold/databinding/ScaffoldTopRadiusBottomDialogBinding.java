/*
 * Wraps the views of the top-rounded dialog layout. The inflate overloads build the view tree and
 * pass its root to bind, which looks up three text views by id and keeps them in final fields. A
 * missing view makes bind throw instead of returning a partial binding, so every field of a
 * returned instance is set.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * Module name：默认上半部分圆角通用的 Dialog
 */
public final class ScaffoldTopRadiusBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scaffoldCloseDialog;

  @NonNull
  public final TextView scaffoldDialogTitle;

  @NonNull
  public final TextView scaffoldSureDialog;

  @NonNull
  public final LinearLayout topRadiusRoot;

  /**
   * Private, so instances come only from bind, which has already found each child view passed in
   * here.
   */
  private ScaffoldTopRadiusBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scaffoldCloseDialog, @NonNull TextView scaffoldDialogTitle,
      @NonNull TextView scaffoldSureDialog, @NonNull LinearLayout topRadiusRoot) {
    this.rootView = rootView;
    this.scaffoldCloseDialog = scaffoldCloseDialog;
    this.scaffoldDialogTitle = scaffoldDialogTitle;
    this.scaffoldSureDialog = scaffoldSureDialog;
    this.topRadiusRoot = topRadiusRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldTopRadiusBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldTopRadiusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is done by
    // hand below; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.scaffold_top_radius_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldTopRadiusBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return, and id keeps the last id
    // tried; a layout without the title view, for example, fails with the scaffold_dialog_title
    // resource name in the message.
    missingId: {
      id = R.id.scaffold_close_dialog;
      TextView scaffoldCloseDialog = (TextView) rootView.findViewById(id);
      if (scaffoldCloseDialog == null) {
        break missingId;
      }

      id = R.id.scaffold_dialog_title;
      TextView scaffoldDialogTitle = (TextView) rootView.findViewById(id);
      if (scaffoldDialogTitle == null) {
        break missingId;
      }

      id = R.id.scaffold_sure_dialog;
      TextView scaffoldSureDialog = (TextView) rootView.findViewById(id);
      if (scaffoldSureDialog == null) {
        break missingId;
      }

      // topRadiusRoot is the root itself, not a child, so both fields point at one LinearLayout; a
      // root of any other type throws ClassCastException here.
      LinearLayout topRadiusRoot = (LinearLayout) rootView;

      return new ScaffoldTopRadiusBottomDialogBinding((LinearLayout) rootView,
          scaffoldCloseDialog, scaffoldDialogTitle, scaffoldSureDialog, topRadiusRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
