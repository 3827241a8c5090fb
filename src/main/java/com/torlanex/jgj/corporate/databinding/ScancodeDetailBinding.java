/*
 * Binds the scancode_detail layout: a LinearLayout root holding two TextViews, a
 * NineGroupChatGridImageView, an ImageView and a TextViewTouchChangeAlpha. The two inflate methods
 * inflate without attaching, add the root to the parent only when asked, and pass it to bind. bind
 * looks the five children up by ID in the order creator_name, groudIcon, group_name, iv_logo,
 * red_btn. It builds the binding only when all are present; otherwise it throws with the first
 * absent ID's resource name.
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

import com.dortario.widget.NineGroupChatGridImageView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * Binding for scancode_detail. Its TextViewTouchChangeAlpha comes from
 * com.torlanex.library.base.custom, not the com.dortario.widget class of the same name used by
 * other bindings.
 */
public final class ScancodeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final NineGroupChatGridImageView groudIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextViewTouchChangeAlpha redBtn;

  /**
   * Private; only bind calls it, after each argument has been checked non-null.
   */
  private ScancodeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView creatorName,
      @NonNull NineGroupChatGridImageView groudIcon, @NonNull TextView groupName,
      @NonNull ImageView ivLogo, @NonNull TextViewTouchChangeAlpha redBtn) {
    this.rootView = rootView;
    this.creatorName = creatorName;
    this.groudIcon = groudIcon;
    this.groupName = groupName;
    this.ivLogo = ivLogo;
    this.redBtn = redBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScancodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScancodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes layout params; addView below attaches it when
    // attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.scancode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScancodeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // With both group_name and iv_logo absent, the block breaks at group_name, so only that ID
    // appears in the message and iv_logo is never looked up.
    missingId: {
      id = R.id.creator_name;
      TextView creatorName = rootView.findViewById(id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.groudIcon;
      NineGroupChatGridImageView groudIcon = rootView.findViewById(id);
      if (groudIcon == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.red_btn;
      TextViewTouchChangeAlpha redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new ScancodeDetailBinding((LinearLayout) rootView, creatorName, groudIcon, groupName,
          ivLogo, redBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
