/*
 * Wraps the add_withdraw_cash_account layout: a LinearLayout root holding two icon-and-layout
 * pairs, a Button and a ClearEditText, each kept as a final field. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing root to bind. bind checks each
 * of the six ids in order and constructs the binding only after all are found. If any is absent,
 * the lookup ends there and a NullPointerException names that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

public final class AddWithdrawCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final ImageView wxPayIcon;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final ClearEditText zfbEdit;

  private AddWithdrawCashAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aliPayIcon, @NonNull LinearLayout aliPayLayout, @NonNull Button redBtn,
      @NonNull ImageView wxPayIcon, @NonNull LinearLayout wxPayLayout,
      @NonNull ClearEditText zfbEdit) {
    this.rootView = rootView;
    this.aliPayIcon = aliPayIcon;
    this.aliPayLayout = aliPayLayout;
    this.redBtn = redBtn;
    this.wxPayIcon = wxPayIcon;
    this.wxPayLayout = wxPayLayout;
    this.zfbEdit = zfbEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWithdrawCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWithdrawCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the returned view the layout root itself, which bind
    // requires; attaching to the parent happens afterwards when requested.
    View root = inflater.inflate(R.layout.add_withdraw_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWithdrawCashAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies the failing view; with
    // zfbEdit missing, every earlier view is found and the message names zfbEdit.
    missingId: {
      id = R.id.aliPayIcon;
      ImageView aliPayIcon = rootView.findViewById(id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.wxPayIcon;
      ImageView wxPayIcon = rootView.findViewById(id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.zfbEdit;
      ClearEditText zfbEdit = rootView.findViewById(id);
      if (zfbEdit == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root to be a LinearLayout.
      return new AddWithdrawCashAccountBinding((LinearLayout) rootView, aliPayIcon, aliPayLayout,
          redBtn, wxPayIcon, wxPayLayout, zfbEdit);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
