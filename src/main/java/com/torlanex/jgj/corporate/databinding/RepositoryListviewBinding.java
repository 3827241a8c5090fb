/*
 * Binds the repository_listview layout to a ListView and a defaultLayout container beneath a
 * LinearLayout root. The inflate overloads inflate the layout without attaching it during
 * inflation, then pass the root to bind. bind resolves the two ids in order and throws
 * NullPointerException naming whichever is missing first. The finished holder keeps the root both
 * privately for getRoot and as the public rootView field.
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

public final class RepositoryListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ListView listView;

  /**
   * This is the same LinearLayout as rootView_ and getRoot(); the public field only gives direct
   * access to it.
   */
  @NonNull
  public final LinearLayout rootView;

  private RepositoryListviewBinding(@NonNull LinearLayout rootView_,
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
  public static RepositoryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repository_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryListviewBinding bind(@NonNull View rootView) {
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

      // This reuses the cast root for the public rootView field. A root that is not a LinearLayout
      // throws ClassCastException here, after both lookups have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new RepositoryListviewBinding((LinearLayout) rootView, defaultLayout, listView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
