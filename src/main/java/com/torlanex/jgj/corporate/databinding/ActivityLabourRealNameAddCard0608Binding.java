/*
 * Holds typed references to the views of the add-card layout, so callers reach them without
 * repeated ID lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind looks up each required ID in a fixed order and stops at the first one
 * that is absent. The bank field wraps an included section through its own binding class, so that
 * section's IDs are checked by its bind before this one continues. getRoot returns the
 * LinearLayout under which every other field was found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class ActivityLabourRealNameAddCard0608Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View but a nested binding whose root is the view carrying the bank ID, giving access to
   * the bank-card fields inside that included section.
   */
  @NonNull
  public final ActivityLabourRealNameEdit0608Binding bank;

  @NonNull
  public final BottomOneButtonLayout btnNext;

  @NonNull
  public final ClearEmojiEditText inputAddressEtt;

  /**
   * Typed as a plain TextView, unlike the other input fields, so only TextView methods are
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView inputBirthdayEtt;

  @NonNull
  public final ClearEmojiEditText inputIdCardEtt;

  @NonNull
  public final ClearEmojiEditText inputIssuingAuthorityEtt;

  @NonNull
  public final ClearEmojiEditText inputNameEtt;

  @NonNull
  public final ClearEmojiEditText inputNationEtt;

  @NonNull
  public final ClearEmojiEditText inputPhoneEtt;

  @NonNull
  public final ClearEmojiEditText inputSexEtt;

  @NonNull
  public final AppCompatImageView ivArrowBirthday;

  @NonNull
  public final ImageView ivBackTips;

  @NonNull
  public final ImageView ivBackUpload;

  @NonNull
  public final ImageView ivBackUploadTips;

  @NonNull
  public final ImageView ivFrontTips;

  @NonNull
  public final ImageView ivFrontUpload;

  @NonNull
  public final ImageView ivFrontUploadTips;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserInfoBack;

  @NonNull
  public final TextView tvCenterLine;

  @NonNull
  public final DrawableSizeTextView tvEndTime;

  @NonNull
  public final DrawableSizeTextView tvStartTime;

  @NonNull
  public final View viewUserLine;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityLabourRealNameAddCard0608Binding(@NonNull LinearLayout rootView,
      @NonNull ActivityLabourRealNameEdit0608Binding bank, @NonNull BottomOneButtonLayout btnNext,
      @NonNull ClearEmojiEditText inputAddressEtt, @NonNull TextView inputBirthdayEtt,
      @NonNull ClearEmojiEditText inputIdCardEtt,
      @NonNull ClearEmojiEditText inputIssuingAuthorityEtt,
      @NonNull ClearEmojiEditText inputNameEtt, @NonNull ClearEmojiEditText inputNationEtt,
      @NonNull ClearEmojiEditText inputPhoneEtt, @NonNull ClearEmojiEditText inputSexEtt,
      @NonNull AppCompatImageView ivArrowBirthday, @NonNull ImageView ivBackTips,
      @NonNull ImageView ivBackUpload, @NonNull ImageView ivBackUploadTips,
      @NonNull ImageView ivFrontTips, @NonNull ImageView ivFrontUpload,
      @NonNull ImageView ivFrontUploadTips, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llUserInfoBack, @NonNull TextView tvCenterLine,
      @NonNull DrawableSizeTextView tvEndTime, @NonNull DrawableSizeTextView tvStartTime,
      @NonNull View viewUserLine) {
    this.rootView = rootView;
    this.bank = bank;
    this.btnNext = btnNext;
    this.inputAddressEtt = inputAddressEtt;
    this.inputBirthdayEtt = inputBirthdayEtt;
    this.inputIdCardEtt = inputIdCardEtt;
    this.inputIssuingAuthorityEtt = inputIssuingAuthorityEtt;
    this.inputNameEtt = inputNameEtt;
    this.inputNationEtt = inputNationEtt;
    this.inputPhoneEtt = inputPhoneEtt;
    this.inputSexEtt = inputSexEtt;
    this.ivArrowBirthday = ivArrowBirthday;
    this.ivBackTips = ivBackTips;
    this.ivBackUpload = ivBackUpload;
    this.ivBackUploadTips = ivBackUploadTips;
    this.ivFrontTips = ivFrontTips;
    this.ivFrontUpload = ivFrontUpload;
    this.ivFrontUploadTips = ivFrontUploadTips;
    this.llUserInfo = llUserInfo;
    this.llUserInfoBack = llUserInfoBack;
    this.tvCenterLine = tvCenterLine;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewUserLine = viewUserLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by bind; all public view fields were found under it by ID lookup.
    return rootView;
  }

  @NonNull
  public static ActivityLabourRealNameAddCard0608Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourRealNameAddCard0608Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater resolve the root's layout params
    // against that parent, while attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_labour_real_name_add_card_0608, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLabourRealNameAddCard0608Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the labelled break leaves it on that ID
    // so the error below can name it.
    int id;
    // Every failed check breaks out of this block; only the path on which all lookups succeed
    // reaches the return inside it.
    missingId: {
      id = R.id.bank;
      View bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }
      // The included section is bound as soon as it is found and before btn_next is checked, so a
      // missing inner ID makes the nested bind throw with that inner ID's name, and this method
      // never reaches its own remaining checks.
      ActivityLabourRealNameEdit0608Binding bankBinding = ActivityLabourRealNameEdit0608Binding.bind(bank);

      id = R.id.btn_next;
      BottomOneButtonLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.input_address_ett;
      ClearEmojiEditText inputAddressEtt = rootView.findViewById(id);
      if (inputAddressEtt == null) {
        break missingId;
      }

      id = R.id.input_birthday_ett;
      // Looked up as TextView, so any TextView subclass under this ID also fits.
      TextView inputBirthdayEtt = rootView.findViewById(id);
      if (inputBirthdayEtt == null) {
        break missingId;
      }

      id = R.id.input_id_card_ett;
      ClearEmojiEditText inputIdCardEtt = rootView.findViewById(id);
      if (inputIdCardEtt == null) {
        break missingId;
      }

      id = R.id.input_issuing_authority_ett;
      ClearEmojiEditText inputIssuingAuthorityEtt = rootView.findViewById(id);
      if (inputIssuingAuthorityEtt == null) {
        break missingId;
      }

      id = R.id.input_name_ett;
      ClearEmojiEditText inputNameEtt = rootView.findViewById(id);
      if (inputNameEtt == null) {
        break missingId;
      }

      id = R.id.input_nation_ett;
      ClearEmojiEditText inputNationEtt = rootView.findViewById(id);
      if (inputNationEtt == null) {
        break missingId;
      }

      id = R.id.input_phone_ett;
      ClearEmojiEditText inputPhoneEtt = rootView.findViewById(id);
      if (inputPhoneEtt == null) {
        break missingId;
      }

      id = R.id.input_sex_ett;
      ClearEmojiEditText inputSexEtt = rootView.findViewById(id);
      if (inputSexEtt == null) {
        break missingId;
      }

      id = R.id.iv_arrow_birthday;
      AppCompatImageView ivArrowBirthday = rootView.findViewById(id);
      if (ivArrowBirthday == null) {
        break missingId;
      }

      id = R.id.iv_back_tips;
      ImageView ivBackTips = rootView.findViewById(id);
      if (ivBackTips == null) {
        break missingId;
      }

      id = R.id.iv_back_upload;
      ImageView ivBackUpload = rootView.findViewById(id);
      if (ivBackUpload == null) {
        break missingId;
      }

      id = R.id.iv_back_upload_tips;
      ImageView ivBackUploadTips = rootView.findViewById(id);
      if (ivBackUploadTips == null) {
        break missingId;
      }

      id = R.id.iv_front_tips;
      ImageView ivFrontTips = rootView.findViewById(id);
      if (ivFrontTips == null) {
        break missingId;
      }

      id = R.id.iv_front_upload;
      ImageView ivFrontUpload = rootView.findViewById(id);
      if (ivFrontUpload == null) {
        break missingId;
      }

      id = R.id.iv_front_upload_tips;
      ImageView ivFrontUploadTips = rootView.findViewById(id);
      if (ivFrontUploadTips == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info_back;
      LinearLayout llUserInfoBack = rootView.findViewById(id);
      if (llUserInfoBack == null) {
        break missingId;
      }

      id = R.id.tv_center_line;
      TextView tvCenterLine = rootView.findViewById(id);
      if (tvCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      DrawableSizeTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      DrawableSizeTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_user_line;
      View viewUserLine = rootView.findViewById(id);
      if (viewUserLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though every ID
      // was found.
      return new ActivityLabourRealNameAddCard0608Binding((LinearLayout) rootView, bankBinding,
          btnNext, inputAddressEtt, inputBirthdayEtt, inputIdCardEtt, inputIssuingAuthorityEtt,
          inputNameEtt, inputNationEtt, inputPhoneEtt, inputSexEtt, ivArrowBirthday, ivBackTips,
          ivBackUpload, ivBackUploadTips, ivFrontTips, ivFrontUpload, ivFrontUploadTips,
          llUserInfo, llUserInfoBack, tvCenterLine, tvEndTime, tvStartTime, viewUserLine);
    }
    // Turns the failing numeric ID into its full resource name; for example, a missing btn_next
    // gives a name of the form package:id/btn_next, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
