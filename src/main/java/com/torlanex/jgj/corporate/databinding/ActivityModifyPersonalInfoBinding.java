/*
 * Gives typed access to every required view of the activity_modify_personal_info layout: a save
 * button, seven ClearEmojiEditText inputs, eight LinearLayout rows, a NestedScrollView, nine
 * TextViews and seven plain Views. The inflate overloads build the view tree and hand it to bind.
 * bind looks up each id in turn, stops at the first one that is absent and reports it in a
 * NullPointerException. Only a fully resolved tree reaches the private constructor, and every
 * field is final, so each public field stays non-null for the binding's lifetime.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class ActivityModifyPersonalInfoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the view it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_save is the first id bind checks, so a tree missing several views reports btn_save before
   * any other.
   */
  @NonNull
  public final BottomOneButtonLayout btnSave;

  /**
   * First of seven ClearEmojiEditText inputs. Fields, constructor parameters and lookups in bind
   * all follow the same alphabetical order, which makes the long positional constructor call easy
   * to check.
   */
  @NonNull
  public final ClearEmojiEditText etBankCardNum;

  @NonNull
  public final ClearEmojiEditText etBankName;

  @NonNull
  public final ClearEmojiEditText etContactName;

  @NonNull
  public final ClearEmojiEditText etContactPhone;

  @NonNull
  public final ClearEmojiEditText etIdNumber;

  @NonNull
  public final ClearEmojiEditText etName;

  @NonNull
  public final ClearEmojiEditText etOpeningBank;

  /**
   * First of eight LinearLayout fields. If one of these elements is changed to another ViewGroup
   * type in the XML, its typed assignment in bind throws ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llEmergencyContactNumber;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOpeningBank;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * The id is nestedScrollView in camel case, unlike the snake-case ids of the other fields, so
   * the field name matches the id exactly as written.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * First of nine TextView fields. A TextView field accepts any TextView subclass found under its
   * id, such as an EditText.
   */
  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView tvEmergencyContactNumber;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTelPhone;

  /**
   * view2 and the six viewLine fields are typed as plain View, so any element under view_2,
   * view_line_1 or view_line_3 to view_line_7 satisfies them. No view_line_2 is looked up.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Takes 34 positional arguments, and many share a type: eight LinearLayout, seven
   * ClearEmojiEditText, nine TextView. Swapping two same-typed arguments in the call from bind
   * would still compile but wire the wrong views to the fields.
   */
  private ActivityModifyPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnSave, @NonNull ClearEmojiEditText etBankCardNum,
      @NonNull ClearEmojiEditText etBankName, @NonNull ClearEmojiEditText etContactName,
      @NonNull ClearEmojiEditText etContactPhone, @NonNull ClearEmojiEditText etIdNumber,
      @NonNull ClearEmojiEditText etName, @NonNull ClearEmojiEditText etOpeningBank,
      @NonNull LinearLayout llBankCard, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout llEmergencyContact, @NonNull LinearLayout llEmergencyContactNumber,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOpeningBank, @NonNull LinearLayout llPhone,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvBank,
      @NonNull TextView tvBankCard, @NonNull TextView tvBankName,
      @NonNull TextView tvEmergencyContact, @NonNull TextView tvEmergencyContactNumber,
      @NonNull TextView tvIdNumber, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTelPhone, @NonNull View view2, @NonNull View viewLine1,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6, @NonNull View viewLine7) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etBankCardNum = etBankCardNum;
    this.etBankName = etBankName;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etOpeningBank = etOpeningBank;
    this.llBankCard = llBankCard;
    this.llBankName = llBankName;
    this.llEmergencyContact = llEmergencyContact;
    this.llEmergencyContactNumber = llEmergencyContactNumber;
    this.llIdCard = llIdCard;
    this.llName = llName;
    this.llOpeningBank = llOpeningBank;
    this.llPhone = llPhone;
    this.nestedScrollView = nestedScrollView;
    this.tvBank = tvBank;
    this.tvBankCard = tvBankCard;
    this.tvBankName = tvBankName;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEmergencyContactNumber = tvEmergencyContactNumber;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTelPhone = tvTelPhone;
    this.view2 = view2;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  /**
   * Returns the root stored at construction, already narrowed to LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; with true it would
    // return parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_modify_personal_info, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block only when a
    // lookup failed.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the error path.
    // The method therefore has exactly two exits: a complete binding or an exception.
    missingId: {
      BottomOneButtonLayout btnSave;
      // Each step sets id before calling findViewById, which searches rootView and its
      // descendants. That order is what lets the error path name the failed view.
      id = R.id.btn_save;
      btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      ClearEmojiEditText etBankCardNum;
      id = R.id.et_bank_card_num;
      etBankCardNum = rootView.findViewById(id);
      if (etBankCardNum == null) {
        break missingId;
      }

      ClearEmojiEditText etBankName;
      id = R.id.et_bank_name;
      etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      ClearEmojiEditText etContactName;
      id = R.id.et_contact_name;
      etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      ClearEmojiEditText etContactPhone;
      id = R.id.et_contact_phone;
      etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      ClearEmojiEditText etIdNumber;
      id = R.id.et_id_number;
      etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      ClearEmojiEditText etName;
      id = R.id.et_name;
      etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      ClearEmojiEditText etOpeningBank;
      id = R.id.et_opening_bank;
      etOpeningBank = rootView.findViewById(id);
      if (etOpeningBank == null) {
        break missingId;
      }

      LinearLayout llBankCard;
      id = R.id.ll_bank_card;
      // A null result breaks out at once and later ids are not checked. With both ll_bank_card and
      // ll_phone missing, only ll_bank_card is reported.
      llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      LinearLayout llBankName;
      id = R.id.ll_bank_name;
      llBankName = rootView.findViewById(id);
      if (llBankName == null) {
        break missingId;
      }

      LinearLayout llEmergencyContact;
      id = R.id.ll_emergency_contact;
      llEmergencyContact = rootView.findViewById(id);
      if (llEmergencyContact == null) {
        break missingId;
      }

      LinearLayout llEmergencyContactNumber;
      id = R.id.ll_emergency_contact_number;
      llEmergencyContactNumber = rootView.findViewById(id);
      if (llEmergencyContactNumber == null) {
        break missingId;
      }

      LinearLayout llIdCard;
      id = R.id.ll_id_card;
      llIdCard = rootView.findViewById(id);
      if (llIdCard == null) {
        break missingId;
      }

      LinearLayout llName;
      id = R.id.ll_name;
      llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      LinearLayout llOpeningBank;
      id = R.id.ll_opening_bank;
      llOpeningBank = rootView.findViewById(id);
      if (llOpeningBank == null) {
        break missingId;
      }

      LinearLayout llPhone;
      id = R.id.ll_phone;
      llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      NestedScrollView nestedScrollView;
      id = R.id.nestedScrollView;
      nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      TextView tvBank;
      id = R.id.tv_bank;
      tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      TextView tvBankCard;
      id = R.id.tv_bank_card;
      tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      TextView tvBankName;
      id = R.id.tv_bank_name;
      tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      TextView tvEmergencyContact;
      id = R.id.tv_emergency_contact;
      tvEmergencyContact = rootView.findViewById(id);
      if (tvEmergencyContact == null) {
        break missingId;
      }

      TextView tvEmergencyContactNumber;
      id = R.id.tv_emergency_contact_number;
      tvEmergencyContactNumber = rootView.findViewById(id);
      if (tvEmergencyContactNumber == null) {
        break missingId;
      }

      TextView tvIdNumber;
      id = R.id.tv_id_number;
      tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      TextView tvName;
      id = R.id.tv_name;
      tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      TextView tvPhone;
      id = R.id.tv_phone;
      tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      TextView tvTelPhone;
      id = R.id.tv_tel_phone;
      tvTelPhone = rootView.findViewById(id);
      if (tvTelPhone == null) {
        break missingId;
      }

      View view2;
      // From here on the targets are plain Views, so only absence, never a type mismatch, can fail
      // these lookups.
      id = R.id.view_2;
      view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      View viewLine1;
      id = R.id.view_line_1;
      viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      View viewLine3;
      id = R.id.view_line_3;
      viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      View viewLine4;
      id = R.id.view_line_4;
      viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      View viewLine5;
      id = R.id.view_line_5;
      viewLine5 = rootView.findViewById(id);
      if (viewLine5 == null) {
        break missingId;
      }

      View viewLine6;
      id = R.id.view_line_6;
      viewLine6 = rootView.findViewById(id);
      if (viewLine6 == null) {
        break missingId;
      }

      View viewLine7;
      id = R.id.view_line_7;
      viewLine7 = rootView.findViewById(id);
      if (viewLine7 == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityModifyPersonalInfoBinding((LinearLayout) rootView, btnSave, etBankCardNum,
          etBankName, etContactName, etContactPhone, etIdNumber, etName, etOpeningBank, llBankCard,
          llBankName, llEmergencyContact, llEmergencyContactNumber, llIdCard, llName, llOpeningBank,
          llPhone, nestedScrollView, tvBank, tvBankCard, tvBankName, tvEmergencyContact,
          tvEmergencyContactNumber, tvIdNumber, tvName, tvPhone, tvTelPhone, view2, viewLine1,
          viewLine3, viewLine4, viewLine5, viewLine6, viewLine7);
    }
    // id still holds the value from the failed step, for example R.id.view_line_7 when only that
    // view is absent. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here as a NullPointerException, so the failure happens at bind time
    // rather than when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
