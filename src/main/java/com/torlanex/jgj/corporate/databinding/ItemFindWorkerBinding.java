/*
 * Binds the item_find_worker layout, whose root is a LinearLayout, to typed fields. bind searches
 * the root for twenty-nine child views by id and takes the root itself as layoutRoot. It then
 * passes everything to the private constructor, and it is that constructor's only caller. Both
 * inflate overloads inflate this layout and end in bind, so every instance holds only non-null
 * views. Several fields use a DrawableTextView type from one of two packages, and each id must
 * hold a view assignable to the class its field declares. The first missing id stops bind with a
 * NullPointerException naming it.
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

import com.dortario.widget.AppDiverView;
import com.dortario.widget.DrawableTextView;
import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.VoicePlayerView;
import com.dortario.work.weight.ExpectAddrTagView;
import com.torlanex.jgj.corporate.R;

public final class ItemFindWorkerBinding implements ViewBinding {
  /**
   * The same object as layoutRoot; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAuthInfo;

  @NonNull
  public final ConstraintLayout headConstraint;

  @NonNull
  public final ImageView imgClickIcon;

  @NonNull
  public final IncludeJgjImgRoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final DrawableTextView imgIsAuth;

  @NonNull
  public final DrawableTextView imgIsCompanyAuth;

  @NonNull
  public final ImageView imgIsStick;

  @NonNull
  public final DrawableTextView imgIsVerified;

  @NonNull
  public final ConstraintLayout layoutDescForRoler;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView txtActivityStatus;

  @NonNull
  public final TextView txtAuthTips;

  @NonNull
  public final TextView txtExpectationPlace;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtIntroduce;

  @NonNull
  public final TextView txtNationality;

  @NonNull
  public final DrawableTextView txtRoleTag;

  /**
   * Fully qualified because the DrawableTextView imported from com.dortario.widget is used by
   * the auth and tag fields. The two classes cannot stand in for each other at these ids.
   */
  @NonNull
  public final com.torlanex.library.base.custom.DrawableTextView txtStick;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final DrawableTextView txtWorkAgeTag;

  @NonNull
  public final DrawableTextView txtWorkLevelTag;

  @NonNull
  public final TextView txtWorkStatus;

  @NonNull
  public final TextView txtWorkYear;

  @NonNull
  public final AppDiverView viewBackground;

  @NonNull
  public final View viewIntroduceDiv;

  @NonNull
  public final View viewItemLine;

  @NonNull
  public final VoicePlayerView voice;

  @NonNull
  public final ExpectAddrTagView workTypeExprect;

  /**
   * Only bind calls this, once all twenty-nine lookups returned non-null and the root cast
   * succeeded.
   */
  private ItemFindWorkerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAuthInfo,
      @NonNull ConstraintLayout headConstraint, @NonNull ImageView imgClickIcon,
      @NonNull IncludeJgjImgRoundeImageHashCodeTextLayout imgHead,
      @NonNull DrawableTextView imgIsAuth, @NonNull DrawableTextView imgIsCompanyAuth,
      @NonNull ImageView imgIsStick, @NonNull DrawableTextView imgIsVerified,
      @NonNull ConstraintLayout layoutDescForRoler, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llTags, @NonNull TextView tvContact,
      @NonNull TextView txtActivityStatus, @NonNull TextView txtAuthTips,
      @NonNull TextView txtExpectationPlace, @NonNull TextView txtGender,
      @NonNull TextView txtIntroduce, @NonNull TextView txtNationality,
      @NonNull DrawableTextView txtRoleTag,
      @NonNull com.torlanex.library.base.custom.DrawableTextView txtStick,
      @NonNull TextView txtUsername, @NonNull DrawableTextView txtWorkAgeTag,
      @NonNull DrawableTextView txtWorkLevelTag, @NonNull TextView txtWorkStatus,
      @NonNull TextView txtWorkYear, @NonNull AppDiverView viewBackground,
      @NonNull View viewIntroduceDiv, @NonNull View viewItemLine, @NonNull VoicePlayerView voice,
      @NonNull ExpectAddrTagView workTypeExprect) {
    this.rootView = rootView;
    this.btnAuthInfo = btnAuthInfo;
    this.headConstraint = headConstraint;
    this.imgClickIcon = imgClickIcon;
    this.imgHead = imgHead;
    this.imgIsAuth = imgIsAuth;
    this.imgIsCompanyAuth = imgIsCompanyAuth;
    this.imgIsStick = imgIsStick;
    this.imgIsVerified = imgIsVerified;
    this.layoutDescForRoler = layoutDescForRoler;
    this.layoutRoot = layoutRoot;
    this.llTags = llTags;
    this.tvContact = tvContact;
    this.txtActivityStatus = txtActivityStatus;
    this.txtAuthTips = txtAuthTips;
    this.txtExpectationPlace = txtExpectationPlace;
    this.txtGender = txtGender;
    this.txtIntroduce = txtIntroduce;
    this.txtNationality = txtNationality;
    this.txtRoleTag = txtRoleTag;
    this.txtStick = txtStick;
    this.txtUsername = txtUsername;
    this.txtWorkAgeTag = txtWorkAgeTag;
    this.txtWorkLevelTag = txtWorkLevelTag;
    this.txtWorkStatus = txtWorkStatus;
    this.txtWorkYear = txtWorkYear;
    this.viewBackground = viewBackground;
    this.viewIntroduceDiv = viewIntroduceDiv;
    this.viewItemLine = viewItemLine;
    this.voice = voice;
    this.workTypeExprect = workTypeExprect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs in order to cast it to
    // LinearLayout. Any non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_find_worker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindWorkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the written order, and the first null ends the block with id set to that
    // lookup. With both txt_gender and voice absent, only txt_gender is reported. A duplicated id
    // binds the first match that findViewById finds.
    missingId: {
      id = R.id.btn_auth_info;
      TextView btnAuthInfo = rootView.findViewById(id);
      if (btnAuthInfo == null) {
        break missingId;
      }

      id = R.id.head_constraint;
      ConstraintLayout headConstraint = rootView.findViewById(id);
      if (headConstraint == null) {
        break missingId;
      }

      id = R.id.img_click_icon;
      ImageView imgClickIcon = rootView.findViewById(id);
      if (imgClickIcon == null) {
        break missingId;
      }

      id = R.id.img_head;
      // Typed as IncludeJgjImgRoundeImageHashCodeTextLayout, so the view at img_head must be
      // assignable to that class or the implicit cast throws.
      IncludeJgjImgRoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_is_auth;
      // The layout must hold the com.dortario.widget DrawableTextView at this id. Any other
      // class throws ClassCastException rather than the missing-view error.
      DrawableTextView imgIsAuth = rootView.findViewById(id);
      if (imgIsAuth == null) {
        break missingId;
      }

      id = R.id.img_is_company_auth;
      DrawableTextView imgIsCompanyAuth = rootView.findViewById(id);
      if (imgIsCompanyAuth == null) {
        break missingId;
      }

      id = R.id.img_is_stick;
      ImageView imgIsStick = rootView.findViewById(id);
      if (imgIsStick == null) {
        break missingId;
      }

      id = R.id.img_is_verified;
      DrawableTextView imgIsVerified = rootView.findViewById(id);
      if (imgIsVerified == null) {
        break missingId;
      }

      id = R.id.layout_desc_for_roler;
      ConstraintLayout layoutDescForRoler = rootView.findViewById(id);
      if (layoutDescForRoler == null) {
        break missingId;
      }

      // The root doubles as layout_root, so there is no lookup here. Since the cast follows nine
      // lookups, a missing view among those nine is reported first. After them, a root that is not
      // a LinearLayout throws ClassCastException even if ll_tags is also missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.txt_activity_status;
      TextView txtActivityStatus = rootView.findViewById(id);
      if (txtActivityStatus == null) {
        break missingId;
      }

      id = R.id.txt_auth_tips;
      TextView txtAuthTips = rootView.findViewById(id);
      if (txtAuthTips == null) {
        break missingId;
      }

      id = R.id.txt_expectation_place;
      TextView txtExpectationPlace = rootView.findViewById(id);
      if (txtExpectationPlace == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_introduce;
      TextView txtIntroduce = rootView.findViewById(id);
      if (txtIntroduce == null) {
        break missingId;
      }

      id = R.id.txt_nationality;
      TextView txtNationality = rootView.findViewById(id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txt_role_tag;
      DrawableTextView txtRoleTag = rootView.findViewById(id);
      if (txtRoleTag == null) {
        break missingId;
      }

      id = R.id.txt_stick;
      // The view at txt_stick must be assignable to the library.base.custom class. txt_role_tag,
      // txt_work_age_tag and txt_work_level_tag instead need the com.dortario.widget class.
      com.torlanex.library.base.custom.DrawableTextView txtStick = rootView.findViewById(id);
      if (txtStick == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_work_age_tag;
      DrawableTextView txtWorkAgeTag = rootView.findViewById(id);
      if (txtWorkAgeTag == null) {
        break missingId;
      }

      id = R.id.txt_work_level_tag;
      DrawableTextView txtWorkLevelTag = rootView.findViewById(id);
      if (txtWorkLevelTag == null) {
        break missingId;
      }

      id = R.id.txt_work_status;
      TextView txtWorkStatus = rootView.findViewById(id);
      if (txtWorkStatus == null) {
        break missingId;
      }

      id = R.id.txt_work_year;
      TextView txtWorkYear = rootView.findViewById(id);
      if (txtWorkYear == null) {
        break missingId;
      }

      id = R.id.view_background;
      AppDiverView viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_introduce_div;
      View viewIntroduceDiv = rootView.findViewById(id);
      if (viewIntroduceDiv == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = rootView.findViewById(id);
      if (viewItemLine == null) {
        break missingId;
      }

      id = R.id.voice;
      // The implicit cast needs a VoicePlayerView at this id. Any other class throws before the
      // null check runs.
      VoicePlayerView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.work_type_exprect;
      ExpectAddrTagView workTypeExprect = rootView.findViewById(id);
      if (workTypeExprect == null) {
        break missingId;
      }

      // Repeats the layoutRoot cast on the same object, so it cannot fail at this point.
      return new ItemFindWorkerBinding((LinearLayout) rootView, btnAuthInfo, headConstraint,
          imgClickIcon, imgHead, imgIsAuth, imgIsCompanyAuth, imgIsStick, imgIsVerified,
          layoutDescForRoler, layoutRoot, llTags, tvContact, txtActivityStatus, txtAuthTips,
          txtExpectationPlace, txtGender, txtIntroduce, txtNationality, txtRoleTag, txtStick,
          txtUsername, txtWorkAgeTag, txtWorkLevelTag, txtWorkStatus, txtWorkYear, viewBackground,
          viewIntroduceDiv, viewItemLine, voice, workTypeExprect);
    }
    // Reached only through a break. id names the first missing view, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
