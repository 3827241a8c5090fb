/*
 * Gives typed access to the children of the item_my_layour_service layout, whose root is a
 * LinearLayout. inflate builds the tree with LayoutInflater and passes it to bind. Bind resolves
 * the children by id in a fixed order and stops with a NullPointerException naming the first one
 * absent; otherwise it calls the private constructor, so every instance has all fields set.
 * Callers populate the item only through these public final fields.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMyLayourServiceBinding implements ViewBinding {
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

  /**
   * Same object as the root returned by getRoot(); bind takes it from a cast, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final RelativeLayout rlWorkType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvExpectAddr;

  @NonNull
  public final TextView tvFindStatus;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so bind is the only way to build an instance; the root arrives twice, as rootView and
   * as layout.
   */
  private ItemMyLayourServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCommandoTeam,
      @NonNull ImageView ivCompanyAuth, @NonNull ImageView ivRealName,
      @NonNull LinearLayout layout, @NonNull LinearLayout llName,
      @NonNull RoundeImageHashCodeTextLayout rivHead, @NonNull RelativeLayout rlWorkType,
      @NonNull TextView tvCancel, @NonNull TextView tvContact, @NonNull TextView tvExpectAddr,
      @NonNull TextView tvFindStatus, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivAuthenticated = ivAuthenticated;
    this.ivCommandoTeam = ivCommandoTeam;
    this.ivCompanyAuth = ivCompanyAuth;
    this.ivRealName = ivRealName;
    this.layout = layout;
    this.llName = llName;
    this.rivHead = rivHead;
    this.rlWorkType = rlWorkType;
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvExpectAddr = tvExpectAddr;
    this.tvFindStatus = tvFindStatus;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLayourServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's layout_ attributes then have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLayourServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root rather than parent, which
    // bind needs; attaching happens below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_layour_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree as long as its root is a LinearLayout and each listed id
   * exists below it or on the root itself, since findViewById also checks the view it is called
   * on.
   */
  @NonNull
  public static ItemMyLayourServiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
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

      // No lookup here: the root itself becomes layout. A root of another class fails this cast
      // with ClassCastException once the four image lookups above have passed.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // The assignment casts findViewById's generic result, so a view of a different class under
      // riv_head fails with ClassCastException instead of reaching the missing-id path.
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_work_type;
      RelativeLayout rlWorkType = rootView.findViewById(id);
      if (rlWorkType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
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

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      return new ItemMyLayourServiceBinding((LinearLayout) rootView, ivAuthenticated,
          ivCommandoTeam, ivCompanyAuth, ivRealName, layout, llName, rivHead, rlWorkType, tvCancel,
          tvContact, tvExpectAddr, tvFindStatus, tvIntroduce, tvName, tvWorkType);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_work_type gives a
    // message ending in :id/tv_work_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
