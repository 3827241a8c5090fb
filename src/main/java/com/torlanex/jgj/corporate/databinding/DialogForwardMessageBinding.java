/*
 * Collects the eleven child views of the dialog_forward_message layout, plus its LinearLayout
 * root, into one typed object built from several imported custom widget classes. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each ID in a fixed order
 * and either constructs the binding or throws. Every field is final and checked non-null before
 * the constructor runs, so code holding a returned binding can use any field without null checks.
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

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.NineGroupChatGridImageView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class DialogForwardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout forwardIcon;

  @NonNull
  public final TextView forwardName;

  @NonNull
  public final TextView forwardText;

  @NonNull
  public final ImageView forwardThumbnail;

  @NonNull
  public final TextView forwardTips;

  @NonNull
  public final TextViewTouchChangeAlpha leftBtn;

  @NonNull
  public final WrapGridview multipartMemberHeadGridview;

  @NonNull
  public final TextViewTouchChangeAlpha rightBtn;

  @NonNull
  public final LinearLayout singleForwardLayout;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  @NonNull
  public final AppCursorEditText wordsEdit;

  private DialogForwardMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout forwardIcon, @NonNull TextView forwardName,
      @NonNull TextView forwardText, @NonNull ImageView forwardThumbnail,
      @NonNull TextView forwardTips, @NonNull TextViewTouchChangeAlpha leftBtn,
      @NonNull WrapGridview multipartMemberHeadGridview,
      @NonNull TextViewTouchChangeAlpha rightBtn, @NonNull LinearLayout singleForwardLayout,
      @NonNull NineGroupChatGridImageView teamHeads, @NonNull AppCursorEditText wordsEdit) {
    this.rootView = rootView;
    this.forwardIcon = forwardIcon;
    this.forwardName = forwardName;
    this.forwardText = forwardText;
    this.forwardThumbnail = forwardThumbnail;
    this.forwardTips = forwardTips;
    this.leftBtn = leftBtn;
    this.multipartMemberHeadGridview = multipartMemberHeadGridview;
    this.rightBtn = rightBtn;
    this.singleForwardLayout = singleForwardLayout;
    this.teamHeads = teamHeads;
    this.wordsEdit = wordsEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation alone never attaches the root. Attaching, when asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forward_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds exactly the ID that returned
    // null. With eleven lookups, only the first missing one in this order is reported: a layout
    // lacking both forward_tips and words_edit reports forward_tips.
    missingId: {
      id = R.id.forward_icon;
      // Each assignment from findViewById casts to the declared type. A layout element of another
      // class therefore throws ClassCastException here, not the missing-view exception.
      RoundeImageHashCodeTextLayout forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.forward_name;
      TextView forwardName = rootView.findViewById(id);
      if (forwardName == null) {
        break missingId;
      }

      id = R.id.forward_text;
      TextView forwardText = rootView.findViewById(id);
      if (forwardText == null) {
        break missingId;
      }

      id = R.id.forward_thumbnail;
      ImageView forwardThumbnail = rootView.findViewById(id);
      if (forwardThumbnail == null) {
        break missingId;
      }

      id = R.id.forward_tips;
      TextView forwardTips = rootView.findViewById(id);
      if (forwardTips == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextViewTouchChangeAlpha leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.multipart_member_head_gridview;
      WrapGridview multipartMemberHeadGridview = rootView.findViewById(id);
      if (multipartMemberHeadGridview == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextViewTouchChangeAlpha rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.single_forward_layout;
      LinearLayout singleForwardLayout = rootView.findViewById(id);
      if (singleForwardLayout == null) {
        break missingId;
      }

      id = R.id.team_heads;
      NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      id = R.id.words_edit;
      AppCursorEditText wordsEdit = rootView.findViewById(id);
      if (wordsEdit == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException. The
      // arguments pair with the constructor parameters by position, not by name, so their order
      // must match the constructor's.
      return new DialogForwardMessageBinding((LinearLayout) rootView, forwardIcon, forwardName,
          forwardText, forwardThumbnail, forwardTips, leftBtn, multipartMemberHeadGridview, rightBtn,
          singleForwardLayout, teamHeads, wordsEdit);
    }
    // The message carries the full package:type/entry resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
