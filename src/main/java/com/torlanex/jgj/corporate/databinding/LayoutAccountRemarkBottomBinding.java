/*
 * Binds a LinearLayout-rooted layout with a remark field and a WrapGridview. Its structure matches
 * the ban-emoji binding, but ed_remark is typed as ClearEmojEditText. The inflate overloads create
 * the tree and call bind. bind checks ed_remark and then wrap_grid, and throws with the resource
 * name of the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ClearEmojEditText;
import com.torlanex.library.base.custom.WrapGridview;

public final class LayoutAccountRemarkBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEmojEditText edRemark;

  @NonNull
  public final WrapGridview wrapGrid;

  private LayoutAccountRemarkBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEmojEditText edRemark, @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountRemarkBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountRemarkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done only by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_remark_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountRemarkBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ed_remark;
      // The result is assigned to a ClearEmojEditText, so a view of another class under ed_remark
      // fails here with ClassCastException rather than reaching the null check.
      ClearEmojEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      return new LayoutAccountRemarkBottomBinding((LinearLayout) rootView, edRemark, wrapGrid);
    }
    // If ed_remark resolves but wrap_grid does not, id is wrap_grid and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
