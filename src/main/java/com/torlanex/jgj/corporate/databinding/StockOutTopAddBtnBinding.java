/*
 * Wraps the stock_out_top_add_btn layout, a ConstraintLayout root with a single FrameLayout named
 * outAdd. inflate creates the views and calls bind, which requires out_add to be present before
 * building the binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class StockOutTopAddBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout outAdd;

  private StockOutTopAddBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout outAdd) {
    this.rootView = rootView;
    this.outAdd = outAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOutTopAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOutTopAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.stock_out_top_add_btn, parent, false);
    // Calls addView without a null check, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOutTopAddBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.out_add;
      // A view under out_add that is not a FrameLayout fails with ClassCastException at this
      // assignment.
      FrameLayout outAdd = rootView.findViewById(id);
      if (outAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new StockOutTopAddBtnBinding((ConstraintLayout) rootView, outAdd);
    }
    // The only possible value of id here is R.id.out_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
