/*
 * Binds the user_mine_phone_service_dialog layout: inflate builds the view tree and passes it to
 * bind, which finds three child views by ID under a RelativeLayout root and stores them in final
 * fields. bind returns only when all three are found and otherwise throws, so a returned instance
 * never holds a null view.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.userimpl.R;

public final class UserMinePhoneServiceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton userContactCallBtn;

  /**
   * Typed as TextView, so any TextView subclass in the layout, buttons included, satisfies bind.
   */
  @NonNull
  public final TextView userContactCancelBtn;

  @NonNull
  public final AppCompatTextView userContactPhone;

  private UserMinePhoneServiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton userContactCallBtn, @NonNull TextView userContactCancelBtn,
      @NonNull AppCompatTextView userContactPhone) {
    this.rootView = rootView;
    this.userContactCallBtn = userContactCallBtn;
    this.userContactCancelBtn = userContactCancelBtn;
    this.userContactPhone = userContactPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMinePhoneServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMinePhoneServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_mine_phone_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMinePhoneServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and record their ID first, so a failure reports the first missing
    // view.
    missingId: {
      id = R.id.user_contact_call_btn;
      AppCompatButton userContactCallBtn = rootView.findViewById(id);
      if (userContactCallBtn == null) {
        break missingId;
      }

      id = R.id.user_contact_cancel_btn;
      TextView userContactCancelBtn = rootView.findViewById(id);
      if (userContactCancelBtn == null) {
        break missingId;
      }

      id = R.id.user_contact_phone;
      AppCompatTextView userContactPhone = rootView.findViewById(id);
      if (userContactPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a RelativeLayout.
      return new UserMinePhoneServiceDialogBinding((RelativeLayout) rootView, userContactCallBtn,
          userContactCancelBtn, userContactPhone);
    }
    // The resource name, not the raw integer, goes into the message so the failing ID is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
