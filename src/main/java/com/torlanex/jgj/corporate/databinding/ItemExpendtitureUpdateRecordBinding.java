/*
 * Holds one inflated item_expendtiture_update_record layout, a LinearLayout root with two
 * TextViews, as final fields so callers skip repeated lookups. Both inflate overloads end in bind.
 * bind finds each required child by ID and builds the object through the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemExpendtitureUpdateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final TextView txtUpdateTime;

  private ItemExpendtitureUpdateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPayMoney, @NonNull TextView txtUpdateTime) {
    this.rootView = rootView;
    this.txtPayMoney = txtPayMoney;
    this.txtUpdateTime = txtUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpendtitureUpdateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpendtitureUpdateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_expendtiture_update_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpendtitureUpdateRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, and the first null result breaks out of this block. For
    // example, if txt_pay_money is found but txt_update_time is not, id still holds
    // R.id.txt_update_time when the message below is built.
    missingId: {
      id = R.id.txt_pay_money;
      TextView txtPayMoney = rootView.findViewById(id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.txt_update_time;
      TextView txtUpdateTime = rootView.findViewById(id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemExpendtitureUpdateRecordBinding((LinearLayout) rootView, txtPayMoney,
          txtUpdateTime);
    }
    // Turns the numeric ID into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
