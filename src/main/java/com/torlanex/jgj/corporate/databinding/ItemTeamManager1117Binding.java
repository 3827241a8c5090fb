/*
 * Gives typed access to the five children of item_team_manager_1117 (is_active,
 * roundImageHashText, tagIcon, txt_no_verify and userName) under a LinearLayout root. The inflate
 * overloads create the tree and defer to bind. bind either returns a holder with every field set
 * or throws, so callers never see a partly filled holder.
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

import com.torlanex.jgj.corporate.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class ItemTeamManager1117Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isActive;

  /**
   * Uses RoundImageHashCodeTextLayout from com.jz.common.widget. The layout must declare that
   * class under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView txtNoVerify;

  @NonNull
  public final TextView userName;

  private ItemTeamManager1117Binding(@NonNull LinearLayout rootView, @NonNull ImageView isActive,
      @NonNull RoundImageHashCodeTextLayout roundImageHashText, @NonNull ImageView tagIcon,
      @NonNull TextView txtNoVerify, @NonNull TextView userName) {
    this.rootView = rootView;
    this.isActive = isActive;
    this.roundImageHashText = roundImageHashText;
    this.tagIcon = tagIcon;
    this.txtNoVerify = txtNoVerify;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamManager1117Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManager1117Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the optional addView below does the attaching. This
    // keeps inflate from returning the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_team_manager_1117, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManager1117Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing. If only userName is missing, the four earlier
    // lookups succeed, the block breaks with id at userName, and the exception message names
    // id/userName.
    missingId: {
      id = R.id.is_active;
      ImageView isActive = rootView.findViewById(id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.tagIcon;
      ImageView tagIcon = rootView.findViewById(id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.txt_no_verify;
      TextView txtNoVerify = rootView.findViewById(id);
      if (txtNoVerify == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The unchecked cast assumes the root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemTeamManager1117Binding((LinearLayout) rootView, isActive, roundImageHashText,
          tagIcon, txtNoVerify, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
