/*
 * Binds the tree inflated from R.layout.sign_in_add_sign_in_date_activity, under a RelativeLayout
 * root, to seven typed fields. These are a ScaffoldNavbarView, a ScaffoldBottomOneButtonLayout, a
 * LinearLayout, three TextViews and a ClearEmojiEditText. Callers reach bind either directly with
 * an inflated tree or through the inflate overloads, and bind is the only caller of the private
 * constructor. Lookups run in a fixed order and stop at the first missing id, which the thrown
 * NullPointerException names.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.signimpl.R;

/**
 * 补签页面
 */
public final class SignInAddSignInDateActivityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fixes its type by casting the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout signInDateButton;

  @NonNull
  public final TextView signInDateChooseText;

  @NonNull
  public final LinearLayout signInDateLinear;

  @NonNull
  public final ClearEmojiEditText signInDateReasonEdit;

  @NonNull
  public final TextView signInDateReasonText;

  @NonNull
  public final TextView signInDateText;

  @NonNull
  public final ScaffoldNavbarView signInDateTitle;

  private SignInAddSignInDateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout signInDateButton,
      @NonNull TextView signInDateChooseText, @NonNull LinearLayout signInDateLinear,
      @NonNull ClearEmojiEditText signInDateReasonEdit, @NonNull TextView signInDateReasonText,
      @NonNull TextView signInDateText, @NonNull ScaffoldNavbarView signInDateTitle) {
    this.rootView = rootView;
    this.signInDateButton = signInDateButton;
    this.signInDateChooseText = signInDateChooseText;
    this.signInDateLinear = signInDateLinear;
    this.signInDateReasonEdit = signInDateReasonEdit;
    this.signInDateReasonText = signInDateReasonText;
    this.signInDateText = signInDateText;
    this.signInDateTitle = signInDateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAddSignInDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAddSignInDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root. The parent, when present,
    // only supplies layout params until it is attached below. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sign_in_add_sign_in_date_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAddSignInDateActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is written before each lookup so the failure path knows which view was missing. For
      // example, if sign_in_date_button and sign_in_date_choose_text are found but
      // sign_in_date_linear is not, the message names sign_in_date_linear.
      id = R.id.sign_in_date_button;
      ScaffoldBottomOneButtonLayout signInDateButton = rootView.findViewById(id);
      if (signInDateButton == null) {
        break missingId;
      }

      id = R.id.sign_in_date_choose_text;
      TextView signInDateChooseText = rootView.findViewById(id);
      if (signInDateChooseText == null) {
        break missingId;
      }

      id = R.id.sign_in_date_linear;
      LinearLayout signInDateLinear = rootView.findViewById(id);
      if (signInDateLinear == null) {
        break missingId;
      }

      // findViewById assigns to the ClearEmojiEditText type directly, so a view with this id of an
      // unrelated type would throw ClassCastException rather than take the missing-id path.
      id = R.id.sign_in_date_reason_edit;
      ClearEmojiEditText signInDateReasonEdit = rootView.findViewById(id);
      if (signInDateReasonEdit == null) {
        break missingId;
      }

      id = R.id.sign_in_date_reason_text;
      TextView signInDateReasonText = rootView.findViewById(id);
      if (signInDateReasonText == null) {
        break missingId;
      }

      id = R.id.sign_in_date_text;
      TextView signInDateText = rootView.findViewById(id);
      if (signInDateText == null) {
        break missingId;
      }

      id = R.id.sign_in_date_title;
      ScaffoldNavbarView signInDateTitle = rootView.findViewById(id);
      if (signInDateTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field is non-null. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      return new SignInAddSignInDateActivityBinding((RelativeLayout) rootView, signInDateButton,
          signInDateChooseText, signInDateLinear, signInDateReasonEdit, signInDateReasonText,
          signInDateText, signInDateTitle);
    }
    // Runs only after a break. getResourceName converts the id that failed into its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
