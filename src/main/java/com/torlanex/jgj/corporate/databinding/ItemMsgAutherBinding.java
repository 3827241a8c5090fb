/*
 * Binds the item_msg_auther layout, rooted at a LinearLayout, to two typed child views: the
 * lin_verify LinearLayout and the tv_verifie_type TextView. inflate builds the tree and calls
 * bind, which looks up both ids in that order and throws naming the first one missing.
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

public final class ItemMsgAutherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linVerify;

  @NonNull
  public final TextView tvVerifieType;

  private ItemMsgAutherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linVerify,
      @NonNull TextView tvVerifieType) {
    this.rootView = rootView;
    this.linVerify = linVerify;
    this.tvVerifieType = tvVerifieType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgAutherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAutherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by hand and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_auther, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAutherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.lin_verify;
      LinearLayout linVerify = rootView.findViewById(id);
      if (linVerify == null) {
        break missingId;
      }

      id = R.id.tv_verifie_type;
      TextView tvVerifieType = rootView.findViewById(id);
      if (tvVerifieType == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemMsgAutherBinding((LinearLayout) rootView, linVerify, tvVerifieType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
