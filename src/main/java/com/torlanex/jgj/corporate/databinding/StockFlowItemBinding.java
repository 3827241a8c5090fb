/*
 * Wraps the stock_flow_item layout, a ConstraintLayout root with four TextViews named date, man,
 * number and state, in one object with a field per view. inflate builds the view tree and
 * delegates to bind. bind checks the four ids in that order and throws a NullPointerException
 * naming the first one absent.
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

public final class StockFlowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView state;

  private StockFlowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView man, @NonNull TextView number, @NonNull TextView state) {
    this.rootView = rootView;
    this.date = date;
    this.man = man;
    this.number = number;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.stock_flow_item, parent, false);
    // addView is called on parent without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockFlowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup searches the whole subtree under rootView, so a view with one of these common
    // ids nested anywhere inside satisfies the check.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new StockFlowItemBinding((ConstraintLayout) rootView, date, man, number, state);
    }
    // If man were missing, id would still hold R.id.man at the break, and the message would end
    // with id/man even if number and state were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
