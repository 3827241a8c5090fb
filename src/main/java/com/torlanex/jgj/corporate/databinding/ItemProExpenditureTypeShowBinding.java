/*
 * Binds the item_pro_expenditure_type_show layout. inflate builds the view tree and passes the
 * root to bind. bind looks up five children: a Barrier, a ProgressBar, two TextViews and a
 * MoneyTextView. It wraps them with the ConstraintLayout root in one instance, or throws naming
 * the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Each public field is set once in the private constructor, which bind calls only after every
 * lookup has found a view.
 */
public final class ItemProExpenditureTypeShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemProName;

  @NonNull
  public final MoneyTextView tvItemProPrice;

  @NonNull
  public final TextView tvProgress;

  private ItemProExpenditureTypeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ProgressBar progressBar,
      @NonNull TextView tvItemProName, @NonNull MoneyTextView tvItemProPrice,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.progressBar = progressBar;
    this.tvItemProName = tvItemProName;
    this.tvItemProPrice = tvItemProPrice;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static ItemProExpenditureTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back and is attached by hand below.
    View root = inflater.inflate(R.layout.item_pro_expenditure_type_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast needs rootView to be a ConstraintLayout; lookups search rootView and its
   * descendants.
   */
  @NonNull
  public static ItemProExpenditureTypeShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in place; barrier is
      // checked first and is reported ahead of later ids.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_pro_name;
      TextView tvItemProName = rootView.findViewById(id);
      if (tvItemProName == null) {
        break missingId;
      }

      id = R.id.tv_item_pro_price;
      MoneyTextView tvItemProPrice = rootView.findViewById(id);
      if (tvItemProPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ItemProExpenditureTypeShowBinding((ConstraintLayout) rootView, barrier,
          progressBar, tvItemProName, tvItemProPrice, tvProgress);
    }
    // getResourceName converts the failing id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
