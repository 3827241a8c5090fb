/*
 * Binds a layout whose root is itself a WrapListView, with no child lookups. bind only casts the
 * root, so listView and getRoot return the same object. inflate loads the layout and delegates to
 * bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

public final class ListviewNoTitleBinding implements ViewBinding {
  @NonNull
  private final WrapListView rootView;

  @NonNull
  public final WrapListView listView;

  private ListviewNoTitleBinding(@NonNull WrapListView rootView, @NonNull WrapListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public WrapListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewNoTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would leave both fields
    // null instead of failing here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a WrapListView.
    WrapListView listView = (WrapListView) rootView;

    return new ListviewNoTitleBinding((WrapListView) rootView, listView);
  }
}
