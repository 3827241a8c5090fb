/*
 * Binds the item_fee_item_input layout, a LinearLayout holding an EditText and a TextView, and
 * exposes them as final fields. inflate creates the view tree and hands it to bind. bind resolves
 * both children in order and fails fast, naming the first ID it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemFeeItemInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final TextView tvNameOfItem;

  private ItemFeeItemInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etUnitPrice,
      @NonNull TextView tvNameOfItem) {
    this.rootView = rootView;
    this.etUnitPrice = etUnitPrice;
    this.tvNameOfItem = tvNameOfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_fee_item_input, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeItemInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id set to
    // the view that was not found. If et_unit_price is absent, tv_name_of_item is never searched.
    missingId: {
      id = R.id.et_unit_price;
      // Assigning to EditText means a view of another type under this ID would throw
      // ClassCastException instead of returning null.
      EditText etUnitPrice = rootView.findViewById(id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_of_item;
      TextView tvNameOfItem = rootView.findViewById(id);
      if (tvNameOfItem == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new ItemFeeItemInputBinding((LinearLayout) rootView, etUnitPrice, tvNameOfItem);
    }
    // The resource name makes the failure point to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
