/*
 * Binds the layout_project_type layout: two buttons, a ListView and two TextViews under a
 * LinearLayout root. inflate creates the tree and always passes it to bind, which looks up the
 * five views in a fixed order. bind returns a binding only when all five are found and otherwise
 * throws with the first missing ID. Only bind calls the private constructor, so every public field
 * of a returned binding is non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutProjectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView selectCount;

  @NonNull
  public final TextView tvContext;

  /**
   * The constructor is private and called only from bind after all five lookups succeed.
   */
  private LayoutProjectTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ListView listView, @NonNull TextView selectCount,
      @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.listView = listView;
    this.selectCount = selectCount;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards a null parent and false: nothing is attached and the root gets no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when non-null, only shapes the root's layout
    // params, and the following addView does any attaching.
    View root = inflater.inflate(R.layout.layout_project_type, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding btn_cancel, btn_confirm, listView, select_count and
   * tv_context with matching classes. Lookups run in that order, so if btn_confirm and tv_context
   * are both missing the message names btn_confirm.
   */
  @NonNull
  public static LayoutProjectTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.listView;
      // A view under listView that is not a ListView makes this assignment throw
      // ClassCastException instead of the missing-view message.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.select_count;
      TextView selectCount = rootView.findViewById(id);
      if (selectCount == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level view is not a LinearLayout, even
      // when all five lookups succeeded.
      return new LayoutProjectTypeBinding((LinearLayout) rootView, btnCancel, btnConfirm, listView,
          selectCount, tvContext);
    }
    // id still holds the constant of the lookup that returned null; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
