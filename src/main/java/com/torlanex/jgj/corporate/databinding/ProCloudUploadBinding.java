/*
 * Binds the upload screen's layout, which holds an ExpandableListView and a text view. inflate
 * builds the tree and passes its root to bind, which requires both ids and the LinearLayout root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Instances come only from bind, which checks listView first and then upLoadSuccessText.
 */
public final class ProCloudUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView upLoadSuccessText;

  private ProCloudUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView listView, @NonNull TextView upLoadSuccessText) {
    this.rootView = rootView;
    this.listView = listView;
    this.upLoadSuccessText = upLoadSuccessText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCloudUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCloudUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching, if asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_cloud_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCloudUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ExpandableListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.upLoadSuccessText;
      // If listView was found but this view is missing, id now holds R.id.upLoadSuccessText, so
      // the error message names this view.
      TextView upLoadSuccessText = rootView.findViewById(R.id.upLoadSuccessText);
      if (upLoadSuccessText == null) {
        break missingId;
      }

      return new ProCloudUploadBinding((LinearLayout) rootView, listView, upLoadSuccessText);
    }
    // The name has the form package:id/entry for the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
