/*
 * Holds typed references to the three text views of the account-detail item layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the amount, date and
 * detail views in that order and throws on the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLabourAccountDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAmount;

  public final TextView tvDate;

  public final TextView tvDetail;

  private ItemLabourAccountDetailBinding(LinearLayout rootView, TextView tvAmount, TextView tvDate,
      TextView tvDetail) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLabourAccountDetailBinding inflate(LayoutInflater inflater) {
    // A convenience form that uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  public static ItemLabourAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is always detached at inflation. The attach step below needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.item_labour_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLabourAccountDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLabourAccountDetailBinding((LinearLayout) rootView, tvAmount, tvDate, tvDetail);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
