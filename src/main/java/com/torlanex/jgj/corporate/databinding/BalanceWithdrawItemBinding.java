/*
 * Binds the balance_withdraw_item layout: seven required children under a LinearLayout root,
 * including addAccountBtn, deleteAccountBtn, an inner itemLayout and payIcon. inflate always
 * inflates without attaching, attaches through addView when asked, and passes the inflated root to
 * bind. bind looks up the children in a fixed order and either returns a complete binding or
 * throws naming the first absent ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class BalanceWithdrawItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAccountBtn;

  @NonNull
  public final TextViewTouchChangeAlpha deleteAccountBtn;

  @NonNull
  public final TextView firstPositionTips;

  /**
   * itemLayout is a LinearLayout found by ID beneath the root and is a separate field from
   * rootView. getRoot never returns it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView payAccountInfo;

  @NonNull
  public final TextView payAccountState;

  @NonNull
  public final ImageView payIcon;

  private BalanceWithdrawItemBinding(@NonNull LinearLayout rootView, @NonNull Button addAccountBtn,
      @NonNull TextViewTouchChangeAlpha deleteAccountBtn, @NonNull TextView firstPositionTips,
      @NonNull LinearLayout itemLayout, @NonNull TextView payAccountInfo,
      @NonNull TextView payAccountState, @NonNull ImageView payIcon) {
    this.rootView = rootView;
    this.addAccountBtn = addAccountBtn;
    this.deleteAccountBtn = deleteAccountBtn;
    this.firstPositionTips = firstPositionTips;
    this.itemLayout = itemLayout;
    this.payAccountInfo = payAccountInfo;
    this.payAccountState = payAccountState;
    this.payIcon = payIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflated root is bound rather than parent, calling this repeatedly with the same
    // parent adds a new, separately bound tree each time.
    View root = inflater.inflate(R.layout.balance_withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceWithdrawItemBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the throw with this variable still
    // naming the failed ID.
    int id;
    missingId: {
      id = R.id.addAccountBtn;
      Button addAccountBtn = rootView.findViewById(id);
      if (addAccountBtn == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtn;
      TextViewTouchChangeAlpha deleteAccountBtn = rootView.findViewById(id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.firstPositionTips;
      TextView firstPositionTips = rootView.findViewById(id);
      if (firstPositionTips == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.payAccountInfo;
      TextView payAccountInfo = rootView.findViewById(id);
      if (payAccountInfo == null) {
        break missingId;
      }

      id = R.id.payAccountState;
      TextView payAccountState = rootView.findViewById(id);
      if (payAccountState == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      // All seven checks have passed by this point. A root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new BalanceWithdrawItemBinding((LinearLayout) rootView, addAccountBtn,
          deleteAccountBtn, firstPositionTips, itemLayout, payAccountInfo, payAccountState, payIcon);
    }
    // Converts the numeric ID to its resource name. For example, a missing payIcon is reported
    // only after the six earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
