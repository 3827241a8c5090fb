/*
 * Binds the layout for choosing users for an approval node: a LinearLayout root with a FlowLayout,
 * four radio buttons, a user RecyclerView, three ScaffoldInfoRow rows and two hint text views.
 * inflate builds the view tree and passes it to bind, which resolves all eleven child views by ID
 * and creates the binding only if every one is present. Each child is a plain view, so unlike the
 * rule-settings binding no nested bindings are created. The four radio buttons are separate
 * fields, and this class does not link them to one another.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.DrawableSizeTextView;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class WorkspaceLayoutApprovalProcessSetNodeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowGroup;

  @NonNull
  public final RadioButton radioManager;

  @NonNull
  public final RadioButton radioProjectManager;

  @NonNull
  public final RadioButton radioRole;

  @NonNull
  public final RadioButton radioUser;

  /**
   * Looked up under R.id.recyclerViewUser, the same ID the Cc binding resolves. Because
   * findViewById searches only under the root passed to bind, each binding gets the RecyclerView
   * in its own tree.
   */
  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final ScaffoldInfoRow scaffoldRowActType;

  @NonNull
  public final ScaffoldInfoRow scaffoldRowManager;

  @NonNull
  public final ScaffoldInfoRow scaffoldRowRole;

  @NonNull
  public final DrawableSizeTextView tvHintDrag;

  @NonNull
  public final TextView tvRoleHint;

  /**
   * Private, so instances come only from bind once all eleven lookups have succeeded.
   */
  private WorkspaceLayoutApprovalProcessSetNodeUserBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowGroup, @NonNull RadioButton radioManager,
      @NonNull RadioButton radioProjectManager, @NonNull RadioButton radioRole,
      @NonNull RadioButton radioUser, @NonNull RecyclerView recyclerViewUser,
      @NonNull ScaffoldInfoRow scaffoldRowActType, @NonNull ScaffoldInfoRow scaffoldRowManager,
      @NonNull ScaffoldInfoRow scaffoldRowRole, @NonNull DrawableSizeTextView tvHintDrag,
      @NonNull TextView tvRoleHint) {
    this.rootView = rootView;
    this.flowGroup = flowGroup;
    this.radioManager = radioManager;
    this.radioProjectManager = radioProjectManager;
    this.radioRole = radioRole;
    this.radioUser = radioUser;
    this.recyclerViewUser = recyclerViewUser;
    this.scaffoldRowActType = scaffoldRowActType;
    this.scaffoldRowManager = scaffoldRowManager;
    this.scaffoldRowRole = scaffoldRowRole;
    this.tvHintDrag = tvHintDrag;
    this.tvRoleHint = tvRoleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetNodeUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetNodeUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise parent only supplies layout params
    // and the root stays unattached.
    View root = inflater.inflate(R.layout.workspace_layout_approval_process_set_node_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetNodeUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checked in field order from flow_group to tv_role_hint. If radio_role and tv_hint_drag are
      // both absent, the three earlier lookups succeed, radio_role fails, and the exception names
      // radio_role.
      id = R.id.flow_group;
      FlowLayout flowGroup = rootView.findViewById(id);
      if (flowGroup == null) {
        break missingId;
      }

      id = R.id.radio_manager;
      RadioButton radioManager = rootView.findViewById(id);
      if (radioManager == null) {
        break missingId;
      }

      id = R.id.radio_project_manager;
      RadioButton radioProjectManager = rootView.findViewById(id);
      if (radioProjectManager == null) {
        break missingId;
      }

      id = R.id.radio_role;
      RadioButton radioRole = rootView.findViewById(id);
      if (radioRole == null) {
        break missingId;
      }

      id = R.id.radio_user;
      RadioButton radioUser = rootView.findViewById(id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.recyclerViewUser;
      RecyclerView recyclerViewUser = rootView.findViewById(id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.scaffold_row_act_type;
      ScaffoldInfoRow scaffoldRowActType = rootView.findViewById(id);
      if (scaffoldRowActType == null) {
        break missingId;
      }

      id = R.id.scaffold_row_manager;
      ScaffoldInfoRow scaffoldRowManager = rootView.findViewById(id);
      if (scaffoldRowManager == null) {
        break missingId;
      }

      id = R.id.scaffold_row_role;
      ScaffoldInfoRow scaffoldRowRole = rootView.findViewById(id);
      if (scaffoldRowRole == null) {
        break missingId;
      }

      id = R.id.tv_hint_drag;
      DrawableSizeTextView tvHintDrag = rootView.findViewById(id);
      if (tvHintDrag == null) {
        break missingId;
      }

      id = R.id.tv_role_hint;
      TextView tvRoleHint = rootView.findViewById(id);
      if (tvRoleHint == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new WorkspaceLayoutApprovalProcessSetNodeUserBinding((LinearLayout) rootView,
          flowGroup, radioManager, radioProjectManager, radioRole, radioUser, recyclerViewUser,
          scaffoldRowActType, scaffoldRowManager, scaffoldRowRole, tvHintDrag, tvRoleHint);
    }
    // Reached only through a break, when id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
