/*
 * Binds the dialog_approval_all_person layout, a LinearLayout root, to a one-button bottom bar, a
 * RecyclerView and a text view. inflate creates the tree and passes it to bind, which resolves the
 * three children in order and throws if any is absent. The binding only holds the RecyclerView
 * reference; any adapter or layout manager must be set by its user.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;

public final class DialogApprovalAllPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The library's one-button layout type must match the class the XML declares for bottom_layout;
   * a mismatch raises ClassCastException in bind.
   */
  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  /**
   * Its id is recyclerView rather than a snake_case name, so the R constant used in bind is
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShowTouch;

  private DialogApprovalAllPersonBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvShowTouch) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.tvShowTouch = tvShowTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalAllPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attachment to the caller by passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovalAllPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root returned is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_approval_all_person, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalAllPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The first failed lookup ends the block; for instance, a missing recyclerView leaves id at
    // R.id.recyclerView, and tv_show_touch is never checked.
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_show_touch;
      TextView tvShowTouch = rootView.findViewById(id);
      if (tvShowTouch == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root in the layout XML.
      return new DialogApprovalAllPersonBinding((LinearLayout) rootView, bottomLayout, recyclerView,
          tvShowTouch);
    }
    // Only breaks reach here, so the resource name is always that of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
