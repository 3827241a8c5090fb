/*
 * Binds the activity_add_collection_info layout, rooted at a LinearLayout, to one public field per
 * required view. These include five ClearEmojiEditText inputs, a CountDownTimerView, a bottom
 * button layout, a ConstraintLayout Group, six image views, four text views, two LinearLayouts, a
 * nav bar and a plain View. inflate creates the tree and passes it to bind, which checks
 * twenty-two ids in field order and throws, naming the first absent one. The root itself is not
 * looked up and is cast only once every lookup has succeeded.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.CountDownTimerView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;

public final class ActivityAddCollectionInfoBinding implements ViewBinding {
  /**
   * The only view not found by id; bind casts its argument to LinearLayout and stores it here for
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownTimerView btnGetCode;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSave;

  @NonNull
  public final ClearEmojiEditText etBankCardNum;

  @NonNull
  public final ClearEmojiEditText etCode;

  @NonNull
  public final ClearEmojiEditText etIdNumber;

  @NonNull
  public final ClearEmojiEditText etPhone;

  @NonNull
  public final ClearEmojiEditText etRealName;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field can show or hide several views at once.
   */
  @NonNull
  public final Group groupSelfInfo;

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
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final AppCompatTextView tvBankCardNum;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppPaintTextView tvSelfInfo;

  @NonNull
  public final AppCompatTextView tvVerifyCode;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineGap;

  /**
   * Parameters follow the alphabetical order of the fields. Five share ClearEmojiEditText and six
   * share ImageView, so the call in bind must keep this order; a swap compiles but binds fields to
   * the wrong views.
   */
  private ActivityAddCollectionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTimerView btnGetCode, @NonNull ScaffoldBottomOneButtonLayout btnSave,
      @NonNull ClearEmojiEditText etBankCardNum, @NonNull ClearEmojiEditText etCode,
      @NonNull ClearEmojiEditText etIdNumber, @NonNull ClearEmojiEditText etPhone,
      @NonNull ClearEmojiEditText etRealName, @NonNull Group groupSelfInfo,
      @NonNull ImageView ivBackTips, @NonNull ImageView ivBackUpload,
      @NonNull ImageView ivBackUploadTips, @NonNull ImageView ivFrontTips,
      @NonNull ImageView ivFrontUpload, @NonNull ImageView ivFrontUploadTips,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout llBankInfo,
      @NonNull ScaffoldNavbarView navTitle, @NonNull AppCompatTextView tvBankCardNum,
      @NonNull AppCompatTextView tvPhone, @NonNull AppPaintTextView tvSelfInfo,
      @NonNull AppCompatTextView tvVerifyCode, @NonNull View viewLineGap) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSave = btnSave;
    this.etBankCardNum = etBankCardNum;
    this.etCode = etCode;
    this.etIdNumber = etIdNumber;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.groupSelfInfo = groupSelfInfo;
    this.ivBackTips = ivBackTips;
    this.ivBackUpload = ivBackUpload;
    this.ivBackUploadTips = ivBackUploadTips;
    this.ivFrontTips = ivFrontTips;
    this.ivFrontUpload = ivFrontUpload;
    this.ivFrontUploadTips = ivFrontUploadTips;
    this.layoutCode = layoutCode;
    this.llBankInfo = llBankInfo;
    this.navTitle = navTitle;
    this.tvBankCardNum = tvBankCardNum;
    this.tvPhone = tvPhone;
    this.tvSelfInfo = tvSelfInfo;
    this.tvVerifyCode = tvVerifyCode;
    this.viewLineGap = viewLineGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching through addView keeps the layout root as the
    // view passed to bind, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_collection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectionInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById is generic, so a view with a matching id but a different class throws
      // ClassCastException at the assignment instead of reaching the missing-view branch.
      id = R.id.btn_get_code;
      CountDownTimerView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ScaffoldBottomOneButtonLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_bank_card_num;
      ClearEmojiEditText etBankCardNum = rootView.findViewById(id);
      if (etBankCardNum == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEmojiEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      ClearEmojiEditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEmojiEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      ClearEmojiEditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      // Group takes part in the same null check as the visible views; a layout without
      // group_self_info fails here even though a Group draws nothing itself.
      id = R.id.group_self_info;
      Group groupSelfInfo = rootView.findViewById(id);
      if (groupSelfInfo == null) {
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

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = rootView.findViewById(id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_num;
      AppCompatTextView tvBankCardNum = rootView.findViewById(id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_self_info;
      AppPaintTextView tvSelfInfo = rootView.findViewById(id);
      if (tvSelfInfo == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      AppCompatTextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.view_line_gap;
      View viewLineGap = rootView.findViewById(id);
      if (viewLineGap == null) {
        break missingId;
      }

      // The cast happens only here, after all twenty-two lookups, so a root of the wrong type with
      // every child present throws ClassCastException instead of the missing-view error.
      return new ActivityAddCollectionInfoBinding((LinearLayout) rootView, btnGetCode, btnSave,
          etBankCardNum, etCode, etIdNumber, etPhone, etRealName, groupSelfInfo, ivBackTips,
          ivBackUpload, ivBackUploadTips, ivFrontTips, ivFrontUpload, ivFrontUploadTips, layoutCode,
          llBankInfo, navTitle, tvBankCardNum, tvPhone, tvSelfInfo, tvVerifyCode, viewLineGap);
    }
    // For example, if et_id_number is absent, btn_get_code through et_code pass and id is left at
    // et_id_number, so the message ends with its full name. The remaining seventeen ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
