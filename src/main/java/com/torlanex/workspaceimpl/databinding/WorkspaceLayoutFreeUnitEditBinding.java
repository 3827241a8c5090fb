/*
 * Binds a small edit layout with a name field, an enable switch and a tips text under a
 * LinearLayout root. inflate creates the root and passes it to bind, which looks up the three
 * views in order and throws naming the first id it cannot find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ClearEditText;
import com.torlanex.workspaceimpl.R;

@SuppressWarnings({"all", "unchecked"})
public final class WorkspaceLayoutFreeUnitEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClearEditText etName;

  public final SwitchCompat switchEnable;

  public final AppCompatTextView tvNameTips;

  private WorkspaceLayoutFreeUnitEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etName, @NonNull SwitchCompat switchEnable,
      @NonNull AppCompatTextView tvNameTips) {
    this.rootView = rootView;
    this.etName = etName;
    this.switchEnable = switchEnable;
    this.tvNameTips = tvNameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLayoutFreeUnitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLayoutFreeUnitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. addView below attaches only when asked, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.workspace_layout_free_unit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLayoutFreeUnitEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      SwitchCompat switchEnable = rootView.findViewById(id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.tv_name_tips;
      AppCompatTextView tvNameTips = rootView.findViewById(id);
      if (tvNameTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new WorkspaceLayoutFreeUnitEditBinding((LinearLayout) rootView, etName, switchEnable,
          tvNameTips);
    }
    // Only reached after a break. For example, with et_name and switch_enable present but
    // tv_name_tips absent, id is R.id.tv_name_tips and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
