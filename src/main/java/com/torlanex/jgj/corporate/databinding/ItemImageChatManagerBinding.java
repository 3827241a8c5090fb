/*
 * Wraps one inflated row with a LinearLayout root, exposing a View field named background, an
 * image, a View named itemDiver and a TextView named menu. bind looks up the four ids in that
 * order and builds the instance only when each is found. Otherwise it throws, naming the first
 * miss. Both inflate overloads end in bind.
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

import com.torlanex.jgj.corporate.R;

public final class ItemImageChatManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View itemDiver;

  @NonNull
  public final TextView menu;

  private ItemImageChatManagerBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull ImageView image, @NonNull View itemDiver, @NonNull TextView menu) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.itemDiver = itemDiver;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns this layout's root, not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_image_chat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageChatManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // All four views were found, but the cast still needs the root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ItemImageChatManagerBinding((LinearLayout) rootView, background, image, itemDiver,
          menu);
    }
    // With background present but image missing, id holds the image id and the message names it;
    // itemDiver and menu were not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
