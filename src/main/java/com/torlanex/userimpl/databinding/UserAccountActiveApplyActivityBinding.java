/*
 * Binds the views of layout user_account_active_apply_activity to typed fields. The inflate
 * methods build the view tree and hand its root to bind, which looks up twenty-two required views
 * by id in a fixed order. It stops at the first missing one and throws with that view's resource
 * name, so a binding object exists only when every lookup succeeded. Callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.userimpl.R;
import com.jz.user.widget.MultiLineRadioGroup;

public final class UserAccountActiveApplyActivityBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnCommit;

  /**
   * Typed as a plain TextView, unlike the other et fields, so the binding exposes no
   * ClearEmojiEditText methods for this view.
   */
  @NonNull
  public final TextView etEnterpriseCity;

  @NonNull
  public final ClearEmojiEditText etEnterpriseName;

  @NonNull
  public final ClearEmojiEditText etJob;

  @NonNull
  public final ClearEmojiEditText etName;

  @NonNull
  public final ClearEmojiEditText etPhone;

  @NonNull
  public final NestedScrollView nestScroolView;

  /**
   * The seven radio buttons are bound one by one alongside rgPeopleNum; each id must exist, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton rbPeople1;

  @NonNull
  public final RadioButton rbPeople2;

  @NonNull
  public final RadioButton rbPeople3;

  @NonNull
  public final RadioButton rbPeople4;

  @NonNull
  public final RadioButton rbPeople5;

  @NonNull
  public final RadioButton rbPeople6;

  @NonNull
  public final RadioButton rbPeople7;

  @NonNull
  public final MultiLineRadioGroup rgPeopleNum;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvEnterpriseCity;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvEnterprisePeopleNum;

  @NonNull
  public final TextView tvJobActivation;

  @NonNull
  public final TextView tvNameActivation;

  @NonNull
  public final TextView tvPhoneActivation;

  private UserAccountActiveApplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnCommit, @NonNull TextView etEnterpriseCity,
      @NonNull ClearEmojiEditText etEnterpriseName, @NonNull ClearEmojiEditText etJob,
      @NonNull ClearEmojiEditText etName, @NonNull ClearEmojiEditText etPhone,
      @NonNull NestedScrollView nestScroolView, @NonNull RadioButton rbPeople1,
      @NonNull RadioButton rbPeople2, @NonNull RadioButton rbPeople3,
      @NonNull RadioButton rbPeople4, @NonNull RadioButton rbPeople5,
      @NonNull RadioButton rbPeople6, @NonNull RadioButton rbPeople7,
      @NonNull MultiLineRadioGroup rgPeopleNum, @NonNull ScaffoldNavbarView titleLayout,
      @NonNull TextView tvEnterpriseCity, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvEnterprisePeopleNum, @NonNull TextView tvJobActivation,
      @NonNull TextView tvNameActivation, @NonNull TextView tvPhoneActivation) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etEnterpriseCity = etEnterpriseCity;
    this.etEnterpriseName = etEnterpriseName;
    this.etJob = etJob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.nestScroolView = nestScroolView;
    this.rbPeople1 = rbPeople1;
    this.rbPeople2 = rbPeople2;
    this.rbPeople3 = rbPeople3;
    this.rbPeople4 = rbPeople4;
    this.rbPeople5 = rbPeople5;
    this.rbPeople6 = rbPeople6;
    this.rbPeople7 = rbPeople7;
    this.rgPeopleNum = rgPeopleNum;
    this.titleLayout = titleLayout;
    this.tvEnterpriseCity = tvEnterpriseCity;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterprisePeopleNum = tvEnterprisePeopleNum;
    this.tvJobActivation = tvJobActivation;
    this.tvNameActivation = tvNameActivation;
    this.tvPhoneActivation = tvPhoneActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, typed narrower than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static UserAccountActiveApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountActiveApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the root is added by hand afterwards; the
    // parent is still given so the inflater can create layout params for the root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_account_active_apply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static UserAccountActiveApplyActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below, and only the complete
    // path reaches the return; lookups run in this fixed order, so the first absent id in it is
    // the one reported.
    missingId: {
      id = R.id.btn_commit;
      // If the view under this id is not a ScaffoldBottomOneButtonLayout, the implicit cast here
      // throws ClassCastException rather than taking the missing-id path.
      ScaffoldBottomOneButtonLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_enterprise_city;
      TextView etEnterpriseCity = rootView.findViewById(id);
      if (etEnterpriseCity == null) {
        break missingId;
      }

      id = R.id.et_enterprise_name;
      ClearEmojiEditText etEnterpriseName = rootView.findViewById(id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.et_job;
      ClearEmojiEditText etJob = rootView.findViewById(id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEmojiEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEmojiEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.nest_scrool_view;
      NestedScrollView nestScroolView = rootView.findViewById(id);
      if (nestScroolView == null) {
        break missingId;
      }

      id = R.id.rb_people_1;
      RadioButton rbPeople1 = rootView.findViewById(id);
      if (rbPeople1 == null) {
        break missingId;
      }

      id = R.id.rb_people_2;
      RadioButton rbPeople2 = rootView.findViewById(id);
      if (rbPeople2 == null) {
        break missingId;
      }

      id = R.id.rb_people_3;
      RadioButton rbPeople3 = rootView.findViewById(id);
      if (rbPeople3 == null) {
        break missingId;
      }

      id = R.id.rb_people_4;
      RadioButton rbPeople4 = rootView.findViewById(id);
      if (rbPeople4 == null) {
        break missingId;
      }

      id = R.id.rb_people_5;
      RadioButton rbPeople5 = rootView.findViewById(id);
      if (rbPeople5 == null) {
        break missingId;
      }

      id = R.id.rb_people_6;
      RadioButton rbPeople6 = rootView.findViewById(id);
      if (rbPeople6 == null) {
        break missingId;
      }

      id = R.id.rb_people_7;
      RadioButton rbPeople7 = rootView.findViewById(id);
      if (rbPeople7 == null) {
        break missingId;
      }

      id = R.id.rg_people_num;
      MultiLineRadioGroup rgPeopleNum = rootView.findViewById(id);
      if (rgPeopleNum == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_city;
      TextView tvEnterpriseCity = rootView.findViewById(id);
      if (tvEnterpriseCity == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_people_num;
      TextView tvEnterprisePeopleNum = rootView.findViewById(id);
      if (tvEnterprisePeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_job_activation;
      TextView tvJobActivation = rootView.findViewById(id);
      if (tvJobActivation == null) {
        break missingId;
      }

      id = R.id.tv_name_activation;
      TextView tvNameActivation = rootView.findViewById(id);
      if (tvNameActivation == null) {
        break missingId;
      }

      id = R.id.tv_phone_activation;
      TextView tvPhoneActivation = rootView.findViewById(id);
      if (tvPhoneActivation == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to LinearLayout, so passing any other view type
      // throws ClassCastException here even though every child was found.
      return new UserAccountActiveApplyActivityBinding((LinearLayout) rootView, btnCommit,
          etEnterpriseCity, etEnterpriseName, etJob, etName, etPhone, nestScroolView, rbPeople1,
          rbPeople2, rbPeople3, rbPeople4, rbPeople5, rbPeople6, rbPeople7, rgPeopleNum,
          titleLayout, tvEnterpriseCity, tvEnterpriseName, tvEnterprisePeopleNum, tvJobActivation,
          tvNameActivation, tvPhoneActivation);
    }
    // getResourceName gives the full package:type/entry name of the failed id, e.g. one ending in
    // id/et_job, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
