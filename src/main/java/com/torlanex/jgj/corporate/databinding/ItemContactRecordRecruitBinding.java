/*
 * Binds the views of the item_contact_record_recruit layout to typed fields, so callers reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view to bind. bind looks up
 * fifteen child views by ID in a fixed order and fails at the first one that is absent, so a
 * constructed instance always holds a non-null reference in every field. The root must be a
 * LinearLayout, because bind casts it once all lookups have succeeded.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemContactRecordRecruitBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * satisfies the ViewBinding contract with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthenticated;

  @NonNull
  public final ImageView ivCommandoTeam;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llWorkInfo;

  /**
   * Custom widget from com.dortario.widget. If the view under riv_head is another class, the
   * assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExpectAddr;

  @NonNull
  public final TextView tvFindStatus;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present. Each field is assigned once and never changes.
   */
  private ItemContactRecordRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCommandoTeam,
      @NonNull ImageView ivCompanyAuth, @NonNull ImageView ivRealName,
      @NonNull LinearLayout llName, @NonNull LinearLayout llWorkInfo,
      @NonNull RoundeImageHashCodeTextLayout rivHead, @NonNull TextView tvContact,
      @NonNull TextView tvDelete, @NonNull TextView tvExpectAddr, @NonNull TextView tvFindStatus,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivAuthenticated = ivAuthenticated;
    this.ivCommandoTeam = ivCommandoTeam;
    this.ivCompanyAuth = ivCompanyAuth;
    this.ivRealName = ivRealName;
    this.llName = llName;
    this.llWorkInfo = llWorkInfo;
    this.rivHead = rivHead;
    this.tvContact = tvContact;
    this.tvDelete = tvDelete;
    this.tvExpectAddr = tvExpectAddr;
    this.tvFindStatus = tvFindStatus;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemContactRecordRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but with attachToRoot false, so the parent supplies layout params
   * while the returned root is the layout's own top view. Attaching is done by hand below, so
   * passing attachToParent true needs a non-null parent, or addView is called on null.
   */
  @NonNull
  public static ItemContactRecordRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_record_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in order into a local. The labelled block lets any failed lookup jump
   * straight to the error path while id still holds the ID that was tried.
   */
  @NonNull
  public static ItemContactRecordRecruitBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error message after the block names the exact
    // view that was missing.
    int id;
    missingId: {
      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = rootView.findViewById(id);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_commando_team;
      ImageView ivCommandoTeam = rootView.findViewById(id);
      if (ivCommandoTeam == null) {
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

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_work_info;
      LinearLayout llWorkInfo = rootView.findViewById(id);
      if (llWorkInfo == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expect_addr;
      TextView tvExpectAddr = rootView.findViewById(id);
      if (tvExpectAddr == null) {
        break missingId;
      }

      id = R.id.tv_find_status;
      TextView tvFindStatus = rootView.findViewById(id);
      if (tvFindStatus == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the root view is not a LinearLayout.
      return new ItemContactRecordRecruitBinding((LinearLayout) rootView, ivAuthenticated,
          ivCommandoTeam, ivCompanyAuth, ivRealName, llName, llWorkInfo, rivHead, tvContact,
          tvDelete, tvExpectAddr, tvFindStatus, tvIntroduce, tvName, tvTime, tvWorkType);
    }
    // Turns the numeric ID into its resource name. For example, a missing tv_time gives a message
    // ending in its name in package:id/tv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later when the null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
