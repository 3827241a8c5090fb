/*
 * Binds the three required child views of an upload-image layout that is added straight into a
 * container the caller supplies, which then becomes the binding's root. inflate adds the views to
 * the parent and passes the parent to bind. bind finds each child by ID in order and throws on the
 * first one that is absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.workspace.widget.SquareImageView;

/** A viewbinding for the layout file R.layout.workspace_upload_image_view. */
@SuppressWarnings({"AnimatorKeep", "ClassCanBeStatic", "PrivateConstructorForUtilityClass"})
public final class WorkspaceUploadImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final AppCompatImageView imageViewUpload;

  @NonNull
  public final FrameLayout upStatusView;

  private WorkspaceUploadImageViewBinding(@NonNull View rootView, @NonNull SquareImageView image,
      @NonNull AppCompatImageView imageViewUpload, @NonNull FrameLayout upStatusView) {
    this.rootView = rootView;
    this.image = image;
    this.imageViewUpload = imageViewUpload;
    this.upStatusView = upStatusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceUploadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the parent is what bind searches and what getRoot
    // later returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.workspace_upload_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceUploadImageViewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup so that, after a break, id names the view that was
    // missing; for example a missing upStatusView leaves id at its ID, after image and
    // imageViewUpload were already found.
    missingId: {
      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageViewUpload;
      AppCompatImageView imageViewUpload = rootView.findViewById(id);
      if (imageViewUpload == null) {
        break missingId;
      }

      id = R.id.upStatusView;
      FrameLayout upStatusView = rootView.findViewById(id);
      if (upStatusView == null) {
        break missingId;
      }

      return new WorkspaceUploadImageViewBinding(rootView, image, imageViewUpload, upStatusView);
    }
    // Builds the message from the resource name of that ID; an ID unknown to the resources would
    // make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
