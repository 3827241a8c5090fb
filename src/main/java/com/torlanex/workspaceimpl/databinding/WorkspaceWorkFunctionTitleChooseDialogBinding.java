/*
 * Binds a dialog layout rooted at a LinearLayout and its four required child views. The
 * one-argument inflate produces a detached view. The three-argument form inflates against an
 * optional parent and adds the result only when attachToParent is true. Both pass the inflated
 * root to bind, which finds each child by ID in order, casts the root to LinearLayout, and throws
 * naming the first missing ID.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/** A viewbinding for the layout file R.layout.workspace_work_function_title_choose_dialog. */
@SuppressWarnings({"AnimatorKeep", "ClassCanBeStatic", "PrivateConstructorForUtilityClass"})
public final class WorkspaceWorkFunctionTitleChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final RecyclerView dialogItemRecycle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatTextView homeWorkFunctionCustom;

  private WorkspaceWorkFunctionTitleChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialog, @NonNull RecyclerView dialogItemRecycle,
      @NonNull TextView dialogTitle, @NonNull AppCompatTextView homeWorkFunctionCustom) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogItemRecycle = dialogItemRecycle;
    this.dialogTitle = dialogTitle;
    this.homeWorkFunctionCustom = homeWorkFunctionCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceWorkFunctionTitleChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceWorkFunctionTitleChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root stays the inflated LinearLayout; attachment, if
    // wanted, happens through addView next.
    View root = inflater.inflate(R.layout.workspace_work_function_title_choose_dialog, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceWorkFunctionTitleChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first absent view, for example
    // dialog_title when close_dialog and dialog_item_recycle were found.
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_item_recycle;
      RecyclerView dialogItemRecycle = rootView.findViewById(id);
      if (dialogItemRecycle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.home_work_function_custom;
      AppCompatTextView homeWorkFunctionCustom = rootView.findViewById(id);
      if (homeWorkFunctionCustom == null) {
        break missingId;
      }

      // Reaching here means all four children exist; a root that is not a LinearLayout then fails
      // with ClassCastException.
      return new WorkspaceWorkFunctionTitleChooseDialogBinding((LinearLayout) rootView, closeDialog,
          dialogItemRecycle, dialogTitle, homeWorkFunctionCustom);
    }
    // The resource name of the missing ID is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
