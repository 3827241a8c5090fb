/*
 * Supplies typed access to the item_team_manager_new layout's LinearLayout root and five children.
 * The inflate overloads produce the view tree and defer to bind. bind looks the children up in
 * declaration order and either returns a complete holder or throws naming the first missing id.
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

/**
 * Binds R.layout.item_team_manager_new. It has the same ids as item_team_manager but a
 * RoundeImageHashCodeTextLayout from com.dortario.widget in place of the common widget.
 */
public final class ItemTeamManagerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isActive;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView txtNoVerify;

  @NonNull
  public final TextView userName;

  private ItemTeamManagerNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView isActive,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull ImageView tagIcon,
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
  public static ItemTeamManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes LayoutParams, and addView
    // below performs the attach on request. Passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_team_manager_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManagerNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // lookup that came back null.
    missingId: {
      id = R.id.is_active;
      ImageView isActive = rootView.findViewById(id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      // The view under roundImageHashText must be the com.dortario.widget class here. A layout
      // that uses the other class throws ClassCastException on this assignment.
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all five children are found.
      return new ItemTeamManagerNewBinding((LinearLayout) rootView, isActive, roundImageHashText,
          tagIcon, txtNoVerify, userName);
    }
    // For example, with txt_no_verify missing, id holds that value here and the message ends in
    // id/txt_no_verify, while userName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
