/*
 * Holds typed references to the views of the workspace_item_file_operate layout: a LinearLayout
 * root with an icon and a name label. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemFileOperateBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOperateType;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvOperateName;

  private WorkspaceItemFileOperateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOperateType, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvOperateName) {
    this.rootView = rootView;
    this.ivOperateType = ivOperateType;
    this.llRoot = llRoot;
    this.tvOperateName = tvOperateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemFileOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemFileOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without attaching. Attaching happens below instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.workspace_item_file_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemFileOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the id
    // of the first view not found.
    missingId: {
      id = R.id.iv_operate_type;
      AppCompatImageView ivOperateType = rootView.findViewById(id);
      if (ivOperateType == null) {
        break missingId;
      }

      // llRoot is the root itself, so it gets no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_operate_name;
      AppCompatTextView tvOperateName = rootView.findViewById(id);
      if (tvOperateName == null) {
        break missingId;
      }

      return new WorkspaceItemFileOperateBinding((LinearLayout) rootView, ivOperateType, llRoot,
          tvOperateName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
