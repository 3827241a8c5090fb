/*
 * Wraps the head_find_work_detail layout, binding thirty-three child references beside its
 * ConstraintLayout root. Control follows one path: inflate produces the root, bind walks the IDs
 * in a fixed order and stops at the first absent one, and the private constructor stores
 * everything once all are found. One child is handled differently. The view found at
 * layout_splash_container is not stored directly; it is passed to ItemAdFindWorkBinding.bind, and
 * the resulting nested binding is what the layoutSplashContainer field holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DrawableLinerarLayout;
import com.dortario.util.WeChatViewLayoutView;
import com.dortario.widget.AppDiverView;
import com.dortario.widget.DrawableTextView;
import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.TextViewEndShowMore;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class HeadFindWorkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppDiverView background1;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ImageView imgFillRecruit;

  @NonNull
  public final IncludeJgjImgRoundeImageHashCodeTextLayout imgHead;

  /**
   * imgIsCommando and imgIsVerified are declared as DrawableTextView, not ImageView, despite their
   * prefix. Code using them must go by the declared type.
   */
  @NonNull
  public final DrawableTextView imgIsCommando;

  @NonNull
  public final ImageView imgIsCompanyAuth;

  @NonNull
  public final DrawableTextView imgIsVerified;

  @NonNull
  public final DrawableLinerarLayout layoutCallPhone;

  @NonNull
  public final DrawableLinerarLayout layoutEvaluate;

  /**
   * Holds the ItemAdFindWorkBinding built from the view found at layout_splash_container, not that
   * view itself. The included layout is therefore reached through that binding's members.
   */
  @NonNull
  public final ItemAdFindWorkBinding layoutSplashContainer;

  @NonNull
  public final WeChatViewLayoutView layoutWechat;

  /**
   * line1 and line2 are typed as plain View, while line3 to line5 are AppDiverView. Each type is
   * the one bind assigns the lookup result to.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppDiverView line3;

  @NonNull
  public final AppDiverView line4;

  @NonNull
  public final AppDiverView line5;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextViewTouchChangeAlpha tvLookMore;

  @NonNull
  public final TextView tvSecondWorkName;

  @NonNull
  public final TextView tvToMap;

  @NonNull
  public final TextView txtAntiFraudGuide;

  @NonNull
  public final TextView txtCallPhone;

  @NonNull
  public final TextView txtMessagePublishTime;

  /**
   * txtProTitle and txtWorkDesc share the TextViewEndShowMore type, unlike the plain TextView
   * fields around them.
   */
  @NonNull
  public final TextViewEndShowMore txtProTitle;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtTelMy;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextViewEndShowMore txtWorkDesc;

  @NonNull
  public final TextView txtWxPublic;

  @NonNull
  public final View viewBottomDiver;

  /**
   * Argument order matches the order in which bind looks the children up, and the long positional
   * call in bind must keep matching this list. Swapping two arguments of the same type, such as
   * txtTel and txtTelMy, would still compile but would store the wrong views.
   */
  private HeadFindWorkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppDiverView background1, @NonNull WrapGridview gridView,
      @NonNull ImageView imgFillRecruit,
      @NonNull IncludeJgjImgRoundeImageHashCodeTextLayout imgHead,
      @NonNull DrawableTextView imgIsCommando, @NonNull ImageView imgIsCompanyAuth,
      @NonNull DrawableTextView imgIsVerified, @NonNull DrawableLinerarLayout layoutCallPhone,
      @NonNull DrawableLinerarLayout layoutEvaluate,
      @NonNull ItemAdFindWorkBinding layoutSplashContainer,
      @NonNull WeChatViewLayoutView layoutWechat, @NonNull View line1, @NonNull View line2,
      @NonNull AppDiverView line3, @NonNull AppDiverView line4, @NonNull AppDiverView line5,
      @NonNull LinearLayout llAddress, @NonNull TextView tvActiveStatus,
      @NonNull TextViewTouchChangeAlpha tvLookMore, @NonNull TextView tvSecondWorkName,
      @NonNull TextView tvToMap, @NonNull TextView txtAntiFraudGuide,
      @NonNull TextView txtCallPhone, @NonNull TextView txtMessagePublishTime,
      @NonNull TextViewEndShowMore txtProTitle, @NonNull TextView txtTel,
      @NonNull TextView txtTelMy, @NonNull TextView txtTips, @NonNull TextView txtTips1,
      @NonNull TextView txtUsername, @NonNull TextViewEndShowMore txtWorkDesc,
      @NonNull TextView txtWxPublic, @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.background1 = background1;
    this.gridView = gridView;
    this.imgFillRecruit = imgFillRecruit;
    this.imgHead = imgHead;
    this.imgIsCommando = imgIsCommando;
    this.imgIsCompanyAuth = imgIsCompanyAuth;
    this.imgIsVerified = imgIsVerified;
    this.layoutCallPhone = layoutCallPhone;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutSplashContainer = layoutSplashContainer;
    this.layoutWechat = layoutWechat;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llAddress = llAddress;
    this.tvActiveStatus = tvActiveStatus;
    this.tvLookMore = tvLookMore;
    this.tvSecondWorkName = tvSecondWorkName;
    this.tvToMap = tvToMap;
    this.txtAntiFraudGuide = txtAntiFraudGuide;
    this.txtCallPhone = txtCallPhone;
    this.txtMessagePublishTime = txtMessagePublishTime;
    this.txtProTitle = txtProTitle;
    this.txtTel = txtTel;
    this.txtTelMy = txtTelMy;
    this.txtTips = txtTips;
    this.txtTips1 = txtTips1;
    this.txtUsername = txtUsername;
    this.txtWorkDesc = txtWorkDesc;
    this.txtWxPublic = txtWxPublic;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at bind time, typed as ConstraintLayout so callers can use its API
    // without casting.
    return rootView;
  }

  @NonNull
  public static HeadFindWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params from, so the
    // root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFindWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, while parent still
    // supplies its layout params. Attachment happens by hand below.
    View root = inflater.inflate(R.layout.head_find_work_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFindWorkDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.background1;
      // findViewById infers its return type from the local variable it is assigned to. A view of
      // another class under this ID therefore fails with ClassCastException at the assignment, not
      // with the missing-ID message; the same holds for every typed lookup below.
      AppDiverView background1 = rootView.findViewById(id);
      if (background1 == null) {
        break missingId;
      }

      // The detail header uses R.id.gridView here, while HeadFindWorkBinding looks up
      // R.id.grid_view. These are distinct ID names.
      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_fill_recruit;
      ImageView imgFillRecruit = rootView.findViewById(id);
      if (imgFillRecruit == null) {
        break missingId;
      }

      id = R.id.img_head;
      IncludeJgjImgRoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_is_commando;
      DrawableTextView imgIsCommando = rootView.findViewById(id);
      if (imgIsCommando == null) {
        break missingId;
      }

      id = R.id.img_is_company_auth;
      ImageView imgIsCompanyAuth = rootView.findViewById(id);
      if (imgIsCompanyAuth == null) {
        break missingId;
      }

      id = R.id.img_is_verified;
      DrawableTextView imgIsVerified = rootView.findViewById(id);
      if (imgIsVerified == null) {
        break missingId;
      }

      id = R.id.layout_call_phone;
      DrawableLinerarLayout layoutCallPhone = rootView.findViewById(id);
      if (layoutCallPhone == null) {
        break missingId;
      }

      id = R.id.layout_evaluate;
      DrawableLinerarLayout layoutEvaluate = rootView.findViewById(id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      // Looked up as plain View because only the nested binding built from it is kept, not this
      // view.
      id = R.id.layout_splash_container;
      View layoutSplashContainer = rootView.findViewById(id);
      if (layoutSplashContainer == null) {
        break missingId;
      }
      // The include is bound mid-sequence, before layout_wechat and the later IDs are checked. If
      // a later child is missing, this nested binding is simply discarded when the exception is
      // thrown.
      ItemAdFindWorkBinding binding_layoutSplashContainer = ItemAdFindWorkBinding.bind(layoutSplashContainer);

      id = R.id.layout_wechat;
      WeChatViewLayoutView layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      AppDiverView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      AppDiverView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      AppDiverView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextView tvActiveStatus = rootView.findViewById(id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextViewTouchChangeAlpha tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_second_work_name;
      TextView tvSecondWorkName = rootView.findViewById(id);
      if (tvSecondWorkName == null) {
        break missingId;
      }

      id = R.id.tv_to_map;
      TextView tvToMap = rootView.findViewById(id);
      if (tvToMap == null) {
        break missingId;
      }

      id = R.id.txt_anti_fraud_guide;
      TextView txtAntiFraudGuide = rootView.findViewById(id);
      if (txtAntiFraudGuide == null) {
        break missingId;
      }

      id = R.id.txt_call_phone;
      TextView txtCallPhone = rootView.findViewById(id);
      if (txtCallPhone == null) {
        break missingId;
      }

      id = R.id.txt_message_publish_time;
      TextView txtMessagePublishTime = rootView.findViewById(id);
      if (txtMessagePublishTime == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextViewEndShowMore txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.txt_tel;
      TextView txtTel = rootView.findViewById(id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.txt_tel_my;
      TextView txtTelMy = rootView.findViewById(id);
      if (txtTelMy == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_tips1;
      TextView txtTips1 = rootView.findViewById(id);
      if (txtTips1 == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_work_desc;
      TextViewEndShowMore txtWorkDesc = rootView.findViewById(id);
      if (txtWorkDesc == null) {
        break missingId;
      }

      id = R.id.txt_wx_public;
      TextView txtWxPublic = rootView.findViewById(id);
      if (txtWxPublic == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. binding_layoutSplashContainer, the
      // nested binding, takes the include's place in the argument list, and the root must be a
      // ConstraintLayout or the cast throws.
      return new HeadFindWorkDetailBinding((ConstraintLayout) rootView, background1, gridView,
          imgFillRecruit, imgHead, imgIsCommando, imgIsCompanyAuth, imgIsVerified, layoutCallPhone,
          layoutEvaluate, binding_layoutSplashContainer, layoutWechat, line1, line2, line3, line4,
          line5, llAddress, tvActiveStatus, tvLookMore, tvSecondWorkName, tvToMap,
          txtAntiFraudGuide, txtCallPhone, txtMessagePublishTime, txtProTitle, txtTel, txtTelMy,
          txtTips, txtTips1, txtUsername, txtWorkDesc, txtWxPublic, viewBottomDiver);
    }
    // For example, with every child up to line2 present and line3 absent, id equals R.id.line3
    // here. The message names line3, and nothing after it, such as ll_address, is checked. An
    // absent include is reported the same way, under layout_splash_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
