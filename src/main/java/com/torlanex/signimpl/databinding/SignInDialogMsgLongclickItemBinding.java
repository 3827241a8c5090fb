/*
 * Binds a long-click dialog item layout whose RelativeLayout root holds a single WrapListView.
 * Both inflate overloads create the layout and pass its root to bind. bind resolves the list by ID
 * or throws with that ID's resource name.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;
import com.jz.sign.weight.WrapListView;

public final class SignInDialogMsgLongclickItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed. findViewById's generic result is cast to WrapListView on assignment,
   * so a view of another type at this ID fails with ClassCastException rather than a missing-ID
   * error.
   */
  @NonNull
  public final WrapListView lvListView;

  private SignInDialogMsgLongclickItemBinding(@NonNull RelativeLayout rootView,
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
  public static SignInDialogMsgLongclickItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDialogMsgLongclickItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating keeps root as the inflated RelativeLayout; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_dialog_msg_longclick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDialogMsgLongclickItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_listView;
      WrapListView lvListView = rootView.findViewById(id);
      if (lvListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SignInDialogMsgLongclickItemBinding((RelativeLayout) rootView, lvListView);
    }
    // Names lv_listView, the only ID this bind can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
