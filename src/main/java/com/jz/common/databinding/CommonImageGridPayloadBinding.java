/*
 * Binds the common_image_grid_payload layout: a FrameLayout root holding a status FrameLayout, an
 * image button and two image views. inflate creates the tree detached, optionally adds it to
 * parent and passes the root to bind. bind finds the four children by id in a fixed order and
 * builds the binding only when all four are present. Otherwise the first missing one is named in a
 * NullPointerException, so every field on a returned instance is non-null.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;

public final class CommonImageGridPayloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final AppCompatImageButton ibDec;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivStatus;

  private CommonImageGridPayloadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flStatus, @NonNull AppCompatImageButton ibDec,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivStatus) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.ibDec = ibDec;
    this.image = image;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonImageGridPayloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImageGridPayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_image_grid_payload, parent, false);
    // Adding here, instead of inflating with attachToParent, keeps root as the layout's own top
    // view. With a null parent and attachToParent true, this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImageGridPayloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.ib_dec;
      AppCompatImageButton ibDec = rootView.findViewById(id);
      if (ibDec == null) {
        break missingId;
      }

      // Lookups search only rootView's subtree, so each id must be inside this layout's own tree.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      return new CommonImageGridPayloadBinding((FrameLayout) rootView, flStatus, ibDec, image,
          ivStatus);
    }
    // Resolves the numeric id to its resource name, so the message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
