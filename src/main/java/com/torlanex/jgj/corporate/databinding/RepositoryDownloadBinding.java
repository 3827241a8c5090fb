/*
 * Binds the repository_download layout, exposing a ListView and a defaultLayout container beside
 * the LinearLayout root. inflate builds the tree and delegates to bind. bind finds the two
 * children by id and throws NullPointerException naming the first one that is missing. Otherwise
 * it constructs the holder with the root stored twice: once privately for getRoot and once as the
 * public rootView field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class RepositoryDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout rootView;

  private RepositoryDownloadBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout defaultLayout, @NonNull ListView listView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.defaultLayout = defaultLayout;
    this.listView = listView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RepositoryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot set to false keeps the returned view as the layout
    // root. That way the cast in bind sees the layout's LinearLayout and not parent.
    View root = inflater.inflate(R.layout.repository_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryDownloadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the layout root is some other ViewGroup.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new RepositoryDownloadBinding((LinearLayout) rootView, defaultLayout, listView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
