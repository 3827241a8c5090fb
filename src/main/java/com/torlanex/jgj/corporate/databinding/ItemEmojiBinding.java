/*
 * Binds the item_emoji layout, a FrameLayout root holding an ImageView and a TextView. inflate
 * builds the tree and passes it to bind, which finds both children in order or throws with the
 * first missing ID's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvEmoji;

  /**
   * Private, so bind is the only way to get an instance, after both views have been found.
   */
  private ItemEmojiBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDelete,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching always stays false in the inflater. A true attachToParent adds the root by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    int id;
    // If img_delete is found but tv_emoji is not, id is R.id.tv_emoji when break exits the block.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = rootView.findViewById(id);
      if (tvEmoji == null) {
        break missingId;
      }

      // This cast needs the root to be a FrameLayout, unlike the LinearLayout roots elsewhere in
      // this package.
      return new ItemEmojiBinding((FrameLayout) rootView, imgDelete, tvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
