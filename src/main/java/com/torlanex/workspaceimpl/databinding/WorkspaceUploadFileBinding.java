/*
 * Binds the five required child views of an upload-file layout whose views are added straight into
 * a container the caller supplies, so that container is also the root. inflate adds the layout's
 * views to the parent and then hands the parent to bind. bind looks up each child by ID in a fixed
 * order. It either returns a binding holding all five or throws, naming the first ID it could not
 * find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.DrawableSizeTextView;
import com.torlanex.workspaceimpl.R;

/** A viewbinding for the layout file R.layout.workspace_upload_file. */
@SuppressWarnings({"AnimatorKeep", "ClassCanBeStatic", "PrivateConstructorForUtilityClass"})
public final class WorkspaceUploadFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LinearLayout llUploadFile;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentName2;

  @NonNull
  public final DrawableSizeTextView tvUploadFile;

  private WorkspaceUploadFileBinding(
      @NonNull View rootView,
      @NonNull AppCompatImageView ivTip,
      @NonNull LinearLayout llUploadFile,
      @NonNull TextView tvAttachmentName,
      @NonNull TextView tvAttachmentName2,
      @NonNull DrawableSizeTextView tvUploadFile) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llUploadFile = llUploadFile;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentName2 = tvAttachmentName2;
    this.tvUploadFile = tvUploadFile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views have no root of their own to return; a
    // null parent fails here with a NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind must search parent;
    // if parent already contains a view with one of these IDs, findViewById may return that
    // earlier view instead.
    inflater.inflate(R.layout.workspace_upload_file, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceUploadFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // holding the first missing view; views after it are not checked.
    missingId: {
      id = R.id.iv_tip;
      AppCompatImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_upload_file;
      LinearLayout llUploadFile = rootView.findViewById(id);
      if (llUploadFile == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = rootView.findViewById(id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name2;
      TextView tvAttachmentName2 = rootView.findViewById(id);
      if (tvAttachmentName2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_file;
      DrawableSizeTextView tvUploadFile = rootView.findViewById(id);
      if (tvUploadFile == null) {
        break missingId;
      }

      return new WorkspaceUploadFileBinding(rootView, ivTip, llUploadFile, tvAttachmentName,
          tvAttachmentName2, tvUploadFile);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
