/*
 * Binds a layout whose root is itself a WrapListView, exposing it both through getRoot and as the
 * public listView field. inflate creates the view and passes it to bind. bind has no children to
 * look up, so it only checks the root for null and casts it.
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

public final class WraplistviewNoHeadBinding implements ViewBinding {
  @NonNull
  private final WrapListView rootView;

  @NonNull
  public final WrapListView listView;

  private WraplistviewNoHeadBinding(@NonNull WrapListView rootView,
      @NonNull WrapListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public WrapListView getRoot() {
    return rootView;
  }

  @NonNull
  public static WraplistviewNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WraplistviewNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wraplistview_no_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WraplistviewNoHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list view is the root, not a child, so it is cast instead of found by id; any other root
    // type throws ClassCastException.
    WrapListView listView = (WrapListView) rootView;

    return new WraplistviewNoHeadBinding((WrapListView) rootView, listView);
  }
}
