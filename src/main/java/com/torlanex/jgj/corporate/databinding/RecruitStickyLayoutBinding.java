/*
 * Holds typed references to the RelativeLayout root of recruit_sticky_layout and twelve views
 * inside it. inflate builds the view tree and hands it to bind. bind looks up each child by id and
 * passes them all to the private constructor, so every instance has every field non-null. Callers
 * either inflate a fresh tree or bind one that already exists, then use getRoot to place the top
 * view on screen.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinesEscapeTextView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class RecruitStickyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public final field below is set once by the constructor and refers to a view inside the
   * tree rooted at rootView.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout sendLeft;

  @NonNull
  public final LinearLayout sendRight;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final LinesEscapeTextView tvLookRecruitLeft;

  @NonNull
  public final LinesEscapeTextView tvLookRecruitRight;

  @NonNull
  public final TextView tvRecruitLeft;

  @NonNull
  public final TextView tvRecruitRight;

  @NonNull
  public final TextView tvUsernameLeft;

  /**
   * Private, so instances come only from bind, directly or through inflate, after bind has found
   * every argument non-null.
   */
  private RecruitStickyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull LinearLayout sendLeft, @NonNull LinearLayout sendRight,
      @NonNull TextView tvDateRight, @NonNull LinesEscapeTextView tvLookRecruitLeft,
      @NonNull LinesEscapeTextView tvLookRecruitRight, @NonNull TextView tvRecruitLeft,
      @NonNull TextView tvRecruitRight, @NonNull TextView tvUsernameLeft) {
    this.rootView = rootView;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.sendLeft = sendLeft;
    this.sendRight = sendRight;
    this.tvDateRight = tvDateRight;
    this.tvLookRecruitLeft = tvLookRecruitLeft;
    this.tvLookRecruitRight = tvLookRecruitRight;
    this.tvRecruitLeft = tvRecruitLeft;
    this.tvRecruitRight = tvRecruitRight;
    this.tvUsernameLeft = tvUsernameLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitStickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build LayoutParams from the
    // root's layout attributes; the addView below does the attaching, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.recruit_sticky_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitStickyLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.img_head_left;
      RoundeImageHashCodeTextLayout imgHeadLeft = rootView.findViewById(id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      RoundeImageHashCodeTextLayout imgHeadRight = rootView.findViewById(id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.send_left;
      LinearLayout sendLeft = rootView.findViewById(id);
      if (sendLeft == null) {
        break missingId;
      }

      id = R.id.send_right;
      LinearLayout sendRight = rootView.findViewById(id);
      if (sendRight == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_look_recruit_left;
      LinesEscapeTextView tvLookRecruitLeft = rootView.findViewById(id);
      if (tvLookRecruitLeft == null) {
        break missingId;
      }

      id = R.id.tv_look_recruit_right;
      LinesEscapeTextView tvLookRecruitRight = rootView.findViewById(id);
      if (tvLookRecruitRight == null) {
        break missingId;
      }

      id = R.id.tv_recruit_left;
      TextView tvRecruitLeft = rootView.findViewById(id);
      if (tvRecruitLeft == null) {
        break missingId;
      }

      id = R.id.tv_recruit_right;
      TextView tvRecruitRight = rootView.findViewById(id);
      if (tvRecruitRight == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      TextView tvUsernameLeft = rootView.findViewById(id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new RecruitStickyLayoutBinding((RelativeLayout) rootView, imgHeadLeft, imgHeadRight,
          layoutLeft, layoutRight, sendLeft, sendRight, tvDateRight, tvLookRecruitLeft,
          tvLookRecruitRight, tvRecruitLeft, tvRecruitRight, tvUsernameLeft);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
