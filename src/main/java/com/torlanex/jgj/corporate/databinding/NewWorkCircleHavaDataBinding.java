/*
 * Binds the twelve child views of the new_work_circle_hava_data layout, whose root must be a
 * RelativeLayout. The no-parent inflate delegates to the three-argument form, which inflates
 * detached, optionally adds the root to parent, and hands it to bind. bind resolves every child ID
 * in declaration order and throws with the resource name of the first one absent. Otherwise it
 * builds an instance whose public final fields give direct access to each child.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.NineGroupChatGridImageView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class NewWorkCircleHavaDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeTeamInfoLayout;

  @NonNull
  public final ImageView isClosedIcon;

  @NonNull
  public final ImageView isMyselfGroup;

  @NonNull
  public final WrapGridview messageGridView;

  /**
   * Declared as a plain View, so the layout may give this ID to any view class without failing the
   * assignment in bind.
   */
  @NonNull
  public final View otherGroupRedCircle;

  @NonNull
  public final TextView proName;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  @NonNull
  public final TextView teamMessageCount;

  @NonNull
  public final LinearLayoutTouchChangeAlpha teamMessageLayout;

  @NonNull
  public final LinearLayout teamPronameLayout;

  @NonNull
  public final TextView workReplyCount;

  @NonNull
  public final LinearLayoutTouchChangeAlpha workReplyLayout;

  private NewWorkCircleHavaDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeTeamInfoLayout, @NonNull ImageView isClosedIcon,
      @NonNull ImageView isMyselfGroup, @NonNull WrapGridview messageGridView,
      @NonNull View otherGroupRedCircle, @NonNull TextView proName,
      @NonNull NineGroupChatGridImageView teamHeads, @NonNull TextView teamMessageCount,
      @NonNull LinearLayoutTouchChangeAlpha teamMessageLayout,
      @NonNull LinearLayout teamPronameLayout, @NonNull TextView workReplyCount,
      @NonNull LinearLayoutTouchChangeAlpha workReplyLayout) {
    this.rootView = rootView;
    this.changeTeamInfoLayout = changeTeamInfoLayout;
    this.isClosedIcon = isClosedIcon;
    this.isMyselfGroup = isMyselfGroup;
    this.messageGridView = messageGridView;
    this.otherGroupRedCircle = otherGroupRedCircle;
    this.proName = proName;
    this.teamHeads = teamHeads;
    this.teamMessageCount = teamMessageCount;
    this.teamMessageLayout = teamMessageLayout;
    this.teamPronameLayout = teamPronameLayout;
    this.workReplyCount = workReplyCount;
    this.workReplyLayout = workReplyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWorkCircleHavaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root. Its layout_
    // attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWorkCircleHavaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root rather than parent. Any
    // attach is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_work_circle_hava_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWorkCircleHavaDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in a row, each setting id first. For example, with changeTeamInfoLayout
    // and isClosedIcon present but is_myself_group missing, the third check breaks with id set to
    // is_myself_group, and the other nine are never searched.
    missingId: {
      id = R.id.changeTeamInfoLayout;
      LinearLayout changeTeamInfoLayout = rootView.findViewById(id);
      if (changeTeamInfoLayout == null) {
        break missingId;
      }

      id = R.id.isClosedIcon;
      ImageView isClosedIcon = rootView.findViewById(id);
      if (isClosedIcon == null) {
        break missingId;
      }

      id = R.id.is_myself_group;
      ImageView isMyselfGroup = rootView.findViewById(id);
      if (isMyselfGroup == null) {
        break missingId;
      }

      id = R.id.messageGridView;
      WrapGridview messageGridView = rootView.findViewById(id);
      if (messageGridView == null) {
        break missingId;
      }

      id = R.id.otherGroupRedCircle;
      // A plain View lookup cannot fail on type, only on the null check.
      View otherGroupRedCircle = rootView.findViewById(id);
      if (otherGroupRedCircle == null) {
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

      id = R.id.teamMessageCount;
      TextView teamMessageCount = rootView.findViewById(id);
      if (teamMessageCount == null) {
        break missingId;
      }

      id = R.id.teamMessageLayout;
      LinearLayoutTouchChangeAlpha teamMessageLayout = rootView.findViewById(id);
      if (teamMessageLayout == null) {
        break missingId;
      }

      id = R.id.teamPronameLayout;
      LinearLayout teamPronameLayout = rootView.findViewById(id);
      if (teamPronameLayout == null) {
        break missingId;
      }

      id = R.id.workReplyCount;
      TextView workReplyCount = rootView.findViewById(id);
      if (workReplyCount == null) {
        break missingId;
      }

      id = R.id.workReplyLayout;
      LinearLayoutTouchChangeAlpha workReplyLayout = rootView.findViewById(id);
      if (workReplyLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new NewWorkCircleHavaDataBinding((RelativeLayout) rootView, changeTeamInfoLayout,
          isClosedIcon, isMyselfGroup, messageGridView, otherGroupRedCircle, proName, teamHeads,
          teamMessageCount, teamMessageLayout, teamPronameLayout, workReplyCount, workReplyLayout);
    }
    // Turns the saved ID into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
