/*
 * Holds typed references to the views of the approval process settings layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate
 * R.layout.workspace_layout_approval_process_set_setting and hand the root to bind. bind looks up
 * each required view by id, then either builds the instance through the private constructor or
 * throws, naming the first id it could not find. The included signature-and-remind section is
 * wrapped in its own binding, so its child views are reached through layoutSignatureAndRemind
 * rather than as fields here. Every public field is final and set once, so the references stay
 * fixed for the life of the binding.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

@SuppressWarnings({"all", "unchecked"})
public final class WorkspaceLayoutApprovalProcessSetSettingBinding implements ViewBinding {
  private final NestedScrollView rootView;

  // Nested binding for the included section. bind builds it from the view with id
  // layout_signature_and_remind, so that section's own required views must also be present, or its
  // bind throws before any later lookup here runs.
  public final WorkspaceLayoutApprovalSignatureAndRemindBinding layoutSignatureAndRemind;

  public final RadioGroup radioGroupAutoJump;

  public final RadioGroup radioGroupDuplicateRemoval;

  public final RadioButton rbBottomAutoJump;

  public final RadioButton rbBottomDuplicateRemoval;

  public final RadioButton rbTopAutoJump;

  public final RadioButton rbTopDuplicateRemoval;

  public final RelativeLayout rlAllowToAddSignature;

  public final RelativeLayout rlAutoAdopt;

  public final RelativeLayout rlDuplicateRemoval;

  public final ScaffoldSwitchView switchViewAllowToAddSignature;

  public final ScaffoldSwitchView switchViewAutoAdopt;

  public final ScaffoldSwitchView switchViewDuplicateRemoval;

  private WorkspaceLayoutApprovalProcessSetSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull WorkspaceLayoutApprovalSignatureAndRemindBinding layoutSignatureAndRemind,
      @NonNull RadioGroup radioGroupAutoJump, @NonNull RadioGroup radioGroupDuplicateRemoval,
      @NonNull RadioButton rbBottomAutoJump, @NonNull RadioButton rbBottomDuplicateRemoval,
      @NonNull RadioButton rbTopAutoJump, @NonNull RadioButton rbTopDuplicateRemoval,
      @NonNull RelativeLayout rlAllowToAddSignature, @NonNull RelativeLayout rlAutoAdopt,
      @NonNull RelativeLayout rlDuplicateRemoval,
      @NonNull ScaffoldSwitchView switchViewAllowToAddSignature,
      @NonNull ScaffoldSwitchView switchViewAutoAdopt,
      @NonNull ScaffoldSwitchView switchViewDuplicateRemoval) {
    this.rootView = rootView;
    this.layoutSignatureAndRemind = layoutSignatureAndRemind;
    this.radioGroupAutoJump = radioGroupAutoJump;
    this.radioGroupDuplicateRemoval = radioGroupDuplicateRemoval;
    this.rbBottomAutoJump = rbBottomAutoJump;
    this.rbBottomDuplicateRemoval = rbBottomDuplicateRemoval;
    this.rbTopAutoJump = rbTopAutoJump;
    this.rbTopDuplicateRemoval = rbTopDuplicateRemoval;
    this.rlAllowToAddSignature = rlAllowToAddSignature;
    this.rlAutoAdopt = rlAutoAdopt;
    this.rlDuplicateRemoval = rlDuplicateRemoval;
    this.switchViewAllowToAddSignature = switchViewAllowToAddSignature;
    this.switchViewAutoAdopt = switchViewAutoAdopt;
    this.switchViewDuplicateRemoval = switchViewDuplicateRemoval;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes get no parent to resolve
    // against, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root's layout params can be resolved, with attach always
    // false. Attaching is done separately below, so the returned root is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.workspace_layout_approval_process_set_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup fails and the labelled block
    // is left, the failure path can still name the missing view.
    int id;
    missingId: {
      // The included layout is looked up and bound first. A missing view inside it therefore
      // raises the nested binding's exception before any later id here is tried.
      id = R.id.layout_signature_and_remind;
      View layoutSignatureAndRemind = rootView.findViewById(id);
      if (layoutSignatureAndRemind == null) {
        break missingId;
      }
      WorkspaceLayoutApprovalSignatureAndRemindBinding binding_layoutSignatureAndRemind = WorkspaceLayoutApprovalSignatureAndRemindBinding.bind(layoutSignatureAndRemind);

      id = R.id.radio_group_auto_jump;
      RadioGroup radioGroupAutoJump = rootView.findViewById(id);
      if (radioGroupAutoJump == null) {
        break missingId;
      }

      id = R.id.radio_group_duplicate_removal;
      RadioGroup radioGroupDuplicateRemoval = rootView.findViewById(id);
      if (radioGroupDuplicateRemoval == null) {
        break missingId;
      }

      id = R.id.rb_bottom_auto_jump;
      RadioButton rbBottomAutoJump = rootView.findViewById(id);
      if (rbBottomAutoJump == null) {
        break missingId;
      }

      id = R.id.rb_bottom_duplicate_removal;
      RadioButton rbBottomDuplicateRemoval = rootView.findViewById(id);
      if (rbBottomDuplicateRemoval == null) {
        break missingId;
      }

      id = R.id.rb_top_auto_jump;
      RadioButton rbTopAutoJump = rootView.findViewById(id);
      if (rbTopAutoJump == null) {
        break missingId;
      }

      id = R.id.rb_top_duplicate_removal;
      RadioButton rbTopDuplicateRemoval = rootView.findViewById(id);
      if (rbTopDuplicateRemoval == null) {
        break missingId;
      }

      id = R.id.rl_allow_to_add_signature;
      RelativeLayout rlAllowToAddSignature = rootView.findViewById(id);
      if (rlAllowToAddSignature == null) {
        break missingId;
      }

      id = R.id.rl_auto_adopt;
      RelativeLayout rlAutoAdopt = rootView.findViewById(id);
      if (rlAutoAdopt == null) {
        break missingId;
      }

      id = R.id.rl_duplicate_removal;
      RelativeLayout rlDuplicateRemoval = rootView.findViewById(id);
      if (rlDuplicateRemoval == null) {
        break missingId;
      }

      id = R.id.switch_view_allow_to_add_signature;
      ScaffoldSwitchView switchViewAllowToAddSignature = rootView.findViewById(id);
      if (switchViewAllowToAddSignature == null) {
        break missingId;
      }

      id = R.id.switch_view_auto_adopt;
      ScaffoldSwitchView switchViewAutoAdopt = rootView.findViewById(id);
      if (switchViewAutoAdopt == null) {
        break missingId;
      }

      id = R.id.switch_view_duplicate_removal;
      ScaffoldSwitchView switchViewDuplicateRemoval = rootView.findViewById(id);
      if (switchViewDuplicateRemoval == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; a root of any other type makes
      // it throw ClassCastException.
      return new WorkspaceLayoutApprovalProcessSetSettingBinding((NestedScrollView) rootView,
          binding_layoutSignatureAndRemind, radioGroupAutoJump, radioGroupDuplicateRemoval,
          rbBottomAutoJump, rbBottomDuplicateRemoval, rbTopAutoJump, rbTopDuplicateRemoval,
          rlAllowToAddSignature, rlAutoAdopt, rlDuplicateRemoval, switchViewAllowToAddSignature,
          switchViewAutoAdopt, switchViewDuplicateRemoval);
    }
    // Reached only through a break. For example, if every view up to rb_bottom_duplicate_removal
    // is found but rb_top_auto_jump is not, id still holds R.id.rb_top_auto_jump, and the message
    // ends with its full resource name in package:id/rb_top_auto_jump form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
