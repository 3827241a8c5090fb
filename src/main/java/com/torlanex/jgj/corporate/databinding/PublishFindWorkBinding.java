/*
 * Binds the publish_find_work layout, whose views are inflated straight into a parent supplied by
 * the caller rather than kept under a root of their own. inflate attaches them to that parent, and
 * bind then searches the parent, so the binding's root is the caller's container and the five
 * fields are descendants of it. Unlike the other bindings here, there is no overload without a
 * parent, no attach flag and no cast of the root. A parent lacking any of the five ids fails in
 * bind with the resource name of the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class PublishFindWorkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha imgPublishClose;

  @NonNull
  public final ConstraintLayout layoutPublishBtn;

  @NonNull
  public final ConstraintLayout layoutPublishDetail;

  @NonNull
  public final LinearLayoutChangeAlpha layoutPublishRecruit;

  @NonNull
  public final LinearLayoutChangeAlpha layoutPublishWork;

  private PublishFindWorkBinding(@NonNull View rootView,
      @NonNull ImageViewTouchChangeAlpha imgPublishClose,
      @NonNull ConstraintLayout layoutPublishBtn,
      @NonNull ConstraintLayout layoutPublishDetail,
      @NonNull LinearLayoutChangeAlpha layoutPublishRecruit,
      @NonNull LinearLayoutChangeAlpha layoutPublishWork) {
    this.rootView = rootView;
    this.imgPublishClose = imgPublishClose;
    this.layoutPublishBtn = layoutPublishBtn;
    this.layoutPublishDetail = layoutPublishDetail;
    this.layoutPublishRecruit = layoutPublishRecruit;
    this.layoutPublishWork = layoutPublishWork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishFindWorkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so null is rejected here with a
    // NullPointerException whose message is "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent. Its return
    // value is not kept because bind works on parent directly.
    inflater.inflate(R.layout.publish_find_work, parent);
    // Binding against parent makes getRoot return the caller's container, not a separate inflated
    // view.
    return bind(parent);
  }

  @NonNull
  public static PublishFindWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_publish_close;
      ImageViewTouchChangeAlpha imgPublishClose = rootView.findViewById(id);
      if (imgPublishClose == null) {
        break missingId;
      }

      id = R.id.layout_publish_btn;
      ConstraintLayout layoutPublishBtn = rootView.findViewById(id);
      if (layoutPublishBtn == null) {
        break missingId;
      }

      id = R.id.layout_publish_detail;
      ConstraintLayout layoutPublishDetail = rootView.findViewById(id);
      if (layoutPublishDetail == null) {
        break missingId;
      }

      id = R.id.layout_publish_recruit;
      LinearLayoutChangeAlpha layoutPublishRecruit = rootView.findViewById(id);
      if (layoutPublishRecruit == null) {
        break missingId;
      }

      id = R.id.layout_publish_work;
      LinearLayoutChangeAlpha layoutPublishWork = rootView.findViewById(id);
      if (layoutPublishWork == null) {
        break missingId;
      }

      // No cast is applied, so rootView is stored exactly as given.
      return new PublishFindWorkBinding(rootView, imgPublishClose, layoutPublishBtn,
          layoutPublishDetail, layoutPublishRecruit, layoutPublishWork);
    }
    // id holds the lookup that failed. For example, a missing layout_publish_recruit is reported
    // by its resource name after the first three lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
