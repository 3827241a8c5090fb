/*
 * Binds the single WrapListView of the dialog_msg_longclick_item layout under a RelativeLayout
 * root. inflate produces the tree and passes it to bind. bind either finds lv_listView and builds
 * the binding, or throws a NullPointerException with that id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

public final class DialogMsgLongclickItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike bindings with a LinearLayout root; getRoot returns this
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WrapListView lvListView;

  private DialogMsgLongclickItemBinding(@NonNull RelativeLayout rootView,
      @NonNull WrapListView lvListView) {
    this.rootView = rootView;
    this.lvListView = lvListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgLongclickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgLongclickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_msg_longclick_item, parent, false);
    // Attaching dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgLongclickItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.lv_listView;
      // WrapListView comes from a non-platform library. A view under this id of any other class
      // throws ClassCastException on assignment.
      WrapListView lvListView = rootView.findViewById(id);
      if (lvListView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new DialogMsgLongclickItemBinding((RelativeLayout) rootView, lvListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
