/*
 * Binds the workspace_dialog_item layout, whose RelativeLayout root holds a single required
 * TextView.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseDialogText;

  private WorkspaceDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseDialogText) {
    this.rootView = rootView;
    this.chooseDialogText = chooseDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.choose_dialog_text;
    TextView chooseDialogText = rootView.findViewById(id);
    if (chooseDialogText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the bound view to be a RelativeLayout; otherwise the cast throws
    // ClassCastException.
    return new WorkspaceDialogItemBinding((RelativeLayout) rootView, chooseDialogText);
  }
}
