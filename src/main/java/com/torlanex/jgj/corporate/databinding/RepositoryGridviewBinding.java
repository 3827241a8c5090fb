/*
 * Binds the repository_gridview layout to a LineGridView and a defaultLayout container under a
 * LinearLayout root. The inflate overloads inflate the layout and hand off to bind. bind resolves
 * both children by id and throws NullPointerException naming the first one it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LineGridView;
import com.torlanex.jgj.corporate.R;

public final class RepositoryGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * This field is typed as LineGridView. If the view under R.id.gridView is another widget, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineGridView gridView;

  private RepositoryGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultLayout, @NonNull LineGridView gridView) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repository_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryGridviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      LineGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      return new RepositoryGridviewBinding((LinearLayout) rootView, defaultLayout, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
