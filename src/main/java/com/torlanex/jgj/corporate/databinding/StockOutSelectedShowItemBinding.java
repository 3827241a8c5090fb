/*
 * Gives typed access to the stock_out_selected_show_item layout, a ConstraintLayout root with
 * three TextViews named name, outNum and size. Both inflate overloads inflate the resource and
 * call bind. bind checks name, out_num and size in that order and throws a NullPointerException
 * for the first one not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class StockOutSelectedShowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView outNum;

  @NonNull
  public final TextView size;

  private StockOutSelectedShowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView outNum, @NonNull TextView size) {
    this.rootView = rootView;
    this.name = name;
    this.outNum = outNum;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOutSelectedShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOutSelectedShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.stock_out_selected_show_item, parent, false);
    // A parent must be supplied when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOutSelectedShowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup covers the root's whole subtree; if out_num alone were missing, the break would
    // leave id at R.id.out_num.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.out_num;
      TextView outNum = rootView.findViewById(id);
      if (outNum == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout as the layout's root.
      return new StockOutSelectedShowItemBinding((ConstraintLayout) rootView, name, outNum, size);
    }
    // The message uses the resource name, for example one ending in id/out_num, so the missing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
