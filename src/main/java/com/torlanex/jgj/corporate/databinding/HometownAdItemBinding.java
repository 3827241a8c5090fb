/*
 * Provides typed handles to an ad item layout: a FrameLayout, a DrawableTextView and a
 * RelativeLayout, all under a RelativeLayout root. inflate creates the view tree and hands it to
 * bind, which checks the three children before building the holder. Each holder is tied to the one
 * tree it was bound to, and its final fields never change after construction.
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

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class HometownAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout expressAdContainer;

  @NonNull
  public final DrawableTextView removeAdBtn;

  @NonNull
  public final RelativeLayout removeAdLayout;

  private HometownAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout expressAdContainer, @NonNull DrawableTextView removeAdBtn,
      @NonNull RelativeLayout removeAdLayout) {
    this.rootView = rootView;
    this.expressAdContainer = expressAdContainer;
    this.removeAdBtn = removeAdBtn;
    this.removeAdLayout = removeAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometownAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometownAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; the root is attached to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.hometown_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometownAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.express_ad_container;
      FrameLayout expressAdContainer = (FrameLayout) rootView.findViewById(id);
      if (expressAdContainer == null) {
        break missingId;
      }

      id = R.id.remove_ad_btn;
      DrawableTextView removeAdBtn = (DrawableTextView) rootView.findViewById(id);
      if (removeAdBtn == null) {
        break missingId;
      }

      // The resource entry is remove_ad_Layout, with a capital L, unlike the other IDs. The ID in
      // the layout must match it exactly, or bind throws.
      id = R.id.remove_ad_Layout;
      RelativeLayout removeAdLayout = (RelativeLayout) rootView.findViewById(id);
      if (removeAdLayout == null) {
        break missingId;
      }

      return new HometownAdItemBinding((RelativeLayout) rootView, expressAdContainer, removeAdBtn,
          removeAdLayout);
    }
    // id holds whichever of the three lookups failed, so the message names that entry; a wrong
    // root type instead fails at the RelativeLayout cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
