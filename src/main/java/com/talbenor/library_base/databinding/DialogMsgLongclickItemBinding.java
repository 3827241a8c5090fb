/*
 * Binds the dialog_msg_longclick_item layout, a RelativeLayout root holding one WrapListView found
 * under the id lv_listView. inflate builds the tree and bind checks for that child before building
 * the holder, so callers get both views or an exception.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.WrapListView;

public final class DialogMsgLongclickItemBinding implements ViewBinding {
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
    // parent is used here only for layout params; addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_msg_longclick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgLongclickItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_listView;
      WrapListView lvListView = rootView.findViewById(id);
      if (lvListView == null) {
        break missingId;
      }

      // With a single required child, only a missing lv_listView reaches the throw below. A root
      // that is not a RelativeLayout fails at this cast instead.
      return new DialogMsgLongclickItemBinding((RelativeLayout) rootView, lvListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
