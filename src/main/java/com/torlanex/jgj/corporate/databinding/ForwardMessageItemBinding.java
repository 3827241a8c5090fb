/*
 * Holds the views of one forward_message_item row: a LinearLayout root with seven children found
 * by ID, including three text views, a divider view, an icon image and two custom image widgets.
 * The inflate methods build the view tree and route the root through bind. bind fills every field
 * before it calls the private constructor. As a result, a binding either has all seven children or
 * is never created, and the failure names the first ID that did not resolve.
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
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ForwardMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTips;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final View itemDiver;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final ImageView multipartIcon;

  @NonNull
  public final RoundeImageHashCodeTextLayout singImageIcon;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  private ForwardMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTips,
      @NonNull TextView groupName, @NonNull View itemDiver, @NonNull TextView memberNum,
      @NonNull ImageView multipartIcon, @NonNull RoundeImageHashCodeTextLayout singImageIcon,
      @NonNull NineGroupChatGridImageView teamHeads) {
    this.rootView = rootView;
    this.firstTips = firstTips;
    this.groupName = groupName;
    this.itemDiver = itemDiver;
    this.memberNum = memberNum;
    this.multipartIcon = multipartIcon;
    this.singImageIcon = singImageIcon;
    this.teamHeads = teamHeads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach. The row's root gets no layout params from a
    // container until one is applied when the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so that the parent only shapes layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.forward_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The seven lookups run in a fixed order, starting with first_tips and ending with
      // teamHeads. id tracks whichever one is being tried, so it can be reported if that one
      // fails.
      id = R.id.first_tips;
      TextView firstTips = rootView.findViewById(id);
      if (firstTips == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      // itemDiver is typed as a plain View, so any view type with this ID passes. Only its absence
      // can fail here.
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.member_num;
      TextView memberNum = rootView.findViewById(id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.multipart_icon;
      ImageView multipartIcon = rootView.findViewById(id);
      if (multipartIcon == null) {
        break missingId;
      }

      id = R.id.singImageIcon;
      // The assignment target sets the expected type. A view with this ID that is not a
      // RoundeImageHashCodeTextLayout throws ClassCastException rather than the missing-ID
      // exception.
      RoundeImageHashCodeTextLayout singImageIcon = rootView.findViewById(id);
      if (singImageIcon == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      // All seven children are non-null at this point. The root must be a LinearLayout for the
      // cast to succeed.
      return new ForwardMessageItemBinding((LinearLayout) rootView, firstTips, groupName, itemDiver,
          memberNum, multipartIcon, singImageIcon, teamHeads);
    }
    // id still holds the last ID tried. For example, if only teamHeads is missing, the message
    // names teamHeads after the six earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
