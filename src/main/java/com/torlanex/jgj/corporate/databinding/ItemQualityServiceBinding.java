/*
 * Binds a RelativeLayout list item to twenty-seven typed, final view fields, so an adapter can
 * fill them without doing its own lookups. The inflate overloads build the view tree and hand it
 * to bind, which looks up twenty-six ids in a fixed order beneath the root. The first lookup that
 * returns null ends the search and raises a NullPointerException naming that id. The private
 * constructor runs only when every view is present. The root itself also serves as the rlInfo
 * field, so one object sits behind two names.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.WrapGridview;
import com.dortario.work.weight.ExpectAddrTagView;
import com.torlanex.jgj.corporate.R;

public final class ItemQualityServiceBinding implements ViewBinding {
  /**
   * Same object as rlInfo, because bind passes the one root view in both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAuthenticated;

  @NonNull
  public final ImageView ivCommandoTeam;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final LinearLayout layoutRoler;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final IncludeJgjImgRoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Never looked up by id: bind assigns the root view itself, so changing rlInfo's padding or
   * visibility affects the whole item.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final RelativeLayout rlWorkType;

  /**
   * Shares its ExpectAddrTagView type with workTypeExprect, but the two come from different ids,
   * tag_view and work_type_exprect.
   */
  @NonNull
  public final ExpectAddrTagView tagView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFindStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView txtActiveStatus;

  @NonNull
  public final TextView txtDescForRoler;

  @NonNull
  public final TextView txtExpectationPlace;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ExpectAddrTagView workTypeExprect;

  /**
   * Private, so every instance comes through bind, which has already confirmed that each argument
   * was found and is non-null.
   */
  private ItemQualityServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull WrapGridview gridView, @NonNull ImageView imgBack,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCommandoTeam,
      @NonNull ImageView ivCompanyAuth, @NonNull ImageView ivRealName,
      @NonNull LinearLayout layoutRoler, @NonNull LinearLayout layoutTag,
      @NonNull LinearLayout llName, @NonNull IncludeJgjImgRoundeImageHashCodeTextLayout rivHead,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlPro, @NonNull RelativeLayout rlWorkType,
      @NonNull ExpectAddrTagView tagView, @NonNull TextView tvAge, @NonNull TextView tvContact,
      @NonNull TextView tvDesc, @NonNull TextView tvFindStatus, @NonNull TextView tvName,
      @NonNull TextView tvNation, @NonNull TextView tvProName, @NonNull TextView txtActiveStatus,
      @NonNull TextView txtDescForRoler, @NonNull TextView txtExpectationPlace,
      @NonNull View viewLine, @NonNull ExpectAddrTagView workTypeExprect) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.ivAuthenticated = ivAuthenticated;
    this.ivCommandoTeam = ivCommandoTeam;
    this.ivCompanyAuth = ivCompanyAuth;
    this.ivRealName = ivRealName;
    this.layoutRoler = layoutRoler;
    this.layoutTag = layoutTag;
    this.llName = llName;
    this.rivHead = rivHead;
    this.rlHead = rlHead;
    this.rlInfo = rlInfo;
    this.rlPro = rlPro;
    this.rlWorkType = rlWorkType;
    this.tagView = tagView;
    this.tvAge = tvAge;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvFindStatus = tvFindStatus;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvProName = tvProName;
    this.txtActiveStatus = txtActiveStatus;
    this.txtDescForRoler = txtDescForRoler;
    this.txtExpectationPlace = txtExpectationPlace;
    this.viewLine = viewLine;
    this.workTypeExprect = workTypeExprect;
  }

  /**
   * Returns the RelativeLayout that was handed to bind, the same reference as rlInfo.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the item's own root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_quality_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, including the root itself; the root must
   * be a RelativeLayout, or the casts for rlInfo and the constructor argument throw
   * ClassCastException.
   */
  @NonNull
  public static ItemQualityServiceBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it; success
    // returns from inside, so control leaves the block normally only by break.
    missingId: {
      // Id is set before each lookup, so at a break it holds exactly the id that came back null.
      // For example, if gridView and img_back are found but iv_authenticated is not, id is
      // R.id.iv_authenticated, and the message names id/iv_authenticated.
      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = rootView.findViewById(R.id.iv_authenticated);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_commando_team;
      ImageView ivCommandoTeam = rootView.findViewById(R.id.iv_commando_team);
      if (ivCommandoTeam == null) {
        break missingId;
      }

      id = R.id.iv_company_auth;
      ImageView ivCompanyAuth = rootView.findViewById(R.id.iv_company_auth);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(R.id.iv_real_name);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.layout_roler;
      LinearLayout layoutRoler = rootView.findViewById(R.id.layout_roler);
      if (layoutRoler == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(R.id.layout_tag);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.riv_head;
      IncludeJgjImgRoundeImageHashCodeTextLayout rivHead = rootView.findViewById(R.id.riv_head);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      // No lookup and no id update here, since this view is the root cast to RelativeLayout and
      // cannot be missing.
      RelativeLayout rlInfo = (RelativeLayout) rootView;

      id = R.id.rl_pro;
      RelativeLayout rlPro = rootView.findViewById(R.id.rl_pro);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.rl_work_type;
      RelativeLayout rlWorkType = rootView.findViewById(R.id.rl_work_type);
      if (rlWorkType == null) {
        break missingId;
      }

      id = R.id.tag_view;
      ExpectAddrTagView tagView = rootView.findViewById(R.id.tag_view);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_find_status;
      TextView tvFindStatus = rootView.findViewById(R.id.tv_find_status);
      if (tvFindStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(R.id.tv_nation);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(R.id.tv_pro_name);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.txt_active_status;
      TextView txtActiveStatus = rootView.findViewById(R.id.txt_active_status);
      if (txtActiveStatus == null) {
        break missingId;
      }

      id = R.id.txt_desc_for_roler;
      TextView txtDescForRoler = rootView.findViewById(R.id.txt_desc_for_roler);
      if (txtDescForRoler == null) {
        break missingId;
      }

      id = R.id.txt_expectation_place;
      TextView txtExpectationPlace = rootView.findViewById(R.id.txt_expectation_place);
      if (txtExpectationPlace == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.work_type_exprect;
      ExpectAddrTagView workTypeExprect = rootView.findViewById(R.id.work_type_exprect);
      if (workTypeExprect == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. Argument order must match the
      // constructor's parameters: many share the TextView type, so a swap would still compile but
      // store the wrong views.
      return new ItemQualityServiceBinding((RelativeLayout) rootView, gridView, imgBack,
          ivAuthenticated, ivCommandoTeam, ivCompanyAuth, ivRealName, layoutRoler, layoutTag,
          llName, rivHead, rlHead, rlInfo, rlPro, rlWorkType, tagView, tvAge, tvContact, tvDesc,
          tvFindStatus, tvName, tvNation, tvProName, txtActiveStatus, txtDescForRoler,
          txtExpectationPlace, viewLine, workTypeExprect);
    }
    // GetResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
