/*
 * Binds the twelve child views of the group_chat_item layout, a ConstraintLayout holding text
 * views, image and grid views, two plain views and a tag label. inflate builds the row and
 * delegates to bind, which looks up every child by ID. bind returns a binding only when all twelve
 * exist. A missing child raises NullPointerException carrying its resource name, so a layout edit
 * that drops or renames an ID fails at bind time, not later when a field is used.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.NineGroupChatGridImageView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class GroupChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView isCallMe;

  /**
   * This field is declared as a plain View, so bind does no cast and the layout may use any view
   * class for this ID.
   */
  @NonNull
  public final View itemDiver;

  @NonNull
  public final ImageView ivCompanyHead;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageSendTime;

  /**
   * Like itemDiver, this field is typed as a plain View and looked up without a cast.
   */
  @NonNull
  public final View noDisturbingMessageView;

  @NonNull
  public final RoundeImageHashCodeTextLayout singImageIcon;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  @NonNull
  public final DrawableTextView txtTeamGroupTag;

  @NonNull
  public final TextView unreadMessageCount;

  private GroupChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupName,
      @NonNull TextView isCallMe, @NonNull View itemDiver, @NonNull ImageView ivCompanyHead,
      @NonNull RelativeLayout layoutHead, @NonNull TextView message,
      @NonNull TextView messageSendTime, @NonNull View noDisturbingMessageView,
      @NonNull RoundeImageHashCodeTextLayout singImageIcon,
      @NonNull NineGroupChatGridImageView teamHeads, @NonNull DrawableTextView txtTeamGroupTag,
      @NonNull TextView unreadMessageCount) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.isCallMe = isCallMe;
    this.itemDiver = itemDiver;
    this.ivCompanyHead = ivCompanyHead;
    this.layoutHead = layoutHead;
    this.message = message;
    this.messageSendTime = messageSendTime;
    this.noDisturbingMessageView = noDisturbingMessageView;
    this.singImageIcon = singImageIcon;
    this.teamHeads = teamHeads;
    this.txtTeamGroupTag = txtTeamGroupTag;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers that need the row's declared width and height honoured inside a container should use
    // the three-argument form and pass that container as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attachToRoot is false. A caller can therefore pass
    // attachToParent as false and add the row to a container later. Passing true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.group_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Twelve lookups follow in alphabetical field order, and each resets id first. For example,
      // for a row lacking both message and teamHeads, the thrown message names message.
      id = R.id.group_name;
      TextView groupName = (TextView) rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.isCallMe;
      TextView isCallMe = (TextView) rootView.findViewById(id);
      if (isCallMe == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.iv_company_head;
      ImageView ivCompanyHead = (ImageView) rootView.findViewById(id);
      if (ivCompanyHead == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageSendTime;
      TextView messageSendTime = (TextView) rootView.findViewById(id);
      if (messageSendTime == null) {
        break missingId;
      }

      id = R.id.noDisturbingMessageView;
      View noDisturbingMessageView = rootView.findViewById(id);
      if (noDisturbingMessageView == null) {
        break missingId;
      }

      id = R.id.singImageIcon;
      // If the view under an ID has the wrong class, its cast throws ClassCastException instead of
      // the missing-view exception.
      RoundeImageHashCodeTextLayout singImageIcon = (RoundeImageHashCodeTextLayout) rootView.findViewById(id);
      if (singImageIcon == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      NineGroupChatGridImageView teamHeads = (NineGroupChatGridImageView) rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      id = R.id.txt_team_group_tag;
      DrawableTextView txtTeamGroupTag = (DrawableTextView) rootView.findViewById(id);
      if (txtTeamGroupTag == null) {
        break missingId;
      }

      id = R.id.unread_message_count;
      TextView unreadMessageCount = (TextView) rootView.findViewById(id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      // The root cast requires group_chat_item's top element to be a ConstraintLayout.
      return new GroupChatItemBinding((ConstraintLayout) rootView, groupName, isCallMe, itemDiver,
          ivCompanyHead, layoutHead, message, messageSendTime, noDisturbingMessageView, singImageIcon,
          teamHeads, txtTeamGroupTag, unreadMessageCount);
    }
    // getResourceName returns the package-qualified name. For example, it ends in
    // id/unread_message_count when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
