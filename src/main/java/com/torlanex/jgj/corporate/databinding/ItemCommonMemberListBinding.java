/*
 * Binds the item_common_member_list layout: a LinearLayout root and fourteen required children.
 * These include TextViews for name, phone, catalog and counts, several ImageViews, an
 * AppCompatImageView, a RoundeImageHashCodeTextLayout, a nested LinearLayout and two plain views.
 * Creation goes through inflate, which always ends in bind, or through bind directly on an
 * existing tree. bind stops at the first child it cannot find and throws. An instance therefore
 * exists only when all fourteen were found, and each field keeps that reference for the object's
 * lifetime. It is the largest binding here, so its lookup chain takes the longest to fail or
 * succeed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemCommonMemberListBinding implements ViewBinding {
  /**
   * The root comes from casting the view passed to bind, not from an ID lookup, so it has no
   * matching entry in the lookup chain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView isAdd;

  @NonNull
  public final ImageView ivNoRegister;

  @NonNull
  public final ImageView ivNotRegister;

  @NonNull
  public final ImageView ivRole;

  /**
   * A separate LinearLayout found by the ll_parent ID; it is distinct from rootView, which bind
   * obtains by cast.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  /**
   * Declared as AppCompatImageView, so the view under seletedImage must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView seletedImage;

  @NonNull
  public final TextView telph;

  @NonNull
  public final View viewLineBottom;

  private ItemCommonMemberListBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView bottomDesc, @NonNull TextView catalog, @NonNull TextView isAdd,
      @NonNull ImageView ivNoRegister, @NonNull ImageView ivNotRegister,
      @NonNull ImageView ivRole, @NonNull LinearLayout llParent, @NonNull TextView name,
      @NonNull TextView personCount, @NonNull RoundeImageHashCodeTextLayout roundImageHashText,
      @NonNull AppCompatImageView seletedImage, @NonNull TextView telph,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.background = background;
    this.bottomDesc = bottomDesc;
    this.catalog = catalog;
    this.isAdd = isAdd;
    this.ivNoRegister = ivNoRegister;
    this.ivNotRegister = ivNotRegister;
    this.ivRole = ivRole;
    this.llParent = llParent;
    this.name = name;
    this.personCount = personCount;
    this.roundImageHashText = roundImageHashText;
    this.seletedImage = seletedImage;
    this.telph = telph;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout parameters from a parent are not applied and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout parameters; adding happens on the
    // next line, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Fourteen lookups run in field order. For example, if the first twelve succeed and telph
    // returns null, id is R.id.telph when the block is left. viewLineBottom is never searched, and
    // the message reports only telph.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomDesc;
      TextView bottomDesc = rootView.findViewById(id);
      if (bottomDesc == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.isAdd;
      TextView isAdd = rootView.findViewById(id);
      if (isAdd == null) {
        break missingId;
      }

      id = R.id.iv_no_register;
      ImageView ivNoRegister = rootView.findViewById(id);
      if (ivNoRegister == null) {
        break missingId;
      }

      id = R.id.iv_not_register;
      ImageView ivNotRegister = rootView.findViewById(id);
      if (ivNotRegister == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = rootView.findViewById(id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personCount;
      TextView personCount = rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

      // This ID and several others here (bottomDesc, isAdd, personCount, seletedImage) are camel
      // case and must match the layout's spelling exactly.
      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.seletedImage;
      AppCompatImageView seletedImage = rootView.findViewById(id);
      if (seletedImage == null) {
        break missingId;
      }

      id = R.id.telph;
      TextView telph = rootView.findViewById(id);
      if (telph == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; every child lookup has already passed by this
      // point, so a wrong root type still fails here.
      return new ItemCommonMemberListBinding((LinearLayout) rootView, background, bottomDesc,
          catalog, isAdd, ivNoRegister, ivNotRegister, ivRole, llParent, name, personCount,
          roundImageHashText, seletedImage, telph, viewLineBottom);
    }
    // Reached only through a break; id names the failing lookup, and getResourceName gives its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
