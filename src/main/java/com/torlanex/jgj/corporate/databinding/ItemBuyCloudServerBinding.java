/*
 * Binds the item_buy_cloud_server layout: a ConstraintLayout root with a selection image and date
 * and money texts. inflate creates the tree and hands it to bind, which finds four children by ID.
 * bind throws a NullPointerException naming the first one missing; otherwise it returns an
 * instance holding the children with the root.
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

public final class ItemBuyCloudServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the root_layout ID. findViewById also matches the view it is called on, so this
   * may refer to the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  private ItemBuyCloudServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView selectImg, @NonNull TextView txtDate,
      @NonNull TextView txtMoney) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.selectImg = selectImg;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCloudServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCloudServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_buy_cloud_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCloudServerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run root_layout, select_img, txt_date, txt_money. A null at any step breaks here
    // with id left on that step for the error message.
    missingId: {
      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ItemBuyCloudServerBinding((ConstraintLayout) rootView, rootLayout, selectImg,
          txtDate, txtMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
