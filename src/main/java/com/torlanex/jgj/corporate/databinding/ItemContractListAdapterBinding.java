/*
 * Binds the item_contract_list_adapter layout's eleven child views, including a constraint Barrier
 * and two plain Views, to typed fields under a ConstraintLayout root. The one-argument inflate
 * calls the three-argument inflate, which inflates unattached, optionally adds the root to the
 * parent and passes it to bind. bind resolves the IDs one after another and throws a
 * NullPointerException naming the first absent ID, so no field of a built instance is null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemContractListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but bind still requires its ID to be present like any
   * visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAmountDesc;

  /**
   * Typed as MoneyTextView, so the view behind tv_contract_amount must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MoneyTextView tvContractAmount;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignUnit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTop;

  /**
   * Private: bind is the only caller and passes references it has already checked for null.
   */
  private ItemContractListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivMore, @NonNull TextView tvAmountDesc,
      @NonNull MoneyTextView tvContractAmount, @NonNull TextView tvContractName,
      @NonNull TextView tvContractType, @NonNull TextView tvProName, @NonNull TextView tvSignDate,
      @NonNull TextView tvSignUnit, @NonNull View viewLine, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivMore = ivMore;
    this.tvAmountDesc = tvAmountDesc;
    this.tvContractAmount = tvContractAmount;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvProName = tvProName;
    this.tvSignDate = tvSignDate;
    this.tvSignUnit = tvSignUnit;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the root without container layout
   * params.
   */
  @NonNull
  public static ItemContractListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but attachToRoot false. When attachToParent is
   * true this method calls addView itself, so it must be paired with a non-null parent.
   */
  @NonNull
  public static ItemContractListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup that returns null breaks out with id pointing at the missing
    // view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_amount_desc;
      TextView tvAmountDesc = rootView.findViewById(id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount;
      MoneyTextView tvContractAmount = rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_unit;
      TextView tvSignUnit = rootView.findViewById(id);
      if (tvSignUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed. The root cast fails with ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ItemContractListAdapterBinding((ConstraintLayout) rootView, barrier, ivMore,
          tvAmountDesc, tvContractAmount, tvContractName, tvContractType, tvProName, tvSignDate,
          tvSignUnit, viewLine, viewLineTop);
    }
    // For example, if view_line_top is missing, the message ends with its full resource name in
    // package:id/view_line_top form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
