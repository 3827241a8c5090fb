/*
 * Holds direct references to the eight child views of the item_group_chat_head layout, whose root
 * is a LinearLayout, so callers can use them without their own lookups. Both inflate overloads
 * pass the inflated root to bind. bind finds each view by ID in a fixed order and builds the
 * instance only when all are present; otherwise it throws, naming the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGroupChatGridImageView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

@SuppressWarnings("NullableProblems")
public final class ItemGroupChatHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout groupFoldExpand;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView img;

  @NonNull
  public final View memberLine;

  @NonNull
  public final TextView memberSize;

  @NonNull
  public final LinearLayout teamHeadLayout;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  private ItemGroupChatHeadBinding(@NonNull LinearLayout rootView, @NonNull WrapGridview gridView,
      @NonNull LinearLayout groupFoldExpand, @NonNull TextView groupName, @NonNull TextView img,
      @NonNull View memberLine, @NonNull TextView memberSize, @NonNull LinearLayout teamHeadLayout,
      @NonNull NineGroupChatGridImageView teamHeads) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.groupFoldExpand = groupFoldExpand;
    this.groupName = groupName;
    this.img = img;
    this.memberLine = memberLine;
    this.memberSize = memberSize;
    this.teamHeadLayout = teamHeadLayout;
    this.teamHeads = teamHeads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while still returning the layout root, which bind needs. When attachToParent is
    // true, parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_group_chat_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if gridView and group_fold_expand are found but groupName is not, id equals
    // R.id.groupName when control reaches the throw.
    missingId: {
      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group_fold_expand;
      LinearLayout groupFoldExpand = rootView.findViewById(id);
      if (groupFoldExpand == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.img;
      TextView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.memberLine;
      View memberLine = rootView.findViewById(id);
      if (memberLine == null) {
        break missingId;
      }

      id = R.id.memberSize;
      TextView memberSize = rootView.findViewById(id);
      if (memberSize == null) {
        break missingId;
      }

      id = R.id.team_head_layout;
      LinearLayout teamHeadLayout = rootView.findViewById(id);
      if (teamHeadLayout == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      // This cast accepts only a LinearLayout root; a root of any other class throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ItemGroupChatHeadBinding((LinearLayout) rootView, gridView, groupFoldExpand,
          groupName, img, memberLine, memberSize, teamHeadLayout, teamHeads);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
