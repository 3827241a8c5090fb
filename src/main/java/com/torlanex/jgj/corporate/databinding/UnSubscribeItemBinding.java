/*
 * Gives typed access to the un_subscribe_item layout: a LinearLayout root holding a plain View
 * bound as itemDiver, an ImageView bound as selecteIcon and a TextView bound as
 * unSubscribeReasonText. inflate produces the tree and passes its root to bind. bind checks the
 * three ids in that order and throws naming the first one it cannot find.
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

public final class UnSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget with R.id.itemDiver satisfies bind and no cast can fail for
   * this lookup.
   */
  @NonNull
  public final View itemDiver;

  @NonNull
  public final ImageView selecteIcon;

  @NonNull
  public final TextView unSubscribeReasonText;

  private UnSubscribeItemBinding(@NonNull LinearLayout rootView, @NonNull View itemDiver,
      @NonNull ImageView selecteIcon, @NonNull TextView unSubscribeReasonText) {
    this.rootView = rootView;
    this.itemDiver = itemDiver;
    this.selecteIcon = selecteIcon;
    this.unSubscribeReasonText = unSubscribeReasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.un_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnSubscribeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If selecteIcon is missing, unSubscribeReasonText is never looked up, and the message names
    // R.id.selecteIcon even when both are absent.
    missingId: {
      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.selecteIcon;
      ImageView selecteIcon = rootView.findViewById(id);
      if (selecteIcon == null) {
        break missingId;
      }

      id = R.id.unSubscribeReasonText;
      TextView unSubscribeReasonText = rootView.findViewById(id);
      if (unSubscribeReasonText == null) {
        break missingId;
      }

      // Each argument passed here was checked non-null above, which is what lets every field carry
      // @NonNull.
      return new UnSubscribeItemBinding((LinearLayout) rootView, itemDiver, selecteIcon,
          unSubscribeReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
