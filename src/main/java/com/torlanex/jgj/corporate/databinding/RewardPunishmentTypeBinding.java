/*
 * Binds the reward_punishment_type layout: a LinearLayout root holding two TextViews and a plain
 * View, exposed as final fields. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which resolves every
 * child by ID and builds the instance through the private constructor. Once built, a binding only
 * holds references to views in the inflated hierarchy and never changes them.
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

public final class RewardPunishmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContractSn;

  @NonNull
  public final TextView txtRewardType;

  @NonNull
  public final View viewDirver;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private RewardPunishmentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContractSn, @NonNull TextView txtRewardType, @NonNull View viewDirver) {
    this.rootView = rootView;
    this.txtContractSn = txtContractSn;
    this.txtRewardType = txtRewardType;
    this.viewDirver = viewDirver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPunishmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPunishmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params. Attaching is done on the next lines, which is why passing true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.reward_punishment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPunishmentTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, a
    // missing txt_reward_type reaches the throw below carrying R.id.txt_reward_type, while the
    // earlier txt_contract_sn lookup had already succeeded.
    missingId: {
      id = R.id.txt_contract_sn;
      TextView txtContractSn = rootView.findViewById(id);
      if (txtContractSn == null) {
        break missingId;
      }

      id = R.id.txt_reward_type;
      TextView txtRewardType = rootView.findViewById(id);
      if (txtRewardType == null) {
        break missingId;
      }

      id = R.id.view_dirver;
      View viewDirver = rootView.findViewById(id);
      if (viewDirver == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RewardPunishmentTypeBinding((LinearLayout) rootView, txtContractSn, txtRewardType,
          viewDirver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
