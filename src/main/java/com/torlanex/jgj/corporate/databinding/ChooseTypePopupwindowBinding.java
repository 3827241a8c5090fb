/*
 * Binds the choose_type_popupwindow layout: a RelativeLayout root with a plain back_view and a
 * MaxHeightRecyclerView. The inflate overloads create the tree and call bind. bind resolves both
 * children by id and builds the binding only when both exist, otherwise it throws with the
 * resource name of the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

public final class ChooseTypePopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so any view type under back_view is accepted.
   */
  @NonNull
  public final View backView;

  /**
   * Must be a MaxHeightRecyclerView in the layout, because the lookup result is cast to that
   * class.
   */
  @NonNull
  public final MaxHeightRecyclerView popupwidowRecycle;

  private ChooseTypePopupwindowBinding(@NonNull RelativeLayout rootView, @NonNull View backView,
      @NonNull MaxHeightRecyclerView popupwidowRecycle) {
    this.rootView = rootView;
    this.backView = backView;
    this.popupwidowRecycle = popupwidowRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. The addView below attaches the view,
    // and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_type_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTypePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so a null lookup can jump straight to the error path with id set to
    // the failed lookup.
    missingId: {
      id = R.id.back_view;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.popupwidow_recycle;
      MaxHeightRecyclerView popupwidowRecycle = rootView.findViewById(id);
      if (popupwidowRecycle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when both children are present.
      return new ChooseTypePopupwindowBinding((RelativeLayout) rootView, backView,
          popupwidowRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
