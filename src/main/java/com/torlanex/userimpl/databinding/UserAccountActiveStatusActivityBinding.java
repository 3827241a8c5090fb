/*
 * Binds the views of layout user_account_active_status_activity. The inflate methods build the
 * tree and pass the root to bind, which fetches twenty-five required views by id in a fixed order
 * and throws at the first one missing. Three of them are ViewStubs, so the binding holds the stub
 * objects themselves; whatever they later inflate into is returned by ViewStub.inflate and is not
 * tracked by these fields. Every other field is a TextView, except for a navbar and a
 * DrawableTextView.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.userimpl.R;

public final class UserAccountActiveStatusActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three stubs are looked up first. ViewStub.inflate removes a stub from the hierarchy, so
   * bind must run on the tree before any of them is inflated, or that id no longer resolves to a
   * ViewStub.
   */
  @NonNull
  public final ViewStub notPassStub;

  /**
   * After inflation this field still points to the detached stub; calling inflate on it a second
   * time fails because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub passStub;

  @NonNull
  public final ViewStub processStub;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvApplyInfo;

  /**
   * The only field typed DrawableTextView; if the view under tv_call is of another type, bind
   * fails with ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final DrawableTextView tvCall;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvProvinceCity;

  @NonNull
  public final TextView tvProvinceTitle;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatNumber;

  /**
   * Private and reached only from bind, which passes each argument after its null check; the
   * fields are assigned once and never change.
   */
  private UserAccountActiveStatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub notPassStub, @NonNull ViewStub passStub, @NonNull ViewStub processStub,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvApplyInfo,
      @NonNull DrawableTextView tvCall, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvContactUs,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDateTitle,
      @NonNull TextView tvHotline, @NonNull TextView tvMobile, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPerson, @NonNull TextView tvPersonCount,
      @NonNull TextView tvPost, @NonNull TextView tvPostTitle, @NonNull TextView tvProvinceCity,
      @NonNull TextView tvProvinceTitle, @NonNull TextView tvRealName,
      @NonNull TextView tvSubmitDate, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatNumber) {
    this.rootView = rootView;
    this.notPassStub = notPassStub;
    this.passStub = passStub;
    this.processStub = processStub;
    this.titleLayout = titleLayout;
    this.tvApplyInfo = tvApplyInfo;
    this.tvCall = tvCall;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvContactUs = tvContactUs;
    this.tvCustomerService = tvCustomerService;
    this.tvDateTitle = tvDateTitle;
    this.tvHotline = tvHotline;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPerson = tvPerson;
    this.tvPersonCount = tvPersonCount;
    this.tvPost = tvPost;
    this.tvPostTitle = tvPostTitle;
    this.tvProvinceCity = tvProvinceCity;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvRealName = tvRealName;
    this.tvSubmitDate = tvSubmitDate;
    this.tvWechat = tvWechat;
    this.tvWechatNumber = tvWechatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static UserAccountActiveStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountActiveStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attach is left false; adding the root is
    // done by hand below, so a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.user_account_active_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view is reported with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static UserAccountActiveStatusActivityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; the error path reads it to name the view that was
    // not found.
    int id;
    // Each lookup breaks out of this block on null, skipping the return; e.g. if tv_hotline is
    // absent, the views before it are found, id is left as R.id.tv_hotline and the message names
    // it.
    missingId: {
      id = R.id.notPassStub;
      ViewStub notPassStub = rootView.findViewById(id);
      if (notPassStub == null) {
        break missingId;
      }

      id = R.id.passStub;
      ViewStub passStub = rootView.findViewById(id);
      if (passStub == null) {
        break missingId;
      }

      id = R.id.processStub;
      ViewStub processStub = rootView.findViewById(id);
      if (processStub == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_info;
      TextView tvApplyInfo = rootView.findViewById(id);
      if (tvApplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_call;
      DrawableTextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = rootView.findViewById(id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = rootView.findViewById(id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = rootView.findViewById(id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = rootView.findViewById(id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_province_city;
      TextView tvProvinceCity = rootView.findViewById(id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      id = R.id.tv_province_title;
      TextView tvProvinceTitle = rootView.findViewById(id);
      if (tvProvinceTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_submit_date;
      TextView tvSubmitDate = rootView.findViewById(id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = rootView.findViewById(id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast needs the root itself to be
      // a LinearLayout.
      return new UserAccountActiveStatusActivityBinding((LinearLayout) rootView, notPassStub,
          passStub, processStub, titleLayout, tvApplyInfo, tvCall, tvCompanyName, tvCompanyTitle,
          tvContactUs, tvCustomerService, tvDateTitle, tvHotline, tvMobile, tvMobileTitle,
          tvNameTitle, tvPerson, tvPersonCount, tvPost, tvPostTitle, tvProvinceCity,
          tvProvinceTitle, tvRealName, tvSubmitDate, tvWechat, tvWechatNumber);
    }
    // Converts the last attempted id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout edit that drops or renames any of these ids shows up on the
    // first bind, rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
