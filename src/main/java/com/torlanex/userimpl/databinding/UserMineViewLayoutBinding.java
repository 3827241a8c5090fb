/*
 * Binds the user_mine_view_layout screen, a RelativeLayout root holding thirty-one child views
 * that include text views, images, layout containers, two RecyclerViews and a Banner. inflate
 * builds the tree and calls bind, which looks up each child by ID, stops at the first one not
 * found and throws, and otherwise passes all of them with the root to the private constructor.
 * Because bind is the only path to an instance, every public field of a returned object is
 * non-null and fixed for its lifetime; the class only locates views and sets no content, listeners
 * or adapters on them.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.userimpl.R;
import com.jz.common.widget.roundImage.RoundedImageView;
import com.youth.banner.Banner;

public final class UserMineViewLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; unlike the item bindings, no public field duplicates
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAuth;

  /**
   * RoundedImageView comes from a library outside this module; bind requires the view under
   * img_guest to be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView imgGuest;

  @NonNull
  public final LinearLayout layoutGuest;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout llPersonData;

  @NonNull
  public final LinearLayout minePayPackageLinear;

  @NonNull
  public final ConstraintLayout mineUserInfoConstraint;

  @NonNull
  public final LinearLayout mineUserWelfareLinear;

  /**
   * Typed as ScaffoldAvatarView, so the layout must use that class at riv_head or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ScaffoldAvatarView rivHead;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AppCompatImageView despite the tv prefix, so it carries an image, not text.
   */
  @NonNull
  public final AppCompatImageView tvPersonInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtBeansNum;

  @NonNull
  public final TextView txtIntegralFraction;

  /**
   * DrawableTextView comes from the scaffold textview package; bind accepts only that class or a
   * subclass at txt_login.
   */
  @NonNull
  public final DrawableTextView txtLogin;

  /**
   * Banner comes from the com.youth.banner library; this class only finds it and configures
   * nothing on it.
   */
  @NonNull
  public final Banner userMineBanner;

  @NonNull
  public final ImageView userMineExclusiveAfterSalesService;

  @NonNull
  public final ImageView userMineGreaterSpace;

  @NonNull
  public final LinearLayout userMineOpenBeansNumLinear;

  @NonNull
  public final LinearLayout userMineOtherLinear;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so the caller must supply both
   * before either list shows items.
   */
  @NonNull
  public final RecyclerView userMineOtherRecycler;

  @NonNull
  public final ImageView userMineResourceDiscounts;

  @NonNull
  public final LinearLayout userMineServiceLinear;

  @NonNull
  public final RecyclerView userMineServiceRecycler;

  @NonNull
  public final ImageView userMineStarPlanImg;

  @NonNull
  public final ImageView userMineValueAddedServices;

  @NonNull
  public final TextView userPackageDate;

  /**
   * Typed as TextView with no listener attached here, so any click handling is set up by callers.
   */
  @NonNull
  public final TextView userPackageGoPay;

  @NonNull
  public final ImageView userPackageImage;

  @NonNull
  public final TextView userPackageTypeDescribe;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewUserStatusBar;

  /**
   * All 32 arguments are positional and many neighbouring ones share a type, such as the run of
   * ImageView and TextView parameters near the end, so swapping two in bind's call would still
   * compile but wire the wrong view to a field.
   */
  private UserMineViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAuth,
      @NonNull RoundedImageView imgGuest, @NonNull LinearLayout layoutGuest,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout llPersonData,
      @NonNull LinearLayout minePayPackageLinear,
      @NonNull ConstraintLayout mineUserInfoConstraint,
      @NonNull LinearLayout mineUserWelfareLinear, @NonNull ScaffoldAvatarView rivHead,
      @NonNull TextView tvName, @NonNull AppCompatImageView tvPersonInfo, @NonNull TextView tvPhone,
      @NonNull TextView txtBeansNum, @NonNull TextView txtIntegralFraction,
      @NonNull DrawableTextView txtLogin, @NonNull Banner userMineBanner,
      @NonNull ImageView userMineExclusiveAfterSalesService,
      @NonNull ImageView userMineGreaterSpace, @NonNull LinearLayout userMineOpenBeansNumLinear,
      @NonNull LinearLayout userMineOtherLinear, @NonNull RecyclerView userMineOtherRecycler,
      @NonNull ImageView userMineResourceDiscounts, @NonNull LinearLayout userMineServiceLinear,
      @NonNull RecyclerView userMineServiceRecycler, @NonNull ImageView userMineStarPlanImg,
      @NonNull ImageView userMineValueAddedServices, @NonNull TextView userPackageDate,
      @NonNull TextView userPackageGoPay, @NonNull ImageView userPackageImage,
      @NonNull TextView userPackageTypeDescribe, @NonNull View viewUserStatusBar) {
    this.rootView = rootView;
    this.imgAuth = imgAuth;
    this.imgGuest = imgGuest;
    this.layoutGuest = layoutGuest;
    this.layoutInfo = layoutInfo;
    this.llPersonData = llPersonData;
    this.minePayPackageLinear = minePayPackageLinear;
    this.mineUserInfoConstraint = mineUserInfoConstraint;
    this.mineUserWelfareLinear = mineUserWelfareLinear;
    this.rivHead = rivHead;
    this.tvName = tvName;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPhone = tvPhone;
    this.txtBeansNum = txtBeansNum;
    this.txtIntegralFraction = txtIntegralFraction;
    this.txtLogin = txtLogin;
    this.userMineBanner = userMineBanner;
    this.userMineExclusiveAfterSalesService = userMineExclusiveAfterSalesService;
    this.userMineGreaterSpace = userMineGreaterSpace;
    this.userMineOpenBeansNumLinear = userMineOpenBeansNumLinear;
    this.userMineOtherLinear = userMineOtherLinear;
    this.userMineOtherRecycler = userMineOtherRecycler;
    this.userMineResourceDiscounts = userMineResourceDiscounts;
    this.userMineServiceLinear = userMineServiceLinear;
    this.userMineServiceRecycler = userMineServiceRecycler;
    this.userMineStarPlanImg = userMineStarPlanImg;
    this.userMineValueAddedServices = userMineValueAddedServices;
    this.userPackageDate = userPackageDate;
    this.userPackageGoPay = userPackageGoPay;
    this.userPackageImage = userPackageImage;
    this.userPackageTypeDescribe = userPackageTypeDescribe;
    this.viewUserStatusBar = viewUserStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMineViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root without attaching it; attaching happens
    // afterwards, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_mine_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static UserMineViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, which is what lets the failure path below name
    // the view that was missing.
    int id;
    // Lookups follow the alphabetical order of the ID names, so only the first missing one is
    // reported; if both tv_phone and user_package_date were absent, the message would name
    // tv_phone and say nothing of the other.
    missingId: {
      id = R.id.img_auth;
      // findViewById searches the root and its descendants and its result is assigned to the
      // declared type, so a view of an unrelated class under this ID throws ClassCastException
      // rather than yielding null.
      ImageView imgAuth = rootView.findViewById(id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_guest;
      RoundedImageView imgGuest = rootView.findViewById(id);
      if (imgGuest == null) {
        break missingId;
      }

      id = R.id.layout_guest;
      LinearLayout layoutGuest = rootView.findViewById(id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_person_data;
      LinearLayout llPersonData = rootView.findViewById(id);
      if (llPersonData == null) {
        break missingId;
      }

      id = R.id.mine_pay_package_linear;
      LinearLayout minePayPackageLinear = rootView.findViewById(id);
      if (minePayPackageLinear == null) {
        break missingId;
      }

      id = R.id.mine_user_info_constraint;
      ConstraintLayout mineUserInfoConstraint = rootView.findViewById(id);
      if (mineUserInfoConstraint == null) {
        break missingId;
      }

      id = R.id.mine_user_welfare_linear;
      LinearLayout mineUserWelfareLinear = rootView.findViewById(id);
      if (mineUserWelfareLinear == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ScaffoldAvatarView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      AppCompatImageView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txt_beans_num;
      TextView txtBeansNum = rootView.findViewById(id);
      if (txtBeansNum == null) {
        break missingId;
      }

      id = R.id.txt_integral_fraction;
      TextView txtIntegralFraction = rootView.findViewById(id);
      if (txtIntegralFraction == null) {
        break missingId;
      }

      id = R.id.txt_login;
      DrawableTextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.user_mine_banner;
      // Banner lives outside this module, so a layout using a different class at user_mine_banner
      // would inflate but fail this assignment.
      Banner userMineBanner = rootView.findViewById(id);
      if (userMineBanner == null) {
        break missingId;
      }

      id = R.id.user_mine_exclusive_after_sales_service;
      ImageView userMineExclusiveAfterSalesService = rootView.findViewById(id);
      if (userMineExclusiveAfterSalesService == null) {
        break missingId;
      }

      id = R.id.user_mine_greater_space;
      ImageView userMineGreaterSpace = rootView.findViewById(id);
      if (userMineGreaterSpace == null) {
        break missingId;
      }

      id = R.id.user_mine_open_beans_num_linear;
      LinearLayout userMineOpenBeansNumLinear = rootView.findViewById(id);
      if (userMineOpenBeansNumLinear == null) {
        break missingId;
      }

      id = R.id.user_mine_other_linear;
      LinearLayout userMineOtherLinear = rootView.findViewById(id);
      if (userMineOtherLinear == null) {
        break missingId;
      }

      id = R.id.user_mine_other_recycler;
      RecyclerView userMineOtherRecycler = rootView.findViewById(id);
      if (userMineOtherRecycler == null) {
        break missingId;
      }

      id = R.id.user_mine_resource_discounts;
      ImageView userMineResourceDiscounts = rootView.findViewById(id);
      if (userMineResourceDiscounts == null) {
        break missingId;
      }

      id = R.id.user_mine_service_linear;
      LinearLayout userMineServiceLinear = rootView.findViewById(id);
      if (userMineServiceLinear == null) {
        break missingId;
      }

      id = R.id.user_mine_service_recycler;
      RecyclerView userMineServiceRecycler = rootView.findViewById(id);
      if (userMineServiceRecycler == null) {
        break missingId;
      }

      id = R.id.user_mine_star_plan_img;
      ImageView userMineStarPlanImg = rootView.findViewById(id);
      if (userMineStarPlanImg == null) {
        break missingId;
      }

      id = R.id.user_mine_value_added_services;
      ImageView userMineValueAddedServices = rootView.findViewById(id);
      if (userMineValueAddedServices == null) {
        break missingId;
      }

      id = R.id.user_package_date;
      TextView userPackageDate = rootView.findViewById(id);
      if (userPackageDate == null) {
        break missingId;
      }

      id = R.id.user_package_go_pay;
      TextView userPackageGoPay = rootView.findViewById(id);
      if (userPackageGoPay == null) {
        break missingId;
      }

      id = R.id.user_package_image;
      ImageView userPackageImage = rootView.findViewById(id);
      if (userPackageImage == null) {
        break missingId;
      }

      id = R.id.user_package_type_describe;
      TextView userPackageTypeDescribe = rootView.findViewById(id);
      if (userPackageTypeDescribe == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every child field is known to be non-null, so the return
      // below cannot pass a null.
      id = R.id.view_user_status_bar;
      View viewUserStatusBar = rootView.findViewById(id);
      if (viewUserStatusBar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout's root
      // element is some other class, even after every child was found.
      return new UserMineViewLayoutBinding((RelativeLayout) rootView, imgAuth, imgGuest,
          layoutGuest, layoutInfo, llPersonData, minePayPackageLinear, mineUserInfoConstraint,
          mineUserWelfareLinear, rivHead, tvName, tvPersonInfo, tvPhone, txtBeansNum,
          txtIntegralFraction, txtLogin, userMineBanner, userMineExclusiveAfterSalesService,
          userMineGreaterSpace, userMineOpenBeansNumLinear, userMineOtherLinear, userMineOtherRecycler,
          userMineResourceDiscounts, userMineServiceLinear, userMineServiceRecycler,
          userMineStarPlanImg, userMineValueAddedServices, userPackageDate, userPackageGoPay,
          userPackageImage, userPackageTypeDescribe, viewUserStatusBar);
    }
    // getResourceName yields the package:type/entry form of the ID for the message, and throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
