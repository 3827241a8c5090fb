/*
 * Binds the ad row layout item_ad_find_work, which has one required child: a FrameLayout container
 * found by id under a RelativeLayout root. inflate delegates to bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming express_ad_container.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemAdFindWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout expressAdContainer;

  private ItemAdFindWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout expressAdContainer) {
    this.rootView = rootView;
    this.expressAdContainer = expressAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdFindWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdFindWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_find_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdFindWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, id can only be R.id.express_ad_container when the block is left
      // early.
      id = R.id.express_ad_container;
      FrameLayout expressAdContainer = rootView.findViewById(id);
      if (expressAdContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even when the
      // container was found.
      return new ItemAdFindWorkBinding((RelativeLayout) rootView, expressAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
