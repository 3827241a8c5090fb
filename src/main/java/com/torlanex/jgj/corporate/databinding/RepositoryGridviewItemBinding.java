/*
 * Holds the file name text and icon of one inflated repository_gridview_item view, so callers set
 * them through fields rather than repeated id lookups. inflate creates the view, and bind resolves
 * fileName and repositoryIcon, throwing NullPointerException with the resource name of the first
 * one missing. getRoot returns the LinearLayout that bind was given.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class RepositoryGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView repositoryIcon;

  private RepositoryGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
      @NonNull ImageView repositoryIcon) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.repositoryIcon = repositoryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false applies the item's XML layout params against
    // parent while leaving attachment to the attachToParent flag.
    View root = inflater.inflate(R.layout.repository_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryGridviewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.repositoryIcon;
      ImageView repositoryIcon = rootView.findViewById(id);
      if (repositoryIcon == null) {
        break missingId;
      }

      return new RepositoryGridviewItemBinding((LinearLayout) rootView, fileName, repositoryIcon);
    }
    // For example, if repositoryIcon is absent, id still equals R.id.repositoryIcon here, so its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
