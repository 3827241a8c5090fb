/*
 * Binds a small layout holding a switch and its label, attached directly into a given parent.
 * inflate adds the views to the parent and binds the parent itself as root. bind requires both
 * views, checking the switch first, and throws a NullPointerException naming the first one absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogSwitchBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScaffoldSwitchView switchView;

  @NonNull
  public final TextView tvSwitchName;

  private WorkspaceDialogSwitchBtnBinding(@NonNull View rootView,
      @NonNull ScaffoldSwitchView switchView, @NonNull TextView tvSwitchName) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvSwitchName = tvSwitchName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent leaves nowhere to attach the views or search them, so the call fails early.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The return value is unused because the two-argument inflate attaches to parent, which bind
    // then searches.
    inflater.inflate(R.layout.workspace_dialog_switch_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceDialogSwitchBtnBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID that was not found: R.id.switch_view if the switch is absent,
    // otherwise R.id.tv_switch_name.
    missingId: {
      id = R.id.switch_view;
      ScaffoldSwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_switch_name;
      TextView tvSwitchName = rootView.findViewById(id);
      if (tvSwitchName == null) {
        break missingId;
      }

      return new WorkspaceDialogSwitchBtnBinding(rootView, switchView, tvSwitchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
