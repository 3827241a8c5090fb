/*
 * Binds item_team_manager to a holder with the same five ids and view types as
 * ItemTeamManager1117Binding, each found by findViewById under a LinearLayout root. inflate runs
 * the layout through bind. bind checks ids in declaration order and throws a NullPointerException
 * naming the first one it cannot find, so every public field is non-null once an instance exists.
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

public final class ItemTeamManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isActive;

  @NonNull
  public final RoundImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView txtNoVerify;

  @NonNull
  public final TextView userName;

  private ItemTeamManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView isActive,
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
  public static ItemTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item itself, then calls addView only
    // when attachToParent is true. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_team_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManagerBinding bind(@NonNull View rootView) {
    int id;
    // bind checks only ids and view types, so any view tree that has these five ids with matching
    // classes under a LinearLayout root binds without error.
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

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new ItemTeamManagerBinding((LinearLayout) rootView, isActive, roundImageHashText,
          tagIcon, txtNoVerify, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
