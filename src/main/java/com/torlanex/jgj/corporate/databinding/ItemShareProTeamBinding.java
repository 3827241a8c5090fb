/*
 * Binds the item_share_pro_team layout, whose LinearLayout root holds four children: itemDiver,
 * the TextViews membersNum and proName, and a NineGroupChatGridImageView named teamHeads. Callers
 * reach bind either directly with an inflated view or through inflate. bind resolves the children
 * one at a time, jumps to a shared failure path at the first one missing, and otherwise returns an
 * instance whose fields are all set.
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
import com.torlanex.jgj.corporate.R;

public final class ItemShareProTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemDiver;

  @NonNull
  public final TextView membersNum;

  @NonNull
  public final TextView proName;

  /**
   * findViewById returns its result as the declared type, so the view under R.id.teamHeads must be
   * this widget class or bind fails with a ClassCastException.
   */
  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  private ItemShareProTeamBinding(@NonNull LinearLayout rootView, @NonNull View itemDiver,
      @NonNull TextView membersNum, @NonNull TextView proName,
      @NonNull NineGroupChatGridImageView teamHeads) {
    this.rootView = rootView;
    this.itemDiver = itemDiver;
    this.membersNum = membersNum;
    this.proName = proName;
    this.teamHeads = teamHeads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareProTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareProTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument inflate, parent is null, so the root is inflated without layout
    // params from any parent.
    View root = inflater.inflate(R.layout.item_share_pro_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareProTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so leaving the block reports the first child in
    // this order that is absent. With itemDiver present and both membersNum and proName absent,
    // only membersNum is named.
    missingId: {
      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.membersNum;
      TextView membersNum = rootView.findViewById(id);
      if (membersNum == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // instead of producing a binding.
      return new ItemShareProTeamBinding((LinearLayout) rootView, itemDiver, membersNum, proName,
          teamHeads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
