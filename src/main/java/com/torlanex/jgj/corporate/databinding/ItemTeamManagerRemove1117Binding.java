/*
 * Holds the remove_add_image RoundedImageView and the state TextView of
 * item_team_manager_remove_1117 under a LinearLayout root. inflate builds the tree and calls bind.
 * bind searches the two ids in that order and throws NullPointerException naming the first one
 * absent.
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

import com.torlanex.jgj.corporate.R;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class ItemTeamManagerRemove1117Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView removeAddImage;

  @NonNull
  public final TextView state;

  /**
   * Private, so the only way in is bind, which has already rejected null views.
   */
  private ItemTeamManagerRemove1117Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView removeAddImage, @NonNull TextView state) {
    this.rootView = rootView;
    this.removeAddImage = removeAddImage;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamManagerRemove1117Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManagerRemove1117Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the item root is returned. addView then attaches it only on
    // request, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_team_manager_remove_1117, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManagerRemove1117Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If remove_add_image is missing, state is never searched and
    // the message names id/remove_add_image.
    missingId: {
      id = R.id.remove_add_image;
      RoundedImageView removeAddImage = rootView.findViewById(id);
      if (removeAddImage == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTeamManagerRemove1117Binding((LinearLayout) rootView, removeAddImage, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
