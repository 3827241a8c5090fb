/*
 * Binds one row of the sign_in_special_date_item layout: an ImageView and two TextViews under a
 * LinearLayout root. Each inflate call makes a fresh row and passes it to bind. bind finds the
 * three views by id and throws if any of them is absent.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

/**
 * 特殊日期条目
 */
public final class SignInSpecialDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no click listener on the image; any handling is attached by whoever holds the
   * binding.
   */
  @NonNull
  public final ImageView signInSpecialDateItemClose;

  @NonNull
  public final TextView signInSpecialDateItemDate;

  @NonNull
  public final TextView signInSpecialDateItemReason;

  /**
   * The constructor is private; bind is its only caller, after every view has been found.
   */
  private SignInSpecialDateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView signInSpecialDateItemClose, @NonNull TextView signInSpecialDateItemDate, @NonNull TextView signInSpecialDateItemReason) {
    this.rootView = rootView;
    this.signInSpecialDateItemClose = signInSpecialDateItemClose;
    this.signInSpecialDateItemDate = signInSpecialDateItemDate;
    this.signInSpecialDateItemReason = signInSpecialDateItemReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSpecialDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSpecialDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_special_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSpecialDateItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A null result jumps past the return to the throw, with id set to the view that failed.
    missingId: {
      id = R.id.sign_in_special_date_item_close;
      ImageView signInSpecialDateItemClose = rootView.findViewById(id);
      if (signInSpecialDateItemClose == null) {
        break missingId;
      }

      id = R.id.sign_in_special_date_item_date;
      TextView signInSpecialDateItemDate = rootView.findViewById(id);
      if (signInSpecialDateItemDate == null) {
        break missingId;
      }

      id = R.id.sign_in_special_date_item_reason;
      TextView signInSpecialDateItemReason = rootView.findViewById(id);
      if (signInSpecialDateItemReason == null) {
        break missingId;
      }

      // A ClassCastException here means the row's root is not a LinearLayout.
      return new SignInSpecialDateItemBinding((LinearLayout) rootView, signInSpecialDateItemClose, signInSpecialDateItemDate, signInSpecialDateItemReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
