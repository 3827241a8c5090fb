/*
 * Binds the stock_out_select_edit layout, a ConstraintLayout root holding two DrawableButtons
 * named add and confirm and a RecyclerView, to final fields. The inflate overloads both inflate
 * the resource and hand the root to bind. bind finds add, confirm and recyclerView in that order
 * and throws a NullPointerException with the resource name of the first one that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;

public final class StockOutSelectEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableButton add;

  @NonNull
  public final DrawableButton confirm;

  @NonNull
  public final RecyclerView recyclerView;

  private StockOutSelectEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableButton add, @NonNull DrawableButton confirm,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.add = add;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOutSelectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOutSelectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.stock_out_select_edit, parent, false);
    // addView is called unguarded, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOutSelectEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups search the root and all its descendants; if add and recyclerView were both absent,
    // the error would name add.
    missingId: {
      id = R.id.add;
      // A view of another class under R.id.add fails with ClassCastException at this assignment,
      // not through the missing-id path.
      DrawableButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.confirm;
      DrawableButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new StockOutSelectEditBinding((ConstraintLayout) rootView, add, confirm, recyclerView);
    }
    // id still holds the failing lookup's value here, since every path into this line is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
