/*
 * Holds typed references to the three views of the activty_contractlist_item layout, whose root is
 * a LinearLayout. The inflate overloads inflate that layout and feed its root to bind. bind looks
 * the views up in a fixed order and throws a NullPointerException naming the first ID it does not
 * find.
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

public final class ActivtyContractlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContractName;

  @NonNull
  public final TextView txtContractSn;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted without a cast.
   */
  @NonNull
  public final View viewDirver;

  private ActivtyContractlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContractName, @NonNull TextView txtContractSn,
      @NonNull View viewDirver) {
    this.rootView = rootView;
    this.txtContractName = txtContractName;
    this.txtContractSn = txtContractSn;
    this.viewDirver = viewDirver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyContractlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyContractlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_contractlist_item, parent, false);
    // Inflation above used attachToRoot false, so the root is attached here by hand, and only when
    // asked; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyContractlistItemBinding bind(@NonNull View rootView) {

    int id;
    // Lookup order is txt_contract_name, txt_contract_sn, view_dirver; if the first two were both
    // missing, the message would name only txt_contract_name.
    missingId: {
      id = R.id.txt_contract_name;
      TextView txtContractName = rootView.findViewById(id);
      if (txtContractName == null) {
        break missingId;
      }

      id = R.id.txt_contract_sn;
      TextView txtContractSn = rootView.findViewById(id);
      if (txtContractSn == null) {
        break missingId;
      }

      id = R.id.view_dirver;
      View viewDirver = rootView.findViewById(id);
      if (viewDirver == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here rather than earlier.
      return new ActivtyContractlistItemBinding((LinearLayout) rootView, txtContractName,
          txtContractSn, viewDirver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
