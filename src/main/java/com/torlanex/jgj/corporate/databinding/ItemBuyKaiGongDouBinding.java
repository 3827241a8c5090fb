/*
 * Binds the item_buy_kai_gong_dou layout: a ConstraintLayout root that doubles as rootLayout, plus
 * a selection image and money and number texts. inflate creates the tree and passes it to bind.
 * bind casts the root first, then looks up the three children, throwing with the name of the first
 * one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemBuyKaiGongDouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this field and the private root from one cast, so both point to the same view, and
   * changing the layout's root type breaks both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtNum;

  private ItemBuyKaiGongDouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView selectImg,
      @NonNull TextView txtMoney, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.selectImg = selectImg;
    this.txtMoney = txtMoney;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyKaiGongDouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyKaiGongDouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_buy_kai_gong_dou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyKaiGongDouBinding bind(@NonNull View rootView) {
    // The root view itself is the rootLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // Holds the ID under lookup, so the error after the block can name it.
    int id;
    // A null lookup breaks here and skips the return. The root cast has already run, so a wrong
    // root type fails with ClassCastException before any lookup.
    missingId: {
      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      return new ItemBuyKaiGongDouBinding((ConstraintLayout) rootView, rootLayout, selectImg,
          txtMoney, txtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
