/*
 * Binds the item_cost_analyst layout's ten child views to typed fields under a ConstraintLayout
 * root, among them a Guideline, a CheckBox and a ProjectProgressView from com.dortario.widget. The
 * two inflate overloads end in bind, which looks up each ID in declaration order and throws a
 * NullPointerException with the first missing ID's resource name. So every field of a built
 * instance is non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ProjectProgressView;
import com.torlanex.jgj.corporate.R;

public final class ItemCostAnalystBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper, yet bind still requires its ID.
   */
  @NonNull
  public final Guideline amountGuide;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvExpectAmount;

  @NonNull
  public final TextView tvExpectText;

  @NonNull
  public final TextView tvLeftAmount;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPayText;

  /**
   * If view_progress is not this type, the assignment from findViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProjectProgressView viewProgress;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ItemCostAnalystBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline amountGuide, @NonNull CheckBox cbBox,
      @NonNull TextView tvContractAmount, @NonNull TextView tvExpectAmount,
      @NonNull TextView tvExpectText, @NonNull TextView tvLeftAmount,
      @NonNull TextView tvProjectName, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalPayText, @NonNull ProjectProgressView viewProgress) {
    this.rootView = rootView;
    this.amountGuide = amountGuide;
    this.cbBox = cbBox;
    this.tvContractAmount = tvContractAmount;
    this.tvExpectAmount = tvExpectAmount;
    this.tvExpectText = tvExpectText;
    this.tvLeftAmount = tvLeftAmount;
    this.tvProjectName = tvProjectName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPayText = tvTotalPayText;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there are no container layout params and no attachment.
   */
  @NonNull
  public static ItemCostAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the inflated root itself is returned. The manual addView when
   * attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static ItemCostAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cost_analyst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostAnalystBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to the failed ID and skips the remaining lookups.
    missingId: {
      id = R.id.amount_guide;
      Guideline amountGuide = rootView.findViewById(id);
      if (amountGuide == null) {
        break missingId;
      }

      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount;
      TextView tvContractAmount = rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_expect_amount;
      TextView tvExpectAmount = rootView.findViewById(id);
      if (tvExpectAmount == null) {
        break missingId;
      }

      id = R.id.tv_expect_text;
      TextView tvExpectText = rootView.findViewById(id);
      if (tvExpectText == null) {
        break missingId;
      }

      id = R.id.tv_left_amount;
      TextView tvLeftAmount = rootView.findViewById(id);
      if (tvLeftAmount == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_text;
      TextView tvTotalPayText = rootView.findViewById(id);
      if (tvTotalPayText == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProjectProgressView viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten lookups pass, and throws
      // ClassCastException for another root type.
      return new ItemCostAnalystBinding((ConstraintLayout) rootView, amountGuide, cbBox,
          tvContractAmount, tvExpectAmount, tvExpectText, tvLeftAmount, tvProjectName,
          tvTotalAmount, tvTotalPayText, viewProgress);
    }
    // For example, if cb_box is absent, lookups stop after amount_guide and the message names
    // package:id/cb_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
