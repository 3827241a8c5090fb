/*
 * Binds the quality_service_ad_item layout: a RelativeLayout root with one required FrameLayout
 * child, expressAdContainer. inflate creates the tree and hands the root to bind, which finds that
 * child by id and either builds the binding or throws naming the missing id.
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

public final class QualityServiceAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout expressAdContainer;

  private QualityServiceAdItemBinding(@NonNull RelativeLayout rootView,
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
  public static QualityServiceAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from its XML until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityServiceAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so the call returns the inflated root for bind rather than the parent; addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quality_service_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityServiceAdItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.express_ad_container;
      FrameLayout expressAdContainer = rootView.findViewById(id);
      if (expressAdContainer == null) {
        break missingId;
      }

      // Only reached once the container was found; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new QualityServiceAdItemBinding((RelativeLayout) rootView, expressAdContainer);
    }
    // With just one lookup, a break always means express_ad_container is absent, and its resource
    // name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
