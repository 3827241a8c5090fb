/*
 * Gives typed access to the un_set_amount layout, whose root is a ConstraintLayout holding a
 * Button, a RelativeLayout, a PageListView and a TextView. inflate builds the tree and, only if
 * attachToParent is true, adds it to parent. bind then resolves the four ids in field order and
 * throws naming the first id not found, so no binding is handed out with a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class UnSetAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetMode;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final PageListView pageListView;

  @NonNull
  public final TextView txtSelectAll;

  private UnSetAmountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSetMode,
      @NonNull RelativeLayout layoutBottom, @NonNull PageListView pageListView,
      @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.btnSetMode = btnSetMode;
    this.layoutBottom = layoutBottom;
    this.pageListView = pageListView;
    this.txtSelectAll = txtSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, so callers can use constraint-specific methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static UnSetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnSetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.un_set_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnSetAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in this order: btn_set_mode, layout_bottom, pageListView, txt_select_all. If only
    // the last two are missing, the message names R.id.pageListView.
    missingId: {
      id = R.id.btn_set_mode;
      Button btnSetMode = rootView.findViewById(id);
      if (btnSetMode == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.pageListView;
      // A view with this id but of another type throws ClassCastException at this assignment
      // rather than the missing-view exception.
      PageListView pageListView = rootView.findViewById(id);
      if (pageListView == null) {
        break missingId;
      }

      id = R.id.txt_select_all;
      TextView txtSelectAll = rootView.findViewById(id);
      if (txtSelectAll == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; this is the one binding here whose root is neither
      // a LinearLayout nor a RelativeLayout.
      return new UnSetAmountBinding((ConstraintLayout) rootView, btnSetMode, layoutBottom,
          pageListView, txtSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
