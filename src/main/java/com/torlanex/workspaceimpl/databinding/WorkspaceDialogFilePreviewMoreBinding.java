/*
 * Gives typed access to the workspace_dialog_file_preview_more layout: a file type icon, the file
 * name and update text, and a recycler view. The inflate overloads produce the view and hand it to
 * bind, which checks four ids in turn. If one is absent, bind throws NullPointerException naming
 * the first missing view; otherwise it builds the binding around the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogFilePreviewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFileType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  private WorkspaceDialogFilePreviewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFileType, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvUpdateContent) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.recyclerView = recyclerView;
    this.tvFileName = tvFileName;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogFilePreviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceDialogFilePreviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching in the check below. There, a value of
    // true calls parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_dialog_file_preview_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceDialogFilePreviewMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each missing view into a jump to the throw below. With ivFileType
    // present and recyclerView missing, id equals R.id.recycler_view when the block ends.
    missingId: {
      id = R.id.iv_file_type;
      AppCompatImageView ivFileType = rootView.findViewById(id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the cast needs the root to be
      // a LinearLayout.
      return new WorkspaceDialogFilePreviewMoreBinding((LinearLayout) rootView, ivFileType,
          recyclerView, tvFileName, tvUpdateContent);
    }
    // getResourceName maps the stored id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
