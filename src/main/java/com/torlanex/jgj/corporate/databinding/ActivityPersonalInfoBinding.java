/*
 * Holds direct references to the views of the activity_personal_info layout, so callers can reach
 * each view without calling findViewById again. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up 26 views by resource id in a fixed
 * order, then either builds the object or throws an error that names the first id it could not
 * find. Every field is final and set once in the private constructor, so an instance never changes
 * after bind returns.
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

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. It is typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomTwoButtonLayout bottomLayout;

  /**
   * Rows of the form, each looked up under its own ll_ id in bind.
   */
  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llContactName;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final LinearLayout llIDNumber;

  @NonNull
  public final LinearLayout llOpenAccountBank;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final LinearLayout llRealName;

  /**
   * Text views, each looked up under its own tv_ id. Two of them use the mixed-case ids
   * tv_ID_number and ll_ID_number, and those ids must match the layout exactly.
   */
  @NonNull
  public final TextView tvBankCardNum;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvIDNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvOpenAccountBank;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumberHint;

  /**
   * Plain Views looked up under view_line_1 to view_line_7. Only their presence is checked, not
   * their type.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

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

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTwoButtonLayout bottomLayout, @NonNull LinearLayout llBankCard,
      @NonNull LinearLayout llBankName, @NonNull LinearLayout llContactName,
      @NonNull LinearLayout llContactPhone, @NonNull LinearLayout llIDNumber,
      @NonNull LinearLayout llOpenAccountBank, @NonNull LinearLayout llPhoneNumber,
      @NonNull LinearLayout llRealName, @NonNull TextView tvBankCardNum,
      @NonNull TextView tvBankName, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvIDNumber, @NonNull TextView tvName,
      @NonNull TextView tvNameHint, @NonNull TextView tvOpenAccountBank,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumberHint, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6, @NonNull View viewLine7) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.llBankCard = llBankCard;
    this.llBankName = llBankName;
    this.llContactName = llContactName;
    this.llContactPhone = llContactPhone;
    this.llIDNumber = llIDNumber;
    this.llOpenAccountBank = llOpenAccountBank;
    this.llPhoneNumber = llPhoneNumber;
    this.llRealName = llRealName;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankName = tvBankName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvIDNumber = tvIDNumber;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvPhone = tvPhone;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root element, so the layout_
    // attributes on the layout's root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so the parent's LayoutParams type is used, but it is not
    // attached there. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block, past the return, to the throw below. Because of
    // the early return, the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if bottom_layout and
      // every ll_ view are found but tv_bank_card_num is not, id still holds R.id.tv_bank_card_num
      // at the break, and no later id is checked.
      id = R.id.bottom_layout;
      // findViewById searches rootView and its descendants. If two views share an id, the first
      // one found is bound.
      BottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = rootView.findViewById(id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_contact_name;
      LinearLayout llContactName = rootView.findViewById(id);
      if (llContactName == null) {
        break missingId;
      }

      id = R.id.ll_contact_phone;
      LinearLayout llContactPhone = rootView.findViewById(id);
      if (llContactPhone == null) {
        break missingId;
      }

      id = R.id.ll_ID_number;
      LinearLayout llIDNumber = rootView.findViewById(id);
      if (llIDNumber == null) {
        break missingId;
      }

      id = R.id.ll_open_account_bank;
      LinearLayout llOpenAccountBank = rootView.findViewById(id);
      if (llOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayout llPhoneNumber = rootView.findViewById(id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_num;
      TextView tvBankCardNum = rootView.findViewById(id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_ID_number;
      TextView tvIDNumber = rootView.findViewById(id);
      if (tvIDNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_open_account_bank;
      TextView tvOpenAccountBank = rootView.findViewById(id);
      if (tvOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_hint;
      TextView tvPhoneNumberHint = rootView.findViewById(id);
      if (tvPhoneNumberHint == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line_5;
      View viewLine5 = rootView.findViewById(id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line_6;
      View viewLine6 = rootView.findViewById(id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.view_line_7;
      View viewLine7 = rootView.findViewById(id);
      if (viewLine7 == null) {
        break missingId;
      }

      // All 26 views were found. The cast throws a ClassCastException if the layout's root is not
      // a LinearLayout.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, bottomLayout, llBankCard,
          llBankName, llContactName, llContactPhone, llIDNumber, llOpenAccountBank, llPhoneNumber,
          llRealName, tvBankCardNum, tvBankName, tvContactName, tvContactPhone, tvIDNumber, tvName,
          tvNameHint, tvOpenAccountBank, tvPhone, tvPhoneNumberHint, viewLine1, viewLine2, viewLine3,
          viewLine4, viewLine5, viewLine6, viewLine7);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
