/*
 * Gives typed access to a LinearLayout-rooted layout with seven required children: an EditText, a
 * WrapGridview, a nested LinearLayout, two text views and two plain views. inflate builds the tree
 * detached, optionally attaches it, and passes it to bind. bind searches the seven IDs in a fixed
 * order and returns an instance only when all of them are found. Otherwise it throws with the
 * resource name of the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class LayoutBorrowBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edLeft;

  /**
   * findViewById's result is cast to WrapGridview, so a view of another class under gridView_left
   * throws ClassCastException in bind.
   */
  @NonNull
  public final WrapGridview gridViewLeft;

  /**
   * Found by lin_type; the root itself is held separately in rootView.
   */
  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final TextView tvLeftHint;

  @NonNull
  public final TextView tvLeftTypeHint;

  /**
   * view10 and viewBottom are typed as plain View, so a widget of any class under view_10 or
   * view_bottom satisfies bind.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View viewBottom;

  private LayoutBorrowBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText edLeft,
      @NonNull WrapGridview gridViewLeft, @NonNull LinearLayout linType,
      @NonNull TextView tvLeftHint, @NonNull TextView tvLeftTypeHint, @NonNull View view10,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.edLeft = edLeft;
    this.gridViewLeft = gridViewLeft;
    this.linType = linType;
    this.tvLeftHint = tvLeftHint;
    this.tvLeftTypeHint = tvLeftTypeHint;
    this.view10 = view10;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBorrowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBorrowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_borrow_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBorrowBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in this order: ed_left, gridView_left, lin_type, tv_left_hint,
    // tv_left_type_hint, view_10, view_bottom. For example, if lin_type and view_bottom are both
    // absent, the error names lin_type, because the block stops at the first break.
    missingId: {
      id = R.id.ed_left;
      EditText edLeft = rootView.findViewById(id);
      if (edLeft == null) {
        break missingId;
      }

      id = R.id.gridView_left;
      WrapGridview gridViewLeft = rootView.findViewById(id);
      if (gridViewLeft == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = rootView.findViewById(id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.tv_left_hint;
      TextView tvLeftHint = rootView.findViewById(id);
      if (tvLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_left_type_hint;
      TextView tvLeftTypeHint = rootView.findViewById(id);
      if (tvLeftTypeHint == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of the
      // wrong type surfaces as ClassCastException here.
      return new LayoutBorrowBottomBinding((LinearLayout) rootView, edLeft, gridViewLeft, linType,
          tvLeftHint, tvLeftTypeHint, view10, viewBottom);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
