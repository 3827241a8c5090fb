/*
 * Holds typed references to the views of the add-group layout, whose root is a DrawerLayout. The
 * inflate overloads inflate that layout and hand the root to bind. bind checks each required ID in
 * turn and throws, naming the first one absent; only when all are found does it call the private
 * constructor. drawerLayout and the value getRoot returns are the same root object, not a separate
 * lookup. viewStubBank keeps the stub that can later be inflated into the bank section.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class ActivityLabourRealNameAddGroup0608Binding implements ViewBinding {
  /**
   * Same object as drawerLayout; both are the root handed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnNext;

  /**
   * Not looked up by ID: bind sets it by casting the root, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainerTop;

  @NonNull
  public final ClearEmojiEditText inputNameEtt;

  @NonNull
  public final ClearEmojiEditText inputPhoneEtt;

  @NonNull
  public final AppCompatImageView ivArrowGroup;

  @NonNull
  public final AppCompatImageView ivArrowGroupLabour;

  @NonNull
  public final AppCompatImageView ivArrowIdentity;

  @NonNull
  public final AppCompatImageView ivArrowTypeOfWork;

  @NonNull
  public final ImageView ivDeleteLabour;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llLabour;

  @NonNull
  public final LinearLayout llLabourGroupName;

  @NonNull
  public final LinearLayout llTypeSelect;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupLabour;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvTypeOfWork;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final View viewLabourLine;

  /**
   * A ViewStub removes itself from its parent when inflated, so after inflation this field still
   * points to the detached stub, not to the content that replaced it.
   */
  @NonNull
  public final ViewStub viewStubBank;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLabourRealNameAddGroup0608Binding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnNext, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContainerTop, @NonNull ClearEmojiEditText inputNameEtt,
      @NonNull ClearEmojiEditText inputPhoneEtt, @NonNull AppCompatImageView ivArrowGroup,
      @NonNull AppCompatImageView ivArrowGroupLabour, @NonNull AppCompatImageView ivArrowIdentity,
      @NonNull AppCompatImageView ivArrowTypeOfWork, @NonNull ImageView ivDeleteLabour,
      @NonNull LinearLayout llIdentity, @NonNull LinearLayout llLabour,
      @NonNull LinearLayout llLabourGroupName, @NonNull LinearLayout llTypeSelect,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupLabour, @NonNull TextView tvIdentity,
      @NonNull TextView tvTypeOfWork, @NonNull TextView typeName, @NonNull View viewLabourLine,
      @NonNull ViewStub viewStubBank) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.drawerLayout = drawerLayout;
    this.flContainerTop = flContainerTop;
    this.inputNameEtt = inputNameEtt;
    this.inputPhoneEtt = inputPhoneEtt;
    this.ivArrowGroup = ivArrowGroup;
    this.ivArrowGroupLabour = ivArrowGroupLabour;
    this.ivArrowIdentity = ivArrowIdentity;
    this.ivArrowTypeOfWork = ivArrowTypeOfWork;
    this.ivDeleteLabour = ivDeleteLabour;
    this.llIdentity = llIdentity;
    this.llLabour = llLabour;
    this.llLabourGroupName = llLabourGroupName;
    this.llTypeSelect = llTypeSelect;
    this.tvGroup = tvGroup;
    this.tvGroupLabour = tvGroupLabour;
    this.tvIdentity = tvIdentity;
    this.tvTypeOfWork = tvTypeOfWork;
    this.typeName = typeName;
    this.viewLabourLine = viewLabourLine;
    this.viewStubBank = viewStubBank;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabourRealNameAddGroup0608Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourRealNameAddGroup0608Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the attach itself happens separately.
    View root = inflater.inflate(R.layout.activity_labour_real_name_add_group_0608, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabourRealNameAddGroup0608Binding bind(@NonNull View rootView) {
    // Records the ID being looked up so the exception after the block can name the one that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      BottomOneButtonLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, so this field needs no null check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_container_top;
      FrameLayout flContainerTop = rootView.findViewById(id);
      if (flContainerTop == null) {
        break missingId;
      }

      id = R.id.input_name_ett;
      ClearEmojiEditText inputNameEtt = rootView.findViewById(id);
      if (inputNameEtt == null) {
        break missingId;
      }

      id = R.id.input_phone_ett;
      ClearEmojiEditText inputPhoneEtt = rootView.findViewById(id);
      if (inputPhoneEtt == null) {
        break missingId;
      }

      id = R.id.iv_arrow_group;
      AppCompatImageView ivArrowGroup = rootView.findViewById(id);
      if (ivArrowGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow_group_labour;
      AppCompatImageView ivArrowGroupLabour = rootView.findViewById(id);
      if (ivArrowGroupLabour == null) {
        break missingId;
      }

      id = R.id.iv_arrow_identity;
      AppCompatImageView ivArrowIdentity = rootView.findViewById(id);
      if (ivArrowIdentity == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type_of_work;
      AppCompatImageView ivArrowTypeOfWork = rootView.findViewById(id);
      if (ivArrowTypeOfWork == null) {
        break missingId;
      }

      id = R.id.iv_delete_labour;
      ImageView ivDeleteLabour = rootView.findViewById(id);
      if (ivDeleteLabour == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = rootView.findViewById(id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_labour;
      LinearLayout llLabour = rootView.findViewById(id);
      if (llLabour == null) {
        break missingId;
      }

      id = R.id.ll_labour_group_name;
      LinearLayout llLabourGroupName = rootView.findViewById(id);
      if (llLabourGroupName == null) {
        break missingId;
      }

      id = R.id.ll_type_select;
      LinearLayout llTypeSelect = rootView.findViewById(id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_labour;
      TextView tvGroupLabour = rootView.findViewById(id);
      if (tvGroupLabour == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_type_of_work;
      TextView tvTypeOfWork = rootView.findViewById(id);
      if (tvTypeOfWork == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.view_labour_line;
      View viewLabourLine = rootView.findViewById(id);
      if (viewLabourLine == null) {
        break missingId;
      }

      // Binding a tree whose stub has already been inflated fails here unless another view carries
      // this ID, because the stub has been taken out of the hierarchy.
      id = R.id.viewStub_bank;
      ViewStub viewStubBank = rootView.findViewById(id);
      if (viewStubBank == null) {
        break missingId;
      }

      // Casts the root a second time; the cast to drawerLayout above has already checked its type.
      return new ActivityLabourRealNameAddGroup0608Binding((DrawerLayout) rootView, btnNext,
          drawerLayout, flContainerTop, inputNameEtt, inputPhoneEtt, ivArrowGroup,
          ivArrowGroupLabour, ivArrowIdentity, ivArrowTypeOfWork, ivDeleteLabour, llIdentity,
          llLabour, llLabourGroupName, llTypeSelect, tvGroup, tvGroupLabour, tvIdentity,
          tvTypeOfWork, typeName, viewLabourLine, viewStubBank);
    }
    // Resolves the failing ID to its full resource name, for example one ending in
    // id/viewStub_bank when the stub is absent, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
