/*
 * Holds typed references to the two custom child views of one inflated row with a LinearLayout
 * root. Both inflate overloads create the layout and pass its root to bind. bind finds
 * roundImageHashText and then teamHeads by id, and builds the instance only when both exist.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGroupChatGridImageView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemHorizontalHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  private ItemHorizontalHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText,
      @NonNull NineGroupChatGridImageView teamHeads) {
    this.rootView = rootView;
    this.roundImageHashText = roundImageHashText;
    this.teamHeads = teamHeads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the inflater returns the new root
    // rather than the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.item_horizontal_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searched first, so if both children are missing, only this id appears in the error.
      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      // The cast is reached after both searches, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemHorizontalHeadBinding((LinearLayout) rootView, roundImageHashText, teamHeads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
