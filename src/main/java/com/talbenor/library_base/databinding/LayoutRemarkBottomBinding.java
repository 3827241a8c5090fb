/*
 * Binds the tree of layout_remark_bottom, exposing an AppCursorEditText, a WrapGridview and the
 * root LinearLayout under two names. inflate builds the tree and passes it to bind; bind can also
 * be called directly on an existing tree of the same layout. Required children are checked one by
 * one, and the first one missing ends binding with an exception naming its ID.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.AppCursorEditText;
import com.torlanex.library.base.custom.WrapGridview;

public final class LayoutRemarkBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCursorEditText edRemark;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final WrapGridview wrapGrid;

  private LayoutRemarkBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCursorEditText edRemark, @NonNull LinearLayout linRemark,
      @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.linRemark = linRemark;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemarkBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemarkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_remark_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemarkBottomBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the statements after this block means a lookup returned null, and id still holds
    // the ID searched for last.
    missingId: {
      id = R.id.ed_remark;
      AppCursorEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      // linRemark needs no lookup or null check because it is the root itself, so rootView and
      // linRemark refer to the same view; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linRemark = (LinearLayout) rootView;

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      return new LayoutRemarkBottomBinding((LinearLayout) rootView, edRemark, linRemark, wrapGrid);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/wrap_grid for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
