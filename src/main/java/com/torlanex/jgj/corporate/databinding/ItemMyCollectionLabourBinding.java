/*
 * Wraps the item_my_collection_labour layout, whose root is a LinearLayout, in typed public final
 * fields for its image, layout and text views and several custom widgets. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and casts each result
 * to the type its field declares. The first id not found ends the lookups and is reported by name
 * in a NullPointerException. The private constructor runs only after every lookup succeeds, so no
 * field of a returned binding is null.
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

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.work.weight.ExpectAddrTagView;
import com.torlanex.jgj.corporate.R;

public final class ItemMyCollectionLabourBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot. bind fills it by casting
   * the root view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthenticated;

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
  public final RelativeLayout llWorkInfo;

  /**
   * This widget type comes from the com.dortario.widget library. bind casts the found view to it,
   * so the layout must declare this type or a subclass at riv_head, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvExpectAddress;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView txtNationality;

  /**
   * DrawableTextView is used for the three tag views txtRoleTag, txtWorkAgeTag and
   * txtWorkLevelTag; the other text fields are plain TextView.
   */
  @NonNull
  public final DrawableTextView txtRoleTag;

  @NonNull
  public final DrawableTextView txtWorkAgeTag;

  @NonNull
  public final DrawableTextView txtWorkLevelTag;

  @NonNull
  public final TextView txtWorkYear;

  @NonNull
  public final ExpectAddrTagView workTypeExprect;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so the arguments arrive
   * checked and in the same order as the fields.
   */
  private ItemMyCollectionLabourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCompanyAuth,
      @NonNull ImageView ivRealName, @NonNull LinearLayout layoutRoler,
      @NonNull LinearLayout layoutTag, @NonNull LinearLayout llName,
      @NonNull RelativeLayout llWorkInfo, @NonNull RoundeImageHashCodeTextLayout rivHead,
      @NonNull TextView tvCancel, @NonNull TextView tvContact, @NonNull TextView tvExpectAddress,
      @NonNull TextView tvGender, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvWorkStatus, @NonNull TextView txtNationality,
      @NonNull DrawableTextView txtRoleTag, @NonNull DrawableTextView txtWorkAgeTag,
      @NonNull DrawableTextView txtWorkLevelTag, @NonNull TextView txtWorkYear,
      @NonNull ExpectAddrTagView workTypeExprect) {
    this.rootView = rootView;
    this.ivAuthenticated = ivAuthenticated;
    this.ivCompanyAuth = ivCompanyAuth;
    this.ivRealName = ivRealName;
    this.layoutRoler = layoutRoler;
    this.layoutTag = layoutTag;
    this.llName = llName;
    this.llWorkInfo = llWorkInfo;
    this.rivHead = rivHead;
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvExpectAddress = tvExpectAddress;
    this.tvGender = tvGender;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvWorkStatus = tvWorkStatus;
    this.txtNationality = txtNationality;
    this.txtRoleTag = txtRoleTag;
    this.txtWorkAgeTag = txtWorkAgeTag;
    this.txtWorkLevelTag = txtWorkLevelTag;
    this.txtWorkYear = txtWorkYear;
    this.workTypeExprect = workTypeExprect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionLabourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached, for the caller
    // to add wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionLabourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_collection_labour, parent, false);
    if (attachToParent) {
      // This runs only on request. parent must be non-null here, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionLabourBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. A full pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // findViewById searches the root and its descendants. If an id appears more than once, the
      // first view found is used.
      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = (ImageView) rootView.findViewById(id);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_company_auth;
      ImageView ivCompanyAuth = (ImageView) rootView.findViewById(id);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = (ImageView) rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.layout_roler;
      LinearLayout layoutRoler = (LinearLayout) rootView.findViewById(id);
      if (layoutRoler == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = (LinearLayout) rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_work_info;
      RelativeLayout llWorkInfo = (RelativeLayout) rootView.findViewById(id);
      if (llWorkInfo == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = (RoundeImageHashCodeTextLayout) rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_expect_address;
      TextView tvExpectAddress = (TextView) rootView.findViewById(id);
      if (tvExpectAddress == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = (TextView) rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.txt_nationality;
      TextView txtNationality = (TextView) rootView.findViewById(id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txt_role_tag;
      DrawableTextView txtRoleTag = (DrawableTextView) rootView.findViewById(id);
      if (txtRoleTag == null) {
        break missingId;
      }

      id = R.id.txt_work_age_tag;
      DrawableTextView txtWorkAgeTag = (DrawableTextView) rootView.findViewById(id);
      if (txtWorkAgeTag == null) {
        break missingId;
      }

      id = R.id.txt_work_level_tag;
      DrawableTextView txtWorkLevelTag = (DrawableTextView) rootView.findViewById(id);
      if (txtWorkLevelTag == null) {
        break missingId;
      }

      id = R.id.txt_work_year;
      TextView txtWorkYear = (TextView) rootView.findViewById(id);
      if (txtWorkYear == null) {
        break missingId;
      }

      id = R.id.work_type_exprect;
      // ExpectAddrTagView comes from the com.dortario.work.weight package; a view of another type
      // at this id fails the cast rather than the null check.
      ExpectAddrTagView workTypeExprect = (ExpectAddrTagView) rootView.findViewById(id);
      if (workTypeExprect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after every child lookup has already passed.
      return new ItemMyCollectionLabourBinding((LinearLayout) rootView, ivAuthenticated,
          ivCompanyAuth, ivRealName, layoutRoler, layoutTag, llName, llWorkInfo, rivHead, tvCancel,
          tvContact, tvExpectAddress, tvGender, tvIntroduce, tvName, tvWorkStatus, txtNationality,
          txtRoleTag, txtWorkAgeTag, txtWorkLevelTag, txtWorkYear, workTypeExprect);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view, for example one ending in id/tv_gender when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
