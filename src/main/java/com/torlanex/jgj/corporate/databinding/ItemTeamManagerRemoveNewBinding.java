/*
 * Wraps the views of the item_team_manager_remove_new layout in one object. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up the rounded image
 * and the state text view, and the private constructor stores them with the root that getRoot
 * returns.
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

public final class ItemTeamManagerRemoveNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView removeAddImage;

  @NonNull
  public final TextView state;

  private ItemTeamManagerRemoveNewBinding(@NonNull LinearLayout rootView,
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
  public static ItemTeamManagerRemoveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManagerRemoveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and the
    // view is added by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_team_manager_remove_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManagerRemoveNewBinding bind(@NonNull View rootView) {
    int id;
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

      return new ItemTeamManagerRemoveNewBinding((LinearLayout) rootView, removeAddImage, state);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. Its
    // resource name, for example one ending in id/state, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
