/*
 * Binds the item_change_visa layout: a ConstraintLayout root that doubles as itemLayout, an arrow
 * image, a MoneyTextView amount, and texts for title, contract name, estimated amount, visa info
 * type and visa time. inflate creates the tree and passes it to bind, which casts the root first
 * and then looks up the six children in order. bind throws with the name of the first missing
 * child. On success, the root, itemLayout and the found views are held in final fields, read
 * through getRoot and the public fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemChangeVisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this field and the private root from one cast, so both point to one view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Declared as MoneyTextView, so the view with this ID must be that class or a subclass;
   * otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final MoneyTextView tvAmount;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvEstimateAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisaInfoType;

  @NonNull
  public final TextView tvVisaTime;

  private ItemChangeVisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivArrow,
      @NonNull MoneyTextView tvAmount, @NonNull TextView tvContractName,
      @NonNull TextView tvEstimateAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvVisaInfoType, @NonNull TextView tvVisaTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivArrow = ivArrow;
    this.tvAmount = tvAmount;
    this.tvContractName = tvContractName;
    this.tvEstimateAmount = tvEstimateAmount;
    this.tvTitle = tvTitle;
    this.tvVisaInfoType = tvVisaInfoType;
    this.tvVisaTime = tvVisaTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets the layout root; attaching on request
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeVisaBinding bind(@NonNull View rootView) {
    // The root view itself is the itemLayout.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks here with id on that view. The cast above has already run, so a root
    // that is not a ConstraintLayout fails before any lookup.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MoneyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_estimate_amount;
      TextView tvEstimateAmount = rootView.findViewById(id);
      if (tvEstimateAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visa_info_type;
      TextView tvVisaInfoType = rootView.findViewById(id);
      if (tvVisaInfoType == null) {
        break missingId;
      }

      id = R.id.tv_visa_time;
      TextView tvVisaTime = rootView.findViewById(id);
      if (tvVisaTime == null) {
        break missingId;
      }

      return new ItemChangeVisaBinding((ConstraintLayout) rootView, itemLayout, ivArrow, tvAmount,
          tvContractName, tvEstimateAmount, tvTitle, tvVisaInfoType, tvVisaTime);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
