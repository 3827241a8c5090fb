/*
 * Holds typed references to the views of the item_contact_labour layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root they inflated
 * themselves. bind looks up each child by id in a fixed order, stops at the first one that is
 * absent and throws, so any instance that exists has every field set. The root must be a
 * LinearLayout, and getRoot hands that same root back for adding to a list row or screen.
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

public final class ItemContactLabourBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored after bind casts it to LinearLayout; getRoot returns it
   * unchanged, and every public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is a view found inside rootView by its own id during bind;
   * none can be null, because bind throws before constructing an instance when any lookup fails.
   */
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

  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvDelete;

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
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on every field; it only stores its arguments, and their order must match the call in bind,
   * since many adjacent parameters share a type and a swap would still compile.
   */
  private ItemContactLabourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCompanyAuth,
      @NonNull ImageView ivRealName, @NonNull LinearLayout layoutRoler,
      @NonNull LinearLayout layoutTag, @NonNull LinearLayout llName,
      @NonNull RelativeLayout llWorkInfo, @NonNull RoundeImageHashCodeTextLayout rivHead,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvContact,
      @NonNull TextView tvContactTime, @NonNull TextView tvDelete,
      @NonNull TextView tvExpectAddress, @NonNull TextView tvGender, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName, @NonNull TextView tvWorkStatus, @NonNull TextView txtNationality,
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
    this.rlBottom = rlBottom;
    this.tvContact = tvContact;
    this.tvContactTime = tvContactTime;
    this.tvDelete = tvDelete;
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

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller is expected to add the view somewhere itself.
   */
  @NonNull
  public static ItemContactLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * with no check.
   */
  @NonNull
  public static ItemContactLabourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params suited to
    // the parent's type; attaching is done separately below so that bind always receives the
    // layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_contact_labour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactLabourBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is declared outside the labeled block so it still holds the last id tried after a break,
    // which the error message below reads; for example, if iv_authenticated and iv_company_auth
    // are found but iv_real_name is not, the block exits with id set to iv_real_name's id, that
    // name is reported, and the later ids are never looked up.
    missingId: {
      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = rootView.findViewById(id);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_company_auth;
      ImageView ivCompanyAuth = rootView.findViewById(id);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.layout_roler;
      LinearLayout layoutRoler = rootView.findViewById(id);
      if (layoutRoler == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_work_info;
      RelativeLayout llWorkInfo = rootView.findViewById(id);
      if (llWorkInfo == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_time;
      TextView tvContactTime = rootView.findViewById(id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expect_address;
      TextView tvExpectAddress = rootView.findViewById(id);
      if (tvExpectAddress == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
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

      id = R.id.txt_work_year;
      TextView txtWorkYear = rootView.findViewById(id);
      if (txtWorkYear == null) {
        break missingId;
      }

      id = R.id.work_type_exprect;
      ExpectAddrTagView workTypeExprect = rootView.findViewById(id);
      if (workTypeExprect == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException here, only after all the lookups have succeeded.
      return new ItemContactLabourBinding((LinearLayout) rootView, ivAuthenticated, ivCompanyAuth,
          ivRealName, layoutRoler, layoutTag, llName, llWorkInfo, rivHead, rlBottom, tvContact,
          tvContactTime, tvDelete, tvExpectAddress, tvGender, tvIntroduce, tvName, tvWorkStatus,
          txtNationality, txtRoleTag, txtWorkAgeTag, txtWorkLevelTag, txtWorkYear, workTypeExprect);
    }
    // Reached only through a break; the full resource name of the failing id is put into the
    // exception message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
