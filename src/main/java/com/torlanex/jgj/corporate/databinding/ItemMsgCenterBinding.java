/*
 * Binds the item_msg_center layout, rooted at a RelativeLayout, to the rea_center RelativeLayout
 * and the tv_function TextView. Either inflate path ends in bind, which finds both ids in order
 * and either returns the binding or throws naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemMsgCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reaCenter;

  @NonNull
  public final TextView tvFunction;

  private ItemMsgCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reaCenter, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.reaCenter = reaCenter;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // If both ids are missing, only rea_center is reported, because the block is left at the first
    // failed lookup.
    missingId: {
      id = R.id.rea_center;
      RelativeLayout reaCenter = rootView.findViewById(id);
      if (reaCenter == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemMsgCenterBinding((RelativeLayout) rootView, reaCenter, tvFunction);
    }
    // getResourceName gives the id's full package:id/name form, and the joined text becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
