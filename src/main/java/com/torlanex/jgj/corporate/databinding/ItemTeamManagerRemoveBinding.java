/*
 * Binds item_team_manager_remove to a holder for its RoundedImageView remove_add_image and
 * TextView state, under a LinearLayout root. inflate creates the views and hands them to bind.
 * bind finds each id in turn and throws on the first that is missing, so both fields are always
 * non-null.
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

public final class ItemTeamManagerRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView removeAddImage;

  @NonNull
  public final TextView state;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemTeamManagerRemoveBinding(@NonNull LinearLayout rootView,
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
  public static ItemTeamManagerRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManagerRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams during inflation. The optional attach happens afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_manager_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManagerRemoveBinding bind(@NonNull View rootView) {
    int id;
    // If state is missing, the first lookup succeeds, id moves to state, and the break sends
    // control to the throw with that id.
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

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new ItemTeamManagerRemoveBinding((LinearLayout) rootView, removeAddImage, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
