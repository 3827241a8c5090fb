/*
 * Holds typed references to the views of the activity_advanced_setting layout, rooted at a
 * LinearLayout. inflate produces the root and hands it to bind, which finds a save button and a
 * nav bar by ID. bind also wraps the included signature-and-remind layout in its own binding, so a
 * missing view at either level aborts construction with an exception.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutApprovalSignatureAndRemindBinding;

public final class ActivityAdvancedSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSave;

  /**
   * A nested binding object rather than a view; its children are reached through it.
   */
  @NonNull
  public final WorkspaceLayoutApprovalSignatureAndRemindBinding layoutSignatureAndRemind;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  private ActivityAdvancedSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnSave,
      @NonNull WorkspaceLayoutApprovalSignatureAndRemindBinding layoutSignatureAndRemind,
      @NonNull ScaffoldNavbarView navTitle) {
    this.rootView = rootView;
    // Stored unchanged; the constructor is private and called only by bind after its checks.
    this.btnSave = btnSave;
    this.layoutSignatureAndRemind = layoutSignatureAndRemind;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advanced_setting, parent, false);
    // A true flag needs a non-null parent; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      ScaffoldBottomOneButtonLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_signature_and_remind;
      View layoutSignatureAndRemind = rootView.findViewById(id);
      if (layoutSignatureAndRemind == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and can throw its own error
      // before nav_title is checked.
      WorkspaceLayoutApprovalSignatureAndRemindBinding binding_layoutSignatureAndRemind = WorkspaceLayoutApprovalSignatureAndRemindBinding.bind(layoutSignatureAndRemind);

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      // Reached only after btn_save, the included layout and nav_title were all found.
      return new ActivityAdvancedSettingBinding((LinearLayout) rootView, btnSave,
          binding_layoutSignatureAndRemind, navTitle);
    }
    // id still holds the failed lookup's ID, which is resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
