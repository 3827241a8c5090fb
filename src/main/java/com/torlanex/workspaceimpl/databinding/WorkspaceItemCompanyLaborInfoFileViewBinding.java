/*
 * Holds typed references to the workspace_item_company_labor_info_file_view layout: an inner
 * LinearLayout and two text views beneath a LinearLayout root. An instance is created either
 * through inflate, which builds the view tree and calls bind, or through bind on an existing tree.
 * bind needs all three ids present before it constructs the object.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborInfoFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUploadFile;

  @NonNull
  public final AppCompatTextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentName2;

  /**
   * Private; its only caller is bind, after every lookup has returned non-null.
   */
  private WorkspaceItemCompanyLaborInfoFileViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUploadFile, @NonNull AppCompatTextView tvAttachmentName,
      @NonNull TextView tvAttachmentName2) {
    this.rootView = rootView;
    this.llUploadFile = llUploadFile;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentName2 = tvAttachmentName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoFileViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoFileViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoFileViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Stores each id ahead of its lookup, so a break leaves the missing one in id; for example, a
    // tree lacking only tv_attachment_name2 passes the first two checks and the exception names
    // tv_attachment_name2.
    missingId: {
      id = R.id.ll_upload_file;
      LinearLayout llUploadFile = rootView.findViewById(id);
      if (llUploadFile == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      AppCompatTextView tvAttachmentName = rootView.findViewById(id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name2;
      TextView tvAttachmentName2 = rootView.findViewById(id);
      if (tvAttachmentName2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WorkspaceItemCompanyLaborInfoFileViewBinding((LinearLayout) rootView, llUploadFile,
          tvAttachmentName, tvAttachmentName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
