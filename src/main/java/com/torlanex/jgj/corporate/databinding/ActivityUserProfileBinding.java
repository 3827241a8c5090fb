/*
 * Wraps the activity_user_profile layout in one object whose fields point at its LinearLayout root
 * and thirty-nine child views, so callers reach each view without their own lookups. Control runs
 * from either inflate overload through LayoutInflater to bind, or starts at bind for a tree built
 * elsewhere. bind resolves every id in a fixed order and only then calls the private constructor,
 * so a binding exists only when the whole set was found. The references never change afterwards.
 * All of them belong to the tree under getRoot, so that root is the view to attach for them to be
 * on screen.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the view it receives. It is
   * returned by getRoot and, unlike the children, not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found by id like the other children,
   * even though it is a layout helper rather than content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btAgreeFriendAdd;

  /**
   * The four FrameLayout fields must match FrameLayout elements, or subclasses, in the layout.
   * Each lookup in bind is assigned to a FrameLayout variable, and any other class fails with a
   * ClassCastException there.
   */
  @NonNull
  public final FrameLayout flAddFriend;

  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final FrameLayout flRemoveBlacklist;

  @NonNull
  public final FrameLayout flSendMessage;

  /**
   * Group is another ConstraintLayout helper held as a View here. ConstraintLayout applies the
   * visibility set on it to the views it references in the layout.
   */
  @NonNull
  public final Group groupWhatsUp;

  @NonNull
  public final AppCompatImageView ivEditProfile;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivMotto;

  @NonNull
  public final LinearLayout llAddFriendRequest;

  @NonNull
  public final LinearLayout llAddToFriend;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llNameOfGroup;

  @NonNull
  public final LinearLayout llRemarkName;

  @NonNull
  public final LinearLayout llRemoveFromBlackList;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RoundeImageHashCodeTextLayout rihctlAvatar;

  @NonNull
  public final AppCompatTextView tvAddFriend;

  @NonNull
  public final AppCompatTextView tvCallPhone;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvFriendAddRequestDesc;

  @NonNull
  public final AppCompatTextView tvNameOfCompany;

  @NonNull
  public final AppCompatTextView tvNameOfGroup;

  @NonNull
  public final AppCompatTextView tvNameOfPerson;

  @NonNull
  public final AppCompatTextView tvRealNameAuth;

  @NonNull
  public final AppCompatTextView tvRealname;

  @NonNull
  public final AppCompatTextView tvRemarkName;

  @NonNull
  public final AppCompatTextView tvRemoveBlacklist;

  @NonNull
  public final AppCompatTextView tvSendMessage;

  @NonNull
  public final AppCompatTextView tvSubName;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvWhatsUp;

  /**
   * Only bind calls this, after every lookup succeeded, so each parameter arrives non-null.
   * Arguments are positional, so adding a view means keeping this list, the call in bind and the
   * assignments below in one order.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btAgreeFriendAdd, @NonNull FrameLayout flAddFriend,
      @NonNull FrameLayout flCall, @NonNull FrameLayout flRemoveBlacklist,
      @NonNull FrameLayout flSendMessage, @NonNull Group groupWhatsUp,
      @NonNull AppCompatImageView ivEditProfile, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivMotto, @NonNull LinearLayout llAddFriendRequest,
      @NonNull LinearLayout llAddToFriend, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llDepartment, @NonNull LinearLayout llNameOfGroup,
      @NonNull LinearLayout llRemarkName, @NonNull LinearLayout llRemoveFromBlackList,
      @NonNull LinearLayout llSendMessage, @NonNull ScaffoldNavbarView navTitle,
      @NonNull RoundeImageHashCodeTextLayout rihctlAvatar, @NonNull AppCompatTextView tvAddFriend,
      @NonNull AppCompatTextView tvCallPhone, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvFriendAddRequestDesc, @NonNull AppCompatTextView tvNameOfCompany,
      @NonNull AppCompatTextView tvNameOfGroup, @NonNull AppCompatTextView tvNameOfPerson,
      @NonNull AppCompatTextView tvRealNameAuth, @NonNull AppCompatTextView tvRealname,
      @NonNull AppCompatTextView tvRemarkName, @NonNull AppCompatTextView tvRemoveBlacklist,
      @NonNull AppCompatTextView tvSendMessage, @NonNull AppCompatTextView tvSubName,
      @NonNull AppCompatTextView tvTel, @NonNull AppCompatTextView tvWhatsUp) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btAgreeFriendAdd = btAgreeFriendAdd;
    this.flAddFriend = flAddFriend;
    this.flCall = flCall;
    this.flRemoveBlacklist = flRemoveBlacklist;
    this.flSendMessage = flSendMessage;
    this.groupWhatsUp = groupWhatsUp;
    this.ivEditProfile = ivEditProfile;
    this.ivGender = ivGender;
    this.ivMotto = ivMotto;
    this.llAddFriendRequest = llAddFriendRequest;
    this.llAddToFriend = llAddToFriend;
    this.llBottomButton = llBottomButton;
    this.llCall = llCall;
    this.llCompany = llCompany;
    this.llDepartment = llDepartment;
    this.llNameOfGroup = llNameOfGroup;
    this.llRemarkName = llRemarkName;
    this.llRemoveFromBlackList = llRemoveFromBlackList;
    this.llSendMessage = llSendMessage;
    this.navTitle = navTitle;
    this.rihctlAvatar = rihctlAvatar;
    this.tvAddFriend = tvAddFriend;
    this.tvCallPhone = tvCallPhone;
    this.tvCompany = tvCompany;
    this.tvCount = tvCount;
    this.tvDepartment = tvDepartment;
    this.tvFriendAddRequestDesc = tvFriendAddRequestDesc;
    this.tvNameOfCompany = tvNameOfCompany;
    this.tvNameOfGroup = tvNameOfGroup;
    this.tvNameOfPerson = tvNameOfPerson;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvRealname = tvRealname;
    this.tvRemarkName = tvRemarkName;
    this.tvRemoveBlacklist = tvRemoveBlacklist;
    this.tvSendMessage = tvSendMessage;
    this.tvSubName = tvSubName;
    this.tvTel = tvTel;
    this.tvWhatsUp = tvWhatsUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, the one bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree with no container: no parent means no layout parameters taken
    // from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters,
    // and the explicit addView below does the attaching, so the returned root is the inflated
    // layout rather than the parent. attachToParent true requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, each recording its id before searching. If
      // several views are absent, the reported one is the first in this order, for example
      // iv_gender ahead of tv_tel.
      id = R.id.barrier;
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first match. An id repeated in the layout therefore binds to the first view found.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bt_agree_friend_add;
      AppCompatTextView btAgreeFriendAdd = rootView.findViewById(id);
      if (btAgreeFriendAdd == null) {
        break missingId;
      }

      id = R.id.fl_add_friend;
      FrameLayout flAddFriend = rootView.findViewById(id);
      if (flAddFriend == null) {
        break missingId;
      }

      id = R.id.fl_call;
      FrameLayout flCall = rootView.findViewById(id);
      if (flCall == null) {
        break missingId;
      }

      id = R.id.fl_remove_blacklist;
      FrameLayout flRemoveBlacklist = rootView.findViewById(id);
      if (flRemoveBlacklist == null) {
        break missingId;
      }

      id = R.id.fl_send_message;
      FrameLayout flSendMessage = rootView.findViewById(id);
      if (flSendMessage == null) {
        break missingId;
      }

      id = R.id.group_whats_up;
      Group groupWhatsUp = rootView.findViewById(id);
      if (groupWhatsUp == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile;
      AppCompatImageView ivEditProfile = rootView.findViewById(id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_motto;
      AppCompatImageView ivMotto = rootView.findViewById(id);
      if (ivMotto == null) {
        break missingId;
      }

      id = R.id.ll_add_friend_request;
      // Each id is matched exactly, so renaming an id in the layout must be mirrored in the R.id
      // reference here, or this lookup returns null and bind throws.
      LinearLayout llAddFriendRequest = rootView.findViewById(id);
      if (llAddFriendRequest == null) {
        break missingId;
      }

      id = R.id.ll_add_to_friend;
      LinearLayout llAddToFriend = rootView.findViewById(id);
      if (llAddToFriend == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.ll_name_of_group;
      LinearLayout llNameOfGroup = rootView.findViewById(id);
      if (llNameOfGroup == null) {
        break missingId;
      }

      id = R.id.ll_remark_name;
      LinearLayout llRemarkName = rootView.findViewById(id);
      if (llRemarkName == null) {
        break missingId;
      }

      id = R.id.ll_remove_from_black_list;
      LinearLayout llRemoveFromBlackList = rootView.findViewById(id);
      if (llRemoveFromBlackList == null) {
        break missingId;
      }

      id = R.id.ll_send_message;
      LinearLayout llSendMessage = rootView.findViewById(id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.rihctl_avatar;
      // Looked up like the rest. Its class comes from a separate widget package, so the layout
      // element must be that class or a subclass for the assignment to succeed.
      RoundeImageHashCodeTextLayout rihctlAvatar = rootView.findViewById(id);
      if (rihctlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      AppCompatTextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      AppCompatTextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_friend_add_request_desc;
      AppCompatTextView tvFriendAddRequestDesc = rootView.findViewById(id);
      if (tvFriendAddRequestDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_of_company;
      AppCompatTextView tvNameOfCompany = rootView.findViewById(id);
      if (tvNameOfCompany == null) {
        break missingId;
      }

      id = R.id.tv_name_of_group;
      AppCompatTextView tvNameOfGroup = rootView.findViewById(id);
      if (tvNameOfGroup == null) {
        break missingId;
      }

      id = R.id.tv_name_of_person;
      AppCompatTextView tvNameOfPerson = rootView.findViewById(id);
      if (tvNameOfPerson == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      AppCompatTextView tvRealNameAuth = rootView.findViewById(id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      AppCompatTextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      AppCompatTextView tvRemarkName = rootView.findViewById(id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_remove_blacklist;
      AppCompatTextView tvRemoveBlacklist = rootView.findViewById(id);
      if (tvRemoveBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      AppCompatTextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      AppCompatTextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Last check. Passing it means all thirty-nine references are non-null.
      id = R.id.tv_whats_up;
      AppCompatTextView tvWhatsUp = rootView.findViewById(id);
      if (tvWhatsUp == null) {
        break missingId;
      }

      // The cast holds for a tree from inflate as long as activity_user_profile's root element is
      // a LinearLayout. A root passed to bind directly is not checked beforehand.
      return new ActivityUserProfileBinding((LinearLayout) rootView, barrier, btAgreeFriendAdd,
          flAddFriend, flCall, flRemoveBlacklist, flSendMessage, groupWhatsUp, ivEditProfile,
          ivGender, ivMotto, llAddFriendRequest, llAddToFriend, llBottomButton, llCall, llCompany,
          llDepartment, llNameOfGroup, llRemarkName, llRemoveFromBlackList, llSendMessage, navTitle,
          rihctlAvatar, tvAddFriend, tvCallPhone, tvCompany, tvCount, tvDepartment,
          tvFriendAddRequestDesc, tvNameOfCompany, tvNameOfGroup, tvNameOfPerson, tvRealNameAuth,
          tvRealname, tvRemarkName, tvRemoveBlacklist, tvSendMessage, tvSubName, tvTel, tvWhatsUp);
    }
    // Runs only after a break, with id holding the view that was not found. getResourceName yields
    // a name of the form package:id/entry, for example ending id/ll_call, which is easier to match
    // to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so a layout that lost a required id fails here
    // at binding time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
