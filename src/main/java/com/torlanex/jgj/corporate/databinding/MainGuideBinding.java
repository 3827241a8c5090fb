/*
 * Binds the five views of the main_guide layout resource to typed final fields under a
 * LinearLayout root. The inflate overloads build the layout and pass the new root to bind. bind
 * looks up each view by id in order and returns a binding only if all five exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class MainGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha closeBtn;

  @NonNull
  public final ImageView isMyselfGroup;

  @NonNull
  public final TextView proName;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  @NonNull
  public final LinearLayout teamPronameLayout;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private MainGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha closeBtn, @NonNull ImageView isMyselfGroup,
      @NonNull TextView proName, @NonNull NineGroupChatGridImageView teamHeads,
      @NonNull LinearLayout teamPronameLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.isMyselfGroup = isMyselfGroup;
    this.proName = proName;
    this.teamHeads = teamHeads;
    this.teamPronameLayout = teamPronameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; the parent, if any, only
    // supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.main_guide, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // When a lookup returns null, the block is left with id set to that view's id. For example, a
    // missing proName stops the lookups before teamHeads and teamPronameLayout.
    missingId: {
      id = R.id.closeBtn;
      TextViewTouchChangeAlpha closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.is_myself_group;
      ImageView isMyselfGroup = rootView.findViewById(id);
      if (isMyselfGroup == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      id = R.id.teamPronameLayout;
      LinearLayout teamPronameLayout = rootView.findViewById(id);
      if (teamPronameLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainGuideBinding((LinearLayout) rootView, closeBtn, isMyselfGroup, proName,
          teamHeads, teamPronameLayout);
    }
    // Only reached after a break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
