/*
 * Holds the six required child views of the item_team_member_adapter layout together with its
 * ConstraintLayout root. The inflate overloads create the layout and call bind. bind finds each
 * child by id in a fixed order and either builds the holder or throws with the name of the first
 * id it could not find. Callers then reach the views through the public final fields and getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

public final class ItemTeamMemberAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ScaffoldAvatarView head;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelephone;

  private ItemTeamMemberAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull TextView catalog, @NonNull ScaffoldAvatarView head,
      @NonNull AppCompatImageView ivChecked, @NonNull TextView tvName,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.head = head;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens afterwards through
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_member_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id before it searches. A break out of this
    // block therefore leaves id at the first missing view, and later views are not searched. For
    // example, if head is absent, id is R.id.head and tv_name is never looked up.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.head;
      ScaffoldAvatarView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here even though every child was found.
      return new ItemTeamMemberAdapterBinding((ConstraintLayout) rootView, background, catalog,
          head, ivChecked, tvName, tvTelephone);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
