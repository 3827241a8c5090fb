/*
 * Holds typed references to the signature and approval-reminder section, whose root is a
 * LinearLayout. It can be used on its own through inflate, or wrapped around an already inflated
 * copy of the section through bind, as WorkspaceLayoutApprovalProcessSetSettingBinding does for
 * its layout_signature_and_remind view. bind checks twelve ids in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Only when all twelve are found
 * is the private constructor called.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

@SuppressWarnings({"all", "unchecked"})
public final class WorkspaceLayoutApprovalSignatureAndRemindBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivSignaturePlaceHolder;

  public final LinearLayout llApprovalRemind;

  public final LinearLayout llSignatureExample;

  public final RadioButton rbAgainSignature;

  public final RadioButton rbLastSignature;

  public final RadioGroup rgHandWrittenSignature;

  public final ScaffoldSwitchView svApprovalRemind;

  public final ScaffoldSwitchView svHandWrittenSignature;

  public final AppCompatTextView tvApprovalRemind;

  public final TextView tvHandSignature;

  public final AppCompatTextView tvSignatureHint;

  // Typed only as View, so bind places no type requirement on the view_line_signature element
  // beyond its id being present.
  public final View viewLineSignature;

  private WorkspaceLayoutApprovalSignatureAndRemindBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSignaturePlaceHolder,
      @NonNull LinearLayout llApprovalRemind, @NonNull LinearLayout llSignatureExample,
      @NonNull RadioButton rbAgainSignature, @NonNull RadioButton rbLastSignature,
      @NonNull RadioGroup rgHandWrittenSignature, @NonNull ScaffoldSwitchView svApprovalRemind,
      @NonNull ScaffoldSwitchView svHandWrittenSignature,
      @NonNull AppCompatTextView tvApprovalRemind, @NonNull TextView tvHandSignature,
      @NonNull AppCompatTextView tvSignatureHint, @NonNull View viewLineSignature) {
    this.rootView = rootView;
    this.ivSignaturePlaceHolder = ivSignaturePlaceHolder;
    this.llApprovalRemind = llApprovalRemind;
    this.llSignatureExample = llSignatureExample;
    this.rbAgainSignature = rbAgainSignature;
    this.rbLastSignature = rbLastSignature;
    this.rgHandWrittenSignature = rgHandWrittenSignature;
    this.svApprovalRemind = svApprovalRemind;
    this.svHandWrittenSignature = svHandWrittenSignature;
    this.tvApprovalRemind = tvApprovalRemind;
    this.tvHandSignature = tvHandSignature;
    this.tvSignatureHint = tvSignatureHint;
    this.viewLineSignature = viewLineSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLayoutApprovalSignatureAndRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLayoutApprovalSignatureAndRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the section's own root. When parent is given
    // it only supplies layout params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.workspace_layout_approval_signature_and_remind, parent, false);
    // Passing attachToParent as true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLayoutApprovalSignatureAndRemindBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path after the labelled block can name the id
    // whose lookup returned null.
    int id;
    missingId: {
      id = R.id.iv_signature_place_holder;
      // findViewById searches rootView and all of its descendants, so a matching id anywhere under
      // the bound view satisfies the lookup.
      AppCompatImageView ivSignaturePlaceHolder = rootView.findViewById(id);
      if (ivSignaturePlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_approval_remind;
      LinearLayout llApprovalRemind = rootView.findViewById(id);
      if (llApprovalRemind == null) {
        break missingId;
      }

      id = R.id.ll_signature_example;
      LinearLayout llSignatureExample = rootView.findViewById(id);
      if (llSignatureExample == null) {
        break missingId;
      }

      id = R.id.rb_again_signature;
      RadioButton rbAgainSignature = rootView.findViewById(id);
      if (rbAgainSignature == null) {
        break missingId;
      }

      id = R.id.rb_last_signature;
      RadioButton rbLastSignature = rootView.findViewById(id);
      if (rbLastSignature == null) {
        break missingId;
      }

      id = R.id.rg_hand_written_signature;
      RadioGroup rgHandWrittenSignature = rootView.findViewById(id);
      if (rgHandWrittenSignature == null) {
        break missingId;
      }

      id = R.id.sv_approval_remind;
      ScaffoldSwitchView svApprovalRemind = rootView.findViewById(id);
      if (svApprovalRemind == null) {
        break missingId;
      }

      id = R.id.sv_hand_written_signature;
      ScaffoldSwitchView svHandWrittenSignature = rootView.findViewById(id);
      if (svHandWrittenSignature == null) {
        break missingId;
      }

      id = R.id.tv_approval_remind;
      AppCompatTextView tvApprovalRemind = rootView.findViewById(id);
      if (tvApprovalRemind == null) {
        break missingId;
      }

      id = R.id.tv_hand_signature;
      TextView tvHandSignature = rootView.findViewById(id);
      if (tvHandSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_hint;
      AppCompatTextView tvSignatureHint = rootView.findViewById(id);
      if (tvSignatureHint == null) {
        break missingId;
      }

      id = R.id.view_line_signature;
      View viewLineSignature = rootView.findViewById(id);
      if (viewLineSignature == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. When bind is called from the parent
      // binding, the included layout's root must be one, or this throws ClassCastException.
      return new WorkspaceLayoutApprovalSignatureAndRemindBinding((LinearLayout) rootView,
          ivSignaturePlaceHolder, llApprovalRemind, llSignatureExample, rbAgainSignature,
          rbLastSignature, rgHandWrittenSignature, svApprovalRemind, svHandWrittenSignature,
          tvApprovalRemind, tvHandSignature, tvSignatureHint, viewLineSignature);
    }
    // Runs only after a break. If, say, the first eleven views are found and view_line_signature
    // is not, id is R.id.view_line_signature, and getResourceName turns it into the full
    // package:id/view_line_signature name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
