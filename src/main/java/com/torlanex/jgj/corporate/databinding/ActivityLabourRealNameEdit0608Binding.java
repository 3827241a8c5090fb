/*
 * Holds typed references to the bank-card views of a layout rooted at a LinearLayout; the add-card
 * binding also uses this class for its included bank section. bind checks each of the eight
 * required IDs in order and throws, naming the first one not found. The inflate overloads inflate
 * the layout and delegate to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class ActivityLabourRealNameEdit0608Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEmojiEditText inputBankCardNumberEtt;

  @NonNull
  public final ClearEmojiEditText inputBankEtt;

  @NonNull
  public final ClearEmojiEditText inputBankNameEtt;

  @NonNull
  public final ImageView ivBankTips;

  @NonNull
  public final ImageView ivBankUpload;

  @NonNull
  public final ImageView ivFrontBankTips;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final View viewLineGap;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityLabourRealNameEdit0608Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEmojiEditText inputBankCardNumberEtt, @NonNull ClearEmojiEditText inputBankEtt,
      @NonNull ClearEmojiEditText inputBankNameEtt, @NonNull ImageView ivBankTips,
      @NonNull ImageView ivBankUpload, @NonNull ImageView ivFrontBankTips,
      @NonNull LinearLayout llBankInfo, @NonNull View viewLineGap) {
    this.rootView = rootView;
    this.inputBankCardNumberEtt = inputBankCardNumberEtt;
    this.inputBankEtt = inputBankEtt;
    this.inputBankNameEtt = inputBankNameEtt;
    this.ivBankTips = ivBankTips;
    this.ivBankUpload = ivBankUpload;
    this.ivFrontBankTips = ivFrontBankTips;
    this.llBankInfo = llBankInfo;
    this.viewLineGap = viewLineGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabourRealNameEdit0608Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourRealNameEdit0608Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_labour_real_name_edit_0608, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabourRealNameEdit0608Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error below can name it.
    int id;
    missingId: {
      id = R.id.input_bank_card_number_ett;
      ClearEmojiEditText inputBankCardNumberEtt = rootView.findViewById(id);
      if (inputBankCardNumberEtt == null) {
        break missingId;
      }

      id = R.id.input_bank_ett;
      ClearEmojiEditText inputBankEtt = rootView.findViewById(id);
      if (inputBankEtt == null) {
        break missingId;
      }

      id = R.id.input_bank_name_ett;
      ClearEmojiEditText inputBankNameEtt = rootView.findViewById(id);
      if (inputBankNameEtt == null) {
        break missingId;
      }

      id = R.id.iv_bank_tips;
      ImageView ivBankTips = rootView.findViewById(id);
      if (ivBankTips == null) {
        break missingId;
      }

      id = R.id.iv_bank_upload;
      ImageView ivBankUpload = rootView.findViewById(id);
      if (ivBankUpload == null) {
        break missingId;
      }

      id = R.id.iv_front_bank_tips;
      ImageView ivFrontBankTips = rootView.findViewById(id);
      if (ivFrontBankTips == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = rootView.findViewById(id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.view_line_gap;
      View viewLineGap = rootView.findViewById(id);
      if (viewLineGap == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all eight lookups
      // succeed.
      return new ActivityLabourRealNameEdit0608Binding((LinearLayout) rootView, inputBankCardNumberEtt,
          inputBankEtt, inputBankNameEtt, ivBankTips, ivBankUpload, ivFrontBankTips, llBankInfo,
          viewLineGap);
    }
    // Converts the failed ID into its resource name for the exception message, for example one
    // ending in id/view_line_gap if that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
